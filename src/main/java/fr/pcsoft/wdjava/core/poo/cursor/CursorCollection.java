package fr.pcsoft.wdjava.core.poo.cursor;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionParcours;

/**
 * Une collection d'éléments d'un propriétaire, remplie à sa création des lignes du curseur que la
 * collection demande pour lui : chaque ligne donne un élément.
 * @param <T> le propriétaire
 * @param <E> l'élément qu'une ligne donne
 */
public abstract class CursorCollection<T, E extends WDObjet> extends WDObjet {

	private final List<WDObjet> elements = new ArrayList<WDObjet>();

	protected CursorCollection( T pProprietaire ) {
		Cursor curseur = queryCursor( pProprietaire );
		if ( curseur != null ) {
			try {
				while ( curseur.moveToNext() ) {
					elements.add( createFromCursor( curseur ) );
				}
			} finally {
				curseur.close();
			}
		}
	}

	/**
	 * @return le code du type de la collection
	 */
	public abstract int getTypeCode();

	/**
	 * @return les lignes du propriétaire, ou null s'il n'y en a pas à lire
	 */
	protected abstract Cursor queryCursor( T pProprietaire );

	/**
	 * @return l'élément de la ligne en cours du curseur
	 */
	protected abstract E createFromCursor( Cursor pCurseur );

	/**
	 * @return un nouvel élément vide
	 */
	public abstract WDObjet createElement();

	public abstract Class<E> getElementClass();

	/**
	 * Ajoute l'élément à la fin de la collection.
	 */
	public void addElement( WDObjet pElement , WDObjet pOption ) {
		elements.add( pElement );
	}

	/**
	 * @return l'élément à cet indice (à partir de 1)
	 */
	@Override
	public WDObjet get( int pIndice ) {
		return elements.get( pIndice - 1 );
	}

	public IWDParcours createParcours( WDObjet pVariable , WDObjet pOption , WDObjet pSecondeOption , WDObjet pTroisiemeOption , boolean pPremierIndicateur , boolean pSecondIndicateur ) {
		return new CollectionParcours( this , pVariable , pOption , pSecondeOption , pPremierIndicateur , pSecondIndicateur );
	}
}
