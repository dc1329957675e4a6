/*
 * Describes the query that lists MobRolPend rows for one CodAparelho, with the client name, photo
 * and code from MobCadCli, sorted by client name. getCodeSQLOriginal holds the SQL text with a
 * {pCodAparelho#0} placeholder. initArbre rebuilds the same query as a clause tree: nine select
 * columns, an outer join from MobCadCli to MobRolPend on CODCLI = PenCodC, a WHERE on CodAparelho,
 * the ORDER BY on NOMCLI and a limit clause. getNomFichier and getAliasFichier give the two tables
 * in join order, so the text, the tree and the lookups must be changed together.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobRelPend_CodAparelho extends WDDescRequeteWDR {


public String getNomLogique() {
	return "QseMobRelPend_CodAparelho";
}

public String getCodeSQLOriginal() {
	// With MobRolPend on the right of a RIGHT OUTER JOIN, every MobRolPend row matching the device
	// code is kept even when PenCodC finds no client; NOMCLI, FotoMob and CODCLI are then null.
	// The WHERE tests only MobRolPend columns, so it does not drop those rows.
	return " SELECT  MobRolPend.CodAparelho AS CodAparelho,\t MobRolPend.PenCart AS PenCart,\t MobRolPend.PenNrol AS PenNrol,\t MobRolPend.PenValo AS PenValo,\t MobCadCli.NOMCLI AS NOMCLI,\t MobCadCli.FotoMob AS FotoMob,\t MobCadCli.CODCLI AS CODCLI,\t MobRolPend.PenData AS PenData,\t MobRolPend.IdRolPend AS IdRolPend  FROM  MobCadCli RIGHT OUTER JOIN MobRolPend ON MobCadCli.CODCLI = MobRolPend.PenCodC  WHERE   ( MobRolPend.CodAparelho = {pCodAparelho#0} )  ORDER BY  NOMCLI ASC";
}

public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException  {
	WDDescRequeteWDR.Select wdSELECT = new WDDescRequeteWDR.Select();
	wdSELECT.setType(1);
	WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
	rub1.setNom("CodAparelho");
	rub1.setAlias("CodAparelho");
	rub1.setNomFichier("MobRolPend");
	rub1.setAliasFichier("MobRolPend");
	wdSELECT.ajouterElement(rub1);
	WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
	rub2.setNom("PenCart");
	rub2.setAlias("PenCart");
	rub2.setNomFichier("MobRolPend");
	rub2.setAliasFichier("MobRolPend");
	wdSELECT.ajouterElement(rub2);
	WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
	rub3.setNom("PenNrol");
	rub3.setAlias("PenNrol");
	rub3.setNomFichier("MobRolPend");
	rub3.setAliasFichier("MobRolPend");
	wdSELECT.ajouterElement(rub3);
	WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
	rub4.setNom("PenValo");
	rub4.setAlias("PenValo");
	rub4.setNomFichier("MobRolPend");
	rub4.setAliasFichier("MobRolPend");
	wdSELECT.ajouterElement(rub4);
	// NOMCLI, FotoMob and CODCLI come from MobCadCli and the other six columns from MobRolPend,
	// and each node names its own file to match.
	WDDescRequeteWDR.Rubrique rub5 = new WDDescRequeteWDR.Rubrique();
	rub5.setNom("NOMCLI");
	rub5.setAlias("NOMCLI");
	rub5.setNomFichier("MobCadCli");
	rub5.setAliasFichier("MobCadCli");
	wdSELECT.ajouterElement(rub5);
	WDDescRequeteWDR.Rubrique rub6 = new WDDescRequeteWDR.Rubrique();
	rub6.setNom("FotoMob");
	rub6.setAlias("FotoMob");
	rub6.setNomFichier("MobCadCli");
	rub6.setAliasFichier("MobCadCli");
	wdSELECT.ajouterElement(rub6);
	WDDescRequeteWDR.Rubrique rub7 = new WDDescRequeteWDR.Rubrique();
	rub7.setNom("CODCLI");
	rub7.setAlias("CODCLI");
	rub7.setNomFichier("MobCadCli");
	rub7.setAliasFichier("MobCadCli");
	wdSELECT.ajouterElement(rub7);
	// PenData and IdRolPend come after the client columns, at positions 7 and 8. This leaves
	// NOMCLI at position 4, which the sort node below refers to.
	WDDescRequeteWDR.Rubrique rub8 = new WDDescRequeteWDR.Rubrique();
	rub8.setNom("PenData");
	rub8.setAlias("PenData");
	rub8.setNomFichier("MobRolPend");
	rub8.setAliasFichier("MobRolPend");
	wdSELECT.ajouterElement(rub8);
	WDDescRequeteWDR.Rubrique rub9 = new WDDescRequeteWDR.Rubrique();
	rub9.setNom("IdRolPend");
	rub9.setAlias("IdRolPend");
	rub9.setNomFichier("MobRolPend");
	rub9.setAliasFichier("MobRolPend");
	wdSELECT.ajouterElement(rub9);
	WDDescRequeteWDR.From wdFROM = new WDDescRequeteWDR.From();
	WDDescRequeteWDR.Jointure join10 = new WDDescRequeteWDR.Jointure();
	join10.setType(2);
	WDDescRequeteWDR.Fichier file11 = new WDDescRequeteWDR.Fichier();
	file11.setNom("MobCadCli");
	file11.setAlias("MobCadCli");
	WDDescRequeteWDR.Fichier file12 = new WDDescRequeteWDR.Fichier();
	file12.setNom("MobRolPend");
	file12.setAlias("MobRolPend");
	// MobCadCli is the left side and MobRolPend the right, the same order as in the SQL text and
	// as indexes 0 and 1 of getNomFichier. With this outer join, swapping the sides changes which
	// table keeps its unmatched rows.
	join10.setPartieGauche(file11,true);
	join10.setPartieDroite(file12,true);
	// The ON condition takes one prefixed column node per side, in the order they stand around the
	// equals sign.
	WDDescRequeteWDR.Expression exp13 = new WDDescRequeteWDR.Expression(9,"=","MobCadCli.CODCLI = MobRolPend.PenCodC");
	WDDescRequeteWDR.Rubrique rub14 = new WDDescRequeteWDR.Rubrique();
	rub14.setNom("MobCadCli.CODCLI");
	rub14.setAlias("CODCLI");
	rub14.setNomFichier("MobCadCli");
	rub14.setAliasFichier("MobCadCli");
	exp13.ajouterElement(rub14);
	WDDescRequeteWDR.Rubrique rub15 = new WDDescRequeteWDR.Rubrique();
	rub15.setNom("MobRolPend.PenCodC");
	rub15.setAlias("PenCodC");
	rub15.setNomFichier("MobRolPend");
	rub15.setAliasFichier("MobRolPend");
	exp13.ajouterElement(rub15);
	join10.setConditionON(exp13);
	wdFROM.ajouterElement(join10);
	WDDescRequeteWDR.Requete wdSELECTdeInsertCreate = new WDDescRequeteWDR.Requete(1);
	wdSELECTdeInsertCreate.ajouterClause(wdSELECT);
	wdSELECTdeInsertCreate.ajouterClause(wdFROM);
	// The condition pairs the prefixed column node with a parameter node named pCodAparelho, which
	// must match the placeholder in the SQL text.
	WDDescRequeteWDR.Expression exp17 = new WDDescRequeteWDR.Expression(9,"=","MobRolPend.CodAparelho = {pCodAparelho}");
	WDDescRequeteWDR.Rubrique rub18 = new WDDescRequeteWDR.Rubrique();
	rub18.setNom("MobRolPend.CodAparelho");
	rub18.setAlias("CodAparelho");
	rub18.setNomFichier("MobRolPend");
	rub18.setAliasFichier("MobRolPend");
	exp17.ajouterElement(rub18);
	WDDescRequeteWDR.Parametre param19 = new WDDescRequeteWDR.Parametre();
	param19.setNom("pCodAparelho");
	exp17.ajouterElement(param19);
	WDDescRequeteWDR.Where wdWHERE = new WDDescRequeteWDR.Where();
	wdWHERE.ajouterElement(exp17);
	wdSELECTdeInsertCreate.ajouterClause(wdWHERE);
	WDDescRequeteWDR.OrderBy orderBy20 = new WDDescRequeteWDR.OrderBy();
	WDDescRequeteWDR.Rubrique rub22 = new WDDescRequeteWDR.Rubrique();
	rub22.setNom("NOMCLI");
	rub22.setAlias("NOMCLI");
	rub22.setNomFichier("MobCadCli");
	rub22.setAliasFichier("MobCadCli");
	rub22.ajouterOption(EWDOptionRequete.TRI,"0");
	// INDEX_RUB "4" matches NOMCLI's zero-based position in the select list: CodAparelho 0,
	// PenCart 1, PenNrol 2, PenValo 3, NOMCLI 4. Inserting a column before NOMCLI means raising
	// this value.
	rub22.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
	orderBy20.ajouterElement(rub22);
	wdSELECTdeInsertCreate.ajouterClause(orderBy20);
	// The SQL text has no LIMIT, and this clause carries zero for type, count and offset.
	WDDescRequeteWDR.Limit limit23 = new WDDescRequeteWDR.Limit();
	limit23.setType(0);
	limit23.setNbEnregs(0);
	limit23.setOffset(0);
	wdSELECTdeInsertCreate.ajouterClause(limit23);
	return wdSELECTdeInsertCreate;
}
public String getNomFichier(int nIdx) {
	String sChaine=null;
	// Index 0 is MobCadCli and 1 MobRolPend; any other index leaves sChaine null.
	switch(nIdx) {
	case 0:
		sChaine = "MobCadCli";
		break;
	case 1:
		sChaine = "MobRolPend";
		break;
	}
	return sChaine;
}
public String getAliasFichier(int nIdx) {
	String sChaine=null;
	// Each alias equals its table name, so this returns the same values as getNomFichier for every
	// index.
	switch(nIdx) {
	case 0:
		sChaine = "MobCadCli";
		break;
	case 1:
		sChaine = "MobRolPend";
		break;
	}
	return sChaine;
}
}
