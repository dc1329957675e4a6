package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Vue d'un champ Image ; le champ la libère à sa fermeture.
 */
public class ImageFieldView extends ImageView {

	public ImageFieldView( Context pContexte ) {
		super( pContexte );
	}

	/**
	 * Libère l'image affichée.
	 */
	public void release() {
		setImageDrawable( null );
	}
}
