/*
 * Describes a query that deletes the MobCadSer rows of one device code, except those whose PenCart
 * equals a second parameter. getCodeSQLOriginal holds the SQL text. initArbre builds the same
 * statement as a tree: the table clause first, then a WHERE whose AND node holds two comparisons,
 * each a column followed by a parameter. getNomFichier and getAliasFichier map file number 0 to
 * that single table.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQexMobCadSer_itensAntigos extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QexMobCadSer_itensAntigos";
	}	
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Example: with pCodAparelho 7 and pPenCart 3, a row with CodAparelho 7 and PenCart 1 is
		// deleted, one with PenCart 3 stays, and rows of other devices are untouched.
		return " DELETE FROM  MobCadSer  WHERE   MobCadSer.CodAparelho = {pCodAparelho#1} AND\tMobCadSer.PenCart <> {pPenCart#0}";
	}	
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Fichier descFichier;
		WDDescRequeteWDR.Rubrique descRubrique;
		WDDescRequeteWDR.Expression descOperation;
		WDDescRequeteWDR.Expression descExpression;
		WDDescRequeteWDR.Parametre descParametre;
		WDDescRequeteWDR.Where descWhere;

		WDDescRequeteWDR.Requete descRequete = new WDDescRequeteWDR.Requete(5);
		
				
			descFichier = new WDDescRequeteWDR.Fichier();
			descFichier.setNom("MobCadSer");
			descFichier.setAlias("MobCadSer");
			descRequete.ajouterClause(descFichier);
				// The AND node keeps the whole predicate text, and the two comparisons added below
				// become its children in the order they appear in that text.
				descExpression = new WDDescRequeteWDR.Expression(24,"AND","MobCadSer.CodAparelho = {pCodAparelho}\r\n\tAND\tMobCadSer.PenCart <> {pPenCart}");
				descOperation = new WDDescRequeteWDR.Expression(9,"=","MobCadSer.CodAparelho = {pCodAparelho}");
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("MobCadSer.CodAparelho");
					descRubrique.setAlias("CodAparelho");
					descRubrique.setNomFichier("MobCadSer");
					descRubrique.setAliasFichier("MobCadSer");
					// The column goes in before the parameter so the operands follow the SQL text
					// left to right; reassigning descOperation and descRubrique afterwards only
					// rebinds the locals and leaves the attached objects as they are.
					descOperation.ajouterElement(descRubrique);
					descParametre = new WDDescRequeteWDR.Parametre();
					descParametre.setNom("pCodAparelho");
					descOperation.ajouterElement(descParametre);
					descExpression.ajouterElement(descOperation);
					descOperation = new WDDescRequeteWDR.Expression(10,"<>","MobCadSer.PenCart <> {pPenCart}");
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("MobCadSer.PenCart");
					descRubrique.setAlias("PenCart");
					descRubrique.setNomFichier("MobCadSer");
					descRubrique.setAliasFichier("MobCadSer");
					descOperation.ajouterElement(descRubrique);
					descParametre = new WDDescRequeteWDR.Parametre();
					descParametre.setNom("pPenCart");
					descOperation.ajouterElement(descParametre);
					descExpression.ajouterElement(descOperation);
				descWhere = new WDDescRequeteWDR.Where();
				descWhere.ajouterElement(descExpression);
				descRequete.ajouterClause(descWhere);

		return descRequete;
	}

	@Override
	public String getNomFichier(final int nNumFichier)
	{
		// File number 0 is the only one defined here; any other number falls through to null.
		switch(nNumFichier)
		{
			case 0:
				return "MobCadSer";
		}
		return null;
	}

	@Override
	public String getAliasFichier(final int nNumFichier)
	{
		switch(nNumFichier)
		{
			case 0:
				return "MobCadSer";
		}
		return null;
	}

}
