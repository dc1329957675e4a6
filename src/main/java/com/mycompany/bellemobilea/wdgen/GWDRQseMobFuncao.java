/*
 * Describes a fixed query that returns Pr_Funcao, Ordem and FotoCat from every MobFuncao row,
 * ordered by Ordem ascending. It holds the query as SQL text and as a clause tree built by
 * initArbre. The tree repeats the text: three select columns in text order, one FROM table, one
 * sort column and a limit node.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobFuncao extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QseMobFuncao";
	}

	public String getCodeSQLOriginal()
	{
		// There is no WHERE clause and no parameter, so all rows come back. Sorting uses Ordem,
		// not the first selected column.
		return " SELECT  MobFuncao.Pr_Funcao AS Pr_Funcao,	 MobFuncao.Ordem AS Ordem,	 MobFuncao.FotoCat AS FotoCat  FROM  MobFuncao  ORDER BY  Ordem ASC";
	}

	public WDDescRequeteWDR.Requete initArbre()	throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select sel=new WDDescRequeteWDR.Select();
		sel.setType(1);
		WDDescRequeteWDR.Rubrique rub=new WDDescRequeteWDR.Rubrique();
		rub.setNom("Pr_Funcao");
		rub.setAlias("Pr_Funcao");
		rub.setNomFichier("MobFuncao");
		rub.setAliasFichier("MobFuncao");
		sel.ajouterElement(rub);
		WDDescRequeteWDR.Rubrique rub1=new WDDescRequeteWDR.Rubrique();
		rub1.setNom("Ordem");
		rub1.setAlias("Ordem");
		rub1.setNomFichier("MobFuncao");
		rub1.setAliasFichier("MobFuncao");
		// Ordem is added second, which puts it at zero-based position 1 in the select list.
		sel.ajouterElement(rub1);
		WDDescRequeteWDR.Rubrique rub2=new WDDescRequeteWDR.Rubrique();
		rub2.setNom("FotoCat");
		rub2.setAlias("FotoCat");
		rub2.setNomFichier("MobFuncao");
		rub2.setAliasFichier("MobFuncao");
		sel.ajouterElement(rub2);
		WDDescRequeteWDR.From fro=new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic=new WDDescRequeteWDR.Fichier();
		fic.setNom("MobFuncao");
		fic.setAlias("MobFuncao");
		fro.ajouterElement(fic);
		WDDescRequeteWDR.Requete req=new WDDescRequeteWDR.Requete(1);
		req.ajouterClause(sel);
		req.ajouterClause(fro);
		WDDescRequeteWDR.OrderBy ord=new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub3=new WDDescRequeteWDR.Rubrique();
		rub3.setNom("Ordem");
		rub3.setAlias("Ordem");
		rub3.setNomFichier("MobFuncao");
		rub3.setAliasFichier("MobFuncao");
		rub3.ajouterOption(EWDOptionRequete.TRI, "0");
		// Index 1 matches Ordem's place in the select list (Pr_Funcao 0, Ordem 1, FotoCat 2). The
		// sort entry is a separate Rubrique object from rub1, though both name the same column.
		rub3.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		ord.ajouterElement(rub3);
		req.ajouterClause(ord);
		WDDescRequeteWDR.Limit lim=new WDDescRequeteWDR.Limit();
		lim.setType(0);
		lim.setNbEnregs(0);
		lim.setOffset(0);
		req.ajouterClause(lim);
		return req;
	}

	/**
	 * Only index 0 exists here; any other index returns null.
	 */
	public String getNomFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "MobFuncao";
		}
		return null;
	}

	/**
	 * This mirrors getNomFichier, because the single table's alias equals its name.
	 */
	public String getAliasFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "MobFuncao";
		}
		return null;
	}

}
