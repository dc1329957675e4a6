/*
 * Describes one query on MobProfiFamilia twice: as SQL text and as a clause tree. The tree holds
 * the select columns, a one-table FROM, a WHERE on Pr_Cod bound to pProfCod, and an ascending sort
 * on FamilPro. getNomFichier and getAliasFichier map index 0 to that table. A change to the text
 * needs the same change in the tree.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobProfiFamilia extends WDDescRequeteWDR {


public String getNomLogique() {
	return "QseMobProfiFamilia";
}

public String getCodeSQLOriginal() {
	// The {pProfCod#0} placeholder names the parameter that the tree's Parametre node also calls
	// pProfCod, so renaming one without the other makes the two descriptions disagree.
	return " SELECT  MobProfiFamilia.FamilPro AS FamilPro,\t MobProfiFamilia.Pr_Cod AS Pr_Cod  FROM  MobProfiFamilia  WHERE   MobProfiFamilia.Pr_Cod = {pProfCod#0}  ORDER BY  FamilPro ASC";
}

public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException  {
	WDDescRequeteWDR.Select wdSELECT = new WDDescRequeteWDR.Select();
	wdSELECT.setType(1);
	WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
	rub1.setNom("FamilPro");
	rub1.setAlias("FamilPro");
	rub1.setNomFichier("MobProfiFamilia");
	rub1.setAliasFichier("MobProfiFamilia");
	wdSELECT.ajouterElement(rub1);
	WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
	rub2.setNom("Pr_Cod");
	rub2.setAlias("Pr_Cod");
	rub2.setNomFichier("MobProfiFamilia");
	rub2.setAliasFichier("MobProfiFamilia");
	wdSELECT.ajouterElement(rub2);
	WDDescRequeteWDR.From wdFROM = new WDDescRequeteWDR.From();
	WDDescRequeteWDR.Fichier file1 = new WDDescRequeteWDR.Fichier();
	file1.setNom("MobProfiFamilia");
	file1.setAlias("MobProfiFamilia");
	wdFROM.ajouterElement(file1);
	WDDescRequeteWDR.Requete wdSELECTdeInsertCreate = new WDDescRequeteWDR.Requete(1);
	wdSELECTdeInsertCreate.ajouterClause(wdSELECT);
	wdSELECTdeInsertCreate.ajouterClause(wdFROM);
	// Inside the condition the column node uses the table-prefixed name, unlike the bare names in
	// the select list. It is added before the parameter node, matching the left and right of the
	// equals sign.
	WDDescRequeteWDR.Expression exp4 = new WDDescRequeteWDR.Expression(9,"=","MobProfiFamilia.Pr_Cod = {pProfCod}");
	WDDescRequeteWDR.Rubrique rub5 = new WDDescRequeteWDR.Rubrique();
	rub5.setNom("MobProfiFamilia.Pr_Cod");
	rub5.setAlias("Pr_Cod");
	rub5.setNomFichier("MobProfiFamilia");
	rub5.setAliasFichier("MobProfiFamilia");
	exp4.ajouterElement(rub5);
	WDDescRequeteWDR.Parametre param6 = new WDDescRequeteWDR.Parametre();
	param6.setNom("pProfCod");
	exp4.ajouterElement(param6);
	WDDescRequeteWDR.Where wdWHERE = new WDDescRequeteWDR.Where();
	wdWHERE.ajouterElement(exp4);
	wdSELECTdeInsertCreate.ajouterClause(wdWHERE);
	WDDescRequeteWDR.OrderBy orderBy7 = new WDDescRequeteWDR.OrderBy();
	WDDescRequeteWDR.Rubrique rub9 = new WDDescRequeteWDR.Rubrique();
	rub9.setNom("FamilPro");
	rub9.setAlias("FamilPro");
	rub9.setNomFichier("MobProfiFamilia");
	rub9.setAliasFichier("MobProfiFamilia");
	// INDEX_RUB "0" matches FamilPro's zero-based position in the select list, which holds
	// FamilPro then Pr_Cod.
	rub9.ajouterOption(EWDOptionRequete.TRI,"0");
	rub9.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
	orderBy7.ajouterElement(rub9);
	wdSELECTdeInsertCreate.ajouterClause(orderBy7);
	// The SQL text has no LIMIT, and this clause is added with type, count and offset all zero.
	WDDescRequeteWDR.Limit limit10 = new WDDescRequeteWDR.Limit();
	limit10.setType(0);
	limit10.setNbEnregs(0);
	limit10.setOffset(0);
	wdSELECTdeInsertCreate.ajouterClause(limit10);
	return wdSELECTdeInsertCreate;
}
public String getNomFichier(int nIdx) {
	String sChaine=null;
	// Any index other than 0 falls through the switch and returns null.
	switch(nIdx) {
	case 0:
		sChaine = "MobProfiFamilia";
		break;
	}
	return sChaine;
}
public String getAliasFichier(int nIdx) {
	String sChaine=null;
	switch(nIdx) {
	case 0:
		sChaine = "MobProfiFamilia";
		break;
	}
	return sChaine;
}
}
