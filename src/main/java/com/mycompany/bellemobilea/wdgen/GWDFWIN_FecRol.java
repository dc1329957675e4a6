package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

/**
 * La fenêtre WIN_FecRol ; ses champs ne sont pas connus.
 */
public class GWDFWIN_FecRol extends WDFenetre {
}
