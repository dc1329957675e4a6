package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Les options d'un nœud de requête (tri d'une rubrique, forme d'un LIKE ou d'un BETWEEN).
 */
public enum EWDOptionRequete {
	TRI,
	INDEX_RUB,
	LIKE_CASE_SENSITIVE,
	LIKE_COMMENCE_PAR,
	LIKE_CONTIENT,
	LIKE_FINI_PAR,
	LIKE_CARACT_ECHAP,
	NOT_LIKE,
	NOT_BETWEEN
}
