/*
 * Describes one parameterized update of the MobCadSer file in two matching forms:
 * getCodeSQLOriginal returns it as SQL text, and initArbre rebuilds it as a tree of clause
 * objects. The update sets GerarTxt to 1 on rows whose CodAparelho and PenCart equal the two
 * parameters and whose Confirmado and IncluidoMob both equal 1. In the tree, the four conditions
 * form a left-nested chain of AND nodes under one Where clause. The name and alias lookups map
 * only file index 0.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQupd_MobCadSer extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "Qupd_MobCadSer";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The two placeholders carry the suffixes #0 and #1 in the order they appear, while the
		// expression texts inside initArbre write them without a suffix.
		return " UPDATE  MobCadSer SET GerarTxt = 1  WHERE   MobCadSer.CodAparelho = {pCodAparelho#0} AND	MobCadSer.PenCart = {pPenCart#1} AND	MobCadSer.Confirmado = 1 AND	MobCadSer.IncluidoMob = 1";
	}

	/**
	 * Unlike the select query, the root takes the file entry directly as a clause rather than
	 * inside a From clause. It then takes the Set clause, then the Where clause.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Requete from
		WDDescRequeteWDR.Fichier fichierFromMobCadSer =  new WDDescRequeteWDR.Fichier();
		fichierFromMobCadSer.setNom("MobCadSer");
		fichierFromMobCadSer.setAlias("MobCadSer");

		// Requete action
		WDDescRequeteWDR.Requete requeteAction =  new WDDescRequeteWDR.Requete(3);
		requeteAction.ajouterClause(fichierFromMobCadSer);

		// Requete action - update
		WDDescRequeteWDR.Set clauseUpdaterequeteAction =  new WDDescRequeteWDR.Set();

		// The Set clause gets a pair of elements, the target column and then the literal "1". The
		// literal is built first, but the two are added in the order column, value.
		WDDescRequeteWDR.Rubrique rubriqueUpdaterequeteAction =  new WDDescRequeteWDR.Rubrique();
		rubriqueUpdaterequeteAction.setNom("MobCadSer.GerarTxt");
		rubriqueUpdaterequeteAction.setAlias("GerarTxt");
		rubriqueUpdaterequeteAction.setNomFichier("MobCadSer");
		rubriqueUpdaterequeteAction.setAliasFichier("MobCadSer");

		WDDescRequeteWDR.Literal literalUpdaterequeteAction =  new WDDescRequeteWDR.Literal();
		literalUpdaterequeteAction.setValeur("1");
		literalUpdaterequeteAction.setTypeWL(1);
		clauseUpdaterequeteAction.ajouterElement(rubriqueUpdaterequeteAction);
		clauseUpdaterequeteAction.ajouterElement(literalUpdaterequeteAction);
		requeteAction.ajouterClause(clauseUpdaterequeteAction);

		// Requete action - where
		WDDescRequeteWDR.Expression andrequeteAction =  new WDDescRequeteWDR.Expression(24, "AND", "MobCadSer.CodAparelho = {pCodAparelho}\r\n\tAND\tMobCadSer.PenCart = {pPenCart}\r\n\tAND\tMobCadSer.Confirmado = 1\r\n\tAND\tMobCadSer.IncluidoMob = 1");
		// The AND nodes are declared outermost first but filled innermost first. The node below
		// joins CodAparelho and PenCart, this one joins that result with Confirmado, and the node
		// above joins this with IncluidoMob, giving ((CodAparelho AND PenCart) AND Confirmado) AND
		// IncluidoMob. Each node's text is the source of its own subtree.
		WDDescRequeteWDR.Expression andrequeteActionWhere =  new WDDescRequeteWDR.Expression(24, "AND", "MobCadSer.CodAparelho = {pCodAparelho}\r\n\tAND\tMobCadSer.PenCart = {pPenCart}\r\n\tAND\tMobCadSer.Confirmado = 1");
		WDDescRequeteWDR.Expression andrequeteActionWhereAction =  new WDDescRequeteWDR.Expression(24, "AND", "MobCadSer.CodAparelho = {pCodAparelho}\r\n\tAND\tMobCadSer.PenCart = {pPenCart}");
		WDDescRequeteWDR.Expression unnamediAndrequeteActionWhereAction =  new WDDescRequeteWDR.Expression(9, "=", "MobCadSer.CodAparelho = {pCodAparelho}");
		WDDescRequeteWDR.Rubrique rubriqueUnnamediAndrequeteActionWhereAction =  new WDDescRequeteWDR.Rubrique();
		rubriqueUnnamediAndrequeteActionWhereAction.setNom("MobCadSer.CodAparelho");
		rubriqueUnnamediAndrequeteActionWhereAction.setAlias("CodAparelho");
		rubriqueUnnamediAndrequeteActionWhereAction.setNomFichier("MobCadSer");
		rubriqueUnnamediAndrequeteActionWhereAction.setAliasFichier("MobCadSer");
		unnamediAndrequeteActionWhereAction.ajouterElement(rubriqueUnnamediAndrequeteActionWhereAction);

		WDDescRequeteWDR.Parametre parametrepCodAparelho =  new WDDescRequeteWDR.Parametre();
		parametrepCodAparelho.setNom("pCodAparelho");
		unnamediAndrequeteActionWhereAction.ajouterElement(parametrepCodAparelho);

		// The CodAparelho comparison is added first, so it comes ahead of PenCart inside the
		// innermost AND.
		andrequeteActionWhereAction.ajouterElement(unnamediAndrequeteActionWhereAction);

		WDDescRequeteWDR.Expression unnamediAndrequeteActionWhereAction1 =  new WDDescRequeteWDR.Expression(9, "=", "MobCadSer.PenCart = {pPenCart}");
		WDDescRequeteWDR.Rubrique rubriqueUnnamediAndrequeteActionWhereAction1 =  new WDDescRequeteWDR.Rubrique();
		rubriqueUnnamediAndrequeteActionWhereAction1.setNom("MobCadSer.PenCart");
		rubriqueUnnamediAndrequeteActionWhereAction1.setAlias("PenCart");
		rubriqueUnnamediAndrequeteActionWhereAction1.setNomFichier("MobCadSer");
		rubriqueUnnamediAndrequeteActionWhereAction1.setAliasFichier("MobCadSer");
		unnamediAndrequeteActionWhereAction1.ajouterElement(rubriqueUnnamediAndrequeteActionWhereAction1);

		WDDescRequeteWDR.Parametre parametrepPenCart =  new WDDescRequeteWDR.Parametre();
		parametrepPenCart.setNom("pPenCart");
		unnamediAndrequeteActionWhereAction1.ajouterElement(parametrepPenCart);

		andrequeteActionWhereAction.ajouterElement(unnamediAndrequeteActionWhereAction1);

		// The innermost AND becomes the first element of the middle node, ahead of the Confirmado
		// comparison.
		andrequeteActionWhere.ajouterElement(andrequeteActionWhereAction);

		WDDescRequeteWDR.Expression unnamediAndrequeteActionWhere =  new WDDescRequeteWDR.Expression(9, "=", "MobCadSer.Confirmado = 1");
		WDDescRequeteWDR.Rubrique rubriqueUnnamediAndrequeteActionWhere =  new WDDescRequeteWDR.Rubrique();
		rubriqueUnnamediAndrequeteActionWhere.setNom("MobCadSer.Confirmado");
		rubriqueUnnamediAndrequeteActionWhere.setAlias("Confirmado");
		rubriqueUnnamediAndrequeteActionWhere.setNomFichier("MobCadSer");
		rubriqueUnnamediAndrequeteActionWhere.setAliasFichier("MobCadSer");
		unnamediAndrequeteActionWhere.ajouterElement(rubriqueUnnamediAndrequeteActionWhere);

		// The compared value is the literal "1" with setTypeWL(1), the same settings as the value
		// written by the Set clause.
		WDDescRequeteWDR.Literal literalUnnamediAndrequeteActionWhere =  new WDDescRequeteWDR.Literal();
		literalUnnamediAndrequeteActionWhere.setValeur("1");
		literalUnnamediAndrequeteActionWhere.setTypeWL(1);
		unnamediAndrequeteActionWhere.ajouterElement(literalUnnamediAndrequeteActionWhere);

		andrequeteActionWhere.ajouterElement(unnamediAndrequeteActionWhere);

		// The middle AND becomes the first element of the outermost node, and the IncluidoMob
		// comparison is added after it.
		andrequeteAction.ajouterElement(andrequeteActionWhere);

		WDDescRequeteWDR.Expression unnamediAndrequeteAction =  new WDDescRequeteWDR.Expression(9, "=", "MobCadSer.IncluidoMob = 1");
		WDDescRequeteWDR.Rubrique rubriqueUnnamediAndrequeteAction =  new WDDescRequeteWDR.Rubrique();
		rubriqueUnnamediAndrequeteAction.setNom("MobCadSer.IncluidoMob");
		rubriqueUnnamediAndrequeteAction.setAlias("IncluidoMob");
		rubriqueUnnamediAndrequeteAction.setNomFichier("MobCadSer");
		rubriqueUnnamediAndrequeteAction.setAliasFichier("MobCadSer");
		unnamediAndrequeteAction.ajouterElement(rubriqueUnnamediAndrequeteAction);

		WDDescRequeteWDR.Literal literalUnnamediAndrequeteAction =  new WDDescRequeteWDR.Literal();
		literalUnnamediAndrequeteAction.setValeur("1");
		literalUnnamediAndrequeteAction.setTypeWL(1);
		unnamediAndrequeteAction.ajouterElement(literalUnnamediAndrequeteAction);

		andrequeteAction.ajouterElement(unnamediAndrequeteAction);

		// Only the outermost AND is attached to Where; the inner nodes are reached through their
		// parents.
		WDDescRequeteWDR.Where clauseWhere =  new WDDescRequeteWDR.Where();
		clauseWhere.ajouterElement(andrequeteAction);
		requeteAction.ajouterClause(clauseWhere);

		return requeteAction;
	}

	/**
	 * Index 0 returns "MobCadSer"; any other index matches no case and returns null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String nom = null;
		switch(indice)
		{
			case 0 : nom = "MobCadSer"; break;
		}
		return nom;
	}

	/**
	 * Same lookup for the alias, which equals the file name here.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String alias = null;
		switch(indice)
		{
			case 0 : alias = "MobCadSer"; break;
		}
		return alias;
	}

}
