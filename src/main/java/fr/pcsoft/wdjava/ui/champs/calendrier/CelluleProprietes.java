/*
 * Exposes the properties of one calendar cell (a CalendarDay) through the ElementChamp property
 * API. Reads look up the cell's own Style in the navigator's cellStyles map. When nothing is set,
 * colours fall back to -1, font flags to false, font name and size to the default font, and the
 * tooltip to the field's tooltip. The first write creates a StyleDelegue, registers it through
 * definirStyleCellule so unset characteristics come from the cell's computed style, then repaints
 * only if the cell is in the grid. Getting or setting a value is refused with an error raised
 * through WDErreurManager.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.ElementChamp;
import fr.pcsoft.wdjava.ui.couleur.ConversionCouleur;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.GestionPolices;
import fr.pcsoft.wdjava.ui.police.PoliceDefinition;
import fr.pcsoft.wdjava.ui.police.TaillePolice;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * -French:<br>
 * Cette classe permet d'avoir un accès aux différentes propriétés associées à une cellule du calendrier.
 *
 * @see CalendarDay
 * @see CalendarNavigator
 */
class CelluleProprietes extends ElementChamp {
    /**
     * Six message keys, transformed once at class load; entries 0 to 4 build the error texts of
     * getValeur and setValeur, and entry 5 the type name.
     */
    private static final String[] chainesMessages = new String[]{dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres(""))};
    /**
     * Navigator holding the per-cell style and tooltip maps and the current day and row that
     * StyleDelegue reads.
     */
    final CalendarNavigator navigator;
    /**
     * Key of this cell in the navigator's cellStyles and cellTooltips maps.
     */
    private CalendarDay cellule = null;

    public CelluleProprietes(CalendarNavigator navigator, CalendarDay celluleCible) {
        this.navigator = navigator;
        this.cellule = celluleCible;
    }

    private Object lireStyle(int indexCaracteristique) {
        // Returns null when the navigator has no style map yet or no entry for this cell; callers
        // treat null as unset and apply their own default.
        Style styleLocal = this.navigator.cellStyles != null ? this.navigator.cellStyles.get(this.cellule) : null;
        if (styleLocal != null) {
            return styleLocal.getCaracteristique(indexCaracteristique, false);
        }
        return null;
    }

    private void ecrireStyle(int indexCaracteristique, Object newValue) {
        Style styleLocal = this.navigator.cellStyles != null ? this.navigator.cellStyles.get(this.cellule) : null;
        // The first write for a cell creates its StyleDelegue, so later reads and writes share
        // that one style object.
        if (styleLocal == null) {
            styleLocal = new StyleDelegue(this);
            this.navigator.definirStyleCellule(this.cellule, styleLocal);
        }
        styleLocal.setCaracteristique(indexCaracteristique, newValue);
        // Cells outside the displayed grid are styled without repainting; their style shows once
        // they are drawn.
        if (this.cellule.isInGrid()) {
            this.navigator.repeindreChamp();
        }
    }

    /**
     * Transforms the array in place, XORing each char with one of five key characters picked by
     * index modulo 5 (index 7 uses the key of 7 % 5 = 2), then interns the resulting string.
     */
    private static String dechiffrer(char[] tableauEncode) {
        int longueur = tableauEncode.length;
        int i = 0;
        while (longueur > i) {
            char codeCaractere = tableauEncode[i];
            char cleDechiffrement;
            switch (i % 5) {
                case 0:
                    cleDechiffrement = 'D';
                    break;
                case 1:
                    cleDechiffrement = 'F';
                    break;
                case 2:
                    cleDechiffrement = '_';
                    break;
                case 3:
                    cleDechiffrement = '2';
                    break;
                default:
                    cleDechiffrement = 'Z';
                    break;
            }
            tableauEncode[i] = (char) (codeCaractere ^ cleDechiffrement);
            i++;
        }
        return new String(tableauEncode).intern();
    }

    /**
     * A one-character string is XORed with 'Z' here before dechiffrer applies its index-0 key;
     * longer strings pass through unchanged.
     */
    private static char[] versCaracteres(String texteOriginal) {
        char[] caracteres = texteOriginal.toCharArray();
        if (caracteres.length == 1) {
            caracteres[0] = (char) (texteOriginal.charAt(0) ^ 'Z');
        }
        return caracteres;
    }

    @Override
    public String _getNom() {
        return "";
    }

    @Override
    public WDChaine getBulle() {
        // A tooltip set for this cell wins; otherwise the whole field's tooltip is returned.
        if (this.navigator.cellTooltips != null) {
            String bulleLocale = this.navigator.cellTooltips.get(this.cellule);
            if (bulleLocale != null) {
                return new WDChaine(bulleLocale);
            }
        }
        return this.navigator.getBulle();
    }

    @Override
    public WDEntier getCouleur() {
        Object couleurDefinie = lireStyle(Style.COULEUR);
        int valeurCouleur;
        if (couleurDefinie != null) {
            // Converts the stored ARGB colour to the language's colour value; -1 means no colour
            // is set on this cell.
            valeurCouleur = ConversionCouleur.versCouleurWL(((Couleur) couleurDefinie).getARGB());
        } else {
            valeurCouleur = -1;
        }
        return new WDEntier(valeurCouleur);
    }

    @Override
    public WDEntier getCouleurFond() {
        Object couleurFond = lireStyle(Style.COULEUR_FOND);
        int valeurCouleurFond;
        if (couleurFond != null) {
            valeurCouleurFond = ConversionCouleur.versCouleurWL(((Couleur) couleurFond).getARGB());
        } else {
            valeurCouleurFond = -1;
        }
        return new WDEntier(valeurCouleurFond);
    }

    @Override
    public String getNomType() {
        // Resolves message key 5, which also fills in the error messages of getValeur and
        // setValeur.
        return Messages.getTexte(chainesMessages[5]);
    }

    @Override
    public WDBooleen getPoliceBarree() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(Style.POLICE);
        // Every font flag getter reports false when the cell has no font of its own, and does not
        // look at inherited styles.
        if (policeLocale != null) {
            return new WDBooleen(policeLocale.isBarree());
        }
        return new WDBooleen(false);
    }

    @Override
    public WDBooleen getPoliceGras() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(Style.POLICE);
        if (policeLocale != null) {
            return new WDBooleen(policeLocale.isGras());
        }
        return new WDBooleen(false);
    }

    @Override
    public WDBooleen getPoliceItalique() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(Style.POLICE);
        if (policeLocale != null) {
            return new WDBooleen(policeLocale.isItalique());
        }
        return new WDBooleen(false);
    }

    @Override
    public WDChaine getPoliceNom() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(Style.POLICE);
        if (policeLocale != null) {
            return new WDChaine(policeLocale.getNom());
        }
        return new WDChaine(GestionPolices.getPoliceDefaut().getNom());
    }

    @Override
    public WDBooleen getPoliceSoulignee() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(Style.POLICE);
        if (policeLocale != null) {
            return new WDBooleen(policeLocale.isSoulignee());
        }
        return new WDBooleen(false);
    }

    @Override
    public WDEntier getPoliceTaille() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(Style.POLICE);
        if (policeLocale != null) {
            // The stored size is converted to the user unit; the cast to int drops any fractional
            // part of the internal size.
            return new WDEntier(TaillePolice.versTailleUtilisateur((int) policeLocale.getTaille()));
        }
        return new WDEntier(TaillePolice.versTailleUtilisateur((int) GestionPolices.getPoliceDefaut().getTaille()));
    }

    @Override
    public WDObjet getValeur() {
        // Reading a cell's value is not allowed: it reports a two-line error and returns null, and
        // isEnabled-style evaluation is also refused through isEvaluable.
        WDErreurManager.signalerErreur(Messages.getMessageFormate(chainesMessages[0], getNomType()) + "\n" + Messages.getMessageFormate(chainesMessages[1], getNomType()));
        return null;
    }

    @Override
    protected boolean isEvaluable() {
        return false;
    }

    @Override
    public void setBulle(String nouvelleBulle) {
        // Tooltips live in the navigator's own per-cell map, not in the cell style.
        this.navigator.definirBulleCellule(this.cellule, nouvelleBulle);
    }

    @Override
    public void setCouleur(int nouvelleCouleur) {
        ecrireStyle(Style.COULEUR, ConversionCouleur.creerCouleur(nouvelleCouleur));
    }

    @Override
    public void setCouleurFond(int nouvelleCouleurFond) {
        ecrireStyle(Style.COULEUR_FOND, ConversionCouleur.creerCouleur(nouvelleCouleurFond));
    }

    @Override
    public void setPoliceBarree(boolean policeBarree) {
        Object currentPolice = lireStyle(Style.POLICE);
        PoliceDefinition policeDefinition;
        // An existing font definition is changed in place and then written back through
        // ecrireStyle, which stores it again and triggers the repaint.
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setBarree(policeBarree);
        } else {
            // With no font yet, a new definition sets only the barred attribute and passes the
            // matching BARREE constant; every other font setter below follows the same pattern
            // with its own constant.
            policeDefinition = new PoliceDefinition("", 0.0d, false, false, false, policeBarree, PoliceDefinition.BARREE);
        }
        ecrireStyle(Style.POLICE, policeDefinition);
    }

    @Override
    public void setPoliceGras(boolean policeGras) {
        Object currentPolice = lireStyle(Style.POLICE);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setGras(policeGras);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, policeGras, false, false, false, PoliceDefinition.GRAS);
        }
        ecrireStyle(Style.POLICE, policeDefinition);
    }

    @Override
    public void setPoliceItalique(boolean policeItalique) {
        Object currentPolice = lireStyle(Style.POLICE);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setItalique(policeItalique);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, false, policeItalique, false, false, PoliceDefinition.ITALIQUE);
        }
        ecrireStyle(Style.POLICE, policeDefinition);
    }

    @Override
    public void setPoliceNom(String policeNom) {
        Object currentPolice = lireStyle(Style.POLICE);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setNom(policeNom);
        } else {
            policeDefinition = new PoliceDefinition(policeNom, 0.0d, false, false, false, false, PoliceDefinition.NOM);
        }
        ecrireStyle(Style.POLICE, policeDefinition);
    }

    @Override
    public void setPoliceSoulignee(boolean policeSoulignee) {
        Object currentPolice = lireStyle(Style.POLICE);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setSoulignee(policeSoulignee);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, false, false, policeSoulignee, false, PoliceDefinition.SOULIGNEE);
        }
        ecrireStyle(Style.POLICE, policeDefinition);
    }

    @Override
    public void setPoliceTaille(int nouvelleTaille) {
        Object currentPolice = lireStyle(Style.POLICE);
        // The size given by the user is converted to the internal unit before it is stored,
        // matching the conversion done in getPoliceTaille.
        int tailleUnite = TaillePolice.versTailleInterne(nouvelleTaille);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setTaille(tailleUnite);
        } else {
            policeDefinition = new PoliceDefinition("", tailleUnite, false, false, false, false, PoliceDefinition.TAILLE);
        }
        ecrireStyle(Style.POLICE, policeDefinition);
    }

    @Override
    public void setValeur(WDObjet objetNouvelleValeur) {
        // Writing a value is refused: two formatted messages joined by a newline, then a further
        // message after a space, are reported as one error.
        WDErreurManager.signalerErreur(Messages.getMessageFormate(chainesMessages[2], getNomType()) + "\n" + Messages.getMessageFormate(chainesMessages[3], _getNom(), getNomType()) + " " + Messages.getMessage(chainesMessages[4]));
    }
}
