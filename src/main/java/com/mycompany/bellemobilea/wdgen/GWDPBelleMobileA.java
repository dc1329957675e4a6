/*
 * Configures and starts the Android application on the WinDev runtime: it declares the four
 * windows, the queries, the resources, the date and name formats and the screen metrics, and it
 * sets up one global variable. A single static project object, ms_Project, is built when the class
 * loads, and the static block then gives it its language, analysis and file settings. WDLanceur
 * drives startup: init calls GWDPBelleMobileA_InitProjet, which initialises the project and then
 * GWDCPGlo, and run opens WIN_Inicio. initProjet replaces the IP-address global with a string,
 * registers it, and fills it from Wi-Fi outside test mode, warning when nothing comes back.
 * GWDPBelleMobileA_TermineProjet clears ms_Project, so the launcher's steps only work before that
 * call.
 */
package com.mycompany.bellemobilea.wdgen;

import com.mycompany.bellemobilea.R;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all") 
public class GWDPBelleMobileA extends WDProjet {
/**
 * Each window object is created once per project instance. The constructor registers this same
 * reference and the matching getter returns it, so every caller shares one object per window.
 */
public GWDFWIN_Inicio mWD_WIN_Inicio = new GWDFWIN_Inicio();
public GWDFWIN_Agenda mWD_WIN_Agenda = new GWDFWIN_Agenda();
public GWDFWIN_FecRol mWD_WIN_FecRol = new GWDFWIN_FecRol();
public GWDFWIN_Relatorios mWD_WIN_Relatorios = new GWDFWIN_Relatorios();
	/**
	 * Stays WDVarNonAllouee.ref until initProjet swaps in a real string, so code that reads it
	 * earlier sees the unallocated marker rather than an address.
	 */
	public static WDObjet vWD_EnderecoIP = WDVarNonAllouee.ref;
/**
 * Static initialisers run in textual order, so this object and its four windows exist before the
 * static block below configures it.
 */
public static  GWDPBelleMobileA  ms_Project = new GWDPBelleMobileA();

static{
// The static block runs once, right after ms_Project is created, so these settings are in place
// before any launcher call reaches initialiserProjet.
ms_Project.setLangueProjet(new int[]{ 15 },new int[]{ 0 },15);
ms_Project.setNomAnalyseProjet("bellemobile");
ms_Project.setModeGestionFichier(true);
ms_Project.setCreationAutomatiqueFichierDonnees(true);
ms_Project.setNomCollectionProcedure(new String[]{"GWDCPGlo",});
}
/**
 * Field initialisers run before this body, so the window objects passed to ajouterFenetre are
 * never null. Each window is registered under the name the launcher and other code use, such as
 * "WIN_Inicio" for run.
 */
public GWDPBelleMobileA()
{
ajouterFenetre("WIN_Inicio",mWD_WIN_Inicio);
ajouterFenetre("WIN_Agenda",mWD_WIN_Agenda);
ajouterFenetre("WIN_FecRol",mWD_WIN_FecRol);
ajouterFenetre("WIN_Relatorios",mWD_WIN_Relatorios);
		// Registers one instance of each query class with the project. The same call is repeated
		// for every query, and no query is registered twice.
		ajouterRequeteWDR(new GWDRQseMobRelPend_CodAparelho());
		ajouterRequeteWDR(new GWDRQseMobProfissional());
		ajouterRequeteWDR(new GWDRQseMobFuncao());
		ajouterRequeteWDR(new GWDRQseMobCadSer());
		ajouterRequeteWDR(new GWDRQseMobProfiFamilia());
		ajouterRequeteWDR(new GWDRQseMobFamilia());
		ajouterRequeteWDR(new GWDRQseMobCadPro());
		ajouterRequeteWDR(new GWDRQseMobCadPro_familia());
		ajouterRequeteWDR(new GWDRQexMobCadSer_itensAntigos());
		ajouterRequeteWDR(new GWDRQupd_MobCadSer());
		ajouterRequeteWDR(new GWDRQseMobBloqueio());
		ajouterRequeteWDR(new GWDRQseMobCadVez());
		ajouterRequeteWDR(new GWDRQseMobHorariosCliente());
		ajouterRequeteWDR(new GWDRQseMobAgPri());
		ajouterRequeteWDR(new GWDRQseMobAgPri3());
		ajouterRequeteWDR(new GWDRQseMobRelatorio());
		ajouterRequeteWDR(new GWDRQseLocIP());
		ajouterRequeteWDR(new GWDRQseMobCadVez_fone());
}
/**
 * Every window getter calls verifierOuverte on the shared instance before returning it, so callers
 * always pass through that check instead of reading the field directly.
 */
public GWDFWIN_Inicio	getWIN_Inicio()
{
	mWD_WIN_Inicio.verifierOuverte();
	 return  mWD_WIN_Inicio;
}
public GWDFWIN_Agenda	getWIN_Agenda()
{
	mWD_WIN_Agenda.verifierOuverte();
	 return  mWD_WIN_Agenda;
}
public GWDFWIN_FecRol	getWIN_FecRol()
{
	mWD_WIN_FecRol.verifierOuverte();
	 return  mWD_WIN_FecRol;
}
public GWDFWIN_Relatorios	getWIN_Relatorios()
{
	mWD_WIN_Relatorios.verifierOuverte();
	 return  mWD_WIN_Relatorios;
}
public void initProjet()
{
	// A new string object replaces the unallocated marker. It must exist before it is registered
	// on the next line, so the global named "EndereçoIP" points at this object.
	vWD_EnderecoIP = new WDChaineU();
	super.ajouterVariableGlobale("EndereçoIP",vWD_EnderecoIP);
 	// In test mode the Wi-Fi lookup and the warning are skipped, so the global stays as the
 	// freshly created string.
 	if ((WDAPIVM.enModeTest().getBoolean() == false))
	{
	 	// The connection detail selected by the argument to wifiInfoConnexion is copied into the
	 	// global as its value.
	 	vWD_EnderecoIP.setValeur(WDAPIWiFi.wifiInfoConnexion(4));
	 	// An empty result shows the warning through GWDCPGlo.fWD_atencao. Startup is not stopped,
	 	// and the global is left holding the empty string.
	 	if (vWD_EnderecoIP.opEgal(""))
	{
	 		GWDCPGlo.fWD_atencao(new WDChaineU("Sem conexão com o Wi-Fi da Empresa."));
	}
}
}
@Override
	public  String getVersionApplication()
{
return  "0.0.457.0";
}
@Override
	public  String getNomAPK()
{
return  "BelleMobileA";
}
@Override
	public  int getIdNomApplication()
{
return  R.string.app_name;
}
@Override
	public  boolean isModeAnsi()
{
return  false;
}
@Override
	public  boolean isAffectationTableauParCopie()
{
return  true;
}
@Override
	public  String getPackageRacine()
{
return  "com.mycompany.bellemobilea";
}
@Override
	public  int getIdIconeApplication()
{
return  R.drawable.logobelleapp_2;
}
/**
 * Returns fixed design-time metrics: a 320 by 533 screen at 240 dpi, 25 for the title and system
 * bars, and 48 for the action bar.
 */
@Override
	public  int getInfoPlateforme(EWDInfoPlateforme pInfo)
{
	switch (pInfo) 
	{
case HAUTEUR_ECRAN:
 return  533;
case LARGEUR_ECRAN:
 return  320;
case DPI_ECRAN:
 return  240;
case HAUTEUR_BARRE_TITRE:
 return  25;
// This case and the default both return 0, so a caller cannot tell a zero-height bottom bar from
// an enum value that has no entry here.
case HAUTEUR_BARRE_BAS:
 return  0;
case HAUTEUR_BARRE_SYSTEME:
 return  25;
case HAUTEUR_ACTION_BAR:
 return  48;
default: return 0;
}
}
/**
 * Each call pairs a source image name with a generated R.drawable ID, and every call passes an
 * empty third argument. Names that carry a "?" suffix map to drawables whose generated names end
 * in _selector or _selector_anim, while plain names map to single drawables. Adding an image means
 * adding both the name and its R.drawable resource, or the reference will not compile.
 */
@Override
	protected  void declarerRessources()
{
ajouterFichierAssocie("IMG_CHORO_50_BRANCO.png",R.drawable.img_choro_50_branco_3,"");
ajouterFichierAssocie("IMGTRISTE.png",R.drawable.imgtriste_4,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_BREAK.PNG",R.drawable.evolution2_break_5,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_CBOX.PNG?E12_A6_Radio",R.drawable.evolution2_cbox_6_selector_anim,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.evolution2_edt_7_np3_8_8_8_8_selector,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.evolution2_select_8_np3_4_4_4_4_selector,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",R.drawable.evolution2_table_coltitle_9_np3_4_4_4_4_selector,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_ANTERIORW_45_BRANCO.PNG",R.drawable.img_anteriorw_45_branco_10,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CALENDARIO_40_BRANCO.PNG",R.drawable.img_calendario_40_branco_11,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CALENDARIO_45_BRANCO.PNG",R.drawable.img_calendario_45_branco_12,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CHORO2_80_BRANCO.PNG",R.drawable.img_choro2_80_branco_13,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_DESPERTADOR_40_BRANCO.PNG",R.drawable.img_despertador_40_branco_14,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_ESSE_SO_55_BRANCO.PNG",R.drawable.img_esse_so_55_branco_15,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_GRAFICO_40_BRANCO.PNG",R.drawable.img_grafico_40_branco_16,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_GRAVA2_45_BRANCO.PNG",R.drawable.img_grava2_45_branco_17,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_HOJE_45_BRANCO.PNG",R.drawable.img_hoje_45_branco_18,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_OK_45_BRANCO.PNG",R.drawable.img_ok_45_branco_19,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_PROXIMOW_45_BRANCO.PNG",R.drawable.img_proximow_45_branco_20,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_QUIMICA_45_BRANCO.PNG",R.drawable.img_quimica_45_branco_21,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_RINDO_80_BRANCO.PNG",R.drawable.img_rindo_80_branco_22,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_TODO_DIA_55_BRANCO.PNG",R.drawable.img_todo_dia_55_branco_23,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_VEZTELEFONE_45_BRANCO.PNG",R.drawable.img_veztelefone_45_branco_24,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_VEZ_45_BRANCO.PNG",R.drawable.img_vez_45_branco_25,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_VOLTA45_BRANCO.PNG",R.drawable.img_volta45_branco_26,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\PRIVATE-80.PNG",R.drawable.private_80_27,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\SLR BACK SIDE-60.PNG",R.drawable.slr_back_side_60_28,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\SLR60.PNG",R.drawable.slr60_29,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\WPS01520_24_1.GIF",R.drawable.wps01520_24_1_30,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\WPS15025_24_1.GIF",R.drawable.wps15025_24_1_31,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_AGUARDE_80_BRANCO.PNG",R.drawable.img_aguarde_80_branco_32,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_BUSCATODOS_45_BRANCO.PNG",R.drawable.img_buscatodos_45_branco_33,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CARRINHOCOMPRA_45_BRANCO.PNG",R.drawable.img_carrinhocompra_45_branco_34,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CARTAOCLIENTE_45_BRANCO.PNG",R.drawable.img_cartaocliente_45_branco_35,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CLIENTENOVO_45_BRANCO.PNG",R.drawable.img_clientenovo_45_branco_36,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CODBARRAS_45_BRANCO.PNG",R.drawable.img_codbarras_45_branco_37,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CONECTANDO_80_BRANCO.PNG",R.drawable.img_conectando_80_branco_38,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CONFIRMA_45_BRANCO.PNG",R.drawable.img_confirma_45_branco_39,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_HVENDAS_45_BRANCO.PNG",R.drawable.img_hvendas_45_branco_40,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_JOGANDONALIXEIRA_80_BRANCO.PNG",R.drawable.img_jogandonalixeira_80_branco_41,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_LIXEIRA_45_BRANCO.PNG",R.drawable.img_lixeira_45_branco_42,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_NAO_50_BRANCO.PNG",R.drawable.img_nao_50_branco_43,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_OK_BRANCA.PNG",R.drawable.img_ok_branca_44,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_PROCURA_40_BRANCO.PNG",R.drawable.img_procura_40_branco_45,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_PRODUTOS_45_BRANCO.PNG",R.drawable.img_produtos_45_branco_46,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_SIM_45_BRANCO.PNG",R.drawable.img_sim_45_branco_47,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_SIM_55_BRANCO.PNG",R.drawable.img_sim_55_branco_48,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_VAZIO_80_BRANCO.PNG",R.drawable.img_vazio_80_branco_49,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\CANCEL.GIF",R.drawable.cancel_50,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\CHANGE.PNG",R.drawable.change_51,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.evolution2_combo_52_np3_32_6_42_6_selector,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CALENDARIO_128_BRANCO.PNG",R.drawable.img_calendario_128_branco_53,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_DESCONECTAR_45_BRANCO.PNG",R.drawable.img_desconectar_45_branco_54,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_DESCONECTAR_80_BRANCO.PNG",R.drawable.img_desconectar_80_branco_55,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_DESLIGA_45_BRANCO.PNG",R.drawable.img_desliga_45_branco_56,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_DESLIGA_80_BRANCO.PNG",R.drawable.img_desliga_80_branco_57,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_INFO_45_BRANCO.PNG",R.drawable.img_info_45_branco_58,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_INFO_80_BRANCO.PNG",R.drawable.img_info_80_branco_59,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_IP_60_BRANCO.PNG",R.drawable.img_ip_60_branco_60,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_LIXEIRA_35_BRANCO.PNG",R.drawable.img_lixeira_35_branco_61,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\TELAAPP1024X500_2.JPG",R.drawable.telaapp1024x500_2_62,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\WPS12442B.PNG",R.drawable.wps12442b_63,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\EVOLUTION2_RADIO.PNG?E12_A6_Radio",R.drawable.evolution2_radio_64_selector_anim,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_CARRINHOCHECKOUT_70_DARK.PNG",R.drawable.img_carrinhocheckout_70_dark_65,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_GRAFICOBARRA_40_BRANCO.PNG",R.drawable.img_graficobarra_40_branco_66,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\IMG_TOTAL_40_BRANCO.PNG",R.drawable.img_total_40_branco_67,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\VST01021.GIF",R.drawable.vst01021_68,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\VST01023.GIF",R.drawable.vst01023_69,"");
ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\BELLEMOBILEA\\VST01044.GIF",R.drawable.vst01044_70,"");
}
/**
 * Day first, then month, then a four-digit year, for example "25/12/2023".
 */
@Override
	public  String getFormatMasqueDate()
{
return  "DD/MM/YYYY";
}
/**
 * Seven names separated by semicolons, starting with Monday and ending with Sunday. Anything that
 * splits this string depends on that order and count.
 */
@Override
	public  String getJourSemaine()
{
return  "segunda-feira;terça-feira;quarta-feira;quinta-feira;sexta-feira;sábado;domingo";
}
/**
 * Twelve names separated by semicolons, January through December in order.
 */
@Override
	public  String getMoisAnnee()
{
return  "janeiro;fevereiro;março;abril;maio;junho;julho;agosto;setembro;outubro;novembro;dezembro";
}
/**
 * Each of the three monetary settings returns null, so none of them supplies a value here.
 */
@Override
	public  String getSeparateurMillierMonetaire()
{
return  null;
}
@Override
	public  String getSeparateurDecimaleMonetaire()
{
return  null;
}
@Override
	public  String getSymboleMonetaire()
{
return  null;
}
	/**
	 * Calls initialiserProjet before GWDCPGlo.init, so the global procedures start on an
	 * initialised project. The pa argument is passed through unchanged, and WDLanceur supplies
	 * null.
	 */
	static void GWDPBelleMobileA_InitProjet(String[] pa)
	{
ms_Project.initialiserProjet("BelleMobileA","Android application1", pa);
		GWDCPGlo.init();
	}
/**
 * After this, ms_Project is null. Any later use of it, including WDLanceur.run, would fail with a
 * NullPointerException.
 */
protected static void GWDPBelleMobileA_TermineProjet()
{
 ms_Project = null;
}
/**
 * Its two methods are meant to run in order: init sets up the project and the global procedures,
 * then run opens the first window.
 */
public static class WDLanceur extends WDAbstractLanceur
{
public void init()
{
		GWDPBelleMobileA.GWDPBelleMobileA_InitProjet(null);
}
public void run()
{
// Opens the window registered as "WIN_Inicio" in the constructor. It depends on init having run
// first and on ms_Project not yet being cleared.
ms_Project.lancerProjet("WIN_Inicio");
}
}
}
