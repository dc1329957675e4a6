package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

/**
 * Une procédure globale du projet, trouvée par son nom et son nombre de paramètres parmi les
 * collections de procédures que nomme le projet.
 */
public class UserFunction {

	private final Method methode;

	private UserFunction( Method pMethode ) {
		methode = pMethode;
	}

	/**
	 * @return la procédure globale de ce nom (sans casse ni accent) qui prend ce nombre de paramètres, null si aucune
	 */
	public static UserFunction find( String pNomFonction , int pNbParametres ) {
		WDProjet projet = WDProjet.getInstance();
		String nomMethode = WDBaseHF.sansCasseNiAccent( "fWD_" + pNomFonction );
		for ( String nomCollection : projet.getNomCollectionProcedure() ) {
			Class<?> collection;
			try {
				collection = Class.forName( projet.getPackageRacine() + ".wdgen." + nomCollection );
			} catch ( ClassNotFoundException e ) {
				continue;
			}
			for ( Method methode : collection.getDeclaredMethods() ) {
				if ( methode.getName().equalsIgnoreCase( nomMethode ) && methode.getParameterCount() == pNbParametres ) {
					methode.setAccessible( true );
					return new UserFunction( methode );
				}
			}
		}
		return null;
	}

	/**
	 * Appelle la procédure globale de ce nom ; lève l'erreur du runtime si elle n'existe pas avec ces paramètres.
	 * @return son résultat, un WDVoid pour une procédure qui ne renvoie rien
	 */
	public static WDObjet call( String pNomFonction , WDObjet... pParametres ) {
		UserFunction fonction = find( pNomFonction , pParametres.length );
		if ( fonction == null ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "La procédure %1 n'existe pas avec %2 paramètre(s)." , pNomFonction , String.valueOf( pParametres.length ) ) );
		}
		WDObjet resultat = fonction.executer( pParametres );
		return resultat != null ? resultat : new WDVoid( pNomFonction );
	}

	/**
	 * @return le résultat de la procédure, null si elle ne renvoie rien
	 */
	public WDObjet executer( WDObjet... pParametres ) {
		try {
			return (WDObjet) methode.invoke( null , (Object[]) pParametres );
		} catch ( InvocationTargetException e ) {
			WDErreurManager.handleException( e.getCause() );
		} catch ( IllegalAccessException e ) {
			WDErreurManager.handleException( e );
		}
		return null;
	}
}
