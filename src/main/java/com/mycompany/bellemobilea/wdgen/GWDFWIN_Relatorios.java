package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

/**
 * La fenêtre WIN_Relatorios ; ses champs ne sont pas connus.
 */
public class GWDFWIN_Relatorios extends WDFenetre {
}
