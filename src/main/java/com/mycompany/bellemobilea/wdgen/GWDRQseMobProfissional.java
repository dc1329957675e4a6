/*
 * Describes the query that lists MobProfissional rows with a given Pr_Funcao, sorted by Pr_Nome,
 * together with the MobSenha fields ASENHA and A94. getCodeSQLOriginal holds it as SQL text with a
 * {pFuncao#0} placeholder. initArbre rebuilds it as a clause tree: seven select columns, an outer
 * join from MobProfissional to MobSenha on Pr_Cod = ACODPROF, the WHERE, the ORDER BY and a limit
 * clause. getNomFichier and getAliasFichier return the two tables in their join order, so the
 * text, the tree and the index lookups must change together.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobProfissional extends WDDescRequeteWDR {


public String getNomLogique() {
	return "QseMobProfissional";
}

public String getCodeSQLOriginal() {
	// As a LEFT OUTER JOIN, a professional with no MobSenha row still appears, with ASENHA and A94
	// null. One with several matching MobSenha rows appears once per match.
	return " SELECT  MobProfissional.Pr_Cod AS Pr_Cod,\t MobProfissional.Pr_DV AS Pr_DV,\t MobProfissional.Pr_Nome AS Pr_Nome,\t MobProfissional.Pr_Funcao AS Pr_Funcao,\t MobProfissional.FotoMob AS FotoMob,\t MobSenha.ASENHA AS ASENHA,\t MobSenha.A94 AS A94  FROM  MobProfissional LEFT OUTER JOIN MobSenha ON MobProfissional.Pr_Cod = MobSenha.ACODPROF  WHERE   ( MobProfissional.Pr_Funcao = {pFuncao#0} )  ORDER BY  Pr_Nome ASC";
}

public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException  {
	WDDescRequeteWDR.Select wdSELECT = new WDDescRequeteWDR.Select();
	wdSELECT.setType(1);
	WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
	rub1.setNom("Pr_Cod");
	rub1.setAlias("Pr_Cod");
	rub1.setNomFichier("MobProfissional");
	rub1.setAliasFichier("MobProfissional");
	wdSELECT.ajouterElement(rub1);
	WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
	rub2.setNom("Pr_DV");
	rub2.setAlias("Pr_DV");
	rub2.setNomFichier("MobProfissional");
	rub2.setAliasFichier("MobProfissional");
	wdSELECT.ajouterElement(rub2);
	WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
	rub3.setNom("Pr_Nome");
	rub3.setAlias("Pr_Nome");
	rub3.setNomFichier("MobProfissional");
	rub3.setAliasFichier("MobProfissional");
	wdSELECT.ajouterElement(rub3);
	WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
	rub4.setNom("Pr_Funcao");
	rub4.setAlias("Pr_Funcao");
	rub4.setNomFichier("MobProfissional");
	rub4.setAliasFichier("MobProfissional");
	wdSELECT.ajouterElement(rub4);
	WDDescRequeteWDR.Rubrique rub5 = new WDDescRequeteWDR.Rubrique();
	rub5.setNom("FotoMob");
	rub5.setAlias("FotoMob");
	rub5.setNomFichier("MobProfissional");
	rub5.setAliasFichier("MobProfissional");
	wdSELECT.ajouterElement(rub5);
	// ASENHA and A94 come from the right side of the join, so their nodes name MobSenha as the
	// file, while the first five name MobProfissional.
	WDDescRequeteWDR.Rubrique rub6 = new WDDescRequeteWDR.Rubrique();
	rub6.setNom("ASENHA");
	rub6.setAlias("ASENHA");
	rub6.setNomFichier("MobSenha");
	rub6.setAliasFichier("MobSenha");
	wdSELECT.ajouterElement(rub6);
	WDDescRequeteWDR.Rubrique rub7 = new WDDescRequeteWDR.Rubrique();
	rub7.setNom("A94");
	rub7.setAlias("A94");
	rub7.setNomFichier("MobSenha");
	rub7.setAliasFichier("MobSenha");
	wdSELECT.ajouterElement(rub7);
	WDDescRequeteWDR.From wdFROM = new WDDescRequeteWDR.From();
	WDDescRequeteWDR.Jointure join8 = new WDDescRequeteWDR.Jointure();
	join8.setType(3);
	WDDescRequeteWDR.Fichier file9 = new WDDescRequeteWDR.Fichier();
	file9.setNom("MobProfissional");
	file9.setAlias("MobProfissional");
	WDDescRequeteWDR.Fichier file10 = new WDDescRequeteWDR.Fichier();
	file10.setNom("MobSenha");
	file10.setAlias("MobSenha");
	// MobProfissional is the left side and MobSenha the right, the same order as in the SQL text
	// and as indexes 0 and 1 of getNomFichier. With an outer join, swapping the sides changes
	// which table keeps its unmatched rows.
	join8.setPartieGauche(file9,true);
	join8.setPartieDroite(file10,true);
	// The ON condition holds one column node per side, each with its table prefix, added in the
	// order they stand around the equals sign.
	WDDescRequeteWDR.Expression exp11 = new WDDescRequeteWDR.Expression(9,"=","MobProfissional.Pr_Cod = MobSenha.ACODPROF");
	WDDescRequeteWDR.Rubrique rub12 = new WDDescRequeteWDR.Rubrique();
	rub12.setNom("MobProfissional.Pr_Cod");
	rub12.setAlias("Pr_Cod");
	rub12.setNomFichier("MobProfissional");
	rub12.setAliasFichier("MobProfissional");
	exp11.ajouterElement(rub12);
	WDDescRequeteWDR.Rubrique rub13 = new WDDescRequeteWDR.Rubrique();
	rub13.setNom("MobSenha.ACODPROF");
	rub13.setAlias("ACODPROF");
	rub13.setNomFichier("MobSenha");
	rub13.setAliasFichier("MobSenha");
	exp11.ajouterElement(rub13);
	join8.setConditionON(exp11);
	wdFROM.ajouterElement(join8);
	WDDescRequeteWDR.Requete wdSELECTdeInsertCreate = new WDDescRequeteWDR.Requete(1);
	wdSELECTdeInsertCreate.ajouterClause(wdSELECT);
	wdSELECTdeInsertCreate.ajouterClause(wdFROM);
	WDDescRequeteWDR.Expression exp15 = new WDDescRequeteWDR.Expression(9,"=","MobProfissional.Pr_Funcao = {pFuncao}");
	WDDescRequeteWDR.Rubrique rub16 = new WDDescRequeteWDR.Rubrique();
	rub16.setNom("MobProfissional.Pr_Funcao");
	rub16.setAlias("Pr_Funcao");
	rub16.setNomFichier("MobProfissional");
	rub16.setAliasFichier("MobProfissional");
	exp15.ajouterElement(rub16);
	// This name must match the pFuncao placeholder in the SQL text and in this expression's text.
	WDDescRequeteWDR.Parametre param17 = new WDDescRequeteWDR.Parametre();
	param17.setNom("pFuncao");
	exp15.ajouterElement(param17);
	WDDescRequeteWDR.Where wdWHERE = new WDDescRequeteWDR.Where();
	wdWHERE.ajouterElement(exp15);
	wdSELECTdeInsertCreate.ajouterClause(wdWHERE);
	WDDescRequeteWDR.OrderBy orderBy18 = new WDDescRequeteWDR.OrderBy();
	WDDescRequeteWDR.Rubrique rub20 = new WDDescRequeteWDR.Rubrique();
	rub20.setNom("Pr_Nome");
	rub20.setAlias("Pr_Nome");
	rub20.setNomFichier("MobProfissional");
	rub20.setAliasFichier("MobProfissional");
	rub20.ajouterOption(EWDOptionRequete.TRI,"0");
	// INDEX_RUB "2" matches Pr_Nome's zero-based position in the select list: Pr_Cod 0, Pr_DV 1,
	// Pr_Nome 2. Reordering the select columns needs this value updated.
	rub20.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
	orderBy18.ajouterElement(rub20);
	wdSELECTdeInsertCreate.ajouterClause(orderBy18);
	// The SQL text has no LIMIT clause, and this clause is added with type, count and offset all
	// zero.
	WDDescRequeteWDR.Limit limit21 = new WDDescRequeteWDR.Limit();
	limit21.setType(0);
	limit21.setNbEnregs(0);
	limit21.setOffset(0);
	wdSELECTdeInsertCreate.ajouterClause(limit21);
	return wdSELECTdeInsertCreate;
}
public String getNomFichier(int nIdx) {
	String sChaine=null;
	// Index 0 gives the join's left table and 1 its right; any other index returns null.
	switch(nIdx) {
	case 0:
		sChaine = "MobProfissional";
		break;
	case 1:
		sChaine = "MobSenha";
		break;
	}
	return sChaine;
}
public String getAliasFichier(int nIdx) {
	String sChaine=null;
	switch(nIdx) {
	// Each alias equals its table name, so this mirrors getNomFichier index for index.
	case 0:
		sChaine = "MobProfissional";
		break;
	case 1:
		sChaine = "MobSenha";
		break;
	}
	return sChaine;
}
}
