package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleHerite;

/**
 * -French:<br>
 * Style associé à l'entête du champ calendrier.
 *
 * @see CalendarNavigator
 * @see StyleTitre
 * @see StyleSemaine
 * @see StyleNumeroSemaine
 */
class StyleEntete extends StyleHerite {
    final CalendarNavigator navigator;

    StyleEntete(CalendarNavigator navigator, Cadre cadre, Police police, Couleur couleurFond, Couleur couleur) {
        super(cadre, police, couleurFond, couleur);
        this.navigator = navigator;
    }

    @Override
    public Style getStyleParent() {
        return this.navigator.baseStyle;
    }
}
