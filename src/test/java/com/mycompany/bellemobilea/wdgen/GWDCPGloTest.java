/*
 * Calls the procedures of GWDCPGlo that need neither database nor screen, passing the same value
 * wrappers the app passes, and checks each result as a string, integer or boolean. Most inputs go
 * through the helper s, which wraps plain text as a Unicode string. The week-number test reuses
 * the same two date objects across calls, so each assertion on them sees what the latest call
 * wrote into them. The birthday and device-code tests depend on the clock, so they build their
 * expected values from today's date or check only the shape of the result and that it changes.
 */
package com.mycompany.bellemobilea.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;

/**
 * GWDCPGlo's procedures that compute without the database or the screen, called as the app calls them.
 */
public class GWDCPGloTest {

	/**
	 * Wraps a Java string in the Unicode string value that every procedure here takes as its
	 * argument.
	 */
	private static WDObjet s(String pTexte) {
		return new WDChaineU(pTexte);
	}

	@Test
	public void passwordsBecomeTheirFirstSixAsciiCodesReordered() {
		// Worked case: the ASCII codes of 'abc123' are 097 098 099 049 050 051, each padded to
		// three digits, and the expected result lists them in the order third, fourth, fifth,
		// second, sixth, first.
		assertEquals("099049050098051097", GWDCPGlo.fWD_formatarSenhaUsuario(s("abc123")).getString());
		// A two-letter password fills only the slots of its first and second characters, and each
		// missing character gives 000.
		assertEquals("000000000098000097", GWDCPGlo.fWD_formatarSenhaUsuario(s("ab")).getString());
		// Characters after the sixth are ignored, so the result equals that of 'abc123'.
		assertEquals("099049050098051097", GWDCPGlo.fWD_formatarSenhaUsuario(s("abc123xyz")).getString());
	}

	@Test
	public void leadingDigitsAndDigitTest() {
		// Digits are kept only up to the first non-digit, so '123ab4' stops at 'a' and the later 4
		// is dropped.
		assertEquals("123", GWDCPGlo.fWD_soAlgarismosIniciais(s("123ab4")).getString());
		assertEquals("", GWDCPGlo.fWD_soAlgarismosIniciais(s("x1")).getString());
		assertEquals("42", GWDCPGlo.fWD_soAlgarismosIniciais(s("42")).getString());
		// Only the first character is tested, so '5x' counts as a digit and the empty string does
		// not.
		assertTrue(GWDCPGlo.fWD_eAlgarismo(s("5x")).getBoolean());
		assertFalse(GWDCPGlo.fWD_eAlgarismo(s("x")).getBoolean());
		assertFalse(GWDCPGlo.fWD_eAlgarismo(s("")).getBoolean());
	}

	@Test
	public void professionalAndProductCodesArePaddedAfterTheBranch() {
		// '0123' gives '01123' and the trimmed ' 01007 ' gives '01007'; both results are five
		// characters and start with the branch '01'.
		assertEquals("01123", GWDCPGlo.fWD_formatarCodigoProf(s("0123")).getString());
		assertEquals("01007", GWDCPGlo.fWD_formatarCodigoProf(s(" 01007 ")).getString());
		// A value holding only the two branch digits has no code after it and gives empty text.
		assertEquals("", GWDCPGlo.fWD_formatarCodigoProf(s("01")).getString());
		assertEquals("010112", GWDCPGlo.fWD_formatarCodigoProd(s("0112")).getString());
		// With the second argument true, the bare branch '01' comes back unchanged. The next call
		// shows that without the flag the same input gives empty text, and a one-character input
		// stays empty even with true.
		assertEquals("01", GWDCPGlo.fWD_formatarCodigoProd(s("01"), new WDBooleen(true)).getString());
		assertEquals("", GWDCPGlo.fWD_formatarCodigoProd(s("01")).getString());
		assertEquals("", GWDCPGlo.fWD_formatarCodigoProd(s("1"), new WDBooleen(true)).getString());
	}

	@Test
	public void weekdaysMonthsAndDatesInWords() {
		// Weekday numbers run from 1 for Monday to 7 for Sunday, and 8 falls outside and gives an
		// empty name.
		assertEquals("Segunda", GWDCPGlo.fWD_extensoDiaSemana(new WDEntier(1)).getString());
		assertEquals("Domingo", GWDCPGlo.fWD_extensoDiaSemana(new WDEntier(7)).getString());
		assertEquals("", GWDCPGlo.fWD_extensoDiaSemana(new WDEntier(8)).getString());
		// Month names are in Portuguese with the accent kept, and month 0 gives empty text.
		assertEquals("Março", GWDCPGlo.fWD_extensoMes(new WDEntier(3)).getString());
		assertEquals("Dezembro", GWDCPGlo.fWD_extensoMes(new WDEntier(12)).getString());
		assertEquals("", GWDCPGlo.fWD_extensoMes(new WDEntier(0)).getString());
		// The date in words accepts either a date value or a string in YYYYMMDD form, and both
		// give the same text.
		assertEquals("7 de Março de 2024", GWDCPGlo.fWD_extensoData(new WDDate("20240307")).getString());
		assertEquals("7 de Março de 2024", GWDCPGlo.fWD_extensoData(s("20240307")).getString());
	}

	@Test
	public void weekNumbersGiveTheSundayToSaturdayWeekInTheCallersDates() {
		// Both dates are created once and passed to every call, which writes the week's first and
		// last day into them, so each later assertion reads what the latest call stored.
		WDDate inicio = new WDDate("~");
		WDDate fim = new WDDate("~");
		// Thursday
		assertEquals(202410, GWDCPGlo.fWD_nroSemana(new WDDate("20240307"), inicio, fim).getInt());
		assertEquals("20240303", inicio.getString());
		assertEquals("20240309", fim.getString());
		// Sunday starts the next week
		assertEquals(202411, GWDCPGlo.fWD_nroSemana(new WDDate("20240310"), inicio, fim).getInt());
		assertEquals("20240310", inicio.getString());
		assertEquals("20240316", fim.getString());
		// Monday, across the end of the year
		assertEquals(202401, GWDCPGlo.fWD_nroSemana(new WDDate("20240101"), inicio).getInt());
		assertEquals("20231231", inicio.getString());
		// With no output dates passed, the call still returns the week number.
		assertEquals(202410, GWDCPGlo.fWD_nroSemana(new WDDate("20240307")).getInt());
		// ISO weeks: 1 January 2021 is in week 53
		assertEquals(202153, GWDCPGlo.fWD_nroSemana(new WDDate("20210101"), inicio).getInt());
		assertEquals("20201227", inicio.getString());
		// Before 1970 too
		GWDCPGlo.fWD_nroSemana(new WDDate("19651229"), inicio);
		assertEquals("19651226", inicio.getString());
		// A date-time given for a date parameter becomes its date; a LOCAL parameter is always a copy
		WDObjet dataHora = new WDDateHeure();
		dataHora.setValeur(s("20240307153000000"));
		// A date-time passed through traiterParametre comes back as its date alone, '20240307',
		// with the time 153000000 dropped.
		assertEquals("20240307", WDParametre.traiterParametre(dataHora, 1, false, 24).getString());
		// With true as the third argument, the call returns a different object from the one it was
		// given.
		assertNotSame(inicio, WDParametre.traiterParametre(inicio, 1, true, 24));
	}

	/**
	 * Builds the text 'DD/MM' plus pSufixo for the day pDiasAtras days before today and returns
	 * the procedure's message for it; a negative count moves the date forward.
	 */
	private static String aniversario(int pDiasAtras, String pSufixo) {
		WDDate data = new WDDate();
		data.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(pDiasAtras));
		return GWDCPGlo.fWD_mensagemDeAniversario(s(String.format("%02d/%02d%s", data.getJour(), data.getMois(), pSufixo))).getString();
	}

	@Test
	public void birthdayMessagesFromTwoDaysBeforeToTwoDaysAfter() {
		String[] mensagens = {"Depois de Amanhã será o Aniversário do Cliente.", "Amanhã será o Aniversário do Cliente.",
				"Hoje é  Aniversário do Cliente.", "Ontem foi o Aniversário do Cliente.", "Antes de Ontem foi o Aniversário do Cliente."};
		// Each offset from -2 to 2 picks its message at index dias + 2. For example, -2 (two days
		// ahead) picks 'Depois de Amanhã' and 2 (two days back) picks 'Antes de Ontem'.
		int ano = new WDDate().getAnnee();
		for (int dias = -2; dias <= 2; dias++) {
			WDDate data = new WDDate();
			data.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(dias));
			// Around New Year the birthday falls in another year than the current one
			if (data.getAnnee() == ano) {
				assertEquals(mensagens[dias + 2], aniversario(dias, "/1980"));
			}
		}
		// Ten days back without a year and ten days ahead with one both fall outside the window
		// and give empty text, as an empty string does.
		assertEquals("", aniversario(10, ""));
		assertEquals("", aniversario(-10, "/1980"));
		assertEquals("", GWDCPGlo.fWD_mensagemDeAniversario(s("")).getString());
		// The date built must exist
		assertFalse(WDAPIDate.dateValide(s("20230229")).getBoolean());
	}

	@Test
	public void deviceCodesAreTwelveCapitalLettersAndChangeFromCallToCall() throws InterruptedException {
		// The code must be exactly twelve capital letters from A to Z.
		String codigo = GWDCPGlo.fWD_gerarCodigoAparelho().getString();
		assertTrue(codigo, codigo.matches("[A-Z]{12}"));
		// The pause lets the millisecond move on, so the second code comes from a different seed
		// and must differ from the first.
		Thread.sleep(3);
		assertNotEquals(codigo, GWDCPGlo.fWD_gerarCodigoAparelho().getString());
		// The seed is the current millisecond; letters are drawn between both bounds included
		int semente = WDAPIDate.maintenant().getMilliSeconde().getInt();
		assertTrue(semente >= 0 && semente < 1000);
		boolean min = false, max = false;
		// Two thousand draws between 65 and 70 must each stay in range and together hit both ends,
		// which shows hasard includes its upper bound.
		for (int i = 0; i < 2000; i++) {
			int tirage = WDAPIDiversSTD.hasard(65, 70).getInt();
			assertTrue(tirage >= 65 && tirage <= 70);
			min |= tirage == 65;
			max |= tirage == 70;
		}
		assertTrue(min && max);
	}
}
