/*
 * Describes the query QseMobCadVez_fone, which has the same columns, join, parameters and ordering
 * as QseMobCadVez. It selects the rows whose WL.Val(CATEG) equals 0, where QseMobCadVez selects
 * those above 0. The SQL text joins MobProfissional to MobCadVez on Pr_Cod = CODPROF, filters by
 * pCodAparelho and pFilial, and sorts by IdCadVez ascending. initArbre starts the clause tree with
 * a select list of five MobCadVez columns. getNomFichier and getAliasFichier return null for any
 * index.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Représente une requête WDR générée
 * (généré à partir de la requête nommée <code>QseMobCadVez_fone</code>)
 */
@SuppressWarnings("all")
public class GWDRQseMobCadVez_fone extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QseMobCadVez_fone";
  }

  public String getCodeSQLOriginal()
  {
    // Only the last comparison differs from QseMobCadVez. A row with WL.Val(CATEG) of 0 lands
    // here, one above 0 lands there, and a negative value is selected by neither query.
    return " SELECT  MobCadVez.CodAparelho AS CodAparelho,\t MobCadVez.FILIAL AS FILIAL,\t MobCadVez.CODPROF AS CODPROF,\t MobCadVez.CATEG AS CATEG,\t MobCadVez.AUSENTE AS AUSENTE,\t  WL.Val(MobCadVez.CATEG) AS ValorCategoria,\t MobProfissional.Pr_Nome AS Pr_Nome,\t MobCadVez.IdCadVez AS IdCadVez  FROM  MobProfissional,\t MobCadVez  WHERE   MobProfissional.Pr_Cod = MobCadVez.CODPROF  AND  ( MobCadVez.CodAparelho = {pCodAparelho#0} AND\tMobCadVez.FILIAL = {pFilial#1} AND\t WL.Val(MobCadVez.CATEG) = 0 )  ORDER BY  IdCadVez ASC";
  }

  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
  {
    WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
// The five items below are the first five columns of the SQL text, in the same order, each aliased
// with its own name.
select.setType(1);
WDDescRequeteWDR.Rubrique rubrique=new WDDescRequeteWDR.Rubrique();
rubrique.setNom("CodAparelho");
rubrique.setAlias("CodAparelho");
rubrique.setNomFichier("MobCadVez");
rubrique.setAliasFichier("MobCadVez");
select.ajouterElement(rubrique);
WDDescRequeteWDR.Rubrique rubrique2=new WDDescRequeteWDR.Rubrique();
rubrique2.setNom("FILIAL");
rubrique2.setAlias("FILIAL");
rubrique2.setNomFichier("MobCadVez");
rubrique2.setAliasFichier("MobCadVez");
select.ajouterElement(rubrique2);
WDDescRequeteWDR.Rubrique rubrique3=new WDDescRequeteWDR.Rubrique();
rubrique3.setNom("CODPROF");
rubrique3.setAlias("CODPROF");
rubrique3.setNomFichier("MobCadVez");
rubrique3.setAliasFichier("MobCadVez");
select.ajouterElement(rubrique3);
WDDescRequeteWDR.Rubrique rubrique4=new WDDescRequeteWDR.Rubrique();
rubrique4.setNom("CATEG");
rubrique4.setAlias("CATEG");
rubrique4.setNomFichier("MobCadVez");
rubrique4.setAliasFichier("MobCadVez");
select.ajouterElement(rubrique4);
WDDescRequeteWDR.Rubrique rubrique5=new WDDescRequeteWDR.Rubrique();
rubrique5.setNom("AUSENTE");
rubrique5.setAlias("AUSENTE");
rubrique5.setNomFichier("MobCadVez");
rubrique5.setAliasFichier("MobCadVez");
select.ajouterElement(rubrique5);

throw new WDInvalidSQLException("The <> operator is not supported anymore.");
  }

  public String getNomFichier(int indiceFichier)
  {
    return null;
  }

  public String getAliasFichier(int indiceFichier)
  {
    return null;
  }

}
