package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.graphics.Paint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.GestionPolices;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.police.PoliceDefinition;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleStandard;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * -French:<br>
 * Champ calendrier : le mois affiché, ses bornes, la sélection des jours, les styles de chaque sorte de jour
 * et les propriétés propres à une cellule.
 *
 * @see WDCalendrier
 */
public abstract class CalendarNavigator extends WDChamp implements MonthChangeListener {

	/**
	 * Événement du changement de mois affiché
	 */
	static final int EVT_CHANGEMENT_MOIS = 118;

	/**
	 * Le jour et la ligne de la cellule en cours de dessin : les styles en dépendent
	 */
	CalendarDay currentDay = null;
	int currentRow = 0;

	CalendarDay minDate = null;
	CalendarDay maxDate = null;

	/**
	 * Premier jour de la semaine, de 1 (lundi) à 7 (dimanche)
	 */
	int firstDayOfWeek = 1;
	boolean showOutOfPeriodDays = true;
	int longDayNameWidth = 0;
	int shortDayNameWidth = 0;
	Cadre touchIndicator = null;

	/**
	 * Les styles par sorte de jour ; chacun hérite du suivant qui s'applique au jour :
	 * sélection, aujourd'hui, autre mois, hors bornes, férié, dimanche, samedi, ligne paire ou impaire, base.
	 */
	Style baseStyle = new StyleStandard( new Cadre() , GestionPolices.getPoliceDefaut() , new Couleur( 0xFFFFFFFF ) , new Couleur( 0xFF000000 ) );
	final StyleAujourdhui selectionStyle = new StyleAujourdhui( this , null , null , new Couleur( 0xFF1565C0 ) , new Couleur( 0xFFFFFFFF ) );
	Style todayStyle = new StyleSelection( this , null , null , new Couleur( 0xFFFFE082 ) , null );
	Style otherMonthStyle = new StyleIntervalle( this , null , null , null , new Couleur( 0xFF9E9E9E ) );
	Style outOfPeriodStyle = new StyleSurvol( this , null , null , new Couleur( 0xFFEEEEEE ) , new Couleur( 0xFFBDBDBD ) );
	Style holidayStyle = new StyleJourSpecial( this , null , null , null , new Couleur( 0xFFC62828 ) );
	Style sundayStyle = new StylePariteImpaire( this , null , null , null , new Couleur( 0xFFC62828 ) );
	Style saturdayStyle = new StyleParitePaire( this , null , null , null , null );
	Style evenRowStyle = new StyleEntete( this , null , null , null , null );
	Style oddRowStyle = new StyleNumeroSemaine( this , null , null , null , null );
	Style headerStyle = new StyleTitre( this , null , null , null , null );
	Style weekdayHeaderStyle = new StyleSemaine( this , null , null , new Couleur( 0xFFF5F5F5 ) , new Couleur( 0xFF616161 ) );
	Style highlightStyle = selectionStyle;
	Style pressedStyle = selectionStyle;

	/**
	 * Les styles et les bulles propres à une cellule, par jour
	 */
	Map<SimpleDate, Style> cellStyles = null;
	Map<SimpleDate, String> cellTooltips = null;

	final DaySelection selection = new DaySelection( this );
	final ParamBouton todayButtonParams = new ParamBouton();

	MonthStepTimer timerMois = null;
	private TimerRunner lanceurTimer = null;

	/**
	 * Paramètres du bouton Aujourd'hui : mode 0 aucun, 1 bouton, 2 bouton ouvrant le menu des périodes
	 */
	static final class ParamBouton {
		int mode = 0;

		int getMode() {
			return mode;
		}
	}

	public abstract MonthGrid getModeleDonnees();

	public abstract void redessinerJours();

	protected abstract void afficherMoisPrecedent( boolean pAvecAnimation );

	protected abstract void afficherMoisSuivant( boolean pAvecAnimation );

	protected abstract void setLibelleMoisCourant( String pLibelleMoisCourant );

	protected abstract void setParamBtnAjourdhui( boolean pAfficherBtnAjourdhui , String pLibelleBtnAjourdhui );

	protected abstract void setStyleBtnAjourdhui( Cadre pCadre , int pCouleur , int pCouleurFond , Police pFonte );

	protected abstract void setStyleBtnSuivPrec( Cadre pCadre , int pCouleur , int pCouleurFond , PoliceDefinition pFonte );

	protected abstract void setStyleCadreCalendrier( Cadre pCadre , int pCouleurSeparation , int pCouleurFond , PoliceDefinition pFonte , int pStyleSeparation );

	/**
	 * Mise en place du champ, ses composants créés : cadre, boutons et leurs styles, puis le mois du jour.
	 *
	 * @param pModeBtnAujourdhui 0 sans bouton Aujourd'hui, 1 avec, 2 avec le menu des périodes
	 */
	public void initialiserObjet( int pModeBtnAujourdhui , String pLibelleBtnAujourdhui ) {
		todayButtonParams.mode = pModeBtnAujourdhui;
		// Couleurs WLangage : gris clair pour la séparation, noir pour le texte
		setStyleCadreCalendrier( new Cadre() , 0xE0E0E0 , 0xFFFFFF , null , 0 );
		setStyleBtnSuivPrec( null , 0 , -1 , null );
		setParamBtnAjourdhui( pModeBtnAujourdhui != 0 , pLibelleBtnAujourdhui );
		setStyleBtnAjourdhui( null , 0 , -1 , null );

		PoliceDefinition police = (PoliceDefinition) weekdayHeaderStyle.getCaracteristique( Style.POLICE , true );
		Paint mesure = new Paint();
		mesure.setTypeface( police.getTypeface() );
		mesure.setTextSize( DisplayUtils.toPixels( (int) police.getTaille() ) );
		for ( int jour = 1; jour <= 7; jour++ ) {
			longDayNameWidth = Math.max( longDayNameWidth , (int) mesure.measureText( DateUtils.getLongDayName( jour ) ) );
			shortDayNameWidth = Math.max( shortDayNameWidth , (int) mesure.measureText( DateUtils.getShortDayName( jour ) ) );
		}

		CalendarDay aujourdhui = getAujourdhui();
		getModeleDonnees().setYearMonth( aujourdhui.getMonth() , aujourdhui.getYear() , firstDayOfWeek );
	}

	/**
	 * Fixe les bornes (null : aucune) ; les jours sélectionnés hors bornes sont désélectionnés.
	 */
	public void setBornes( WDObjet pDateMin , WDObjet pDateMax ) {
		minDate = pDateMin != null ? getModeleDonnees().createDay( new WDDate( pDateMin.getString() ) ) : null;
		maxDate = pDateMax != null ? getModeleDonnees().createDay( new WDDate( pDateMax.getString() ) ) : null;
		selection.removeInvalidDays();
		repeindreChamp();
	}

	/**
	 * @param pMode DaySelection.MODE_EXCLUSIVE, MODE_MULTIPLE ou MODE_RANGE
	 */
	public void setModeSelection( int pMode ) {
		selection.setSelectionMode( pMode );
	}

	/**
	 * @return les propriétés de la cellule de cette date
	 */
	@Override
	public WDObjet get( WDObjet pDate ) {
		return new CelluleProprietes( this , getModeleDonnees().createDay( new WDDate( pDate.getString() ) ) );
	}

	/**
	 * @return le jour sélectionné (le premier dans l'ordre des dates s'il y en a plusieurs), ou la date vide
	 */
	@Override
	public WDObjet getValeur() {
		SimpleDate jour = selection.getDay( 1 , true );
		return new WDDate( jour != null ? String.format( Locale.ROOT , "%04d%02d%02d" , jour.getYear() , jour.getMonth() , jour.getDay() ) : "" );
	}

	@Override
	public String _getNom() {
		return "";
	}

	@Override
	public String getNomType() {
		return "Calendrier";
	}

	CalendarDay getAujourdhui() {
		return getModeleDonnees().createDay( new WDDate() );
	}

	/**
	 * @return le jour s'il est dans les bornes, sinon la borne qu'il dépasse
	 */
	SimpleDate verifBorneJour( SimpleDate pJour ) {
		if ( minDate != null && minDate.isAfter( pJour ) ) {
			return minDate;
		}
		if ( maxDate != null && pJour.isAfter( maxDate ) ) {
			return maxDate;
		}
		return pJour;
	}

	/**
	 * @return le style de la cellule : le sien si pAvecCellule et qu'elle en a un, sinon celui de la première sorte de jour
	 *         qui s'applique
	 * @param pJour le jour en cours de dessin (currentDay), à la ligne pLigne (currentRow)
	 */
	Style getStyle( CalendarDay pJour , int pLigne , boolean pAvecCellule ) {
		if ( pJour != null ) {
			Style styleCellule = pAvecCellule && cellStyles != null ? cellStyles.get( pJour ) : null;
			if ( styleCellule != null ) {
				return styleCellule;
			}
			if ( selection.isSelected( pJour ) ) {
				return selectionStyle;
			}
		}
		// La suite de la chaîne est celle dont hérite le style de la sélection
		return selectionStyle.getStyleParent();
	}

	void definirStyleCellule( CalendarDay pJour , Style pStyle ) {
		if ( cellStyles == null ) {
			cellStyles = new HashMap<SimpleDate, Style>();
		}
		cellStyles.put( pJour , pStyle );
	}

	void definirBulleCellule( CalendarDay pJour , String pBulle ) {
		if ( cellTooltips == null ) {
			cellTooltips = new HashMap<SimpleDate, String>();
		}
		cellTooltips.put( pJour , pBulle );
	}

	void repeindreChamp() {
		redessinerJours();
	}

	boolean isMultiselection() {
		return selection.getSelectionMode() == DaySelection.MODE_MULTIPLE;
	}

	/**
	 * Sélection d'un jour (hors bornes : rien). En mode plage, ou avec pPlage, le jour qui suit le premier choisi
	 * sélectionne tous les jours entre les deux.
	 *
	 * @param pBascule un jour déjà sélectionné est désélectionné
	 * @param pMulti le jour s'ajoute à la sélection
	 */
	void onSelectJour( CalendarDay pJour , boolean pPlage , boolean pBascule , boolean pMulti ) {
		if ( pJour == null || verifBorneJour( pJour ) != pJour ) {
			return;
		}
		SimpleDate premier = selection.firstDay();
		if ( premier != null && ( pPlage || selection.getSelectionMode() == DaySelection.MODE_RANGE && selection.size() == 1 ) ) {
			selection.selectRange( premier , pJour );
		} else if ( !( pBascule && selection.removeDay( pJour ) ) ) {
			selection.addDay( pJour , pMulti );
		}
		redessinerJours();
	}

	/**
	 * Le bouton Aujourd'hui : affiche le mois du jour et sélectionne aujourd'hui.
	 */
	void onClicBtnAjourdhui() {
		CalendarDay aujourdhui = getAujourdhui();
		getModeleDonnees().setYearMonth( aujourdhui.getMonth() , aujourdhui.getYear() , firstDayOfWeek );
		onSelectJour( aujourdhui , false , false , false );
	}

	/**
	 * Une période du menu du bouton Aujourd'hui. Elle n'est connue que par son libellé, caché ici (vide) :
	 * toutes reviennent au jour courant, comme le bouton.
	 */
	void onSelectPeriode( String pLibellePeriode ) {
		onClicBtnAjourdhui();
	}

	/**
	 * Appui sur un bouton de mois : un mois tout de suite, puis de plus en plus vite tant que l'appui dure.
	 */
	void changerMoisParTimer( boolean pSuivant ) {
		stopperTimerChangementMois();
		timerMois = new MonthStepTimer( this , 500 , pSuivant );
		lanceurTimer = new TimerRunner( this , timerMois );
		ThreadDispatcher.getMainHandler().post( lanceurTimer );
	}

	void stopperTimerChangementMois() {
		if ( timerMois != null ) {
			ThreadDispatcher.getMainHandler().removeCallbacks( lanceurTimer );
			timerMois.stop();
			timerMois = null;
		}
	}

	void updateLibelleMoisCourant() {
		MonthGrid mois = getModeleDonnees();
		setLibelleMoisCourant( DateUtils.getMonthName( mois.getMonth() ) + " " + mois.getYear() );
	}

	@Override
	public void onChangementMois() {
		updateLibelleMoisCourant();
		appelPCode( EVT_CHANGEMENT_MOIS );
	}

	@Override
	public void release() {
		super.release();
		stopperTimerChangementMois();
		selection.release();
		cellStyles = null;
		cellTooltips = null;
	}
}
