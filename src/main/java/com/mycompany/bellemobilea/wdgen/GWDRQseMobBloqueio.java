/*
 * Describes a read of the MobBloqueio rows for one device code and one BL_COD value, returning all
 * five columns sorted by BL_SEM and then BL_HOR. getCodeSQLOriginal holds the SQL text, and
 * initArbre builds the matching tree in SQL order: Select, From, Where, OrderBy and Limit. The
 * Where holds an AND node with two equality comparisons. Each pairs a qualified column with a
 * parameter named without the suffix used in the SQL text. getNomFichier and getAliasFichier
 * resolve file number 0 to MobBloqueio and any other number to null.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobBloqueio extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QseMobBloqueio";
	}	
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Example of filter and sort: with pCodAparelho 5 and pCodProf 12, only rows having
		// CodAparelho 5 and BL_COD 12 are returned. Rows with (BL_SEM, BL_HOR) of (2, 9), (1, 15)
		// and (1, 8) come back as (1, 8), (1, 15), (2, 9).
		return " SELECT  MobBloqueio.IdMobBloqueio AS IdMobBloqueio,\t MobBloqueio.CodAparelho AS CodAparelho,\t MobBloqueio.BL_COD AS BL_COD,\t MobBloqueio.BL_HOR AS BL_HOR,\t MobBloqueio.BL_SEM AS BL_SEM  FROM  MobBloqueio  WHERE   MobBloqueio.CodAparelho = {pCodAparelho#0} AND\tMobBloqueio.BL_COD = {pCodProf#1}  ORDER BY  BL_SEM ASC,\t BL_HOR ASC";
	}	
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Fichier descFichier;
		WDDescRequeteWDR.Rubrique descRubrique;
		WDDescRequeteWDR.Expression descOperation;
		WDDescRequeteWDR.Expression descExpression;
		WDDescRequeteWDR.Parametre descParametre;
		WDDescRequeteWDR.Select descSelect;
		WDDescRequeteWDR.From descFrom;
		WDDescRequeteWDR.Where descWhere;
		WDDescRequeteWDR.OrderBy descOrderBy;
		WDDescRequeteWDR.Limit descLimit;

		WDDescRequeteWDR.Requete descRequete = new WDDescRequeteWDR.Requete(1);
		
				// The five columns are added in the order of the SQL text; the INDEX_RUB options
				// in the OrderBy below refer to their positions 0 to 4.
				descSelect = new WDDescRequeteWDR.Select();
				descSelect.setType(1);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("IdMobBloqueio");
					descRubrique.setAlias("IdMobBloqueio");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descSelect.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("CodAparelho");
					descRubrique.setAlias("CodAparelho");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descSelect.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("BL_COD");
					descRubrique.setAlias("BL_COD");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descSelect.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("BL_HOR");
					descRubrique.setAlias("BL_HOR");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descSelect.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("BL_SEM");
					descRubrique.setAlias("BL_SEM");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descSelect.ajouterElement(descRubrique);
				descRequete.ajouterClause(descSelect);
				descFrom = new WDDescRequeteWDR.From();
					descFichier = new WDDescRequeteWDR.Fichier();
					descFichier.setNom("MobBloqueio");
					descFichier.setAlias("MobBloqueio");
					descFrom.ajouterElement(descFichier);
				descRequete.ajouterClause(descFrom);
				// The parameter compared with BL_COD is named pCodProf rather than after the
				// column, so that is the name it is referred to by.
				descExpression = new WDDescRequeteWDR.Expression(24,"AND","MobBloqueio.CodAparelho = {pCodAparelho}\r\n\tAND\tMobBloqueio.BL_COD = {pCodProf}");
				descOperation = new WDDescRequeteWDR.Expression(9,"=","MobBloqueio.CodAparelho = {pCodAparelho}");
					descRubrique = new WDDescRequeteWDR.Rubrique();
					// Where columns use the table-qualified name with the short column name as
					// alias, while the Select columns above use the bare name for both.
					descRubrique.setNom("MobBloqueio.CodAparelho");
					descRubrique.setAlias("CodAparelho");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descOperation.ajouterElement(descRubrique);
					descParametre = new WDDescRequeteWDR.Parametre();
					descParametre.setNom("pCodAparelho");
					descOperation.ajouterElement(descParametre);
					descExpression.ajouterElement(descOperation);
					descOperation = new WDDescRequeteWDR.Expression(9,"=","MobBloqueio.BL_COD = {pCodProf}");
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("MobBloqueio.BL_COD");
					descRubrique.setAlias("BL_COD");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descOperation.ajouterElement(descRubrique);
					descParametre = new WDDescRequeteWDR.Parametre();
					descParametre.setNom("pCodProf");
					descOperation.ajouterElement(descParametre);
					descExpression.ajouterElement(descOperation);
				descWhere = new WDDescRequeteWDR.Where();
				descWhere.ajouterElement(descExpression);
				descRequete.ajouterClause(descWhere);
				descOrderBy = new WDDescRequeteWDR.OrderBy();
					// BL_SEM is added to the OrderBy first, so it is the primary sort key, and
					// BL_HOR only orders rows that share the same BL_SEM value.
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("BL_SEM");
					descRubrique.setAlias("BL_SEM");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
					// INDEX_RUB 4 points at BL_SEM, the fifth column added to the Select list, and
					// the 3 below points at BL_HOR, the fourth; reordering the Select list means
					// updating both.
					descRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
					descOrderBy.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("BL_HOR");
					descRubrique.setAlias("BL_HOR");
					descRubrique.setNomFichier("MobBloqueio");
					descRubrique.setAliasFichier("MobBloqueio");
					descRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
					descRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
					descOrderBy.ajouterElement(descRubrique);
				descRequete.ajouterClause(descOrderBy);
        // The Limit clause is appended with all three settings at zero, matching SQL text that has
        // no limit of its own.
        descLimit = new WDDescRequeteWDR.Limit();
        descLimit.setType(0);
        descLimit.setNbEnregs(0);
        descLimit.setOffset(0);
        descRequete.ajouterClause(descLimit);

		return descRequete;
	}

	@Override
	public String getNomFichier(final int nNumFichier)
	{
		switch(nNumFichier)
		{
			case 0:
				return "MobBloqueio";
		}
		return null;
	}

	@Override
	public String getAliasFichier(final int nNumFichier)
	{
		switch(nNumFichier)
		{
			case 0:
				return "MobBloqueio";
		}
		return null;
	}

}
