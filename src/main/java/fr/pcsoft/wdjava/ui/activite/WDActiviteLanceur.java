package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * L'activité de lancement : elle lance le projet par son lanceur, que la méta-donnée "lanceur" de
 * l'activité nomme dans le manifeste (init() puis run()), et le ferme quand elle se termine.
 */
public class WDActiviteLanceur extends Activity {

	@Override
	protected void onCreate( Bundle pEtat ) {
		super.onCreate( pEtat );
		ActivityHolder.setCurrentActivity( this );
		try {
			String lanceur = getPackageManager().getActivityInfo( getComponentName() , PackageManager.GET_META_DATA ).metaData.getString( "lanceur" );
			WDAbstractLanceur projet = (WDAbstractLanceur) Class.forName( lanceur ).getDeclaredConstructor().newInstance();
			projet.init();
			projet.run();
		} catch ( PackageManager.NameNotFoundException | ReflectiveOperationException e ) {
			WDErreurManager.handleException( e );
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if ( isFinishing() ) {
			WDProjet.getInstance().fermerProjet();
		}
		if ( ActivityHolder.getCurrentActivity() == this ) {
			ActivityHolder.setCurrentActivity( null );
		}
	}
}
