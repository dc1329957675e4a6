/*
 * Global helper procedures and shared session state for the mobile app: code and password
 * formatting, digit checks, date and weekday text, record lookups and screen colouring. It reads
 * and writes HFSQL files through WDAPIHF. Two helpers talk to a server by adding a row to a
 * trigger table and reading back its processed flag and result. validarUsuario is the only method
 * that fills the current professional code and name fields, and init must run before any of those
 * fields is read. Each procedure brackets its body with initExecProcGlobale and finExecProcGlobale
 * in try/finally, so the finish call runs on every return path.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCPGlo extends WDCollProcAndroid
{
	/**
	 * Each global starts as the shared unallocated placeholder and only becomes a real string or
	 * boolean when init runs, so reading or assigning it before init works on that placeholder.
	 */
	static public WDObjet vWD_Filial = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_CodProfAtual = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_CodigoManutencao = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_CodigoUsuarioLogin = WDVarNonAllouee.ref;
	
	/**
	 * Created as a boolean by init, while every other global here is created as a string.
	 */
	static public WDObjet vWD_EmManutencao = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_NomProfAtual = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_ip = WDVarNonAllouee.ref;
	

	/**
	 * Swaps each placeholder for a new typed value, which resets any earlier content.
	 * CodigoManutencao is the only global given a non-empty start value.
	 */
	static public void init()
	{
		vWD_Filial = new WDChaineU();
		vWD_CodProfAtual = new WDChaineU();
		vWD_CodigoManutencao = new WDChaineU();
		vWD_CodigoManutencao.setValeur("CODIGO_MANUTENCAO");
		vWD_CodigoUsuarioLogin = new WDChaineU();
		vWD_EmManutencao = new WDBooleen();
		vWD_NomProfAtual = new WDChaineU();
		vWD_ip = new WDChaineU();
	}

	/**
	 * Encodes a password as 18 digits: six 3-digit character codes. The result is compared with,
	 * and stored in place of, the stored password, so changing the order or padding makes every
	 * saved password stop matching. Example "ab": slot 1 is "097" and slot 2 is "098", slots 3 to
	 * 6 are "000", and the order 3,4,5,2,6,1 gives "000000000098000097".
	 */
	static public WDObjet fWD_formatarSenhaUsuario( WDObjet pWD_Valor)
	{
		initExecProcGlobale("FormatarSenhaUsuario");
		try {
			WDObjet vWD_I = WDVarNonAllouee.ref;
			WDObjet vWD_Coeficientes = WDVarNonAllouee.ref;

			// Cada um dos 6 primeiros caracteres vira seu código ASCII com 3 dígitos; os blocos são reordenados
			vWD_Coeficientes = new WDTableauSimple(1,new int[]{6},0,16);
			vWD_I = new WDEntier(1);
			
			// Runs over slots 1 to 6 whatever the input length. Characters after the sixth are
			// ignored, and missing positions become "000" so the output length stays fixed.
			while (vWD_I.opInfEgal(6)) {
				if (WDAPIChaine.taille(pWD_Valor).opSupEgal(vWD_I)) {
					vWD_Coeficientes.get(vWD_I).setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(pWD_Valor.extraireChaine(vWD_I.getInt())),"03d"));
				} else {
					vWD_Coeficientes.get(vWD_I).setValeur("000");
				}
				
				vWD_I.opInc();
			}
			// opPlus joins the 3-digit strings as text, not as numbers, so the leading zeros
			// survive.
			return (vWD_Coeficientes.get(3).opPlus(vWD_Coeficientes.get(4)).opPlus(vWD_Coeficientes.get(5)).opPlus(vWD_Coeficientes.get(2)).opPlus(vWD_Coeficientes.get(6)).opPlus(vWD_Coeficientes.get(1)));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the leading run of digits and stops at the first non-digit. Example: "123ab4" gives
	 * "123", and "x12" gives an empty string.
	 */
	static public WDObjet fWD_soAlgarismosIniciais( WDObjet pWD_String)
	{
		initExecProcGlobale("SóAlgarismosIniciais");
		try {
			WDObjet vWD_Result = WDVarNonAllouee.ref;
			WDObjet vWD_T = WDVarNonAllouee.ref;
			WDObjet vWD_Caract = WDVarNonAllouee.ref;

			vWD_Result = new WDChaineU();
			vWD_T = new WDChaineU();
			vWD_T.setValeur(pWD_String);
			vWD_Caract = new WDEntier(WDAPIChaine.taille(pWD_String));
			
			WDObjet i = new WDEntier(1);
			while (i.opInfEgal(vWD_Caract)) {
				// positionOccurrence gives a position below 1 when the character is not one of the
				// ten digits, which ends the scan.
				if (WDAPIChaine.positionOccurrence(new WDChaineU("0123456789"), vWD_T.extraireChaine(i.getInt()), new WDEntier8(-2147483648L).getInt()).opInf(1)) {
					break;
				}
				vWD_Result.setValeur(vWD_Result.opPlus(vWD_T.extraireChaine(i.getInt())));
				
				i.opInc();
			}
			return (vWD_Result);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Builds a professional code from the first two characters and the last three characters of
	 * the trimmed input. Inputs shorter than 3 characters give an empty string. Example: "01234"
	 * gives "01" + "234" = "01234".
	 */
	static public WDObjet fWD_formatarCodigoProf( WDObjet pWD_Codigo)
	{
		initExecProcGlobale("FormatarCódigoProf");
		try {
			WDObjet vWD_Result = WDVarNonAllouee.ref;
			WDObjet vWD_Filhal = WDVarNonAllouee.ref;
			WDObjet vWD_Seq = WDVarNonAllouee.ref;

			vWD_Filhal = new WDChaineU();
			vWD_Seq = new WDChaineU();
			
			vWD_Filhal.setValeur(WDAPIChaine.sansEspace(pWD_Codigo));
			if (WDAPIChaine.taille(vWD_Filhal).opInf(3)) {
				vWD_Result = new WDChaineU("");
				return (vWD_Result);
			}
			
			vWD_Seq.setValeur(vWD_Filhal.extraireFinChaine(3));
			// The seq always has 3 characters here, so the repeat count 3 minus its length is 0
			// and no zeros are inserted.
			vWD_Result = vWD_Filhal.extraireSousChaine(1, 2).opPlus(WDAPIChaine.repete(new WDChaineU("0"), new WDEntier(3).opMoins(WDAPIChaine.taille(vWD_Seq)).getInt())).opPlus(vWD_Seq);
			return (vWD_Result);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Shows an information dialog titled "Atenção." with the message and two extra lines.
	 * titreSuivant applies the title to the next window opened, so it must come right before the
	 * info call.
	 */
	static public void fWD_atencao( WDObjet pWD_Mensagem, WDObjet pWD_Msg1, WDObjet pWD_Msg2)
	{
		initExecProcGlobale("Atenção");
		try {
			WDAPIFenetre.titreSuivant("Atenção.");
			WDAPIDialogue.info(pWD_Mensagem.getString(),new String[]{pWD_Msg1.getString(),pWD_Msg2.getString(),});
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Short form that passes empty strings for both extra lines.
	 */
	static public void fWD_atencao( WDObjet pWD_Mensagem)
	{
		fWD_atencao(pWD_Mensagem, new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * Short form that passes an empty string for the second extra line.
	 */
	static public void fWD_atencao( WDObjet pWD_Mensagem, WDObjet pWD_Msg1)
	{
		fWD_atencao(pWD_Mensagem, pWD_Msg1, new WDChaineU(""));
	}

	/**
	 * Finds a product code by branch and barcode through a parameterised query. The caller must
	 * treat "~" as "not found", and the user has already been warned in that case.
	 */
	static public WDObjet fWD_lerProdutoPorCodBarras( WDObjet pWD_Filial, WDObjet pWD_Codbarras)
	{
		initExecProcGlobale("LerProdutoPorCódBarras");
		try {
			WDObjet vWD_CodProduto = WDVarNonAllouee.ref;

			vWD_CodProduto = new WDChaineU();
			
			// Retorna "~" caso não exista
			
			WDAPIHF.getFichierSansCasseNiAccent("qsemobcadpro").getRubriqueSansCasseNiAccent("pcodpro_filial").setValeur(pWD_Filial);
			// Both query parameters must be set before hExecuteRequete, because the query runs
			// with whatever values the parameter items hold.
			WDAPIHF.getFichierSansCasseNiAccent("qsemobcadpro").getRubriqueSansCasseNiAccent("pcodbarra").setValeur(pWD_Codbarras);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qsemobcadpro"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qsemobcadpro"));
			
			// hEnDehors is true when hLitPremier found no row. The query is then freed before
			// returning, just as on the success path.
			if (WDAPIHF.hEnDehors().getBoolean()) {
				fWD_atencao(new WDChaineU("Este Produto não está no Cadastro."));
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qsemobcadpro"));
				vWD_CodProduto.setValeur("~");
				return (vWD_CodProduto);
			}
			
			// codpro is copied before hLibereRequete, because freeing the query drops its current
			// row.
			vWD_CodProduto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qsemobcadpro").getRubriqueSansCasseNiAccent("codpro"));
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qsemobcadpro"));
			return (vWD_CodProduto);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Asks the server to delete a file. It adds a request row, keeps the row's generated id, and
	 * then re-reads that row until the server marks it processed or the wait limit passes. It
	 * returns the server's resultadook on success, or false on timeout.
	 */
	static public WDObjet fWD_excluirArquivoNoServidor( WDObjet pWD_strNomeArquivo)
	{
		initExecProcGlobale("ExcluirArquivoNoServidor");
		try {
			WDObjet vWD_IdRegistro = WDVarNonAllouee.ref;
			WDObjet vWD_TempoParaMover = WDVarNonAllouee.ref;
			WDObjet vWD_DtHoInicioEspera = WDVarNonAllouee.ref;

			vWD_IdRegistro = new WDEntier();
			vWD_TempoParaMover = new WDDuree();
			vWD_DtHoInicioEspera = new WDDateHeure();
			
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor"));
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor").getRubriqueSansCasseNiAccent("dtho").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor").getRubriqueSansCasseNiAccent("arquivo").setValeur(pWD_strNomeArquivo);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor"));
			// The id item is read back right after hAjoute, so the polling below looks up exactly
			// the row just written.
			vWD_IdRegistro.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor").getRubriqueSansCasseNiAccent("idexcluirarquivoservidor"));
			
			// Stopwatch number 1 times the wait. chronoFin is only called on the success path.
			WDAPIVM.chronoDebut(1);// Inicio do Contador geral
			vWD_DtHoInicioEspera.setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
			
			// Aguarda o servidor processar o registro até o tempo máximo de espera
			do  {
				// Re-reading the row on each pass pulls in the server's changes to
				// processadotrigger and resultadook.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor"), WDAPIHF.getRubriqueSansCasseNiAccent("idexcluirarquivoservidor"), vWD_IdRegistro);
				
				if (WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor").getRubriqueSansCasseNiAccent("processadotrigger").getBoolean()) {
					WDAPIVM.chronoFin(1);
					return (WDAPIHF.getFichierSansCasseNiAccent("sistrigger_excluirarquivoservidor").getRubriqueSansCasseNiAccent("resultadook"));
				}
				vWD_TempoParaMover.setValeur(WDAPIVM.chronoValeur(1));
			} while (!(vWD_TempoParaMover.getEnSecondes().opSup(WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("tempmaxespera"))));
			
			return (new WDBooleen(false));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns a birthday notice when the birthday in the current year is within two days of today,
	 * before or after. Otherwise it returns an empty string. Day and month come from characters
	 * 1–2 and 4–5, so a "dd/mm..." layout is expected. The padded text is written back into the
	 * caller's parameter object.
	 */
	static public WDObjet fWD_mensagemDeAniversario( WDObjet pWD_DataAniversario)
	{
		initExecProcGlobale("MensagemDeAniversário");
		try {
			WDObjet vWD_MsgAniver = WDVarNonAllouee.ref;
			WDObjet vWD_Dia = WDVarNonAllouee.ref;
			WDObjet vWD_Mes = WDVarNonAllouee.ref;
			WDObjet vWD_Ano = WDVarNonAllouee.ref;
			WDObjet vWD_Data = WDVarNonAllouee.ref;

			vWD_MsgAniver = new WDChaineU();
			vWD_Dia = new WDEntier();
			vWD_Mes = new WDEntier();
			vWD_Ano = new WDEntier();
			vWD_Data = new WDChaineU();
			
			// Completa a data com 6 espaços antes de extrair dia e mês
			pWD_DataAniversario.setValeur(pWD_DataAniversario.opPlus(WDAPIChaine.repete(new WDChaineU("\u00a0"), 1 + 5)));
			vWD_Dia.setValeur(pWD_DataAniversario.extraireSousChaine(1, 2));
			vWD_Mes.setValeur(pWD_DataAniversario.extraireSousChaine(4, 5));
			vWD_Ano.setValeur(WDAPIDate.anneeEnCours());
			
			// A 29 February birthday becomes the 28th in years where that date is not valid, so
			// the date built below stays valid.
			if (vWD_Dia.opEgal(29) & vWD_Mes.opEgal(2) & !WDAPIDate.dateValide(WDAPINum.numeriqueVersChaine(vWD_Ano,"04d").opPlus("0229")).getBoolean()) {
				vWD_Dia.setValeur(28);
			}
			
			vWD_Data.setValeur(WDAPINum.numeriqueVersChaine(vWD_Ano,"04d").opPlus(WDAPINum.numeriqueVersChaine(vWD_Mes,"02d")).opPlus(WDAPINum.numeriqueVersChaine(vWD_Dia,"02d")));
			// An invalid built date, for example from non-numeric day or month text that gives 0,
			// skips all messages and returns the empty string.
			if (WDAPIDate.dateValide(vWD_Data).getBoolean()) {
				WDObjet vWD_DataAtual = new WDDateHeure();
				vWD_DataAtual.setValeur(WDAPIDate.dateDuJour());
				WDObjet vWD_Niver = new WDDateHeure();
				vWD_Niver.setValeur(vWD_Data);
				WDObjet vWD_Howlong = new WDDuree();
				// The difference is today minus the birthday. A birthday tomorrow gives -1 and a
				// birthday yesterday gives 1, which matches the messages below.
				vWD_Howlong.setValeur(vWD_DataAtual.opMoins(vWD_Niver));
				WDObjet vWD_Diff = new WDEntier();
				vWD_Diff.setValeur(vWD_Howlong.getEnJours());
				
				if (vWD_Diff.opEgal(-2)) {
					vWD_MsgAniver.setValeur("Depois de Amanhã será o Aniversário do Cliente.");
				} else 	if (vWD_Diff.opEgal(-1)) {
					vWD_MsgAniver.setValeur("Amanhã será o Aniversário do Cliente.");
				} else 	if (vWD_Diff.opEgal(0)) {
					vWD_MsgAniver.setValeur("Hoje é  Aniversário do Cliente.");
				} else 	if (vWD_Diff.opEgal(1)) {
					vWD_MsgAniver.setValeur("Ontem foi o Aniversário do Cliente.");
				} else 	if (vWD_Diff.opEgal(2)) {
					vWD_MsgAniver.setValeur("Antes de Ontem foi o Aniversário do Cliente.");
				}
			}
			return (vWD_MsgAniver);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Colours a window from the siscon record currently in the buffer. It sets the window
	 * background first, then handles each control by name prefix. Prefixes not listed here are
	 * left unchanged.
	 */
	static public void fWD_aplicarCores( WDObjet pWD_Fenetre)
	{
		initExecProcGlobale("AplicarCores");
		try {
			WDObjet vWD_I = WDVarNonAllouee.ref;
			WDObjet vWD_Campo = WDVarNonAllouee.ref;
			WDObjet vWD_CampoTipo = WDVarNonAllouee.ref;
			WDObjet vWD_Occurrence = WDVarNonAllouee.ref;

			WDIndirection.get(pWD_Fenetre.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundotela"));
			
			vWD_I = new WDEntier();
			vWD_Campo = new WDChaineU();
			vWD_I.setValeur(1);
			// Controls are listed by index starting at 1. An empty name means there are no more
			// controls.
			vWD_Campo.setValeur(WDAPIDivers.enumereChamp(pWD_Fenetre, vWD_I.getInt()));
			
			// O tipo do campo vem dos 3 primeiros caracteres do nome
			while (vWD_Campo.opDiff("")) {
				// majuscule makes the prefix test case-insensitive, so "edt" and "EDT" are treated
				// the same.
				vWD_CampoTipo = WDAPIChaine.majuscule(vWD_Campo.extraireSousChaine(1, 3));
				
				if (vWD_CampoTipo.opEgal("ALE")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundoalerta"));
				} else if (vWD_CampoTipo.opEgal("BAX")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundotela"));
				} else if (vWD_CampoTipo.opEgal("BTN") | vWD_CampoTipo.opEgal("BAR")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundobotoes"));
				} else if (vWD_CampoTipo.opEgal("EDT")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("cortextodigitado"));
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundotxtdigitado"));
				} else if (vWD_CampoTipo.opEgal("CHB")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corlabel"));
				} else if (vWD_CampoTipo.opEgal("CAP")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corlabel"));
				} else if (vWD_CampoTipo.opEgal("CMB")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("cortextodigitado"));
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundotxtdigitado"));
				} else if (vWD_CampoTipo.opEgal("TIT")) {
					WDIndirection.get(vWD_Campo.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corfundobotoes"));
				} else if (vWD_CampoTipo.opEgal("RAD")) {
					// Radio buttons have one colour per option, so the loop runs over each option
					// from 1 up to the control's occurrence count.
					vWD_Occurrence = new WDEntier(WDIndirection.get(vWD_Campo.getString(), 4).getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet i = new WDEntier(1);
					while (i.opInfEgal(vWD_Occurrence)) {
						WDIndirection.get(vWD_Campo.getString(), 4).get(i).setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("siscon").getRubriqueSansCasseNiAccent("corlabel"));
						
						i.opInc();
					}
				}
				
				vWD_I.opInc();
				vWD_Campo.setValeur(WDAPIDivers.enumereChamp(pWD_Fenetre, vWD_I.getInt()));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Tests only the first character, so "7abc" gives true and "a7" gives false.
	 */
	static public WDObjet fWD_eAlgarismo( WDObjet pWD_Caract)
	{
		initExecProcGlobale("éAlgarismo");
		try {
			WDObjet vWD_Caract = WDVarNonAllouee.ref;

			vWD_Caract = new WDChaineU();
			vWD_Caract.setValeur(pWD_Caract);
			
			if (WDAPIChaine.positionOccurrence(new WDChaineU("0123456789"), vWD_Caract.extraireChaine(1), new WDEntier8(-2147483648L).getInt()).opInf(1)) {
				return (new WDBooleen(false));
			}
			return (new WDBooleen(true));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the first word of a client's name, or the input unchanged when it is numerically 0
	 * (for example non-numeric text) or cannot be found. Calls that show a client therefore always
	 * get some text back.
	 */
	static public WDObjet fWD_lerCliente( WDObjet pWD_CodCli)
	{
		initExecProcGlobale("LerCliente");
		try {
			WDObjet vWD_Codigo = WDVarNonAllouee.ref;

			vWD_Codigo = new WDChaineU();
			
			vWD_Codigo.setValeur(pWD_CodCli);
			if (WDAPIChaine.val(vWD_Codigo).opEgal(0)) {
				return (pWD_CodCli);
			}
			
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mobcadcli2"), WDAPIHF.getRubriqueSansCasseNiAccent("codcli"), vWD_Codigo);
			if (WDAPIHF.hTrouve().getBoolean()) {
				// extraitChaine with index 1 and a space separator returns the text before the
				// first space, so "Maria Silva" gives "Maria".
				return (WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("mobcadcli2").getRubriqueSansCasseNiAccent("nomcli"), 1, new WDChaineU(" ")));
			}
			
			// Cliente não encontrado localmente: pede a inclusão ao servidor
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes"));
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("codaparelho").setValeur(WDAPIHF.getFichierSansCasseNiAccent("locconfig").getRubriqueSansCasseNiAccent("codaparelho"));
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("dtho").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("processadotrigger").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("resultadook").setValeur("");
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("codcli").setValeur(vWD_Codigo);
			WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("operacao").setValeur("I");
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes"));
			
			// The new request row is re-read by its own id exactly once, with no waiting. A name
			// is returned only if the server has already processed the request by that read.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes"), WDAPIHF.getRubriqueSansCasseNiAccent("idmanutencaoclientes"), WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("idmanutencaoclientes"));
			if (WDAPIHF.getFichierSansCasseNiAccent("sistrigger_manutencaoclientes").getRubriqueSansCasseNiAccent("processadotrigger").getBoolean()) {
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mobcadcli2"), WDAPIHF.getRubriqueSansCasseNiAccent("codcli"), vWD_Codigo);
				if (WDAPIHF.hTrouve().getBoolean()) {
					return (WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("mobcadcli2").getRubriqueSansCasseNiAccent("nomcli"), 1, new WDChaineU(" ")));
				}
			}
			return (pWD_CodCli);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns a product name cut to the length set in the mobmensag buffer, or the input code when
	 * it is numerically 0 or not found. Example: with tamnomsepr at 10, a 14-character name
	 * returns its first 10 characters.
	 */
	static public WDObjet fWD_lerServico( WDObjet pWD_Codigo)
	{
		initExecProcGlobale("LerServiço");
		try {
			WDObjet vWD_Codigo = WDVarNonAllouee.ref;

			vWD_Codigo = new WDChaineU();
			
			vWD_Codigo.setValeur(pWD_Codigo);
			if (WDAPIChaine.val(vWD_Codigo).opEgal(0)) {
				return (pWD_Codigo);
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mobcadpro"), WDAPIHF.getRubriqueSansCasseNiAccent("codpro"), vWD_Codigo);
			if (!WDAPIHF.hTrouve().getBoolean()) {
				return (pWD_Codigo);
			}
			if (WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("mobcadpro").getRubriqueSansCasseNiAccent("nompro")).opSup(WDAPIHF.getFichierSansCasseNiAccent("mobmensag").getRubriqueSansCasseNiAccent("tamnomsepr"))) {
				return (WDAPIHF.getFichierSansCasseNiAccent("mobcadpro").getRubriqueSansCasseNiAccent("nompro").extraireDebutChaine(WDAPIHF.getFichierSansCasseNiAccent("mobmensag").getRubriqueSansCasseNiAccent("tamnomsepr").getInt()));
			}
			return (WDAPIHF.getFichierSansCasseNiAccent("mobcadpro").getRubriqueSansCasseNiAccent("nompro"));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Maps 1 to Segunda through 7 to Domingo, so day 1 is Monday. Any other value gives an empty
	 * string.
	 */
	static public WDObjet fWD_extensoDiaSemana( WDObjet pWD_Dia)
	{
		initExecProcGlobale("ExtensoDiaSemana");
		try {
			if (pWD_Dia.opEgal(1)) {
				return (new WDChaineU("Segunda"));
			}
			
			if (pWD_Dia.opEgal(2)) {
				return (new WDChaineU("Terça"));
			}
			
			if (pWD_Dia.opEgal(3)) {
				return (new WDChaineU("Quarta"));
			}
			
			if (pWD_Dia.opEgal(4)) {
				return (new WDChaineU("Quinta"));
			}
			
			if (pWD_Dia.opEgal(5)) {
				return (new WDChaineU("Sexta"));
			}
			
			if (pWD_Dia.opEgal(6)) {
				return (new WDChaineU("Sábado"));
			}
			
			if (pWD_Dia.opEgal(7)) {
				return (new WDChaineU("Domingo"));
			}
			
			return (new WDChaineU(""));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Maps 1 to 12 to Portuguese month names. Any other value, including 0, gives an empty string.
	 */
	static public WDObjet fWD_extensoMes( WDObjet pWD_Num_Mes)
	{
		initExecProcGlobale("ExtensoMes");
		try {
			if (pWD_Num_Mes.opEgal(1)) {
				return (new WDChaineU("Janeiro"));
			}
			if (pWD_Num_Mes.opEgal(2)) {
				return (new WDChaineU("Fevereiro"));
			}
			if (pWD_Num_Mes.opEgal(3)) {
				return (new WDChaineU("Março"));
			}
			if (pWD_Num_Mes.opEgal(4)) {
				return (new WDChaineU("Abril"));
			}
			if (pWD_Num_Mes.opEgal(5)) {
				return (new WDChaineU("Maio"));
			}
			if (pWD_Num_Mes.opEgal(6)) {
				return (new WDChaineU("Junho"));
			}
			if (pWD_Num_Mes.opEgal(7)) {
				return (new WDChaineU("Julho"));
			}
			if (pWD_Num_Mes.opEgal(8)) {
				return (new WDChaineU("Agosto"));
			}
			if (pWD_Num_Mes.opEgal(9)) {
				return (new WDChaineU("Setembro"));
			}
			if (pWD_Num_Mes.opEgal(10)) {
				return (new WDChaineU("Outubro"));
			}
			if (pWD_Num_Mes.opEgal(11)) {
				return (new WDChaineU("Novembro"));
			}
			if (pWD_Num_Mes.opEgal(12)) {
				return (new WDChaineU("Dezembro"));
			}
			
			return (new WDChaineU(""));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Formats a date as "<day> de <month name> de <year>". The day is an integer and is not
	 * zero-padded, so day 5 of month 3 gives "5 de Março de " followed by the year.
	 */
	static public WDObjet fWD_extensoData( WDObjet pWD_Data)
	{
		initExecProcGlobale("ExtensoData");
		try {
			WDObjet param_WD_Data = WDVarNonAllouee.ref;
			WDObjet vWD_Dia = WDVarNonAllouee.ref;
			WDObjet vWD_Mes = WDVarNonAllouee.ref;
			WDObjet vWD_Ano = WDVarNonAllouee.ref;

			vWD_Dia = new WDEntier();
			vWD_Mes = new WDEntier();
			vWD_Ano = new WDEntier();
			param_WD_Data = WDParametre.traiterParametre(pWD_Data, 1, false, 24);
			
			vWD_Dia.setValeur(param_WD_Data.getJour() );
			vWD_Mes.setValeur(param_WD_Data.getMois() );
			vWD_Ano.setValeur(param_WD_Data.getAnnee() );
			
			return (vWD_Dia.opPlus(" de ").opPlus(fWD_extensoMes(vWD_Mes)).opPlus(" de ").opPlus(vWD_Ano));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns how many leading characters of the text fit inside the control, keeping an 8-unit
	 * margin from its width. If the width is 8 or less, it returns the full length. If the text
	 * does not fit even at one character, it returns 1. Example: width 100 means the text is
	 * shortened until its drawn width is below 92.
	 */
	static public WDObjet fWD_calcularLarguraTexto( WDObjet pWD_sTexto, WDObjet pWD_Campo)
	{
		initExecProcGlobale("CalcularLarguraTexto");
		try {
			WDObjet vWD_Texto = WDVarNonAllouee.ref;
			WDObjet vWD_Fator = WDVarNonAllouee.ref;

			vWD_Texto = new WDChaineU();
			vWD_Fator = new WDEntier();
			
			vWD_Texto.setValeur(pWD_sTexto);
			vWD_Fator.setValeur(8);
			if (pWD_Campo.getProp(EWDPropriete.PROP_LARGEUR).opInfEgal(vWD_Fator)) {
				return (WDAPIChaine.taille(vWD_Texto));
			}
			
			// Encurta o texto até caber na largura do campo
			while (!WDAPIDivers.texteLargeur(pWD_Campo, vWD_Texto.getString()).opInf(pWD_Campo.getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_Fator))) {
				if (WDAPIChaine.taille(vWD_Texto).opEgal(1)) {
					return (new WDEntier(1));
				}
				// Drops one character from the end per pass, so long texts take one width
				// measurement per removed character.
				vWD_Texto.setValeur(vWD_Texto.extraireSousChaine(1, WDAPIChaine.taille(vWD_Texto).opMoins(1).getInt()));
			}
			return (WDAPIChaine.taille(vWD_Texto));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Checks a user and password and then a permission. It returns false after showing the reason.
	 * On success it sets the current professional code and name. "LOGIN" also saves or clears the
	 * remembered credentials in locconfig record 1. "A2" needs the permission item to be "S",
	 * "A23" needs "C" or "V", and any other permission is only checked for user and password.
	 */
	static public WDObjet fWD_validarUsuario( WDObjet pWD_Usuario, WDObjet pWD_Senha, WDObjet pWD_Permissao, WDObjet pWD_Gravar)
	{
		initExecProcGlobale("ValidarUsuario");
		try {
			WDObjet vWD_DatFuncao = WDVarNonAllouee.ref;

			vWD_DatFuncao = new WDChaineU();
			
			vWD_DatFuncao.setValeur(new WDChaineU("MobSenha.").opPlus(pWD_Permissao));
			
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mobsenha"), WDAPIHF.getRubriqueSansCasseNiAccent("acod"), pWD_Usuario);
			if (!WDAPIHF.hTrouve().getBoolean()) {
				fWD_atencao(new WDChaineU("Usuário não Localizado."));
				return (new WDBooleen(false));
			}
			
			// The typed password goes through fWD_formatarSenhaUsuario before being compared,
			// because asenha holds the encoded form.
			if (fWD_formatarSenhaUsuario(pWD_Senha).opDiff(WDAPIHF.getFichierSansCasseNiAccent("mobsenha").getRubriqueSansCasseNiAccent("asenha"))) {
				fWD_atencao(new WDChaineU("Senha Inválida."));
				return (new WDBooleen(false));
			}
			
			if (pWD_Permissao.opEgal("LOGIN")) {
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("locconfig"), WDAPIHF.getRubriqueSansCasseNiAccent("idconfig"), new WDEntier(1));
				if (pWD_Gravar.getBoolean()) {
					WDAPIHF.getFichierSansCasseNiAccent("locconfig").getRubriqueSansCasseNiAccent("codusuario").setValeur(pWD_Usuario);
					// The encoded form is saved, not the typed password, so a later check must
					// compare encoded values.
					WDAPIHF.getFichierSansCasseNiAccent("locconfig").getRubriqueSansCasseNiAccent("senha").setValeur(fWD_formatarSenhaUsuario(pWD_Senha));
				} else {
					WDAPIHF.getFichierSansCasseNiAccent("locconfig").getRubriqueSansCasseNiAccent("codusuario").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("locconfig").getRubriqueSansCasseNiAccent("senha").setValeur("");
				}
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("locconfig"));
			} else if (pWD_Permissao.opEgal("A2")) {
				// The item is chosen at run time from "MobSenha." + permission and read from the
				// mobsenha row loaded by the user search above. That search must stay before this
				// check.
				if (WDIndirection.get(vWD_DatFuncao.getString(), 6).opDiff("S")) {
					fWD_atencao(new WDChaineU("Sem Autorização."));
					return (new WDBooleen(false));
				}
			} else if (pWD_Permissao.opEgal("A23")) {
				if (WDIndirection.get(vWD_DatFuncao.getString(), 6).opDiff("C") & WDIndirection.get(vWD_DatFuncao.getString(), 6).opDiff("V")) {
					fWD_atencao(new WDChaineU("Sem Autorização."));
					return (new WDBooleen(false));
				}
			}
			
			// The professional lookup runs for every permission that passed. If it is not found,
			// both globals are cleared so an earlier user's values do not stay.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mobprofissional"), WDAPIHF.getRubriqueSansCasseNiAccent("pr_cod"), WDAPIHF.getFichierSansCasseNiAccent("mobsenha").getRubriqueSansCasseNiAccent("acodprof"));
			if (WDAPIHF.hTrouve().getBoolean()) {
				vWD_CodProfAtual.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobsenha").getRubriqueSansCasseNiAccent("acodprof"));
				vWD_NomProfAtual.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobprofissional").getRubriqueSansCasseNiAccent("pr_nome"));
			} else {
				vWD_CodProfAtual.setValeur("");
				vWD_NomProfAtual.setValeur("");
			}
			
			return (new WDBooleen(true));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Like fWD_formatarCodigoProf, but pads the last three characters to four with one zero.
	 * Example: "01234" gives "01" + "0" + "234" = "010234". When the flag is set and the trimmed
	 * code has exactly 2 characters, the original code is returned unchanged.
	 */
	static public WDObjet fWD_formatarCodigoProd( WDObjet pWD_Codigo, WDObjet pWD_CodCompleto)
	{
		initExecProcGlobale("FormatarCódigoProd");
		try {
			WDObjet vWD_Result = WDVarNonAllouee.ref;
			WDObjet vWD_Filhal = WDVarNonAllouee.ref;
			WDObjet vWD_Seq = WDVarNonAllouee.ref;

			vWD_Filhal = new WDChaineU();
			vWD_Seq = new WDChaineU();
			
			vWD_Filhal.setValeur(WDAPIChaine.sansEspace(pWD_Codigo));
			if (WDAPIChaine.taille(vWD_Filhal).opEgal(2) & pWD_CodCompleto.getBoolean()) {
				vWD_Result = pWD_Codigo;
				return (vWD_Result);
			} else {
				if (WDAPIChaine.taille(vWD_Filhal).opInf(3)) {
					vWD_Result = new WDChaineU("");
					return (vWD_Result);
				}			
			}
			
			vWD_Seq.setValeur(vWD_Filhal.extraireFinChaine(3));
			vWD_Result = vWD_Filhal.extraireSousChaine(1, 2).opPlus(WDAPIChaine.repete(new WDChaineU("0"), new WDEntier(4).opMoins(WDAPIChaine.taille(vWD_Seq)).getInt())).opPlus(vWD_Seq);
			return (vWD_Result);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Short form with the full-code flag off, so a 2-character code gives an empty string.
	 */
	static public WDObjet fWD_formatarCodigoProd( WDObjet pWD_Codigo)
	{
		return (fWD_formatarCodigoProd(pWD_Codigo, new WDBooleen(false)));
	}

	/**
	 * Returns year × 100 + week number, using the year of the date itself. Week 0 is counted as
	 * week 54 of the previous year. The week start and the date six days later are written back
	 * through the two extra parameters.
	 */
	static public WDObjet fWD_nroSemana( WDObjet pWD_Data, WDObjet pWD_pInicio, WDObjet pWD_pFim)
	{
		initExecProcGlobale("NroSemana");
		try {
			WDObjet param_WD_Data = WDVarNonAllouee.ref;
			WDObjet param_WD_pInicio = WDVarNonAllouee.ref;
			WDObjet param_WD_pFim = WDVarNonAllouee.ref;
			WDObjet vWD_Result = WDVarNonAllouee.ref;
			WDObjet vWD_Num_Semana = WDVarNonAllouee.ref;
			WDObjet vWD_DiaSemana = WDVarNonAllouee.ref;

			vWD_Result = new WDEntier();
			vWD_Num_Semana = new WDEntier();
			vWD_DiaSemana = new WDEntier();
			param_WD_Data = WDParametre.traiterParametre(pWD_Data, 1, false, 24);
			param_WD_pInicio = WDParametre.traiterParametre(pWD_pInicio, 2, false, 24);
			param_WD_pFim = WDParametre.traiterParametre(pWD_pFim, 3, false, 24);
			
			vWD_Result.setValeur(param_WD_Data.getAnnee() );
			vWD_Num_Semana.setValeur(WDAPIDate.numeroDeSemaine(param_WD_Data));
			if (vWD_Num_Semana.opEgal(0)) {
				vWD_Result.setValeur(vWD_Result.opMoins(1));
				vWD_Num_Semana.setValeur(54);
			}
			
			// Calcula o início e o fim da semana da data
			param_WD_pInicio.setValeur(param_WD_Data);
			// Day 1 steps back one day. Day 7 keeps the date and counts one week more. Days 2–6
			// step back by their own number. Example: day 3 goes back three days, and the end date
			// is that start plus 6.
			vWD_DiaSemana.setValeur(WDAPIDate.dateVersJour(param_WD_Data));
			if (vWD_DiaSemana.opEgal(1)) {
				param_WD_pInicio.opDecProp(EWDPropriete.PROP_JOUR, null);
			} else if (vWD_DiaSemana.opEgal(7)) {
				vWD_Num_Semana.setValeur(vWD_Num_Semana.opPlus(1));
				if (vWD_Num_Semana.opEgal(0)) {
					vWD_Result.setValeur(vWD_Result.opMoins(1));
					vWD_Num_Semana.setValeur(54);
				}
			} else {
				param_WD_pInicio.opDecProp(EWDPropriete.PROP_JOUR, vWD_DiaSemana);
			}
			
			param_WD_pFim.setValeur(param_WD_pInicio);
			param_WD_pFim.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(6));
			return (vWD_Result.opMult(100).opPlus(vWD_Num_Semana));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Short forms pass new WDDate objects, so the computed start and end dates are discarded.
	 */
	static public WDObjet fWD_nroSemana( WDObjet pWD_Data)
	{
		return (fWD_nroSemana(pWD_Data, new WDDate("~"), new WDDate("~")));
	}

	static public WDObjet fWD_nroSemana( WDObjet pWD_Data, WDObjet pWD_pInicio)
	{
		return (fWD_nroSemana(pWD_Data, pWD_pInicio, new WDDate("~")));
	}

	/**
	 * Adds one log row with the current date and time and a "MOBILE: " prefix. The file is created
	 * first if it does not exist, and hRaz clears the buffer so no earlier row's values are added
	 * with it.
	 */
	static public void fWD_gravarLogNoServer( WDObjet pWD_Mensagem)
	{
		initExecProcGlobale("GravarLogNoServer");
		try {
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("sislog"));
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sislog"));
			WDAPIHF.getFichierSansCasseNiAccent("sislog").getRubriqueSansCasseNiAccent("dtho").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
			WDAPIHF.getFichierSansCasseNiAccent("sislog").getRubriqueSansCasseNiAccent("texto").setValeur(new WDChaineU("MOBILE: ").opPlus(pWD_Mensagem));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sislog"));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Builds a 12-letter uppercase device code. The random generator is seeded from the
	 * milliseconds of a new time value, so two runs seeded with the same millisecond produce the
	 * same code.
	 */
	static public WDObjet fWD_gerarCodigoAparelho()
	{
		initExecProcGlobale("GerarCódigoAparelho");
		try {
			WDObjet vWD_Result = WDVarNonAllouee.ref;
			WDObjet vWD_Tmp = WDVarNonAllouee.ref;
			WDObjet vWD_Semente = WDVarNonAllouee.ref;

			vWD_Result = new WDChaineU();
			vWD_Semente = new WDHeure();
			
			WDAPIDiversSTD.initHasard(vWD_Semente.getMilliSeconde().getInt());
			
			// 12 letras sorteadas entre 'A' e 'z', ignorando os símbolos de 91 a 96
			int i = 0;
			while (i < 12) {
				vWD_Tmp = new WDEntier();
				vWD_Tmp.setValeur(WDAPIDiversSTD.hasard(65, 122));
				// Redraws until the code is outside 91–96, so each character is a letter, upper or
				// lower case.
				while (vWD_Tmp.opDans(new WDEntier(91), false, new WDEntier(96), false)) {
					vWD_Tmp.setValeur(WDAPIDiversSTD.hasard(65, 122));
				}
				
				vWD_Result.setValeur(vWD_Result.opPlus(WDAPIChaine.caract(vWD_Tmp.getInt())));
				i++;
			}
			
			// Uppercasing merges the lower-case draws with the upper-case ones, so the result uses
			// only the letters A to Z.
			vWD_Result.setValeur(WDAPIChaine.majuscule(vWD_Result));
			return (vWD_Result);
		} finally {
			finExecProcGlobale();
		}
	}
}
