package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.CalendarFactory;
import fr.pcsoft.wdjava.core.utils.DateHelper;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Modele des jours affiches pour un mois donne
 */
class MonthGrid
{
	protected CalendarDay[][] cells;
	protected int year;
	protected int month;
	private MonthChangeListener listener;

	/**
	 * Constructeur
	 */
	MonthGrid(MonthChangeListener listener)
	{
		this.cells = new CalendarDay[6][7];
		this.year = -1;
		this.month = -1;
		this.listener = listener;
	}
	
	/**
	 * Mois du modele [1-12]
	 */
	final int getMonth()
	{
		return this.month;
	}

	public final MonthGrid copyFrom(MonthGrid pModel)
	{
		this.year = pModel.year;
		this.month = pModel.month;
		for(int i=0, l1 = this.cells.length;i<l1;i++)
			for(int j=0, l2 = this.cells[i].length;j<l2;j++)
				this.cells[i][j] = pModel.cells[i][j];
		return this;
	}

	/**
	 * Obtient un objet CalendarDay pour une position donnee
	 * @param row Semaine dans le mois [0-5]
	 * @param col Jour de la semaine [0-6]
	 * @return le jour, ou null si la position est hors de la grille
	 */
	final CalendarDay getCell(int row, int col)
	{
		CalendarDay ret = null;
		if (row>=0 && row<this.cells.length && col>=0 && col<this.cells[row].length)
			ret = this.cells[row][col];
		return ret;
	}

	/**
	 * Creation d'un jour du modele, a partir d'une date WLangage
	 */
	final CalendarDay createDay(WDDate date)
	{
		return new CalendarDay(this, date);
	}

	/**
	 * Creation d'un jour du modele, a partir d'une date Java
	 */
	final CalendarDay createDay(Calendar date)
	{
		return new CalendarDay(this, date);
	}
	
	/**
	 * Renseigne la grille par rapport au mois et a l'annee du modele
	 * @param firstDayOfWeek premier jour de la semaine
	 */
	public final void fillGrid(int firstDayOfWeek)
	{
		GregorianCalendar date = CalendarFactory.newGregorianCalendar();
		date.set(this.year, DateHelper.toCalendarMonth(this.month), 1);
		byte dayOfMonth = DateHelper.toWeekDay(date.get(GregorianCalendar.DAY_OF_WEEK));
		if (dayOfMonth!=firstDayOfWeek)
		{
			int offset = firstDayOfWeek - dayOfMonth; // decalage
			date.add(GregorianCalendar.DAY_OF_YEAR, dayOfMonth<firstDayOfWeek ? offset-7 : offset);
		}
		else
		{
			date.add(GregorianCalendar.DAY_OF_YEAR, -7);
		}
		// on renseigne les 6 * 7 cases a partir du premier jour a afficher dans le calendrier
		for(int row=0;row<6;row++)
		{
			for(int col=0;col<7;col++)
			{
				this.cells[row][col] = new CalendarDay(this, date);
				date.add(GregorianCalendar.DAY_OF_YEAR, 1);
			}
		}
	}

	/**
	 * Definit le mois et l'annee du modele
	 * @param pMonth
	 * @param pYear
	 * @param firstDayOfWeek
	 */
	protected void setYearMonth(int pMonth, int pYear, int firstDayOfWeek)
	{
		if (pMonth!=this.month || this.year!=pYear)
		{
			this.month = pMonth;
			this.year = pYear;
			this.fillGrid(firstDayOfWeek);
			if (this.listener!=null)
				this.listener.onChangementMois();
		}
	}
	
	/**
	 * Detruit une grille
	 */
	public final void clear()
	{
		if (this.cells!=null)
		{
			for(int i=0, l1 = this.cells.length;i<l1;i++)
				for(int j=0, l2 = this.cells[i].length;j<l2;j++)
					this.cells[i][j] = null;
			this.cells = null;
		}
	}
	
	/**
	 * Definit l'objet qui doit prevenir d'un changement de mois pour ce modele
	 * @param pListener
	 */
	public final void setListener(MonthChangeListener pListener)
	{
		this.listener = pListener;
	}
	
	/**
	 * L'annee a afficher
	 */
	final int getYear()
	{
		return this.year;
	}

    
    /**
	 * Affichage du mois precedent
	 * @param firstDayOfWeek 
	 */
	protected void previousMonth(int firstDayOfWeek)
	{
		int newMonth = this.month;
		int newYear = this.year;
		if (newMonth==1)
		{
			if (newYear>1)
			{
				newMonth = 12;
				newYear--;
			}
			else
			{
				// on ne peux aller en dessous de 1
				return;
			}
		}
		else
		{
			newMonth--;
		}
		// on appelle par le setter pour le callback
		this.setYearMonth(newMonth, newYear, firstDayOfWeek);
	}
	/**
	 * Affichage du mois suivant
	 * @param firstDayOfWeek 
	 */
	protected void nextMonth(int firstDayOfWeek)
	{
		int newMonth = this.month;
		int newYear = this.year;
		if (newMonth==12)
		{
			if (newYear<9999)
			{				
				newMonth = 1;
				newYear++;
			}
			else
			{
				// on ne peux aller au dessus de 9999
				return;
			}
		}
		else
		{
			newMonth++;
		}
		// on appelle par le setter pour le callback
		this.setYearMonth(newMonth, newYear, firstDayOfWeek);
	}
}
