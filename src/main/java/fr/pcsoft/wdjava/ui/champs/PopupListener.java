package fr.pcsoft.wdjava.ui.champs;

/**
 * Écouteur d'un champ affiché dans une popup.
 */
public interface PopupListener {
}
