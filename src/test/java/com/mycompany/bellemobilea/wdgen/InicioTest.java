/*
 * Starts the app under Robolectric through the launcher activity, then checks what the start does
 * and what the global procedures show on screen. iniciar runs the activity through setup, so the
 * project's start code has run before each test inspects the project singleton
 * GWDPBelleMobileA.ms_Project and its global variables. dialogo reads the latest alert dialog as
 * one 'title|message' string. Campo and Janela are minimal field and window classes that record
 * the colours the procedures set, so the colour test can compare them afterwards.
 */
package com.mycompany.bellemobilea.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectListener;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.ElementChamp;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The start, the windows, the dialogs and the fields reached by name, through the launcher activity as a user starts
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
public class InicioTest {

	/**
	 * setup drives the activity through create, start and resume, so the start code has run when
	 * this returns; calling it again starts the app anew.
	 */
	private static ActivityController<WDActiviteLanceur> iniciar() {
		return Robolectric.buildActivity(WDActiviteLanceur.class).setup();
	}

	/**
	 * Only the most recent dialog is read, so each call must come right after the dialog it is
	 * meant to check.
	 */
	private static String dialogo() {
		ShadowAlertDialog dialogo = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		return dialogo.getTitle() + "|" + dialogo.getMessage();
	}

	/** A field that keeps the colours it is given; a radio button holds its options. */
	private static class Campo extends ElementChamp {
		final String nome;
		/**
		 * cor and fundo stay -1 until a colour is set, so an expected -1 means the procedure left
		 * that colour alone; largura is the width getLargeur reports.
		 */
		int cor = -1, fundo = -1, largura = 0;
		final List<Campo> opcoes = new ArrayList<>();

		/**
		 * pOpcoes creates that many option sub-fields, each named after the parent plus its index
		 * and with no options of its own.
		 */
		Campo(String pNome, int pOpcoes) {
			nome = pNome;
			for (int i = 0; i < pOpcoes; i++) {
				opcoes.add(new Campo(pNome + i, 0));
			}
		}

		@Override public String _getNom() { return nome; }
		@Override public String getNomType() { return "Campo"; }
		@Override public void setCouleur(int pCor) { cor = pCor; }
		@Override public void setCouleurFond(int pCor) { fundo = pCor; }
		@Override public WDEntier getOccurrence() { return new WDEntier(opcoes.size()); }
		/**
		 * Options are indexed from 1, so index 1 reads the first list element.
		 */
		@Override public WDObjet get(int pIndice) { return opcoes.get(pIndice - 1); }
		@Override public WDEntier getLargeur() { return new WDEntier(largura); }
		@Override public WDChaineU getPoliceNom() { return new WDChaineU("sans-serif"); }
		@Override public WDEntier getPoliceTaille() { return new WDEntier(10); }
	}

	private static class Janela extends WDFenetre {
		/**
		 * Fields are added in the order given, and the window lists them in that order.
		 */
		Janela(Campo... pCampos) {
			for (Campo campo : pCampos) {
				ajouterChamp(campo);
			}
		}
	}

	@Test
	public void startOnTheCompanyWifiKeepsItsAddressAndOpensWinInicio() throws Exception {
		WifiInfo conexao = ShadowWifiInfo.newInstance();
		shadowOf(conexao).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 2, 15}));
		shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(conexao);
		iniciar();
		// The global variable named 'EndereçoIP' resolves to the same object as the static field,
		// so the start code's write shows through both.
		WDObjet endereco = GWDPBelleMobileA.ms_Project.getVariableGlobale("EndereçoIP");
		assertSame(GWDPBelleMobileA.vWD_EnderecoIP, endereco);
		assertEquals("10.0.2.15", endereco.getString());
		// On this path no alert may have been shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("WIN_Inicio", GWDPBelleMobileA.ms_Project.getWIN_Inicio()._getNom());
	}

	@Test
	public void startWithoutWifiWarnsAndStillOpensWinInicio() {
		// With no connection info set, the address stays empty and the start shows a warning
		// without stopping.
		iniciar();
		assertEquals("", GWDPBelleMobileA.vWD_EnderecoIP.getString());
		assertEquals("Atenção.|Sem conexão com o Wi-Fi da Empresa.", dialogo());
		assertSame(GWDPBelleMobileA.ms_Project.mWD_WIN_Inicio, GWDPBelleMobileA.ms_Project.getWIN_Inicio());
	}

	@Test
	public void aClosedWindowRaisesTheRuntimeErrorAndEachWindowOpensByName() {
		iniciar();
		GWDPBelleMobileA projeto = GWDPBelleMobileA.ms_Project;
		// A window that has not been opened cannot be read: the attempt raises a runtime error
		// whose message names the window.
		try {
			projeto.getWIN_Agenda();
			fail();
		} catch (WDException e) {
			assertTrue(e.getMessage().contains("WIN_Agenda"));
		}
		// Windows open by name without regard to case, as 'win_inicio' shows, and the last one
		// opened becomes the current window.
		for (String janela : new String[]{"WIN_Agenda", "WIN_FecRol", "WIN_Relatorios", "win_inicio"}) {
			projeto.lancerProjet(janela);
		}
		assertSame(projeto.mWD_WIN_Agenda, projeto.getWIN_Agenda());
		assertSame(projeto.mWD_WIN_FecRol, projeto.getWIN_FecRol());
		assertSame(projeto.mWD_WIN_Relatorios, projeto.getWIN_Relatorios());
		assertSame(projeto.mWD_WIN_Inicio, WDFenetre.getFenetreEnCours());
		// A new start of the app opens WIN_Inicio alone
		iniciar();
		// After the restart, the windows opened earlier are closed again, so reading one raises
		// the error.
		try {
			projeto.getWIN_Relatorios();
			fail();
		} catch (WDException e) {
			assertTrue(e.getMessage().contains("WIN_Relatorios"));
		}
	}

	@Test
	public void attentionShowsTheMessageAndItsLinesUnderItsTitle() {
		iniciar();
		// Each extra argument becomes its own line under the first message, under the title
		// 'Atenção.'.
		GWDCPGlo.fWD_atencao(new WDChaineU("Senha Inválida."), new WDChaineU("Tente de novo."), new WDChaineU("Ou chame o gerente."));
		assertEquals("Atenção.|Senha Inválida.\nTente de novo.\nOu chame o gerente.", dialogo());
		GWDCPGlo.fWD_atencao(new WDChaineU("Sem Autorização."));
		assertEquals("Atenção.|Sem Autorização.", dialogo());
	}

	@Test
	public void applyColoursGivesTheWindowAndEachFieldTheColoursOfSisCon() {
		WDActiviteLanceur atividade = iniciar().get();
		// The colours come from SisCon's first record. The screen background 255 shows as opaque
		// red 0xFFFF0000 on the content view, so 255 in the low byte is read as red.
		WDBaseHF.getBase().execSQL("INSERT INTO SisCon (CorFundoTela, CorFundoAlerta, CorFundoBotoes, CorTextoDigitado, CorFundoTxtDigitado, CorLabel) VALUES (255, 2, 3, 4, 5, 6)");
		// hLitPremier loads that record, so its items hold the colours the procedure reads.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("SisCon"));
		// The prefix of each field's name decides which colours apply, and the lower-case 'cmb'
		// prefix is matched too.
		Campo[] campos = {new Campo("ALE_Aviso", 0), new Campo("BAX_Fundo", 0), new Campo("BTN_Ok", 0), new Campo("BAR_Menu", 0),
				new Campo("EDT_Nome", 0), new Campo("CHB_Lembrar", 0), new Campo("CAP_Titulo", 0), new Campo("cmb_Lista", 0),
				new Campo("TIT_Topo", 0), new Campo("RAD_Tipo", 2), new Campo("IMG_Logo", 0)};
		GWDPBelleMobileA.ms_Project.ajouterFenetre("WIN_Cores", new Janela(campos));
		GWDPBelleMobileA.ms_Project.lancerProjet("WIN_Cores");
		GWDCPGlo.fWD_aplicarCores(new WDChaineU("WIN_Cores"));
		ViewGroup conteudo = atividade.findViewById(android.R.id.content);
		assertEquals(0xFFFF0000, ((ColorDrawable) conteudo.getChildAt(0).getBackground()).getColor());
		// Each pair is {text colour, background}. ALE gets the alert background 2 and BAX the
		// screen background 255. BTN, BAR and TIT get the button background 3, EDT and cmb get the
		// typed text and its background 4 and 5, and CHB and CAP get the label colour 6. RAD and
		// IMG get nothing themselves.
		int[][] esperadas = {{-1, 2}, {-1, 255}, {-1, 3}, {-1, 3}, {4, 5}, {6, -1}, {6, -1}, {4, 5}, {-1, 3}, {-1, -1}, {-1, -1}};
		for (int i = 0; i < campos.length; i++) {
			assertEquals(campos[i].nome, esperadas[i][0], campos[i].cor);
			assertEquals(campos[i].nome, esperadas[i][1], campos[i].fundo);
		}
		// The radio button's label colour 6 goes to each of its options instead of to the button.
		assertEquals(6, campos[9].opcoes.get(0).cor);
		assertEquals(6, campos[9].opcoes.get(1).cor);
		assertEquals("", WDAPIDivers.enumereChamp(new WDChaineU("WIN_Cores"), 12).getString());
	}

	@Test
	public void textWidthIsTheLongestStartThatFitsTheField() {
		iniciar();
		Campo campo = new Campo("EDT_Cliente", 0);
		String texto = "Maria Aparecida dos Santos Oliveira, cliente desde 2015, prefere atendimento pela manhã";
		campo.largura = 60;
		// The result is a character count: the text up to it measures under 52 for a field 60
		// wide, and one more character reaches 52.
		int tamanho = GWDCPGlo.fWD_calcularLarguraTexto(new WDChaineU(texto), campo).getInt();
		assertTrue(tamanho > 1 && tamanho < texto.length());
		assertTrue(WDAPIDivers.texteLargeur(campo, texto.substring(0, tamanho)).getInt() < 52);
		assertTrue(WDAPIDivers.texteLargeur(campo, texto.substring(0, tamanho + 1)).getInt() >= 52);
		campo.largura = 9;
		// At width 9 only one character is counted, and at width 8 the whole text length comes
		// back.
		assertEquals(1, GWDCPGlo.fWD_calcularLarguraTexto(new WDChaineU(texto), campo).getInt());
		campo.largura = 8;
		assertEquals(texto.length(), GWDCPGlo.fWD_calcularLarguraTexto(new WDChaineU(texto), campo).getInt());
	}

	@Test
	public void closingTheAppTellsTheProjectsListeners() {
		ActivityController<WDActiviteLanceur> aplicativo = iniciar();
		List<String> avisos = new ArrayList<>();
		GWDPBelleMobileA.ms_Project.ajouterListener(new ProjectListener() {
			@Override public void onFermetureProjet() { avisos.add("fechado"); }
			@Override public void onChangementTitre(String pNouveauTitre) { }
			@Override public void onLowMemory() { }
		});
		// Pausing and stopping leave the project open; only finishing and destroying the activity
		// closes it, and the listener is told once.
		aplicativo.pause().stop();
		assertTrue(avisos.isEmpty());
		aplicativo.get().finish();
		aplicativo.destroy();
		assertEquals("[fechado]", avisos.toString());
	}
}
