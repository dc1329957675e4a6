package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Le parcours des éléments d'une collection : la variable reçoit chacun d'eux. Le programme n'en fait aucun.
 */
public class CollectionParcours implements IWDParcours {

	public CollectionParcours( WDObjet pCollection , WDObjet pVariable , WDObjet pOption , WDObjet pSecondeOption , boolean pPremierIndicateur , boolean pSecondIndicateur ) {
	}
}
