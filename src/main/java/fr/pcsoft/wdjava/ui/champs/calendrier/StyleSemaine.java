package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleHerite;

/**
 * -French:<br>
 * Style associé à l'entête des colonnes représentant les jours de la semaine.
 *
 * @see CalendarNavigator
 * @see StyleTitre
 * @see StyleNumeroSemaine
 * @see StyleEntete
 */
class StyleSemaine extends StyleHerite {
    final CalendarNavigator navigator;

    StyleSemaine(CalendarNavigator navigator, Cadre cadre, Police police, Couleur couleurFond, Couleur couleur) {
        super(cadre, police, couleurFond, couleur);
        this.navigator = navigator;
    }

    @Override
    public Style getStyleParent() {
        return this.navigator.baseStyle;
    }
}
