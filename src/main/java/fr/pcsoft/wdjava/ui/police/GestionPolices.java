package fr.pcsoft.wdjava.ui.police;

/**
 * Les polices du runtime.
 */
public final class GestionPolices {

	private GestionPolices() {
	}

	/**
	 * @return la police des champs qui n'en définissent pas : sans-serif, 8 points, toutes caractéristiques définies
	 */
	public static PoliceDefinition getPoliceDefaut() {
		return new PoliceDefinition( "sans-serif" , TaillePolice.versTailleInterne( 8 ) , false , false , false , false , 63 );
	}
}
