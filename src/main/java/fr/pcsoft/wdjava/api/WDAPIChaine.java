package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Fonctions sur les chaînes ; les positions comptent à partir de 1.
 */
public final class WDAPIChaine {

	private WDAPIChaine() {
	}

	public static WDObjet taille( WDObjet pChaine ) {
		return new WDEntier( pChaine.getString().length() );
	}

	/**
	 * @return le code du premier caractère, 0 pour la chaîne vide
	 */
	public static WDObjet asc( WDObjet pChaine ) {
		String chaine = pChaine.getString();
		return new WDEntier( chaine.isEmpty() ? 0 : chaine.charAt( 0 ) );
	}

	public static WDObjet caract( int pCode ) {
		return new WDChaineU( String.valueOf( (char) pCode ) );
	}

	/**
	 * @param pRang le rang de l'occurrence cherchée (Integer.MIN_VALUE quand il n'est pas donné : la première)
	 * @return la position de cette occurrence de pRecherche dans pChaine, 0 si elle n'y est pas
	 */
	public static WDObjet positionOccurrence( WDObjet pChaine , WDObjet pRecherche , int pRang ) {
		String chaine = pChaine.getString();
		String recherche = pRecherche.getString();
		int position = -1;
		for ( int rang = pRang == Integer.MIN_VALUE ? 1 : pRang; rang > 0 && !recherche.isEmpty(); rang-- ) {
			position = chaine.indexOf( recherche , position + 1 );
			if ( position < 0 ) {
				break;
			}
		}
		return new WDEntier( recherche.isEmpty() ? 0 : position + 1 );
	}

	/**
	 * @return la chaîne sans les espaces (et tabulations, retours à la ligne) du début et de la fin
	 */
	public static WDObjet sansEspace( WDObjet pChaine ) {
		return new WDChaineU( pChaine.getString().trim() );
	}

	public static WDObjet repete( WDObjet pChaine , int pNombre ) {
		StringBuilder resultat = new StringBuilder();
		for ( int i = 0; i < pNombre; i++ ) {
			resultat.append( pChaine.getString() );
		}
		return new WDChaineU( resultat.toString() );
	}

	public static WDObjet majuscule( WDObjet pChaine ) {
		return new WDChaineU( pChaine.getString().toUpperCase( Locale.ROOT ) );
	}

	/**
	 * @return le nombre par lequel commence la chaîne, 0 s'il n'y en a pas
	 */
	public static WDObjet val( WDObjet pChaine ) {
		return new WDEntier8( WDObjet.lireNombre( pChaine.getString() ) );
	}

	/**
	 * @return le morceau de rang pRang (à partir de 1) de la chaîne coupée à chaque pSeparateur, "" au-delà
	 */
	public static WDObjet extraitChaine( WDObjet pChaine , int pRang , WDObjet pSeparateur ) {
		String[] morceaux = pChaine.getString().split( Pattern.quote( pSeparateur.getString() ) , -1 );
		return new WDChaineU( pRang >= 1 && pRang <= morceaux.length ? morceaux[ pRang - 1 ] : "" );
	}
}
