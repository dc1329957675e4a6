package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleHerite;

/**
 * -French:<br>
 * Style dont le parent dépend du type de jour de la cellule courante (férié, dimanche, samedi) ou de la parité de la ligne.
 *
 * @see CalendarNavigator
 * @see StyleParitePaire
 * @see StylePariteImpaire
 */
class StyleSurvol extends StyleHerite {
    final CalendarNavigator navigator;

    StyleSurvol(CalendarNavigator navigator, Cadre cadre, Police police, Couleur couleurFond, Couleur couleur) {
        super(cadre, police, couleurFond, couleur);
        this.navigator = navigator;
    }

    @Override
    public Style getStyleParent() {
        if (this.navigator.currentDay != null) {
            if (this.navigator.currentDay.isHoliday()) {
                return this.navigator.holidayStyle;
            }
            if (this.navigator.currentDay.isSunday()) {
                return this.navigator.sundayStyle;
            }
            if (this.navigator.currentDay.isSaturday()) {
                return this.navigator.saturdayStyle;
            }
        }
        if (this.navigator.currentRow % 2 == 0) {
            return this.navigator.evenRowStyle;
        }
        return this.navigator.oddRowStyle;
    }
}
