/*
 * Starts the app under Robolectric so its SQLite database exists, fills the tables with a small
 * fixed set of rows, then runs the project's queries by name and checks their rows. executar sets
 * each named parameter as an item of the query, runs it and returns every row as the chosen
 * columns joined by commas, where an SQL NULL shows as 'null'. ler reads the first column of raw
 * SQL straight from the database, to check what the update and delete queries wrote. The last
 * tests read a query's first row into its items, and add, search and modify records of the data
 * files directly.
 */
package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The project's eighteen queries run by name on the app's database, and the rules of the data files beneath them.
 */
@RunWith(RobolectricTestRunner.class)
public class RequetesTest {

	/**
	 * The started app's database, fetched again in iniciar before each test.
	 */
	private SQLiteDatabase base;

	private void inserir(String pTabela, String pColunas, Object... pValores) {
		// The column count sets how many values make one row: pValores is cut into rows of n, so
		// three columns with nine values insert three rows, each bound through '?' arguments.
		int n = pColunas.split(",").length;
		for (int i = 0; i < pValores.length; i += n) {
			base.execSQL("INSERT INTO " + pTabela + " (" + pColunas + ") VALUES (" + "?,".repeat(n - 1) + "?)", Arrays.copyOfRange(pValores, i, i + n));
		}
	}

	@Before
	public void iniciar() {
		// Starting the launcher creates the app's database before any rows are inserted.
		Robolectric.buildActivity(WDActiviteLanceur.class).setup();
		base = WDBaseHF.getBase();
		inserir("MobCadCli", "CODCLI,NOMCLI", "123", "Maria da Silva", "124", "Ana Souza");
		// The second AP1 pending row refers to client 999, which has no MobCadCli row.
		inserir("MobRolPend", "CodAparelho,PenNrol,PenCodC", "AP1", 10, "123", "AP1", 11, "999", "AP2", 12, "123");
		inserir("MobProfissional", "Pr_Cod,Pr_Nome,Pr_Funcao", "P1", "Ana Lima", "CAB", "P2", "Bruno Dias", "CAB", "P3", "Carla", "MAN");
		inserir("MobSenha", "ACOD,ACODPROF,A94", "ana", "P1", "1");
		inserir("MobFuncao", "Pr_Funcao,Ordem", "MAN", 2, "ESC", 10, "CAB", 1);
		// There are four rows: A and B on AP1 cart 1, with IncluidoMob 1 and 0; C on AP1 cart 2;
		// and D on AP2.
		inserir("MobCadSer", "CodAparelho,PenCart,CODPRO,Confirmado,IncluidoMob,GerarTxt", "AP1", 1, "A", 1, 1, 0, "AP1", 1, "B", 1, 0, 0,
				"AP1", 2, "C", 1, 1, 0, "AP2", 1, "D", 1, 1, 0);
		inserir("MobProfiFamilia", "FamilPro,Pr_Cod", "COR", "P1", "ALI", "P1", "ESC", "P2");
		inserir("MobFamilia", "FamilPro", "COR", "ALI");
		inserir("MobCadPro", "TIPPRO,FAMILPRO,NOMPRO,CODPRO,CODBARRA", "P", "COR", "Tinta", "0100001", "789001", "P", "COR", "Shampoo", "0100002", "789002",
				"S", "ESC", "Escova", "0100003", "", "P", "COR", "Tinta B", "0200001", "789001", "P", "ALI", "Alisante", "0100004", "789004");
		inserir("MobBloqueio", "CodAparelho,BL_COD,BL_HOR,BL_SEM", "AP1", "P1", "1000", 2, "AP1", "P1", "0900", 2, "AP1", "P1", "0800", 3, "AP1", "P2", "0700", 1);
		// CATEG takes the values '2', '0', 'x', '3', '1' and '-1', covering positive, zero,
		// non-numeric and negative categories. P9 has no professional row, and the '1' row is the
		// only one on branch 02.
		inserir("MobCadVez", "CodAparelho,FILIAL,CODPROF,CATEG", "AP1", "01", "P1", "2", "AP1", "01", "P1", "0", "AP1", "01", "P2", "x",
				"AP1", "01", "P9", "3", "AP1", "02", "P1", "1", "AP1", "01", "P1", "-1");
		inserir("MobHorariosCliente", "CodAparelho,CodCliente,Data,Hora,CodProf", "AP1", "123", "20240307", "1000", "P7", "AP1", "123", "20240307", "0900", "P1",
				"AP1", "124", "20240307", "0800", "P1");
		inserir("MobAgPri", "CodAparelho,AG_COD,AG_DATA,AG_0700A", "AP1", "P1", "20240305", "Maria", "AP1", "P1", "20240310", "Ana", "AP1", "P2", "20240306", "Bia");
		inserir("MobAgPri3", "CodAparelho,AG_COD,AG_DATA,AG_HIST", "AP1", "P1", "20240306", "h1", "AP1", "P1", "20240229", "h2");
		inserir("MobRelatorio", "IdGerarRelatorio,NroRol", 7, 2, 8, 3, 7, 1);
		inserir("LocIP", "IP", "servidor-a", "servidor-b");
	}

	/** Runs the query by name with its parameters (name, value, …) and gives its rows, each as its columns' values. */
	private static List<String> executar(String pConsulta, String pColunas, String... pParametros) {
		// A query is also reachable as a data file by its name, and its parameters are items of
		// it, so setting an item's value sets the parameter.
		WDRequeteHF requete = WDAPIHF.getRequeteSansCasseNiAccent(pConsulta);
		for (int i = 0; i < pParametros.length; i += 2) {
			WDAPIHF.getFichierSansCasseNiAccent(pConsulta).getRubriqueSansCasseNiAccent(pParametros[i]).setValeur(pParametros[i + 1]);
		}
		WDAPIHF.hExecuteRequete(requete);
		List<String> linhas = new ArrayList<>();
		// The null check lets queries without a result set, such as the update and delete ones,
		// return an empty list.
		for (Cursor linha = requete.resultat; linha != null && linha.moveToNext(); ) {
			List<String> valores = new ArrayList<>();
			for (String coluna : pColunas.split(",")) {
				// getColumnIndexOrThrow fails on a column the query does not return, so a wrong
				// column name stops the test.
				valores.add(linha.getString(linha.getColumnIndexOrThrow(coluna)));
			}
			linhas.add(String.join(",", valores));
		}
		return linhas;
	}

	private List<String> ler(String pSql) {
		List<String> linhas = new ArrayList<>();
		// try-with-resources closes the cursor; only column 0 of each row is kept.
		try (Cursor linha = base.rawQuery(pSql, null)) {
			while (linha.moveToNext()) {
				linhas.add(linha.getString(0));
			}
		}
		return linhas;
	}

	@Test
	public void eachQueryRunsByNameWithItsParameters() {
		// Each case gives the query name, the columns to read, the parameters as name and value
		// pairs, and the expected rows joined by '|'. In QseMobCadPro, pFamilPro 'CO' still
		// matches family COR, and a call with no parameters returns all five products. In
		// QseMobCadVez only CATEG '2' with a known professional and branch 01 remains, while the
		// fone variant keeps '0' and 'x'.
		Object[][] casos = {
			// The client-less pending row comes back, sorted first by its missing name
			{"QseMobRelPend_CodAparelho", "PenNrol,NOMCLI", new String[]{"pCodAparelho", "AP1"}, "11,null|10,Maria da Silva"},
			{"QseMobProfissional", "Pr_Nome,A94", new String[]{"pFuncao", "CAB"}, "Ana Lima,1|Bruno Dias,null"},
			{"QseMobFuncao", "Pr_Funcao", new String[]{}, "CAB|MAN|ESC"},
			{"QseMobCadSer", "CODPRO", new String[]{"pCodAparelho", "AP1"}, "C|B|A"},
			{"QseMobProfiFamilia", "FamilPro", new String[]{"pProfCod", "P1"}, "ALI|COR"},
			{"QseMobFamilia", "FamilPro", new String[]{}, "ALI|COR"},
			{"QseMobCadPro", "NomPro", new String[]{"pTipPro", "P", "pFamilPro", "CO", "pCodPro_Filial", "01", "pCodPro", "0100002", "pCodBarra", "789002"}, "Shampoo"},
			{"QseMobCadPro", "CodPro", new String[]{"pCodPro_Filial", "01", "pCodBarra", "789001"}, "0100001"},
			{"QseMobCadPro", "NomPro", new String[]{"pTipPro", "P", "pFamilPro", "CO"}, "Shampoo|Tinta|Tinta B"},
			{"QseMobCadPro", "NomPro", new String[]{}, "Alisante|Escova|Shampoo|Tinta|Tinta B"},
			{"QseMobCadPro_familia", "TipPro,FamilPro", new String[]{"pTipPro", "P", "PCodPro_filial", "01"}, "P,ALI|P,COR"},
			{"QseMobBloqueio", "BL_SEM,BL_HOR", new String[]{"pCodAparelho", "AP1", "pCodProf", "P1"}, "2,0900|2,1000|3,0800"},
			// The SQL text: professionals must exist, WL.Val(CATEG) > 0 here and = 0 below
			{"QseMobCadVez", "CATEG,Pr_Nome,ValorCategoria", new String[]{"pCodAparelho", "AP1", "pFilial", "01"}, "2,Ana Lima,2"},
			{"QseMobCadVez_fone", "CATEG,Pr_Nome", new String[]{"pCodAparelho", "AP1", "pFilial", "01"}, "0,Ana Lima|x,Bruno Dias"},
			{"QseMobHorariosCliente", "Hora,Pr_Nome", new String[]{"pCodAparelho", "AP1", "pCodCliente", "123", "pData", "20240307", "pHora", "1000"}, "1000,null"},
			{"QseMobHorariosCliente", "Hora,Pr_Nome", new String[]{"pCodAparelho", "AP1", "pCodCliente", "123"}, "0900,Ana Lima|1000,null"},
			{"QseMobAgPri", "AG_DATA,AG_0700A", new String[]{"pCodAparelho", "AP1", "pCodProf", "P1", "pDataIni", "20240301", "pDataFim", "20240307"}, "20240305,Maria"},
			{"QseMobAgPri", "AG_0700A", new String[]{"pCodAparelho", "AP1", "pCodProf", "P1", "pDataIni", "20240301"}, "Maria|Ana"},
			{"QseMobAgPri3", "AG_HIST", new String[]{"pCodAparelho", "AP1", "pCodProf", "P1", "pDataIni", "20240301", "pDataFim", "20240306"}, "h1"},
			{"QseMobRelatorio", "NroRol", new String[]{"pIdGerarRelatorio", "7"}, "2|1"},
			{"QseLocIP", "IP", new String[]{}, "servidor-b|servidor-a"},
		};
		for (Object[] caso : casos) {
			// The assertion message names the query and its parameters, so a failing case can be
			// found.
			assertEquals(caso[0] + Arrays.toString((String[]) caso[2]), caso[3], String.join("|", executar((String) caso[0], (String) caso[1], (String[]) caso[2])));
		}
		// A is the only AP1 cart 1 row with IncluidoMob 1, and after the update only it has
		// GerarTxt 1; all four rows remain.
		executar("Qupd_MobCadSer", "", "pCodAparelho", "AP1", "pPenCart", "1");
		assertEquals("[A, B, C, D]", ler("SELECT CODPRO FROM MobCadSer ORDER BY CODPRO").toString());
		assertEquals("[A]", ler("SELECT CODPRO FROM MobCadSer WHERE GerarTxt = 1").toString());
		// The delete removes C alone: it is AP1's only row outside cart 1, and D belongs to AP2.
		executar("QexMobCadSer_itensAntigos", "", "pCodAparelho", "AP1", "pPenCart", "1");
		assertEquals("[A, B, D]", ler("SELECT CODPRO FROM MobCadSer ORDER BY CODPRO").toString());
	}

	@Test
	public void aParameterCountsOnlyForTheRunItWasGivenTo() {
		// Query and parameter names match regardless of case, and the barcode set in the first run
		// does not carry over, so the second run returns all five products.
		assertEquals(1, executar("qsemobcadpro", "NomPro", "pcodbarra", "789004").size());
		assertEquals(5, executar("QSEMOBCADPRO", "NomPro").size());
		// A parameter the SQL text names but that is not given matches nothing
		assertEquals(0, executar("QseMobCadVez", "CATEG", "pCodAparelho", "AP1").size());
	}

	@Test
	public void firstRowReadsIntoTheQuerysItemsAndOutOfRangeWhenThereIsNone() {
		WDRequeteHF requete = WDAPIHF.getRequeteSansCasseNiAccent("QseMobBloqueio");
		// The query object is the same one found as a data file by its name in any case.
		assertSame(requete, WDAPIHF.getFichierSansCasseNiAccent("QSEMOBBLOQUEIO"));
		executar("QseMobBloqueio", "BL_HOR", "pCodAparelho", "AP1", "pCodProf", "P2");
		// hLitPremier loads the first row into the query's items, read back here by a lower-case
		// item name; P2 has one blocking row, at 0700.
		WDAPIHF.hLitPremier(requete);
		assertFalse(WDAPIHF.hEnDehors().getBoolean());
		assertEquals("0700", requete.getRubriqueSansCasseNiAccent("bl_hor").getString());
		// After hLibereRequete the result is gone, so a new first read is out of range, and a run
		// for AP9, which has no rows, behaves the same.
		WDAPIHF.hLibereRequete(requete);
		WDAPIHF.hLitPremier(requete);
		assertTrue(WDAPIHF.hEnDehors().getBoolean());
		executar("QseMobBloqueio", "BL_HOR", "pCodAparelho", "AP9");
		WDAPIHF.hLitPremier(requete);
		assertTrue(WDAPIHF.hEnDehors().getBoolean());
	}

	@Test
	public void dataFilesStoreTheirItemsByTypeAndReadThemBack() {
		// File names match without regard to case or accents, so 'MóbRolPênd' and 'mobrolpend'
		// give the same object.
		HFRecord rolPend = WDAPIHF.getFichierSansCasseNiAccent("MóbRolPênd");
		assertSame(rolPend, WDAPIHF.getFichierSansCasseNiAccent("mobrolpend"));
		// The buffer is reset before the items of the new row are set.
		WDAPIHF.hRaz(rolPend);
		rolPend.getRubriqueSansCasseNiAccent("PenData").setValeur(new WDDate("20240307"));
		rolPend.getRubriqueSansCasseNiAccent("PenNrol").setValeur("42");
		WDAPIHF.hAjoute(rolPend);
		// The new row gets identifier 4, the next after the three rows inserted in iniciar, and
		// the item holds it after hAjoute.
		assertEquals(4, rolPend.getRubriqueSansCasseNiAccent("IdRolPend").getInt());
		// The date is stored as YYYYMMDD text.
		assertEquals("[20240307]", ler("SELECT PenData FROM MobRolPend WHERE IdRolPend = 4").toString());
		HFRecord vez = WDAPIHF.getFichierSansCasseNiAccent("MobCadVez");
		// Searching CATEG for PenNrol's value '42' finds nothing. Searching for '1' finds the
		// single branch 02 row, which hModifie then updates.
		WDAPIHF.hLitRecherchePremier(vez, WDAPIHF.getRubriqueSansCasseNiAccent("CATEG"), rolPend.getRubriqueSansCasseNiAccent("PenNrol"));
		assertFalse(WDAPIHF.hTrouve().getBoolean());
		WDAPIHF.hLitRecherchePremier(vez, WDAPIHF.getRubriqueSansCasseNiAccent("CATEG"), new WDChaineU("1"));
		assertTrue(WDAPIHF.hTrouve().getBoolean());
		vez.getRubriqueSansCasseNiAccent("Ausente").setValeur("1");
		WDAPIHF.hModifie(vez);
		// Only that row has AUSENTE 1 afterwards, so hModifie changed just the record found.
		assertEquals("[1]", ler("SELECT AUSENTE FROM MobCadVez WHERE FILIAL = '02'").toString());
		assertEquals(1, DatabaseUtils.queryNumEntries(base, "MobCadVez", "AUSENTE = 1"));
		// Unknown items and unknown files each raise a runtime error that names them.
		try {
			vez.getRubriqueSansCasseNiAccent("Inexistente");
			fail();
		} catch (WDException e) {
			assertTrue(e.getMessage().contains("Inexistente"));
		}
		try {
			WDAPIHF.getFichierSansCasseNiAccent("MobNada");
			fail();
		} catch (WDException e) {
			assertTrue(e.getMessage().contains("MobNada"));
		}
	}
}
