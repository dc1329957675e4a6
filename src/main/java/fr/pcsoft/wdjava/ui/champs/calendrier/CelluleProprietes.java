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
    private static final String[] chainesMessages = new String[]{dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres("")), dechiffrer(versCaracteres(""))};
    final CalendarNavigator navigator;
    private CalendarDay cellule = null;

    public CelluleProprietes(CalendarNavigator navigator, CalendarDay celluleCible) {
        this.navigator = navigator;
        this.cellule = celluleCible;
    }

    private Object lireStyle(int indexCaracteristique) {
        Style styleLocal;
        if (this.navigator.cellStyles != null) {
            styleLocal = (Style) this.navigator.cellStyles.get(this.cellule);
        } else {
            styleLocal = null;
        }
        if (styleLocal != null) {
            return styleLocal.getCaracteristique(indexCaracteristique, false);
        }
        return null;
    }

    private void ecrireStyle(int indexCaracteristique, Object newValue) {
        Style styleLocal;
        if (this.navigator.cellStyles != null) {
            styleLocal = (Style) this.navigator.cellStyles.get(this.cellule);
        } else {
            styleLocal = null;
        }
        if (styleLocal == null) {
            styleLocal = new StyleDelegue(this);
            this.navigator.definirStyleCellule(this.cellule, styleLocal);
        }
        styleLocal.setCaracteristique(indexCaracteristique, newValue);
        if (this.cellule.isGridEdge()) {
            this.navigator.repeindreChamp();
        }
    }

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
        WDChaine chaineParDefaut = null;
        if (this.navigator.cellTooltips != null) {
            String bulleLocale = (String) this.navigator.cellTooltips.get(this.cellule);
            if (bulleLocale != null) {
                chaineParDefaut = new WDChaine(bulleLocale);
            }
        }
        if (chaineParDefaut != null) {
            return chaineParDefaut;
        }
        return this.navigator.getBulle();
    }

    @Override
    public WDEntier getCouleur() {
        Object couleurDefinie = lireStyle(2);
        int valeurCouleur;
        if (couleurDefinie != null) {
            valeurCouleur = ConversionCouleur.versCouleurWL(((Couleur) couleurDefinie).getARGB());
        } else {
            valeurCouleur = -1;
        }
        return new WDEntier(valeurCouleur);
    }

    @Override
    public WDEntier getCouleurFond() {
        Object couleurFond = lireStyle(3);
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
        return Messages.getTexte(chainesMessages[5]);
    }

    @Override
    public WDBooleen getPoliceBarree() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(4);
        WDBooleen resultatBarre = null;
        if (policeLocale != null) {
            resultatBarre = new WDBooleen(policeLocale.isBarree());
        }
        if (resultatBarre != null) {
            return resultatBarre;
        }
        return new WDBooleen(false);
    }

    @Override
    public WDBooleen getPoliceGras() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(4);
        WDBooleen policeGras = null;
        if (policeLocale != null) {
            policeGras = new WDBooleen(policeLocale.isGras());
        }
        if (policeGras != null) {
            return policeGras;
        }
        return new WDBooleen(false);
    }

    @Override
    public WDBooleen getPoliceItalique() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(4);
        WDBooleen policeItalique = null;
        if (policeLocale != null) {
            policeItalique = new WDBooleen(policeLocale.isItalique());
        }
        if (policeItalique != null) {
            return policeItalique;
        }
        return new WDBooleen(false);
    }

    @Override
    public WDChaine getPoliceNom() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(4);
        WDChaine nomPolice = null;
        if (policeLocale != null) {
            nomPolice = new WDChaine(policeLocale.getNom());
        }
        if (nomPolice != null) {
            return nomPolice;
        }
        return new WDChaine(GestionPolices.getPoliceDefaut().getNom());
    }

    @Override
    public WDBooleen getPoliceSoulignee() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(4);
        WDBooleen policeSoulignee = null;
        if (policeLocale != null) {
            policeSoulignee = new WDBooleen(policeLocale.isSoulignee());
        }
        if (policeSoulignee != null) {
            return policeSoulignee;
        }
        return new WDBooleen(false);
    }

    @Override
    public WDEntier getPoliceTaille() {
        PoliceDefinition policeLocale = (PoliceDefinition) lireStyle(4);
        WDEntier tailleUnite = null;
        if (policeLocale != null) {
            tailleUnite = new WDEntier(TaillePolice.versTailleUtilisateur((int) policeLocale.getTaille()));
        }
        if (tailleUnite != null) {
            return tailleUnite;
        }
        return new WDEntier(TaillePolice.versTailleUtilisateur((int) GestionPolices.getPoliceDefaut().getTaille()));
    }

    @Override
    public WDObjet getValeur() {
        WDErreurManager.signalerErreur(Messages.getMessageFormate(chainesMessages[0], getNomType()) + "\n" + Messages.getMessageFormate(chainesMessages[1], getNomType()));
        return null;
    }

    @Override
    protected boolean isEvaluable() {
        return false;
    }

    @Override
    public void setBulle(String nouvelleBulle) {
        this.navigator.definirBulleCellule(this.cellule, nouvelleBulle);
    }

    @Override
    public void setCouleur(int nouvelleCouleur) {
        ecrireStyle(2, ConversionCouleur.creerCouleur(nouvelleCouleur));
    }

    @Override
    public void setCouleurFond(int nouvelleCouleurFond) {
        ecrireStyle(3, ConversionCouleur.creerCouleur(nouvelleCouleurFond));
    }

    @Override
    public void setPoliceBarree(boolean policeBarree) {
        Object currentPolice = lireStyle(4);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setBarree(policeBarree);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, false, false, false, policeBarree, 16);
        }
        ecrireStyle(4, policeDefinition);
    }

    @Override
    public void setPoliceGras(boolean policeGras) {
        Object currentPolice = lireStyle(4);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setGras(policeGras);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, policeGras, false, false, false, 2);
        }
        ecrireStyle(4, policeDefinition);
    }

    @Override
    public void setPoliceItalique(boolean policeItalique) {
        Object currentPolice = lireStyle(4);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setItalique(policeItalique);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, false, policeItalique, false, false, 4);
        }
        ecrireStyle(4, policeDefinition);
    }

    @Override
    public void setPoliceNom(String policeNom) {
        Object currentPolice = lireStyle(4);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setNom(policeNom);
        } else {
            policeDefinition = new PoliceDefinition(policeNom, 0.0d, false, false, false, false, 1);
        }
        ecrireStyle(4, policeDefinition);
    }

    @Override
    public void setPoliceSoulignee(boolean policeSoulignee) {
        Object currentPolice = lireStyle(4);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setSoulignee(policeSoulignee);
        } else {
            policeDefinition = new PoliceDefinition("", 0.0d, false, false, policeSoulignee, false, 8);
        }
        ecrireStyle(4, policeDefinition);
    }

    @Override
    public void setPoliceTaille(int nouvelleTaille) {
        Object currentPolice = lireStyle(4);
        int tailleUnite = TaillePolice.versTailleInterne(nouvelleTaille);
        PoliceDefinition policeDefinition;
        if (currentPolice != null) {
            policeDefinition = (PoliceDefinition) currentPolice;
            policeDefinition.setTaille(tailleUnite);
        } else {
            policeDefinition = new PoliceDefinition("", tailleUnite, false, false, false, false, 32);
        }
        ecrireStyle(4, policeDefinition);
    }

    @Override
    public void setValeur(WDObjet objetNouvelleValeur) {
        WDErreurManager.signalerErreur(Messages.getMessageFormate(chainesMessages[2], getNomType()) + "\n" + Messages.getMessageFormate(chainesMessages[3], _getNom(), getNomType()) + " " + Messages.getMessage(chainesMessages[4]));
    }
}
