package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleHerite;

/**
 * -French:<br>
 * Style propre à une cellule du champ calendrier.<br>
 * Les caractéristiques non définies sont reprises du style calculé pour la cellule courante.
 *
 * @see CalendarNavigator
 * @see CelluleProprietes
 */
class StyleDelegue extends StyleHerite {
    final CelluleProprietes proprietes;

    StyleDelegue(CelluleProprietes proprietes) {
        this.proprietes = proprietes;
    }

    @Override
    public Style getStyleParent() {
        return this.proprietes.navigator.getStyle(this.proprietes.navigator.currentDay, this.proprietes.navigator.currentRow, false);
    }
}
