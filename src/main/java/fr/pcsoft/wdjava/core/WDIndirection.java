package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

/**
 * L'indirection : l'élément dont le nom est calculé.
 */
public final class WDIndirection {

	/**
	 * Le nom est celui d'une rubrique : "Fichier.Rubrique".
	 */
	private static final int RUBRIQUE = 6;

	private WDIndirection() {
	}

	/**
	 * @param pType 6 pour une rubrique d'un fichier de données ; sinon une fenêtre, ou un champ de la
	 * fenêtre en cours
	 */
	public static WDObjet get( String pNom , int pType ) {
		if ( pType == RUBRIQUE ) {
			int point = pNom.lastIndexOf( '.' );
			return WDAPIHF.getFichierSansCasseNiAccent( pNom.substring( 0 , point ) ).getRubriqueSansCasseNiAccent( pNom.substring( point + 1 ) );
		}
		WDObjet element = WDProjet.getInstance().getFenetre( pNom );
		WDFenetre fenetreEnCours = WDFenetre.getFenetreEnCours();
		if ( element == null && fenetreEnCours != null ) {
			element = fenetreEnCours.getChamp( pNom );
		}
		if ( element == null ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "L'élément %1 est inconnu." , pNom ) );
		}
		return element;
	}
}
