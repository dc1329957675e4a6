/*
 * Describes the query QseMobCadVez. Its SQL text joins MobProfissional to MobCadVez on Pr_Cod =
 * CODPROF. It keeps rows matching the pCodAparelho and pFilial parameters whose WL.Val(CATEG) is
 * above 0, ordered by IdCadVez ascending. Besides the MobCadVez columns, it returns the computed
 * ValorCategoria and Pr_Nome from MobProfissional. initArbre starts the clause tree with a select
 * list of five MobCadVez columns, and getNomFichier and getAliasFichier return null for any index.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Représente une requête WDR générée
 * (généré à partir de la requête nommée <code>QseMobCadVez</code>)
 */
@SuppressWarnings("all")
public class GWDRQseMobCadVez extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QseMobCadVez";
  }

  public String getCodeSQLOriginal()
  {
    // The join is written as two files in FROM, with the key equality in WHERE, and the
    // parenthesised group holds the three filters. Rows whose WL.Val(CATEG) is 0 are left out
    // here; QseMobCadVez_fone selects them with = 0.
    return " SELECT  MobCadVez.CodAparelho AS CodAparelho,\t MobCadVez.FILIAL AS FILIAL,\t MobCadVez.CODPROF AS CODPROF,\t MobCadVez.CATEG AS CATEG,\t MobCadVez.AUSENTE AS AUSENTE,\t  WL.Val(MobCadVez.CATEG) AS ValorCategoria,\t MobProfissional.Pr_Nome AS Pr_Nome,\t MobCadVez.IdCadVez AS IdCadVez  FROM  MobProfissional,\t MobCadVez  WHERE   MobProfissional.Pr_Cod = MobCadVez.CODPROF  AND  ( MobCadVez.CodAparelho = {pCodAparelho#0} AND\tMobCadVez.FILIAL = {pFilial#1} AND\t WL.Val(MobCadVez.CATEG) > 0 )  ORDER BY  IdCadVez ASC";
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
