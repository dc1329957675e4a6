package fr.pcsoft.wdjava.ui.champs.calendrier;

/**
 * Listener interne. appele par un element du modele MonthGrid lorsque celui-ci change
 */
interface MonthChangeListener
{
	void onChangementMois();
}
