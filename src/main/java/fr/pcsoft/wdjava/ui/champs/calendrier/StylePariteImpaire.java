package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleHerite;

/**
 * -French:<br>
 * Style dont le parent dépend de la parité de la ligne courante du champ calendrier.
 *
 * @see CalendarNavigator
 * @see StyleParitePaire
 */
class StylePariteImpaire extends StyleHerite {
    final CalendarNavigator navigator;

    StylePariteImpaire(CalendarNavigator navigator, Cadre cadre, Police police, Couleur couleurFond, Couleur couleur) {
        super(cadre, police, couleurFond, couleur);
        this.navigator = navigator;
    }

    @Override
    public Style getStyleParent() {
        if (this.navigator.currentRow % 2 == 0) {
            return this.navigator.evenRowStyle;
        }
        return this.navigator.oddRowStyle;
    }
}
