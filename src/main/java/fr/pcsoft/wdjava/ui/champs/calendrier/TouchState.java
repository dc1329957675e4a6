package fr.pcsoft.wdjava.ui.champs.calendrier;

/**
 * -French:<br>
 * État d'un toucher sur la grille des jours : aucun, appui, défilement.
 *
 * @see DayGridView
 */
enum TouchState {
	NONE, DOWN, SCROLL
}
