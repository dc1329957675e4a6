/*
 * Describes a fixed query that reads the FamilPro column of every MobFamilia row, sorted
 * ascending. It holds the query twice: once as SQL text and once as a clause tree built by
 * initArbre. The tree follows the text clause by clause: the select list, a single-table FROM, the
 * ORDER BY, and then a limit node.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobFamilia extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QseMobFamilia";
	}

	public String getCodeSQLOriginal()
	{
		// There is no WHERE clause and no parameter, so every MobFamilia row is returned on each
		// run.
		return " SELECT  MobFamilia.FamilPro AS FamilPro  FROM  MobFamilia  ORDER BY  FamilPro ASC";
	}

	public WDDescRequeteWDR.Requete initArbre()	throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select sel=new WDDescRequeteWDR.Select();
		sel.setType(1);
		WDDescRequeteWDR.Rubrique rub=new WDDescRequeteWDR.Rubrique();
		rub.setNom("FamilPro");
		rub.setAlias("FamilPro");
		rub.setNomFichier("MobFamilia");
		rub.setAliasFichier("MobFamilia");
		sel.ajouterElement(rub);
		WDDescRequeteWDR.From fro=new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic=new WDDescRequeteWDR.Fichier();
		fic.setNom("MobFamilia");
		fic.setAlias("MobFamilia");
		fro.ajouterElement(fic);
		// Clauses are attached in SQL order: SELECT, then FROM, then ORDER BY, then the limit
		// node.
		WDDescRequeteWDR.Requete req=new WDDescRequeteWDR.Requete(1);
		req.ajouterClause(sel);
		req.ajouterClause(fro);
		WDDescRequeteWDR.OrderBy ord=new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub1=new WDDescRequeteWDR.Rubrique();
		rub1.setNom("FamilPro");
		rub1.setAlias("FamilPro");
		rub1.setNomFichier("MobFamilia");
		rub1.setAliasFichier("MobFamilia");
		rub1.ajouterOption(EWDOptionRequete.TRI, "0");
		// The value 0 equals FamilPro's zero-based position in the select list built above.
		rub1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		ord.ajouterElement(rub1);
		req.ajouterClause(ord);
		WDDescRequeteWDR.Limit lim=new WDDescRequeteWDR.Limit();
		lim.setType(0);
		lim.setNbEnregs(0);
		lim.setOffset(0);
		req.ajouterClause(lim);
		return req;
	}

	/**
	 * Maps a table index in the FROM clause to its name. Index 0 is the only table, and any other
	 * index yields null.
	 */
	public String getNomFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "MobFamilia";
		}
		return null;
	}

	/**
	 * Each alias equals its table name, so this returns the same values as getNomFichier.
	 */
	public String getAliasFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "MobFamilia";
		}
		return null;
	}

}
