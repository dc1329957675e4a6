package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleHerite;

/**
 * -French:<br>
 * Style dont le parent est le style de base du champ calendrier.
 *
 * @see WDCalendrier
 * @see StyleTitre
 */
class StyleFixe extends StyleHerite {
    final WDCalendrier calendrier;

    StyleFixe(WDCalendrier calendrier, Cadre cadre, Police police, Couleur couleurFond, Couleur couleur) {
        super(cadre, police, couleurFond, couleur);
        this.calendrier = calendrier;
    }

    @Override
    public Style getStyleParent() {
        return this.calendrier.baseStyle;
    }
}
