/*
 * Checks GWDCPGlo procedures on a freshly launched app. Each test puts its rows straight into
 * SQLite and loads configuration records where they are needed. It then checks the returned
 * strings, the latest alert dialog and rows read back with SQL. Tests that need the server start
 * ServidorSalao in a temporary folder.
 */
package com.mycompany.bellemobilea.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mycompany.bellemobilea.ServidorSalao;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * GWDCPGlo's procedures that read and write the database, on the started app, with the server stand-in where the
 * server is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class DadosTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	private SQLiteDatabase base;
	/**
	 * Stays null unless a test starts the server, and the after-hook stops the server only then.
	 */
	private ServidorSalao servidor = null;

	@Before
	public void iniciar() {
		Robolectric.buildActivity(WDActiviteLanceur.class).setup();
		// Clears the last dialog so that dialogo sees only the dialogs this test shows.
		ShadowAlertDialog.reset();
		base = WDBaseHF.getBase();
	}

	@After
	public void parar() throws InterruptedException {
		if (servidor != null) {
			servidor.parar();
		}
	}

	private static WDObjet s(String pTexto) {
		return new WDChaineU(pTexto);
	}

	private static String dialogo() {
		// Only the latest dialog counts: a message shown earlier stays here until a reset or a
		// newer dialog replaces it.
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private String ler(String pSql) {
		try (Cursor linha = base.rawQuery(pSql, null)) {
			// Gives the first column of the first row, or null when the query finds no row.
			return linha.moveToFirst() ? linha.getString(0) : null;
		}
	}

	/** The app reads the first record of SisCon, MobMensag and LocConfig before it needs them. */
	private static void lerConfiguracao(String pArquivo) {
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(pArquivo));
	}

	@Test
	public void productsAreFoundByBarCodeAmongTheBranchsProducts() {
		// Product codes start with the two-digit branch: 789001 exists for branches 01 and 02, but
		// 789002 exists only as 0100008, so branch 02 gets '~' and a dialog.
		base.execSQL("INSERT INTO MobCadPro (CODPRO, CODBARRA, TIPPRO) VALUES ('0100007', '789001', 'P'), ('0200001', '789001', 'P'), ('0100008', '789002', 'S')");
		assertEquals("0100007", GWDCPGlo.fWD_lerProdutoPorCodBarras(s("01"), s("789001")).getString());
		assertEquals("0200001", GWDCPGlo.fWD_lerProdutoPorCodBarras(s("02"), s("789001")).getString());
		assertEquals("0100008", GWDCPGlo.fWD_lerProdutoPorCodBarras(s("01"), s("789002")).getString());
		assertEquals(null, dialogo());
		assertEquals("~", GWDCPGlo.fWD_lerProdutoPorCodBarras(s("02"), s("789002")).getString());
		assertEquals("Este Produto não está no Cadastro.", dialogo());
	}

	@Test
	public void clientsComeBackByFirstNameAskingTheServerForThoseNotCopiedYet() {
		servidor = ServidorSalao.iniciar(pasta.getRoot());
		base.execSQL("INSERT INTO MobCadCli2 (CodCli, NomCli) VALUES ('123', 'Maria da Silva')");
		base.execSQL("INSERT INTO MobCadCli (CODCLI, NOMCLI) VALUES ('456', 'Joana Prado')");
		base.execSQL("INSERT INTO LocConfig (CodAparelho) VALUES ('APARELHO')");
		lerConfiguracao("LocConfig");
		assertEquals("0", GWDCPGlo.fWD_lerCliente(s("0")).getString());
		assertEquals("Avulso", GWDCPGlo.fWD_lerCliente(s("Avulso")).getString());
		// 123 is found in MobCadCli2 and only the first word of its name comes back; the codes 0
		// and Avulso come back unchanged.
		assertEquals("Maria", GWDCPGlo.fWD_lerCliente(s("123")).getString());
		// These pin extraitChaine for a text without the separator: asking for the second word
		// gives '', and asking for the first gives the whole text.
		assertEquals("", WDAPIChaine.extraitChaine(s("Maria"), 2, s(" ")).getString());
		assertEquals("Ana", WDAPIChaine.extraitChaine(s("Ana"), 1, s(".")).getString());
		// 456 exists only in MobCadCli: the lookup copies the full name into MobCadCli2 and leaves
		// a processed, successful trigger row that carries the device code.
		assertEquals("Joana", GWDCPGlo.fWD_lerCliente(s("456")).getString());
		assertEquals("Joana Prado", ler("SELECT NomCli FROM MobCadCli2 WHERE CodCli = '456'"));
		assertEquals("APARELHO", ler("SELECT CodAparelho FROM SisTrigger_ManutencaoClientes WHERE CodCli = '456' AND ProcessadoTrigger = 1 AND ResultadoOK = 1"));
		// 789 exists nowhere, so the code itself comes back and its trigger row records
		// ResultadoOK 0.
		assertEquals("789", GWDCPGlo.fWD_lerCliente(s("789")).getString());
		assertEquals("0", ler("SELECT ResultadoOK FROM SisTrigger_ManutencaoClientes WHERE CodCli = '789' AND ProcessadoTrigger = 1"));
	}

	@Test
	public void servicesComeBackByNameCutToTheConfiguredLength() {
		base.execSQL("INSERT INTO MobMensag (TamNomSePr) VALUES (5)");
		base.execSQL("INSERT INTO MobCadPro (CODPRO, NOMPRO) VALUES ('123', 'Escova Progressiva'), ('124', 'Corte')");
		lerConfiguracao("MobMensag");
		// TamNomSePr 5 cuts 'Escova Progressiva' to 'Escov' and keeps the five-letter 'Corte',
		// while unknown codes come back as given.
		assertEquals("Escov", GWDCPGlo.fWD_lerServico(s("123")).getString());
		assertEquals("Corte", GWDCPGlo.fWD_lerServico(s("124")).getString());
		assertEquals("999", GWDCPGlo.fWD_lerServico(s("999")).getString());
		assertEquals("0", GWDCPGlo.fWD_lerServico(s("0")).getString());
	}

	private static boolean validar(String pUsuario, String pSenha, String pPermissao, boolean pGravar) {
		return GWDCPGlo.fWD_validarUsuario(s(pUsuario), s(pSenha), s(pPermissao), new WDBooleen(pGravar)).getBoolean();
	}

	@Test
	public void usersAreCheckedByPasswordAndPermission() {
		// All three users share one password, stored already formatted as fWD_formatarSenhaUsuario
		// returns it.
		String senha = GWDCPGlo.fWD_formatarSenhaUsuario(s("abc123")).getString();
		// In the permission columns, A2 passes for 'S' and fails for 'N', and A23 passes for 'V'
		// and 'C' and fails for 'X', as the asserts below check.
		base.execSQL("INSERT INTO MobSenha (ACOD, ASENHA, ACODPROF, A2, A23) VALUES ('ana', ?, 'P1', 'S', 'V'), ('bia', ?, 'P9', 'N', 'C'), ('caio', ?, 'P1', 'S', 'X')",
				new Object[]{senha, senha, senha});
		base.execSQL("INSERT INTO MobProfissional (Pr_Cod, Pr_Nome) VALUES ('P1', 'Ana Lima')");
		base.execSQL("INSERT INTO LocConfig (IdConfig, CodUsuario, Senha) VALUES (1, 'antigo', 'x')");
		assertFalse(validar("zeca", "abc123", "LOGIN", true));
		assertEquals("Usuário não Localizado.", dialogo());
		assertFalse(validar("ana", "abc124", "LOGIN", true));
		assertEquals("Senha Inválida.", dialogo());
		assertTrue(validar("ana", "abc123", "LOGIN", true));
		// The remembered password is kept in the form MobSenha holds, never as typed
		assertEquals("ana|" + senha, ler("SELECT CodUsuario || '|' || Senha FROM LocConfig WHERE IdConfig = 1"));
		assertEquals("P1", GWDCPGlo.vWD_CodProfAtual.getString());
		assertEquals("Ana Lima", GWDCPGlo.vWD_NomProfAtual.getString());
		// A login that doesn't save clears both remembered fields, which then read back as '|'.
		assertTrue(validar("bia", "abc123", "LOGIN", false));
		assertEquals("|", ler("SELECT CodUsuario || '|' || Senha FROM LocConfig WHERE IdConfig = 1"));
		// Bia's row names P9, which has no MobProfissional row; after her login the current code
		// reads empty.
		assertEquals("", GWDCPGlo.vWD_CodProfAtual.getString());
		assertTrue(validar("ana", "abc123", "A2", false));
		assertFalse(validar("bia", "abc123", "A2", false));
		assertEquals("Sem Autorização.", dialogo());
		assertTrue(validar("ana", "abc123", "A23", false));
		assertTrue(validar("bia", "abc123", "A23", false));
		// Without this reset, the earlier 'Sem Autorização.' would still be the latest dialog, and
		// the next assert would pass even if no new dialog were shown.
		ShadowAlertDialog.reset();
		assertFalse(validar("caio", "abc123", "A23", false));
		assertEquals("Sem Autorização.", dialogo());
	}

	@Test
	public void logLinesReachTheServersLogWithTheirDateTime() {
		// Taken before the call, so the logged date-time can be checked not to precede it.
		String antes = WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()).getString();
		GWDCPGlo.fWD_gravarLogNoServer(s("sincronizado"));
		assertEquals("MOBILE: sincronizado", ler("SELECT Texto FROM SisLog"));
		String dataHora = ler("SELECT DtHo FROM SisLog");
		assertTrue(dataHora, dataHora.matches("\\d{17}") && dataHora.startsWith(WDAPIDate.dateDuJour().getString()) && dataHora.compareTo(antes) >= 0);
	}

	@Test
	public void theServerDeletesAFileItHoldsAndSaysSo() throws Exception {
		servidor = ServidorSalao.iniciar(pasta.getRoot());
		base.execSQL("INSERT INTO SisCon (TempMaxEspera) VALUES (5)");
		lerConfiguracao("SisCon");
		// The file is created in the folder the server was started on, so the deletion can be seen
		// on disk.
		File relatorio = pasta.newFile("relatorio.txt");
		assertTrue(GWDCPGlo.fWD_excluirArquivoNoServidor(s("relatorio.txt")).getBoolean());
		assertFalse(relatorio.exists());
		// The wait's stopwatch stopped when the server answered
		long espera = WDAPIVM.chronoValeur(1).getLong();
		Thread.sleep(20);
		assertEquals(espera, WDAPIVM.chronoValeur(1).getLong());
		// Once the file is gone, a second deletion reports false.
		assertFalse(GWDCPGlo.fWD_excluirArquivoNoServidor(s("relatorio.txt")).getBoolean());
	}

	@Test
	public void withNoServerTheDeletionGivesUpAfterTheWaitLimit() {
		base.execSQL("INSERT INTO SisCon (TempMaxEspera) VALUES (0)");
		lerConfiguracao("SisCon");
		long inicio = System.nanoTime();
		assertFalse(GWDCPGlo.fWD_excluirArquivoNoServidor(s("relatorio.txt")).getBoolean());
		long segundos = (System.nanoTime() - inicio) / 1000000000L;
		// Whole seconds are truncated, so 1.6 s counts as 1: the call must take at least one
		// second and less than three, even with a limit of 0.
		assertTrue(segundos >= 1 && segundos < 3);
	}
}
