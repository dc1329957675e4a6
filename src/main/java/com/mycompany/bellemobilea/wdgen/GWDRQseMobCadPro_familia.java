/*
 * Describes a named query over the MobCadPro file for the query engine, in two forms:
 * getCodeSQLOriginal returns it as SQL text, and initArbre builds it as a tree of clause objects
 * (select, from, where, order by, limit). The query returns distinct TIPPRO/FAMILPRO pairs whose
 * TIPPRO equals pTipPro and whose CODPRO begins with PCodPro_filial, sorted by FamilPro ascending.
 * In the tree, parameters are named as in the SQL placeholders but without their #n suffix, so
 * pTipPro#0 becomes pTipPro. getNomFichier and getAliasFichier give the single FROM file by index.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Représente une requête WDR générée
 * (généré à partir de la requête nommée <code>QseMobCadPro_familia</code>)
 */
@SuppressWarnings("all")
public class GWDRQseMobCadPro_familia extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QseMobCadPro_familia";
  }

  public String getCodeSQLOriginal()
  {
    // Each placeholder carries an index after '#', 0 and 1 here in order of appearance; the %
    // written after the second one makes the LIKE a prefix match on CODPRO.
    return " SELECT DISTINCT  MobCadPro.TIPPRO AS TipPro,\t MobCadPro.FAMILPRO AS FamilPro  FROM  MobCadPro  WHERE   MobCadPro.TIPPRO = {pTipPro#0} AND\tMobCadPro.CODPRO LIKE {PCodPro_filial#1}%  ORDER BY  FamilPro ASC";
  }

  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
  {
    // DISTINCT in the SQL text applies to the pair of selected columns, so one row is returned per
    // TIPPRO/FAMILPRO combination.
    WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
select.setType(0);
WDDescRequeteWDR.Rubrique rubrique=new WDDescRequeteWDR.Rubrique();
rubrique.setNom("TIPPRO");
rubrique.setAlias("TipPro");
rubrique.setNomFichier("MobCadPro");
rubrique.setAliasFichier("MobCadPro");
select.ajouterElement(rubrique);
WDDescRequeteWDR.Rubrique rubrique2=new WDDescRequeteWDR.Rubrique();
rubrique2.setNom("FAMILPRO");
rubrique2.setAlias("FamilPro");
rubrique2.setNomFichier("MobCadPro");
rubrique2.setAliasFichier("MobCadPro");
select.ajouterElement(rubrique2);
WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
fichier.setNom("MobCadPro");
fichier.setAlias("MobCadPro");
from.ajouterElement(fichier);
// Select and From are added before Where, OrderBy and Limit, following the clause order of the SQL
// text.
WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);
// The AND node takes its two comparisons as children in the order added below, the TIPPRO equality
// first and then the CODPRO LIKE; its text repeats that part of the WHERE clause without the #n
// suffixes.
WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(24,"AND","MobCadPro.TIPPRO = {pTipPro}\r\n\tAND\tMobCadPro.CODPRO LIKE {PCodPro_filial}%");
WDDescRequeteWDR.Expression expression2=new WDDescRequeteWDR.Expression(9,"=","MobCadPro.TIPPRO = {pTipPro}");
WDDescRequeteWDR.Rubrique rubrique3=new WDDescRequeteWDR.Rubrique();
rubrique3.setNom("MobCadPro.TIPPRO");
rubrique3.setAlias("TIPPRO");
rubrique3.setNomFichier("MobCadPro");
rubrique3.setAliasFichier("MobCadPro");
expression2.ajouterElement(rubrique3);
WDDescRequeteWDR.Parametre parametre=new WDDescRequeteWDR.Parametre();
parametre.setNom("pTipPro");
expression2.ajouterElement(parametre);
expression.ajouterElement(expression2);
// Of the LIKE flags only LIKE_COMMENCE_PAR is "1", matching the trailing % in the SQL text: with
// PCodPro_filial = "01", a code "0123" matches and "1001" does not.
WDDescRequeteWDR.Expression expression3=new WDDescRequeteWDR.Expression(32,"LIKE","MobCadPro.CODPRO LIKE {PCodPro_filial}%");
expression3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
expression3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"1");
expression3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"0");
expression3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
expression3.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
expression3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
WDDescRequeteWDR.Rubrique rubrique4=new WDDescRequeteWDR.Rubrique();
rubrique4.setNom("MobCadPro.CODPRO");
rubrique4.setAlias("CODPRO");
rubrique4.setNomFichier("MobCadPro");
rubrique4.setAliasFichier("MobCadPro");
expression3.ajouterElement(rubrique4);
WDDescRequeteWDR.Parametre parametre2=new WDDescRequeteWDR.Parametre();
parametre2.setNom("PCodPro_filial");
expression3.ajouterElement(parametre2);
expression.ajouterElement(expression3);
WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
where.ajouterElement(expression);
requete.ajouterClause(where);
WDDescRequeteWDR.OrderBy orderBy=new WDDescRequeteWDR.OrderBy();
WDDescRequeteWDR.Rubrique rubrique5=new WDDescRequeteWDR.Rubrique();
rubrique5.setNom("FAMILPRO");
rubrique5.setAlias("FamilPro");
rubrique5.setNomFichier("MobCadPro");
rubrique5.setAliasFichier("MobCadPro");
// INDEX_RUB "1" matches FamilPro's zero-based position in the select list (TipPro is 0), so the
// sort refers to the second selected column.
rubrique5.ajouterOption(EWDOptionRequete.TRI,"0");
rubrique5.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
orderBy.ajouterElement(rubrique5);
requete.ajouterClause(orderBy);
// The SQL text has no row limit; a Limit clause is still appended, with count and offset both
// zero.
WDDescRequeteWDR.Limit limit=new WDDescRequeteWDR.Limit();
limit.setType(0);
limit.setNbEnregs(0);
limit.setOffset(0);
requete.ajouterClause(limit);

    return requete;
  }

  /**
   * Index 0 is the only file in the FROM clause; any other index, negative ones included, returns
   * null.
   */
  public String getNomFichier(int indiceFichier)
  {
    switch(indiceFichier)
    {
      case 0 :
        return "MobCadPro";
      default :
        return null;
    }
  }

  /**
   * Same mapping as getNomFichier, because the FROM clause aliases MobCadPro under its own name.
   */
  public String getAliasFichier(int indiceFichier)
  {
    switch(indiceFichier)
    {
      case 0 :
        return "MobCadPro";
      default :
        return null;
    }
  }

}
