package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.utils.Holidays;
import fr.pcsoft.wdjava.core.utils.SimpleDate;

import java.util.Calendar;

/**
 * Classe responsable d'un jour sur le calendrier
 *
 */
class CalendarDay extends SimpleDate
{

	final MonthGrid grid; // grille contenante
	private Boolean cachedHoliday = null; // garde en memoire si c'est un jour ferie ou pas (eviter de recalculer plusieurs fois)
	
	/**
	 * Constructeur
	 * @param pGrid
	 * @param pDate
	 */
	public CalendarDay(MonthGrid pGrid, WDDate pDate)
	{
		super(pDate);
		this.grid = pGrid;
	}

	/**
	 * Constructeur
	 * @param pGrid
	 * @param pDate
	 */
	public CalendarDay(MonthGrid pGrid, Calendar pDate)
	{
		super(pDate);
		this.grid = pGrid;
	}
	
	/**
	 * Si le jour est hors de la periode donnee
	 * @param firstDate
	 * @param lastDate
	 */
	public final boolean isOutOfPeriod(final CalendarDay firstDate, final CalendarDay lastDate)
	{	
		if (firstDate!=null && (firstDate.isAfter(this))
			|| lastDate!=null && (this.isAfter(lastDate)))
		{	
			return true;
		}
		return false;
	}
	
	/**
	 * Si la date appartient au mois precedent ou suivant
	 */
	public final boolean isOtherMonth()
	{
		return this.getMonth()!=this.grid.month;
	}
	
	/**
	 * Si la date appartient a une autre annee que celle du mois
	 */
	public final boolean isOtherYear()
	{
		return this.getYear()!=this.grid.year;
	}
	
	/**
	 * Si le jour est un samedi
	 */
	public boolean isSaturday()
	{
		return this.getDayOfWeek()==6;
	}
	
	/**
	 * Si le jour est un dimanche
	 */
	public boolean isSunday()
	{
		return this.getDayOfWeek()==7;
	}

	/**
	 * Si le jour est compris entre la premiere et la derniere case de la grille
	 */
	public boolean isInGrid()
	{
		SimpleDate firstDay   = this.grid.cells[0][0];
		CalendarDay lastDay = this.grid.cells[5][6];
		if (firstDay!=null && !firstDay.isAfter(this)
				&& lastDay!=null && !(this.isAfter(lastDay)))
		{
			return true;
		}
		return false;
	}

	/**
	 * Permet de savoir si le jour est un jour ferie
	 */
	public final boolean isHoliday()
	{
		if (this.cachedHoliday==null)
			this.cachedHoliday = (Holidays.isHoliday(this) ? Boolean.TRUE : Boolean.FALSE);
		return cachedHoliday;
	}

}
