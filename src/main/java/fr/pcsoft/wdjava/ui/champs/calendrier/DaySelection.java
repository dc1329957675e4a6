package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.CalendarFactory;
import fr.pcsoft.wdjava.core.utils.DateHelper;
import fr.pcsoft.wdjava.core.utils.SimpleDate;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Responsable de la gestion de la selection des jours du calendrier
 * 
 */
class DaySelection
{
	private LinkedHashSet<SimpleDate> selectedDays; // jours selectiones
	private int selectionMode;
	
	// modes de selection
	public static final int MODE_EXCLUSIVE = 0;
	public static final int MODE_MULTIPLE = 1;
	public static final int MODE_RANGE = 2;

	final CalendarNavigator navigator; // la navigation

	
	/**
	 * Constructeur
	 */
	DaySelection(CalendarNavigator pNavigator)
	{
		this.navigator = pNavigator;
		this.selectedDays = new LinkedHashSet<SimpleDate>();
		this.selectionMode = MODE_MULTIPLE;
	}
	
	/**
	 * Obtention du nombre de jours selectiones
	 * @return longueur de la liste des dates selectiones
	 */
	public int size()
	{
		return this.selectedDays.size();
	}
	/**
	 * Obtenir un jour de la liste des dates selectiones
	 * @param pIndex index a partir de 1
	 * @return l'objet SimpleDate avec la date de l'index donne de la liste des dates selectiones
	 */
	public SimpleDate getDay(int pIndex, boolean sort)
	{
		SimpleDate date = null;
		int s = this.size();
		if (pIndex>0 && pIndex<=s)
		{
			if (s==1)
			{
				date = this.firstDay();
			}
			else
			{
				// selectiones multiples
				SimpleDate[] days = new SimpleDate[s];
				this.selectedDays.toArray(days);
				if (sort)
					Arrays.sort(days);
				date = days[pIndex-1];
			}
		}
		return date;
	}

	/**
	 * Definit le mode de selection
	 * @param newMode
	 */
	public void setSelectionMode(int newMode)
	{
		this.selectionMode = newMode;
	}

	
	/**
	 * Selection un intervalle de jours entre date1 et date2 dans le mode range (une intervalle etendue)
	 * @param date1
	 * @param date2
	 */
	public void selectRange(SimpleDate date1, SimpleDate date2)
	{
		// on reinitialise la selection de jours
		this.clearSelection();
		// on verifie le sens de la selection
		boolean reverse = date1.isAfter(date2); 
		// on boucle entre la 1ere et la derniere date
		// pour construire l'ensemble des jours
    	GregorianCalendar gregCal = CalendarFactory.newGregorianCalendar();
		while(true)
		{
			this.addDay(date1, true);
			if (date1.isSameDay(date2))
				break;
			gregCal.set(date1.getYear(), DateHelper.toCalendarMonth(date1.getMonth()), date1.getDay());
            // on va dans le sens inverse
            gregCal.add(GregorianCalendar.DAY_OF_YEAR, reverse ? -1 : 1);
			date1 = new SimpleDate(gregCal);
		}			
	}
	
	/**
	 * Ajout d'un jour dans la selection
	 * @param date
	 */
	public void addDay(SimpleDate date, boolean multi)
	{
		if (this.selectionMode == MODE_EXCLUSIVE || !multi)
			this.selectedDays.clear(); // on enleve la date precedemment selectionnee
		this.selectedDays.add(date);
	}
	
	/**
	 * Permet de savoir sir une date est selectionnee
	 * @param date
	 * @return true si la date est selectionnee par l'utilisateur
	 */
	public boolean isSelected(SimpleDate date)
	{
		return this.selectedDays.contains(date);
	}
	
	/**
	 * Destruction
	 */
	public void release()
	{
		if (this.selectedDays!=null)
		{
			this.selectedDays.clear();
			this.selectedDays = null;
		}
	}
	
	/**
	 * Enleve la date donnee
	 * @param date
	 * @return true si la date etait selectionnee
	 */
	public boolean removeDay(SimpleDate date)
	{
		return this.selectedDays.remove(date);
	}
	/**
	 * Obtention de la premiere date de la selection
	 * @return la premiere date, ou null si la selection est vide
	 */
	public SimpleDate firstDay()
	{
		return this.selectedDays.size()>0 ? this.selectedDays.iterator().next() : null;
	}
	/**
	 * Obtient le mode de selection
	 */
	public int getSelectionMode()
	{
		return this.selectionMode;
	}
	
	/**
	 * Reinitialise la selection
	 */
	public void clearSelection()
	{
		this.selectedDays.clear();
	}

	/**
	 * Supprime de la selection courante les dates hors bornes de la navigation
	 */
	public void removeInvalidDays() 
	{
		// enleve de la selection les dates hors bornes
		Iterator<SimpleDate> iterator = this.selectedDays.iterator();
		while(iterator.hasNext())
		{
			SimpleDate curDate = iterator.next();
			if (curDate!=this.navigator.verifBorneJour(curDate))
				iterator.remove();										
		}		
	}
}
