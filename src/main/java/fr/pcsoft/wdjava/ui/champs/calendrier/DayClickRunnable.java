package fr.pcsoft.wdjava.ui.champs.calendrier;

/**
 * Runnable pouvant être passé dans un thread d'exécution différé afin d'exécuter la sélection d'un jour sur le thread UI
 *
 */
class DayClickRunnable implements Runnable {
	
	final DayGridView dayGridView ;
	final CalendarDay day ;
	
	DayClickRunnable( DayGridView pDayGridView , CalendarDay pDay ) {
		dayGridView = pDayGridView;
		day = pDay;
	}
	
	@Override
	public void run() {
		dayGridView.calendar.onSelectJour( day , false , false , dayGridView.calendar.isMultiselection() );
	}

}
