package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.HFRecord;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/**
 * Fonctions de la base de données : les fichiers de données et les requêtes, trouvés sans casse ni accent.
 */
public final class WDAPIHF {

	private static boolean trouve = false;
	private static boolean enDehors = true;

	private WDAPIHF() {
	}

	/**
	 * @return le fichier de données, ou la requête, de ce nom
	 */
	public static HFRecord getFichierSansCasseNiAccent( String pNom ) {
		return WDBaseHF.getFichier( pNom );
	}

	public static WDRequeteHF getRequeteSansCasseNiAccent( String pNom ) {
		return (WDRequeteHF) WDBaseHF.getFichier( pNom );
	}

	/**
	 * @return une rubrique nommée seule, comme clé d'une recherche
	 */
	public static WDObjet getRubriqueSansCasseNiAccent( String pNom ) {
		return new WDChaineU( pNom );
	}

	public static void hExecuteRequete( WDRequeteHF pRequete ) {
		pRequete.executer();
	}

	public static void hLibereRequete( WDRequeteHF pRequete ) {
		pRequete.liberer();
	}

	/**
	 * Lit le premier enregistrement ; hEnDehors dit s'il n'y en avait pas.
	 */
	public static void hLitPremier( HFRecord pFichier ) {
		enDehors = !pFichier.lirePremier();
	}

	public static WDObjet hEnDehors() {
		return new WDBooleen( enDehors );
	}

	/**
	 * Lit le premier enregistrement où la rubrique vaut pValeur ; hTrouve dit s'il y en avait un.
	 */
	public static void hLitRecherchePremier( HFRecord pFichier , WDObjet pRubrique , WDObjet pValeur ) {
		trouve = ( (WDFichierHF) pFichier ).lireRecherchePremier( pRubrique.getString() , pValeur );
	}

	public static WDObjet hTrouve() {
		return new WDBooleen( trouve );
	}

	public static void hRaz( HFRecord pFichier ) {
		pFichier.raz();
	}

	public static void hAjoute( HFRecord pFichier ) {
		( (WDFichierHF) pFichier ).ajouter();
	}

	public static void hModifie( HFRecord pFichier ) {
		( (WDFichierHF) pFichier ).modifier();
	}

	public static void hCreationSiInexistant( HFRecord pFichier ) {
		( (WDFichierHF) pFichier ).creer();
	}
}
