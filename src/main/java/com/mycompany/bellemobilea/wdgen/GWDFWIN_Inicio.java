package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

/**
 * La fenêtre WIN_Inicio ; ses champs ne sont pas connus.
 */
public class GWDFWIN_Inicio extends WDFenetre {
}
