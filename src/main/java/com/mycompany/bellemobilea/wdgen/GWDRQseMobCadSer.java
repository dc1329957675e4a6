/*
 * Describes the query QseMobCadSer for the query engine, once as SQL text (getCodeSQLOriginal) and
 * once as a clause tree (initArbre). It reads twelve columns of MobCadSer for the rows whose
 * CodAparelho equals the pCodAparelho parameter, highest IdMobCadSer first. The tree mirrors the
 * text clause by clause: the select list, the single-file FROM, one equality in WHERE, the
 * descending sort and a Limit clause whose count and offset are both zero. getNomFichier and
 * getAliasFichier map file index 0 to MobCadSer.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Représente une requête WDR générée
 * (généré à partir de la requête nommée <code>QseMobCadSer</code>)
 */
@SuppressWarnings("all")
public class GWDRQseMobCadSer extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QseMobCadSer";
  }

  public String getCodeSQLOriginal()
  {
    // There is only one placeholder, pCodAparelho#0, so the query takes a single parameter; with
    // no DISTINCT, duplicate rows are kept.
    return " SELECT  MobCadSer.CodAparelho AS CodAparelho,\t MobCadSer.NOMPRO AS NOMPRO,\t MobCadSer.QTDPRO AS QTDPRO,\t MobCadSer.PR_COD AS PR_COD,\t MobCadSer.AJUPRO AS AJUPRO,\t MobCadSer.VALPRO AS VALPRO,\t MobCadSer.CADASTRO AS CADASTRO,\t MobCadSer.IncluidoMob AS IncluidoMob,\t MobCadSer.CODPRO AS CODPRO,\t MobCadSer.IdMobCadSer AS IdMobCadSer,\t MobCadSer.GerarTxt AS GerarTxt,\t MobCadSer.TIPPRO AS TIPPRO  FROM  MobCadSer  WHERE   MobCadSer.CodAparelho = {pCodAparelho#0}  ORDER BY  IdMobCadSer DESC";
  }

  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
  {
    WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
// Each Rubrique below pairs a column name with an identical alias, unlike the WHERE item further
// down, which names the column qualified as MobCadSer.CodAparelho.
select.setType(1);
WDDescRequeteWDR.Rubrique rubrique=new WDDescRequeteWDR.Rubrique();
rubrique.setNom("CodAparelho");
rubrique.setAlias("CodAparelho");
rubrique.setNomFichier("MobCadSer");
rubrique.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique);
WDDescRequeteWDR.Rubrique rubrique2=new WDDescRequeteWDR.Rubrique();
rubrique2.setNom("NOMPRO");
rubrique2.setAlias("NOMPRO");
rubrique2.setNomFichier("MobCadSer");
rubrique2.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique2);
WDDescRequeteWDR.Rubrique rubrique3=new WDDescRequeteWDR.Rubrique();
rubrique3.setNom("QTDPRO");
rubrique3.setAlias("QTDPRO");
rubrique3.setNomFichier("MobCadSer");
rubrique3.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique3);
WDDescRequeteWDR.Rubrique rubrique4=new WDDescRequeteWDR.Rubrique();
rubrique4.setNom("PR_COD");
rubrique4.setAlias("PR_COD");
rubrique4.setNomFichier("MobCadSer");
rubrique4.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique4);
WDDescRequeteWDR.Rubrique rubrique5=new WDDescRequeteWDR.Rubrique();
rubrique5.setNom("AJUPRO");
rubrique5.setAlias("AJUPRO");
rubrique5.setNomFichier("MobCadSer");
rubrique5.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique5);
WDDescRequeteWDR.Rubrique rubrique6=new WDDescRequeteWDR.Rubrique();
rubrique6.setNom("VALPRO");
rubrique6.setAlias("VALPRO");
rubrique6.setNomFichier("MobCadSer");
rubrique6.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique6);
WDDescRequeteWDR.Rubrique rubrique7=new WDDescRequeteWDR.Rubrique();
rubrique7.setNom("CADASTRO");
rubrique7.setAlias("CADASTRO");
rubrique7.setNomFichier("MobCadSer");
rubrique7.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique7);
WDDescRequeteWDR.Rubrique rubrique8=new WDDescRequeteWDR.Rubrique();
rubrique8.setNom("IncluidoMob");
rubrique8.setAlias("IncluidoMob");
rubrique8.setNomFichier("MobCadSer");
rubrique8.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique8);
WDDescRequeteWDR.Rubrique rubrique9=new WDDescRequeteWDR.Rubrique();
rubrique9.setNom("CODPRO");
rubrique9.setAlias("CODPRO");
rubrique9.setNomFichier("MobCadSer");
rubrique9.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique9);
// IdMobCadSer is the tenth column added, position 9 counting from zero, and the ORDER BY item
// refers to it by that position through INDEX_RUB.
WDDescRequeteWDR.Rubrique rubrique10=new WDDescRequeteWDR.Rubrique();
rubrique10.setNom("IdMobCadSer");
rubrique10.setAlias("IdMobCadSer");
rubrique10.setNomFichier("MobCadSer");
rubrique10.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique10);
WDDescRequeteWDR.Rubrique rubrique11=new WDDescRequeteWDR.Rubrique();
rubrique11.setNom("GerarTxt");
rubrique11.setAlias("GerarTxt");
rubrique11.setNomFichier("MobCadSer");
rubrique11.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique11);
WDDescRequeteWDR.Rubrique rubrique12=new WDDescRequeteWDR.Rubrique();
rubrique12.setNom("TIPPRO");
rubrique12.setAlias("TIPPRO");
rubrique12.setNomFichier("MobCadSer");
rubrique12.setAliasFichier("MobCadSer");
select.ajouterElement(rubrique12);
WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
fichier.setNom("MobCadSer");
fichier.setAlias("MobCadSer");
from.ajouterElement(fichier);
WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);
// With a single condition, WHERE holds this equality directly, without an AND node around it.
WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(9,"=","MobCadSer.CodAparelho = {pCodAparelho}");
WDDescRequeteWDR.Rubrique rubrique13=new WDDescRequeteWDR.Rubrique();
rubrique13.setNom("MobCadSer.CodAparelho");
rubrique13.setAlias("CodAparelho");
rubrique13.setNomFichier("MobCadSer");
rubrique13.setAliasFichier("MobCadSer");
expression.ajouterElement(rubrique13);
WDDescRequeteWDR.Parametre parametre=new WDDescRequeteWDR.Parametre();
// The parameter name is the SQL placeholder name without its #0 suffix.
parametre.setNom("pCodAparelho");
expression.ajouterElement(parametre);
WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
where.ajouterElement(expression);
requete.ajouterClause(where);
WDDescRequeteWDR.OrderBy orderBy=new WDDescRequeteWDR.OrderBy();
WDDescRequeteWDR.Rubrique rubrique14=new WDDescRequeteWDR.Rubrique();
rubrique14.setNom("IdMobCadSer");
rubrique14.setAlias("IdMobCadSer");
rubrique14.setNomFichier("MobCadSer");
rubrique14.setAliasFichier("MobCadSer");
// The SQL text sorts IdMobCadSer DESC, and here TRI is "1", while the ascending FamilPro sort of
// QseMobCadPro_familia uses "0".
rubrique14.ajouterOption(EWDOptionRequete.TRI,"1");
// "9" is IdMobCadSer's zero-based position among the twelve selected columns; adding, removing or
// reordering the select items above shifts that position.
rubrique14.ajouterOption(EWDOptionRequete.INDEX_RUB,"9");
orderBy.ajouterElement(rubrique14);
requete.ajouterClause(orderBy);
// The SQL text has no row limit; the Limit clause is appended last, after OrderBy, with count and
// offset zero.
WDDescRequeteWDR.Limit limit=new WDDescRequeteWDR.Limit();
limit.setType(0);
limit.setNbEnregs(0);
limit.setOffset(0);
requete.ajouterClause(limit);

    return requete;
  }

  /**
   * Only index 0 names a file, MobCadSer, the single FROM entry; every other index, negative ones
   * included, yields null.
   */
  public String getNomFichier(int indiceFichier)
  {
    switch(indiceFichier)
    {
      case 0 :
        return "MobCadSer";
      default :
        return null;
    }
  }

  /**
   * The alias equals the file name because the FROM clause aliases MobCadSer to itself.
   */
  public String getAliasFichier(int indiceFichier)
  {
    switch(indiceFichier)
    {
      case 0 :
        return "MobCadSer";
      default :
        return null;
    }
  }

}
