package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Le parcours des éléments d'une collection : la variable reçoit chacun d'eux.
 */
public class CollectionParcours implements IWDParcours {

	private final WDObjet collection;
	private final WDObjet variable;
	private final WDObjet option;
	private final WDObjet secondeOption;
	private final boolean premierIndicateur;
	private final boolean secondIndicateur;

	public CollectionParcours( WDObjet pCollection , WDObjet pVariable , WDObjet pOption , WDObjet pSecondeOption , boolean pPremierIndicateur , boolean pSecondIndicateur ) {
		collection = pCollection;
		variable = pVariable;
		option = pOption;
		secondeOption = pSecondeOption;
		premierIndicateur = pPremierIndicateur;
		secondIndicateur = pSecondIndicateur;
	}
}
