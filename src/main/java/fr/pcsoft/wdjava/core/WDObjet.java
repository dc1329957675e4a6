package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Base de tout ce que le code WLangage manipule : valeurs, tableaux, champs.
 * Un objet qui n'est pas lui-même une valeur (un champ, une rubrique) donne sa valeur par getValeur() :
 * les conversions et les opérations passent alors par elle. Un objet sans valeur lève l'erreur du runtime.
 */
public abstract class WDObjet {

	/**
	 * @return la valeur que cet objet représente (lui-même pour une valeur)
	 */
	public WDObjet getValeur() {
		return this;
	}

	/**
	 * @return la valeur distincte de cet objet, ou l'erreur du runtime s'il n'en a pas
	 */
	private WDObjet valeurDistincte() {
		WDObjet valeur = getValeur();
		if ( valeur == this ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "Opération impossible sur un élément de type %1." , getClass().getSimpleName() ) );
		}
		return valeur;
	}

	public void setValeur( WDObjet pValeur ) {
		valeurDistincte().setValeur( pValeur );
	}

	public void setValeur( String pValeur ) {
		setValeur( new WDChaineU( pValeur ) );
	}

	public void setValeur( int pValeur ) {
		setValeur( new WDEntier( pValeur ) );
	}

	public String getString() {
		return valeurDistincte().getString();
	}

	/**
	 * @return la valeur en entier ; une chaîne donne le nombre par lequel elle commence
	 */
	public long getLong() {
		return lireNombre( getString() );
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		return getLong() != 0;
	}

	/**
	 * @return le nombre par lequel commence le texte (espaces et signe admis), 0 s'il n'y en a pas
	 */
	public static long lireNombre( String pTexte ) {
		String texte = pTexte.trim();
		int i = ( texte.startsWith( "-" ) || texte.startsWith( "+" ) ) ? 1 : 0;
		long nombre = 0;
		for ( ; i < texte.length() && Character.isDigit( texte.charAt( i ) ); i++ ) {
			nombre = nombre * 10 + Character.digit( texte.charAt( i ) , 10 );
		}
		return texte.startsWith( "-" ) ? -nombre : nombre;
	}

	private static boolean isNumerique( WDObjet pValeur ) {
		return pValeur instanceof WDEntier || pValeur instanceof WDBooleen || pValeur instanceof WDDuree;
	}

	/**
	 * Compare deux valeurs : en nombres si l'une est numérique, sinon en chaînes.
	 */
	private int comparer( WDObjet pValeur ) {
		WDObjet a = getValeur();
		WDObjet b = pValeur.getValeur();
		if ( isNumerique( a ) || isNumerique( b ) ) {
			return Long.compare( a.getLong() , b.getLong() );
		}
		return a.getString().compareTo( b.getString() );
	}

	public boolean opEgal( WDObjet pValeur ) {
		return comparer( pValeur ) == 0;
	}

	public boolean opEgal( int pValeur ) {
		return opEgal( new WDEntier( pValeur ) );
	}

	public boolean opEgal( String pValeur ) {
		return opEgal( new WDChaineU( pValeur ) );
	}

	public boolean opDiff( WDObjet pValeur ) {
		return !opEgal( pValeur );
	}

	public boolean opDiff( String pValeur ) {
		return !opEgal( pValeur );
	}

	public boolean opInf( WDObjet pValeur ) {
		return comparer( pValeur ) < 0;
	}

	public boolean opInf( int pValeur ) {
		return opInf( new WDEntier( pValeur ) );
	}

	public boolean opInfEgal( WDObjet pValeur ) {
		return comparer( pValeur ) <= 0;
	}

	public boolean opInfEgal( int pValeur ) {
		return opInfEgal( new WDEntier( pValeur ) );
	}

	public boolean opSup( WDObjet pValeur ) {
		return comparer( pValeur ) > 0;
	}

	public boolean opSupEgal( WDObjet pValeur ) {
		return comparer( pValeur ) >= 0;
	}

	/**
	 * @return true si la valeur est entre les deux bornes ; une borne exclue ne compte pas dans l'intervalle
	 */
	public boolean opDans( WDObjet pMin , boolean pMinExclu , WDObjet pMax , boolean pMaxExclu ) {
		int min = comparer( pMin );
		int max = comparer( pMax );
		return ( pMinExclu ? min > 0 : min >= 0 ) && ( pMaxExclu ? max < 0 : max <= 0 );
	}

	/**
	 * Addition : concatène si l'un des deux est une chaîne, sinon additionne les nombres.
	 */
	public WDObjet opPlus( WDObjet pValeur ) {
		WDObjet valeur = getValeur();
		if ( valeur != this ) {
			return valeur.opPlus( pValeur );
		}
		WDObjet autre = pValeur.getValeur();
		if ( valeur instanceof WDChaine || autre instanceof WDChaine ) {
			return new WDChaineU( getString() + autre.getString() );
		}
		return new WDEntier8( getLong() + autre.getLong() );
	}

	public WDObjet opPlus( String pValeur ) {
		return opPlus( new WDChaineU( pValeur ) );
	}

	public WDObjet opPlus( int pValeur ) {
		return opPlus( new WDEntier( pValeur ) );
	}

	public WDObjet opMoins( WDObjet pValeur ) {
		WDObjet valeur = getValeur();
		if ( valeur != this ) {
			return valeur.opMoins( pValeur );
		}
		return new WDEntier8( getLong() - pValeur.getLong() );
	}

	public WDObjet opMoins( int pValeur ) {
		return opMoins( new WDEntier( pValeur ) );
	}

	public WDObjet opMult( int pValeur ) {
		return new WDEntier8( getLong() * pValeur );
	}

	public void opInc() {
		setValeur( new WDEntier8( getLong() + 1 ) );
	}

	/**
	 * @return le caractère à cette position (à partir de 1), "" en dehors de la chaîne
	 */
	public WDObjet extraireChaine( int pPosition ) {
		return extraireSousChaine( pPosition , 1 );
	}

	/**
	 * @return pLongueur caractères à partir de pDebut (compté à partir de 1), coupés à la fin de la chaîne
	 */
	public WDObjet extraireSousChaine( int pDebut , int pLongueur ) {
		String texte = getString();
		long debut = Math.max( pDebut - 1L , 0 );
		long fin = debut + Math.max( pLongueur , 0 );
		return new WDChaineU( texte.substring( (int) Math.min( debut , texte.length() ) , (int) Math.min( fin , texte.length() ) ) );
	}

	public WDObjet extraireDebutChaine( int pLongueur ) {
		return extraireSousChaine( 1 , pLongueur );
	}

	public WDObjet extraireFinChaine( int pLongueur ) {
		String texte = getString();
		return new WDChaineU( texte.substring( texte.length() - Math.min( Math.max( pLongueur , 0 ) , texte.length() ) ) );
	}

	/**
	 * @return l'élément à cet indice (à partir de 1) d'un tableau ou d'une collection
	 */
	public WDObjet get( int pIndice ) {
		return valeurDistincte().get( pIndice );
	}

	public WDObjet get( WDObjet pIndice ) {
		return get( pIndice.getInt() );
	}

	public int getJour() {
		return valeurDistincte().getJour();
	}

	public int getMois() {
		return valeurDistincte().getMois();
	}

	public int getAnnee() {
		return valeurDistincte().getAnnee();
	}

	public WDObjet getMilliSeconde() {
		return valeurDistincte().getMilliSeconde();
	}

	public WDObjet getEnSecondes() {
		return valeurDistincte().getEnSecondes();
	}

	public WDObjet getEnJours() {
		return valeurDistincte().getEnJours();
	}

	/**
	 * @return cet objet vu comme pClasse, ou null s'il n'en est pas une instance
	 */
	public <T> T checkType( Class<T> pClasse ) {
		return pClasse.isInstance( this ) ? pClasse.cast( this ) : null;
	}

	public WDObjet getProp( EWDPropriete pPropriete ) {
		return erreurPropriete( pPropriete );
	}

	public void setProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		erreurPropriete( pPropriete );
	}

	/**
	 * Ajoute pValeur (1 si null) à la propriété.
	 */
	public void opIncProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		setProp( pPropriete , getProp( pPropriete ).opPlus( pValeur != null ? pValeur : new WDEntier( 1 ) ) );
	}

	/**
	 * Retire pValeur (1 si null) de la propriété.
	 */
	public void opDecProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		setProp( pPropriete , getProp( pPropriete ).opMoins( pValeur != null ? pValeur : new WDEntier( 1 ) ) );
	}

	/**
	 * Lève l'erreur du runtime : cet élément n'a pas la propriété.
	 */
	protected final <T> T erreurPropriete( EWDPropriete pPropriete ) {
		WDErreurManager.raiseError( Messages.getMessageFormate( "La propriété %1 n'est pas disponible pour un élément de type %2." , pPropriete.name() , getClass().getSimpleName() ) );
		return null;
	}
}
