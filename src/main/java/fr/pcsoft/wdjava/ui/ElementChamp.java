/*
 * Maps WLangage property reads and writes onto typed accessors: getProp and setProp switch on the
 * EWDPropriete and call the matching getter or setter, converting the incoming value with getInt,
 * getString or getBoolean. Every accessor in this class only calls erreurPropriete for its own
 * property, so a subclass supports a property by overriding its getter, its setter or both. Any
 * property missing from a switch goes to WDObjet's own getProp or setProp.
 */
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Base d'un champ (ou d'une partie de champ) : getProp et setProp passent chaque propriété à son membre ;
 * un champ qui n'a pas une propriété lève l'erreur du runtime. Les couleurs sont des couleurs WLangage.
 */
public abstract class ElementChamp extends WDObjet {

	public abstract String _getNom();

	public abstract String getNomType();

	/**
	 * @return true si le champ a une valeur qu'une expression peut lire
	 */
	protected boolean isEvaluable() {
		// Defaults to readable; a subclass whose field has no readable value overrides this.
		return true;
	}

	@Override
	public WDObjet getProp( EWDPropriete pPropriete ) {
		switch ( pPropriete ) {
		case PROP_COULEUR:
			return getCouleur();
		case PROP_COULEURFOND:
			return getCouleurFond();
		case PROP_LARGEUR:
			return getLargeur();
		case PROP_OCCURRENCE:
			return getOccurrence();
		case PROP_BULLE:
			return getBulle();
		case PROP_POLICENOM:
			return getPoliceNom();
		case PROP_POLICETAILLE:
			return getPoliceTaille();
		case PROP_POLICEGRAS:
			return getPoliceGras();
		case PROP_POLICEITALIQUE:
			return getPoliceItalique();
		case PROP_POLICESOULIGNEE:
			return getPoliceSoulignee();
		case PROP_POLICEBARREE:
			return getPoliceBarree();
		default:
			return super.getProp( pPropriete );
		}
	}

	@Override
	public void setProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		// Only nine properties are writable here: LARGEUR and OCCURRENCE have getters but no case
		// below, so writing them reaches super.setProp.
		switch ( pPropriete ) {
		case PROP_COULEUR:
			// The colour arrives as the int from getInt(); no range check or conversion is made at
			// this level.
			setCouleur( pValeur.getInt() );
			break;
		case PROP_COULEURFOND:
			setCouleurFond( pValeur.getInt() );
			break;
		case PROP_BULLE:
			// The tooltip text is taken with getString(), so any WDObjet value is accepted and
			// stored as its string form by an overriding setter.
			setBulle( pValeur.getString() );
			break;
		case PROP_POLICENOM:
			setPoliceNom( pValeur.getString() );
			break;
		case PROP_POLICETAILLE:
			setPoliceTaille( pValeur.getInt() );
			break;
		case PROP_POLICEGRAS:
			setPoliceGras( pValeur.getBoolean() );
			break;
		case PROP_POLICEITALIQUE:
			setPoliceItalique( pValeur.getBoolean() );
			break;
		case PROP_POLICESOULIGNEE:
			setPoliceSoulignee( pValeur.getBoolean() );
			break;
		case PROP_POLICEBARREE:
			setPoliceBarree( pValeur.getBoolean() );
			break;
		// Covers every property without a case above, including LARGEUR and OCCURRENCE, which are
		// read-only here.
		default:
			super.setProp( pPropriete , pValeur );
		}
	}

	/**
	 * Default getter: returns whatever erreurPropriete gives for this property unless a subclass
	 * that has the property overrides it.
	 */
	public WDEntier getCouleur() {
		return erreurPropriete( EWDPropriete.PROP_COULEUR );
	}

	/**
	 * Default setter: ignores pCouleur and only passes the property to erreurPropriete; overriding
	 * the getter alone leaves writes going here.
	 */
	public void setCouleur( int pCouleur ) {
		erreurPropriete( EWDPropriete.PROP_COULEUR );
	}

	public WDEntier getCouleurFond() {
		return erreurPropriete( EWDPropriete.PROP_COULEURFOND );
	}

	public void setCouleurFond( int pCouleur ) {
		erreurPropriete( EWDPropriete.PROP_COULEURFOND );
	}

	/**
	 * No matching setter exists, so width can only be read through getProp.
	 */
	public WDEntier getLargeur() {
		return erreurPropriete( EWDPropriete.PROP_LARGEUR );
	}

	/**
	 * Also read-only: no setOccurrence exists and setProp has no case for it.
	 */
	public WDEntier getOccurrence() {
		return erreurPropriete( EWDPropriete.PROP_OCCURRENCE );
	}

	public WDChaine getBulle() {
		return erreurPropriete( EWDPropriete.PROP_BULLE );
	}

	public void setBulle( String pBulle ) {
		erreurPropriete( EWDPropriete.PROP_BULLE );
	}

	public WDChaine getPoliceNom() {
		return erreurPropriete( EWDPropriete.PROP_POLICENOM );
	}

	public void setPoliceNom( String pNom ) {
		erreurPropriete( EWDPropriete.PROP_POLICENOM );
	}

	public WDEntier getPoliceTaille() {
		return erreurPropriete( EWDPropriete.PROP_POLICETAILLE );
	}

	public void setPoliceTaille( int pTaille ) {
		erreurPropriete( EWDPropriete.PROP_POLICETAILLE );
	}

	public WDBooleen getPoliceGras() {
		return erreurPropriete( EWDPropriete.PROP_POLICEGRAS );
	}

	public void setPoliceGras( boolean pGras ) {
		erreurPropriete( EWDPropriete.PROP_POLICEGRAS );
	}

	public WDBooleen getPoliceItalique() {
		return erreurPropriete( EWDPropriete.PROP_POLICEITALIQUE );
	}

	public void setPoliceItalique( boolean pItalique ) {
		erreurPropriete( EWDPropriete.PROP_POLICEITALIQUE );
	}

	public WDBooleen getPoliceSoulignee() {
		return erreurPropriete( EWDPropriete.PROP_POLICESOULIGNEE );
	}

	public void setPoliceSoulignee( boolean pSoulignee ) {
		erreurPropriete( EWDPropriete.PROP_POLICESOULIGNEE );
	}

	public WDBooleen getPoliceBarree() {
		return erreurPropriete( EWDPropriete.PROP_POLICEBARREE );
	}

	public void setPoliceBarree( boolean pBarree ) {
		erreurPropriete( EWDPropriete.PROP_POLICEBARREE );
	}
}
