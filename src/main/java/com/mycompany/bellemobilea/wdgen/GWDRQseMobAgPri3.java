/*
 * Describes one fixed read query over the MobAgPri3 file for the query layer it extends.
 * getNomLogique names the query, getCodeSQLOriginal gives it as SQL text, and initArbre builds the
 * same query as a tree of select, from, where and limit clauses. The query returns 94 columns of
 * MobAgPri3 rows whose CodAparelho and AG_COD equal two parameters and whose AG_DATA lies between
 * two more. getNomFichier and getAliasFichier map file index 0 to that one file. The class keeps
 * no fields, so each initArbre call builds a new, independent tree and the methods can be called
 * in any order.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every name the query uses is written out as a literal, both in the SQL text and in the tree.
 * Renaming a column or the file means changing it in getCodeSQLOriginal, in the matching Rubrique
 * of initArbre and in the two file-name methods; otherwise the text and the tree describe
 * different queries.
 */
public class GWDRQseMobAgPri3 extends WDDescRequeteWDR {

    
    /**
     * Returns the constant logical name QseMobAgPri3. This string is separate from the file name
     * MobAgPri3 that getNomFichier(0) returns, and changing one does not change the other.
     */
    public String getNomLogique() {
        return "QseMobAgPri3";
    }

    
    /**
     * Returns the query as one SQL string: 94 aliased columns from the single file MobAgPri3,
     * filtered by three conditions joined with AND. Placeholders carry a #n index after their
     * name, pCodAparelho#0 through pDataFim#3, which numbers the four parameters in the order they
     * appear. The tree built by initArbre names the same parameters without those indexes.
     */
    public String getCodeSQLOriginal() {
        // Each alias repeats its column name, so result columns keep the file's names. Items are
        // separated by a comma and a tab and conditions by AND and a tab, with no line breaks,
        // unlike the expression texts in initArbre.
        return " SELECT  MobAgPri3.idMobAgPri3 AS idMobAgPri3,\t MobAgPri3.CodAparelho AS CodAparelho,\t MobAgPri3.AG_COD AS AG_COD,\t MobAgPri3.AG_DATA AS AG_DATA,\t MobAgPri3.AG_STATUS AS AG_STATUS,\t MobAgPri3.AG_0740A AS AG_0740A,\t MobAgPri3.AG_0740AT AS AG_0740AT,\t MobAgPri3.AG_0800A AS AG_0800A,\t MobAgPri3.AG_0800AT AS AG_0800AT,\t MobAgPri3.AG_0820A AS AG_0820A,\t MobAgPri3.AG_0820AT AS AG_0820AT,\t MobAgPri3.AG_0840A AS AG_0840A,\t MobAgPri3.AG_0840AT AS AG_0840AT,\t MobAgPri3.AG_0900A AS AG_0900A,\t MobAgPri3.AG_0900AT AS AG_0900AT,\t MobAgPri3.AG_0920A AS AG_0920A,\t MobAgPri3.AG_0920AT AS AG_0920AT,\t MobAgPri3.AG_0940A AS AG_0940A,\t MobAgPri3.AG_0940AT AS AG_0940AT,\t MobAgPri3.AG_1000A AS AG_1000A,\t MobAgPri3.AG_1000AT AS AG_1000AT,\t MobAgPri3.AG_1020A AS AG_1020A,\t MobAgPri3.AG_1020AT AS AG_1020AT,\t MobAgPri3.AG_1040A AS AG_1040A,\t MobAgPri3.AG_1040AT AS AG_1040AT,\t MobAgPri3.AG_1100A AS AG_1100A,\t MobAgPri3.AG_1100AT AS AG_1100AT,\t MobAgPri3.AG_1120A AS AG_1120A,\t MobAgPri3.AG_1120AT AS AG_1120AT,\t MobAgPri3.AG_1140A AS AG_1140A,\t MobAgPri3.AG_1140AT AS AG_1140AT,\t MobAgPri3.AG_1200P AS AG_1200P,\t MobAgPri3.AG_1200PT AS AG_1200PT,\t MobAgPri3.AG_1220P AS AG_1220P,\t MobAgPri3.AG_1220PT AS AG_1220PT,\t MobAgPri3.AG_1240P AS AG_1240P,\t MobAgPri3.AG_1240PT AS AG_1240PT,\t MobAgPri3.AG_1300P AS AG_1300P,\t MobAgPri3.AG_1300PT AS AG_1300PT,\t MobAgPri3.AG_1320P AS AG_1320P,\t MobAgPri3.AG_1320PT AS AG_1320PT,\t MobAgPri3.AG_1340P AS AG_1340P,\t MobAgPri3.AG_1340PT AS AG_1340PT,\t MobAgPri3.AG_1400P AS AG_1400P,\t MobAgPri3.AG_1400PT AS AG_1400PT,\t MobAgPri3.AG_1420P AS AG_1420P,\t MobAgPri3.AG_1420PT AS AG_1420PT,\t MobAgPri3.AG_1440P AS AG_1440P,\t MobAgPri3.AG_1440PT AS AG_1440PT,\t MobAgPri3.AG_1500P AS AG_1500P,\t MobAgPri3.AG_1500PT AS AG_1500PT,\t MobAgPri3.AG_1520P AS AG_1520P,\t MobAgPri3.AG_1520PT AS AG_1520PT,\t MobAgPri3.AG_1540P AS AG_1540P,\t MobAgPri3.AG_1540PT AS AG_1540PT,\t MobAgPri3.AG_1600P AS AG_1600P,\t MobAgPri3.AG_1600PT AS AG_1600PT,\t MobAgPri3.AG_1620P AS AG_1620P,\t MobAgPri3.AG_1620PT AS AG_1620PT,\t MobAgPri3.AG_1640P AS AG_1640P,\t MobAgPri3.AG_1640PT AS AG_1640PT,\t MobAgPri3.AG_1700P AS AG_1700P,\t MobAgPri3.AG_1700PT AS AG_1700PT,\t MobAgPri3.AG_1720P AS AG_1720P,\t MobAgPri3.AG_1720PT AS AG_1720PT,\t MobAgPri3.AG_1740P AS AG_1740P,\t MobAgPri3.AG_1740PT AS AG_1740PT,\t MobAgPri3.AG_1800P AS AG_1800P,\t MobAgPri3.AG_1800PT AS AG_1800PT,\t MobAgPri3.AG_1820P AS AG_1820P,\t MobAgPri3.AG_1820PT AS AG_1820PT,\t MobAgPri3.AG_1840P AS AG_1840P,\t MobAgPri3.AG_1840PT AS AG_1840PT,\t MobAgPri3.AG_1900P AS AG_1900P,\t MobAgPri3.AG_1900PT AS AG_1900PT,\t MobAgPri3.AG_1920P AS AG_1920P,\t MobAgPri3.AG_1920PT AS AG_1920PT,\t MobAgPri3.AG_1940P AS AG_1940P,\t MobAgPri3.AG_1940PT AS AG_1940PT,\t MobAgPri3.AG_2000P AS AG_2000P,\t MobAgPri3.AG_2000PT AS AG_2000PT,\t MobAgPri3.AG_2020P AS AG_2020P,\t MobAgPri3.AG_2020PT AS AG_2020PT,\t MobAgPri3.AG_2040P AS AG_2040P,\t MobAgPri3.AG_2040PT AS AG_2040PT,\t MobAgPri3.AG_2100P AS AG_2100P,\t MobAgPri3.AG_2100PT AS AG_2100PT,\t MobAgPri3.AG_2120P AS AG_2120P,\t MobAgPri3.AG_2120PT AS AG_2120PT,\t MobAgPri3.AG_2140P AS AG_2140P,\t MobAgPri3.AG_2140PT AS AG_2140PT,\t MobAgPri3.AG_2200P AS AG_2200P,\t MobAgPri3.AG_2200PT AS AG_2200PT,\t MobAgPri3.AG_HIST AS AG_HIST  FROM  MobAgPri3  WHERE   MobAgPri3.CodAparelho = {pCodAparelho#0} AND\tMobAgPri3.AG_COD = {pCodProf#1} AND\tMobAgPri3.AG_DATA BETWEEN {pDataIni#2} AND {pDataFim#3}";
    }

    
    /**
     * Builds the parsed form of the same query from the bottom up: the select list first, then the
     * from list, then the nested where expressions, then a limit clause. Each finished clause is
     * attached to the Requete in that order before the Requete is returned. Nothing is cached, so
     * every call allocates more than a hundred new node objects.
     */
    public Requete initArbre() throws WDInvalidSQLException {
        // The select clause collects the output columns. Its type value 1 is set once, before any
        // column is added.
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);
        
        // Every select column follows the same five-step pattern: set the column name, set an
        // alias equal to that name, set the file name and file alias (both MobAgPri3), then
        // append. Append order is output order, so rubrique1 is idMobAgPri3, the head of the SQL
        // list. To add or remove a column, change it here and in getCodeSQLOriginal at the same
        // position.
        Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
        rubrique1.setNom("idMobAgPri3");
        rubrique1.setAlias("idMobAgPri3");
        rubrique1.setNomFichier("MobAgPri3");
        rubrique1.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique1);
        
        // CodAparelho is also the left side of the first where condition. The select list and the
        // where tree use separate Rubrique objects for it: rubrique2 here and rubrique95 later.
        Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
        rubrique2.setNom("CodAparelho");
        rubrique2.setAlias("CodAparelho");
        rubrique2.setNomFichier("MobAgPri3");
        rubrique2.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique2);
        
        // AG_COD appears again in the where tree as rubrique96, where it is compared with
        // pCodProf.
        Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
        rubrique3.setNom("AG_COD");
        rubrique3.setAlias("AG_COD");
        rubrique3.setNomFichier("MobAgPri3");
        rubrique3.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique3);
        
        // AG_DATA is the column the BETWEEN condition tests, again through its own Rubrique,
        // rubrique97.
        Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
        rubrique4.setNom("AG_DATA");
        rubrique4.setAlias("AG_DATA");
        rubrique4.setNomFichier("MobAgPri3");
        rubrique4.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique4);
        
        // AG_STATUS is the last of the five single columns at the head of the list. From rubrique6
        // on, the columns come in pairs.
        Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
        rubrique5.setNom("AG_STATUS");
        rubrique5.setAlias("AG_STATUS");
        rubrique5.setNomFichier("MobAgPri3");
        rubrique5.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique5);
        
        // Paired columns start here: each base name, such as AG_0740A, is followed by the same
        // name with a trailing T. The A-suffixed pairs run from 0740 to 1140, thirteen pairs
        // filling rubrique6 through rubrique31 (6 + 13 x 2 - 1 = 31). From here to rubrique93, an
        // even number holds a base column and the next odd number holds its T partner.
        Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
        rubrique6.setNom("AG_0740A");
        rubrique6.setAlias("AG_0740A");
        rubrique6.setNomFichier("MobAgPri3");
        rubrique6.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique6);
        
        // T partner of AG_0740A. Keeping each T column directly after its base column keeps the
        // same pairing that the SQL text uses.
        Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
        rubrique7.setNom("AG_0740AT");
        rubrique7.setAlias("AG_0740AT");
        rubrique7.setNomFichier("MobAgPri3");
        rubrique7.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique7);
        
        Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
        rubrique8.setNom("AG_0800A");
        rubrique8.setAlias("AG_0800A");
        rubrique8.setNomFichier("MobAgPri3");
        rubrique8.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique8);
        
        Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
        rubrique9.setNom("AG_0800AT");
        rubrique9.setAlias("AG_0800AT");
        rubrique9.setNomFichier("MobAgPri3");
        rubrique9.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique9);
        
        Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
        rubrique10.setNom("AG_0820A");
        rubrique10.setAlias("AG_0820A");
        rubrique10.setNomFichier("MobAgPri3");
        rubrique10.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique10);
        
        Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
        rubrique11.setNom("AG_0820AT");
        rubrique11.setAlias("AG_0820AT");
        rubrique11.setNomFichier("MobAgPri3");
        rubrique11.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique11);
        
        Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
        rubrique12.setNom("AG_0840A");
        rubrique12.setAlias("AG_0840A");
        rubrique12.setNomFichier("MobAgPri3");
        rubrique12.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique12);
        
        Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
        rubrique13.setNom("AG_0840AT");
        rubrique13.setAlias("AG_0840AT");
        rubrique13.setNomFichier("MobAgPri3");
        rubrique13.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique13);
        
        Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
        rubrique14.setNom("AG_0900A");
        rubrique14.setAlias("AG_0900A");
        rubrique14.setNomFichier("MobAgPri3");
        rubrique14.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique14);
        
        Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
        rubrique15.setNom("AG_0900AT");
        rubrique15.setAlias("AG_0900AT");
        rubrique15.setNomFichier("MobAgPri3");
        rubrique15.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique15);
        
        Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
        rubrique16.setNom("AG_0920A");
        rubrique16.setAlias("AG_0920A");
        rubrique16.setNomFichier("MobAgPri3");
        rubrique16.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique16);
        
        Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
        rubrique17.setNom("AG_0920AT");
        rubrique17.setAlias("AG_0920AT");
        rubrique17.setNomFichier("MobAgPri3");
        rubrique17.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique17);
        
        Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
        rubrique18.setNom("AG_0940A");
        rubrique18.setAlias("AG_0940A");
        rubrique18.setNomFichier("MobAgPri3");
        rubrique18.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique18);
        
        Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
        rubrique19.setNom("AG_0940AT");
        rubrique19.setAlias("AG_0940AT");
        rubrique19.setNomFichier("MobAgPri3");
        rubrique19.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique19);
        
        // rubrique20 holds AG_1000A. It is pair (20 - 6) / 2 + 1 = 8 of the A-suffixed run, after
        // 0740, 0800, 0820, 0840, 0900, 0920 and 0940.
        Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
        rubrique20.setNom("AG_1000A");
        rubrique20.setAlias("AG_1000A");
        rubrique20.setNomFichier("MobAgPri3");
        rubrique20.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique20);
        
        Rubrique rubrique21 = new WDDescRequeteWDR.Rubrique();
        rubrique21.setNom("AG_1000AT");
        rubrique21.setAlias("AG_1000AT");
        rubrique21.setNomFichier("MobAgPri3");
        rubrique21.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique21);
        
        Rubrique rubrique22 = new WDDescRequeteWDR.Rubrique();
        rubrique22.setNom("AG_1020A");
        rubrique22.setAlias("AG_1020A");
        rubrique22.setNomFichier("MobAgPri3");
        rubrique22.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique22);
        
        Rubrique rubrique23 = new WDDescRequeteWDR.Rubrique();
        rubrique23.setNom("AG_1020AT");
        rubrique23.setAlias("AG_1020AT");
        rubrique23.setNomFichier("MobAgPri3");
        rubrique23.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique23);
        
        Rubrique rubrique24 = new WDDescRequeteWDR.Rubrique();
        rubrique24.setNom("AG_1040A");
        rubrique24.setAlias("AG_1040A");
        rubrique24.setNomFichier("MobAgPri3");
        rubrique24.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique24);
        
        Rubrique rubrique25 = new WDDescRequeteWDR.Rubrique();
        rubrique25.setNom("AG_1040AT");
        rubrique25.setAlias("AG_1040AT");
        rubrique25.setNomFichier("MobAgPri3");
        rubrique25.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique25);
        
        Rubrique rubrique26 = new WDDescRequeteWDR.Rubrique();
        rubrique26.setNom("AG_1100A");
        rubrique26.setAlias("AG_1100A");
        rubrique26.setNomFichier("MobAgPri3");
        rubrique26.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique26);
        
        Rubrique rubrique27 = new WDDescRequeteWDR.Rubrique();
        rubrique27.setNom("AG_1100AT");
        rubrique27.setAlias("AG_1100AT");
        rubrique27.setNomFichier("MobAgPri3");
        rubrique27.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique27);
        
        Rubrique rubrique28 = new WDDescRequeteWDR.Rubrique();
        rubrique28.setNom("AG_1120A");
        rubrique28.setAlias("AG_1120A");
        rubrique28.setNomFichier("MobAgPri3");
        rubrique28.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique28);
        
        Rubrique rubrique29 = new WDDescRequeteWDR.Rubrique();
        rubrique29.setNom("AG_1120AT");
        rubrique29.setAlias("AG_1120AT");
        rubrique29.setNomFichier("MobAgPri3");
        rubrique29.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique29);
        
        // AG_1140A at rubrique30, with its T partner at rubrique31, closes the A-suffixed run.
        Rubrique rubrique30 = new WDDescRequeteWDR.Rubrique();
        rubrique30.setNom("AG_1140A");
        rubrique30.setAlias("AG_1140A");
        rubrique30.setNomFichier("MobAgPri3");
        rubrique30.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique30);
        
        Rubrique rubrique31 = new WDDescRequeteWDR.Rubrique();
        rubrique31.setNom("AG_1140AT");
        rubrique31.setAlias("AG_1140AT");
        rubrique31.setNomFichier("MobAgPri3");
        rubrique31.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique31);
        
        // The P-suffixed pairs start here with AG_1200P and run to AG_2200PT at rubrique93. That
        // is 31 pairs: three per hundred from 1200 to 2140 plus 2200, so 30 + 1 = 31 pairs and 32
        // + 31 x 2 - 1 = 93.
        Rubrique rubrique32 = new WDDescRequeteWDR.Rubrique();
        rubrique32.setNom("AG_1200P");
        rubrique32.setAlias("AG_1200P");
        rubrique32.setNomFichier("MobAgPri3");
        rubrique32.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique32);
        
        Rubrique rubrique33 = new WDDescRequeteWDR.Rubrique();
        rubrique33.setNom("AG_1200PT");
        rubrique33.setAlias("AG_1200PT");
        rubrique33.setNomFichier("MobAgPri3");
        rubrique33.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique33);
        
        Rubrique rubrique34 = new WDDescRequeteWDR.Rubrique();
        rubrique34.setNom("AG_1220P");
        rubrique34.setAlias("AG_1220P");
        rubrique34.setNomFichier("MobAgPri3");
        rubrique34.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique34);
        
        Rubrique rubrique35 = new WDDescRequeteWDR.Rubrique();
        rubrique35.setNom("AG_1220PT");
        rubrique35.setAlias("AG_1220PT");
        rubrique35.setNomFichier("MobAgPri3");
        rubrique35.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique35);
        
        Rubrique rubrique36 = new WDDescRequeteWDR.Rubrique();
        rubrique36.setNom("AG_1240P");
        rubrique36.setAlias("AG_1240P");
        rubrique36.setNomFichier("MobAgPri3");
        rubrique36.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique36);
        
        Rubrique rubrique37 = new WDDescRequeteWDR.Rubrique();
        rubrique37.setNom("AG_1240PT");
        rubrique37.setAlias("AG_1240PT");
        rubrique37.setNomFichier("MobAgPri3");
        rubrique37.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique37);
        
        Rubrique rubrique38 = new WDDescRequeteWDR.Rubrique();
        rubrique38.setNom("AG_1300P");
        rubrique38.setAlias("AG_1300P");
        rubrique38.setNomFichier("MobAgPri3");
        rubrique38.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique38);
        
        Rubrique rubrique39 = new WDDescRequeteWDR.Rubrique();
        rubrique39.setNom("AG_1300PT");
        rubrique39.setAlias("AG_1300PT");
        rubrique39.setNomFichier("MobAgPri3");
        rubrique39.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique39);
        
        Rubrique rubrique40 = new WDDescRequeteWDR.Rubrique();
        rubrique40.setNom("AG_1320P");
        rubrique40.setAlias("AG_1320P");
        rubrique40.setNomFichier("MobAgPri3");
        rubrique40.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique40);
        
        Rubrique rubrique41 = new WDDescRequeteWDR.Rubrique();
        rubrique41.setNom("AG_1320PT");
        rubrique41.setAlias("AG_1320PT");
        rubrique41.setNomFichier("MobAgPri3");
        rubrique41.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique41);
        
        Rubrique rubrique42 = new WDDescRequeteWDR.Rubrique();
        rubrique42.setNom("AG_1340P");
        rubrique42.setAlias("AG_1340P");
        rubrique42.setNomFichier("MobAgPri3");
        rubrique42.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique42);
        
        Rubrique rubrique43 = new WDDescRequeteWDR.Rubrique();
        rubrique43.setNom("AG_1340PT");
        rubrique43.setAlias("AG_1340PT");
        rubrique43.setNomFichier("MobAgPri3");
        rubrique43.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique43);
        
        Rubrique rubrique44 = new WDDescRequeteWDR.Rubrique();
        rubrique44.setNom("AG_1400P");
        rubrique44.setAlias("AG_1400P");
        rubrique44.setNomFichier("MobAgPri3");
        rubrique44.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique44);
        
        Rubrique rubrique45 = new WDDescRequeteWDR.Rubrique();
        rubrique45.setNom("AG_1400PT");
        rubrique45.setAlias("AG_1400PT");
        rubrique45.setNomFichier("MobAgPri3");
        rubrique45.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique45);
        
        Rubrique rubrique46 = new WDDescRequeteWDR.Rubrique();
        rubrique46.setNom("AG_1420P");
        rubrique46.setAlias("AG_1420P");
        rubrique46.setNomFichier("MobAgPri3");
        rubrique46.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique46);
        
        Rubrique rubrique47 = new WDDescRequeteWDR.Rubrique();
        rubrique47.setNom("AG_1420PT");
        rubrique47.setAlias("AG_1420PT");
        rubrique47.setNomFichier("MobAgPri3");
        rubrique47.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique47);
        
        Rubrique rubrique48 = new WDDescRequeteWDR.Rubrique();
        rubrique48.setNom("AG_1440P");
        rubrique48.setAlias("AG_1440P");
        rubrique48.setNomFichier("MobAgPri3");
        rubrique48.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique48);
        
        Rubrique rubrique49 = new WDDescRequeteWDR.Rubrique();
        rubrique49.setNom("AG_1440PT");
        rubrique49.setAlias("AG_1440PT");
        rubrique49.setNomFichier("MobAgPri3");
        rubrique49.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique49);
        
        // rubrique50 is AG_1500P. It is pair (50 - 32) / 2 + 1 = 10 of the P run, counting 1200,
        // 1220, 1240, 1300, 1320, 1340, 1400, 1420, 1440, 1500.
        Rubrique rubrique50 = new WDDescRequeteWDR.Rubrique();
        rubrique50.setNom("AG_1500P");
        rubrique50.setAlias("AG_1500P");
        rubrique50.setNomFichier("MobAgPri3");
        rubrique50.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique50);
        
        Rubrique rubrique51 = new WDDescRequeteWDR.Rubrique();
        rubrique51.setNom("AG_1500PT");
        rubrique51.setAlias("AG_1500PT");
        rubrique51.setNomFichier("MobAgPri3");
        rubrique51.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique51);
        
        Rubrique rubrique52 = new WDDescRequeteWDR.Rubrique();
        rubrique52.setNom("AG_1520P");
        rubrique52.setAlias("AG_1520P");
        rubrique52.setNomFichier("MobAgPri3");
        rubrique52.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique52);
        
        Rubrique rubrique53 = new WDDescRequeteWDR.Rubrique();
        rubrique53.setNom("AG_1520PT");
        rubrique53.setAlias("AG_1520PT");
        rubrique53.setNomFichier("MobAgPri3");
        rubrique53.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique53);
        
        Rubrique rubrique54 = new WDDescRequeteWDR.Rubrique();
        rubrique54.setNom("AG_1540P");
        rubrique54.setAlias("AG_1540P");
        rubrique54.setNomFichier("MobAgPri3");
        rubrique54.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique54);
        
        Rubrique rubrique55 = new WDDescRequeteWDR.Rubrique();
        rubrique55.setNom("AG_1540PT");
        rubrique55.setAlias("AG_1540PT");
        rubrique55.setNomFichier("MobAgPri3");
        rubrique55.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique55);
        
        Rubrique rubrique56 = new WDDescRequeteWDR.Rubrique();
        rubrique56.setNom("AG_1600P");
        rubrique56.setAlias("AG_1600P");
        rubrique56.setNomFichier("MobAgPri3");
        rubrique56.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique56);
        
        Rubrique rubrique57 = new WDDescRequeteWDR.Rubrique();
        rubrique57.setNom("AG_1600PT");
        rubrique57.setAlias("AG_1600PT");
        rubrique57.setNomFichier("MobAgPri3");
        rubrique57.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique57);
        
        Rubrique rubrique58 = new WDDescRequeteWDR.Rubrique();
        rubrique58.setNom("AG_1620P");
        rubrique58.setAlias("AG_1620P");
        rubrique58.setNomFichier("MobAgPri3");
        rubrique58.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique58);
        
        Rubrique rubrique59 = new WDDescRequeteWDR.Rubrique();
        rubrique59.setNom("AG_1620PT");
        rubrique59.setAlias("AG_1620PT");
        rubrique59.setNomFichier("MobAgPri3");
        rubrique59.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique59);
        
        Rubrique rubrique60 = new WDDescRequeteWDR.Rubrique();
        rubrique60.setNom("AG_1640P");
        rubrique60.setAlias("AG_1640P");
        rubrique60.setNomFichier("MobAgPri3");
        rubrique60.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique60);
        
        Rubrique rubrique61 = new WDDescRequeteWDR.Rubrique();
        rubrique61.setNom("AG_1640PT");
        rubrique61.setAlias("AG_1640PT");
        rubrique61.setNomFichier("MobAgPri3");
        rubrique61.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique61);
        
        // rubrique62 is AG_1700P, pair (62 - 32) / 2 + 1 = 16 of the P run and the first pair of
        // the 1700 hundred.
        Rubrique rubrique62 = new WDDescRequeteWDR.Rubrique();
        rubrique62.setNom("AG_1700P");
        rubrique62.setAlias("AG_1700P");
        rubrique62.setNomFichier("MobAgPri3");
        rubrique62.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique62);
        
        Rubrique rubrique63 = new WDDescRequeteWDR.Rubrique();
        rubrique63.setNom("AG_1700PT");
        rubrique63.setAlias("AG_1700PT");
        rubrique63.setNomFichier("MobAgPri3");
        rubrique63.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique63);
        
        Rubrique rubrique64 = new WDDescRequeteWDR.Rubrique();
        rubrique64.setNom("AG_1720P");
        rubrique64.setAlias("AG_1720P");
        rubrique64.setNomFichier("MobAgPri3");
        rubrique64.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique64);
        
        Rubrique rubrique65 = new WDDescRequeteWDR.Rubrique();
        rubrique65.setNom("AG_1720PT");
        rubrique65.setAlias("AG_1720PT");
        rubrique65.setNomFichier("MobAgPri3");
        rubrique65.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique65);
        
        Rubrique rubrique66 = new WDDescRequeteWDR.Rubrique();
        rubrique66.setNom("AG_1740P");
        rubrique66.setAlias("AG_1740P");
        rubrique66.setNomFichier("MobAgPri3");
        rubrique66.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique66);
        
        Rubrique rubrique67 = new WDDescRequeteWDR.Rubrique();
        rubrique67.setNom("AG_1740PT");
        rubrique67.setAlias("AG_1740PT");
        rubrique67.setNomFichier("MobAgPri3");
        rubrique67.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique67);
        
        // rubrique68 is AG_1800P, pair (68 - 32) / 2 + 1 = 19. The even number confirms that it is
        // a base column, with AG_1800PT next at rubrique69.
        Rubrique rubrique68 = new WDDescRequeteWDR.Rubrique();
        rubrique68.setNom("AG_1800P");
        rubrique68.setAlias("AG_1800P");
        rubrique68.setNomFichier("MobAgPri3");
        rubrique68.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique68);
        
        Rubrique rubrique69 = new WDDescRequeteWDR.Rubrique();
        rubrique69.setNom("AG_1800PT");
        rubrique69.setAlias("AG_1800PT");
        rubrique69.setNomFichier("MobAgPri3");
        rubrique69.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique69);
        
        Rubrique rubrique70 = new WDDescRequeteWDR.Rubrique();
        rubrique70.setNom("AG_1820P");
        rubrique70.setAlias("AG_1820P");
        rubrique70.setNomFichier("MobAgPri3");
        rubrique70.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique70);
        
        Rubrique rubrique71 = new WDDescRequeteWDR.Rubrique();
        rubrique71.setNom("AG_1820PT");
        rubrique71.setAlias("AG_1820PT");
        rubrique71.setNomFichier("MobAgPri3");
        rubrique71.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique71);
        
        Rubrique rubrique72 = new WDDescRequeteWDR.Rubrique();
        rubrique72.setNom("AG_1840P");
        rubrique72.setAlias("AG_1840P");
        rubrique72.setNomFichier("MobAgPri3");
        rubrique72.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique72);
        
        Rubrique rubrique73 = new WDDescRequeteWDR.Rubrique();
        rubrique73.setNom("AG_1840PT");
        rubrique73.setAlias("AG_1840PT");
        rubrique73.setNomFichier("MobAgPri3");
        rubrique73.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique73);
        
        Rubrique rubrique74 = new WDDescRequeteWDR.Rubrique();
        rubrique74.setNom("AG_1900P");
        rubrique74.setAlias("AG_1900P");
        rubrique74.setNomFichier("MobAgPri3");
        rubrique74.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique74);
        
        Rubrique rubrique75 = new WDDescRequeteWDR.Rubrique();
        rubrique75.setNom("AG_1900PT");
        rubrique75.setAlias("AG_1900PT");
        rubrique75.setNomFichier("MobAgPri3");
        rubrique75.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique75);
        
        Rubrique rubrique76 = new WDDescRequeteWDR.Rubrique();
        rubrique76.setNom("AG_1920P");
        rubrique76.setAlias("AG_1920P");
        rubrique76.setNomFichier("MobAgPri3");
        rubrique76.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique76);
        
        Rubrique rubrique77 = new WDDescRequeteWDR.Rubrique();
        rubrique77.setNom("AG_1920PT");
        rubrique77.setAlias("AG_1920PT");
        rubrique77.setNomFichier("MobAgPri3");
        rubrique77.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique77);
        
        Rubrique rubrique78 = new WDDescRequeteWDR.Rubrique();
        rubrique78.setNom("AG_1940P");
        rubrique78.setAlias("AG_1940P");
        rubrique78.setNomFichier("MobAgPri3");
        rubrique78.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique78);
        
        Rubrique rubrique79 = new WDDescRequeteWDR.Rubrique();
        rubrique79.setNom("AG_1940PT");
        rubrique79.setAlias("AG_1940PT");
        rubrique79.setNomFichier("MobAgPri3");
        rubrique79.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique79);
        
        Rubrique rubrique80 = new WDDescRequeteWDR.Rubrique();
        rubrique80.setNom("AG_2000P");
        rubrique80.setAlias("AG_2000P");
        rubrique80.setNomFichier("MobAgPri3");
        rubrique80.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique80);
        
        Rubrique rubrique81 = new WDDescRequeteWDR.Rubrique();
        rubrique81.setNom("AG_2000PT");
        rubrique81.setAlias("AG_2000PT");
        rubrique81.setNomFichier("MobAgPri3");
        rubrique81.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique81);
        
        // rubrique82 is AG_2020P, pair (82 - 32) / 2 + 1 = 26, the second pair of the 2000
        // hundred.
        Rubrique rubrique82 = new WDDescRequeteWDR.Rubrique();
        rubrique82.setNom("AG_2020P");
        rubrique82.setAlias("AG_2020P");
        rubrique82.setNomFichier("MobAgPri3");
        rubrique82.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique82);
        
        Rubrique rubrique83 = new WDDescRequeteWDR.Rubrique();
        rubrique83.setNom("AG_2020PT");
        rubrique83.setAlias("AG_2020PT");
        rubrique83.setNomFichier("MobAgPri3");
        rubrique83.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique83);
        
        Rubrique rubrique84 = new WDDescRequeteWDR.Rubrique();
        rubrique84.setNom("AG_2040P");
        rubrique84.setAlias("AG_2040P");
        rubrique84.setNomFichier("MobAgPri3");
        rubrique84.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique84);
        
        Rubrique rubrique85 = new WDDescRequeteWDR.Rubrique();
        rubrique85.setNom("AG_2040PT");
        rubrique85.setAlias("AG_2040PT");
        rubrique85.setNomFichier("MobAgPri3");
        rubrique85.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique85);
        
        Rubrique rubrique86 = new WDDescRequeteWDR.Rubrique();
        rubrique86.setNom("AG_2100P");
        rubrique86.setAlias("AG_2100P");
        rubrique86.setNomFichier("MobAgPri3");
        rubrique86.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique86);
        
        Rubrique rubrique87 = new WDDescRequeteWDR.Rubrique();
        rubrique87.setNom("AG_2100PT");
        rubrique87.setAlias("AG_2100PT");
        rubrique87.setNomFichier("MobAgPri3");
        rubrique87.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique87);
        
        Rubrique rubrique88 = new WDDescRequeteWDR.Rubrique();
        rubrique88.setNom("AG_2120P");
        rubrique88.setAlias("AG_2120P");
        rubrique88.setNomFichier("MobAgPri3");
        rubrique88.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique88);
        
        Rubrique rubrique89 = new WDDescRequeteWDR.Rubrique();
        rubrique89.setNom("AG_2120PT");
        rubrique89.setAlias("AG_2120PT");
        rubrique89.setNomFichier("MobAgPri3");
        rubrique89.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique89);
        
        Rubrique rubrique90 = new WDDescRequeteWDR.Rubrique();
        rubrique90.setNom("AG_2140P");
        rubrique90.setAlias("AG_2140P");
        rubrique90.setNomFichier("MobAgPri3");
        rubrique90.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique90);
        
        Rubrique rubrique91 = new WDDescRequeteWDR.Rubrique();
        rubrique91.setNom("AG_2140PT");
        rubrique91.setAlias("AG_2140PT");
        rubrique91.setNomFichier("MobAgPri3");
        rubrique91.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique91);
        
        // AG_2200P and its T partner at rubrique93 are the last pair. 2200 is the only group in
        // its hundred, while every earlier hundred from 1200 on has three.
        Rubrique rubrique92 = new WDDescRequeteWDR.Rubrique();
        rubrique92.setNom("AG_2200P");
        rubrique92.setAlias("AG_2200P");
        rubrique92.setNomFichier("MobAgPri3");
        rubrique92.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique92);
        
        Rubrique rubrique93 = new WDDescRequeteWDR.Rubrique();
        rubrique93.setNom("AG_2200PT");
        rubrique93.setAlias("AG_2200PT");
        rubrique93.setNomFichier("MobAgPri3");
        rubrique93.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique93);
        
        // AG_HIST is the 94th and last column, matching the last item before FROM in the SQL text:
        // 5 single columns + 26 A-suffixed + 62 P-suffixed + 1 = 94.
        Rubrique rubrique94 = new WDDescRequeteWDR.Rubrique();
        rubrique94.setNom("AG_HIST");
        rubrique94.setAlias("AG_HIST");
        rubrique94.setNomFichier("MobAgPri3");
        rubrique94.setAliasFichier("MobAgPri3");
        select.ajouterElement(rubrique94);

        // The from clause lists a single file. Because the query reads only MobAgPri3, every
        // Rubrique in this method names that file, and the file-name methods answer only for index
        // 0.
        WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
        
        Fichier fichier1 = new WDDescRequeteWDR.Fichier();
        // This file node's name and alias are the same strings given to setNomFichier and
        // setAliasFichier on every Rubrique above. If this alias changed, those Rubrique entries
        // would no longer match it.
        fichier1.setNom("MobAgPri3");
        fichier1.setAlias("MobAgPri3");
        from.ajouterElement(fichier1);

        // The root node is created after select and from are complete. It then receives its
        // clauses in the order select, from, where, limit. The numeric argument 1 is given at
        // construction and not changed afterwards.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        
        requete.ajouterClause(select);
        requete.ajouterClause(from);

        // The where tree mirrors the SQL condition as ((CodAparelho = pCodAparelho AND AG_COD =
        // pCodProf) AND AG_DATA BETWEEN pDataIni AND pDataFim), with expression1 as the outer AND.
        // Each node's third argument is the source text of its whole subtree. That text uses CRLF
        // and tab breaks and omits the #n parameter indexes found in getCodeSQLOriginal.
        WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "MobAgPri3.CodAparelho = {pCodAparelho}\r\n\tAND\tMobAgPri3.AG_COD = {pCodProf}\r\n\tAND\tMobAgPri3.AG_DATA BETWEEN {pDataIni} AND {pDataFim}");
        
        // The inner AND covers the two equality tests. Its text is the first two lines of
        // expression1's text, because the ANDs group left to right here.
        WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "MobAgPri3.CodAparelho = {pCodAparelho}\r\n\tAND\tMobAgPri3.AG_COD = {pCodProf}");
        
        // Equality node for CodAparelho. Its children are added left side first, the column and
        // then the parameter, in the same order as its text.
        Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "MobAgPri3.CodAparelho = {pCodAparelho}");
        
        // Unlike in the select list, the column name here is qualified with the file
        // (MobAgPri3.CodAparelho), while the alias stays the bare name CodAparelho.
        WDDescRequeteWDR.Rubrique rubrique95 = new WDDescRequeteWDR.Rubrique();
        rubrique95.setNom("MobAgPri3.CodAparelho");
        rubrique95.setAlias("CodAparelho");
        rubrique95.setNomFichier("MobAgPri3");
        rubrique95.setAliasFichier("MobAgPri3");
        expression3.ajouterElement(rubrique95);
        
        // A parameter node carries only a name; no value, type or index is set on it. That name
        // must match the placeholder pCodAparelho in the expression text above.
        WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
        parametre1.setNom("pCodAparelho");
        expression3.ajouterElement(parametre1);
        // The finished equality is attached to the inner AND before the next one is built, so the
        // AND's children stay in text order.
        expression2.ajouterElement(expression3);
        
        // Second equality, AG_COD against pCodProf. The parameter name differs from the column
        // name, so the two are linked only by sitting together in this node.
        Expression expression4 = new WDDescRequeteWDR.Expression(9, "=", "MobAgPri3.AG_COD = {pCodProf}");
        
        WDDescRequeteWDR.Rubrique rubrique96 = new WDDescRequeteWDR.Rubrique();
        rubrique96.setNom("MobAgPri3.AG_COD");
        rubrique96.setAlias("AG_COD");
        rubrique96.setNomFichier("MobAgPri3");
        rubrique96.setAliasFichier("MobAgPri3");
        expression4.ajouterElement(rubrique96);
        WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
        parametre2.setNom("pCodProf");
        expression4.ajouterElement(parametre2);
        // Adding expression4 after expression3 keeps the CodAparelho test first, as in the text.
        expression2.ajouterElement(expression4);
        // The inner AND is complete only once both equalities are attached. Adding it here, before
        // the BETWEEN node exists, makes it the outer AND's left child.
        expression1.ajouterElement(expression2);
        // BETWEEN node for AG_DATA. Under SQL BETWEEN both bounds are inclusive, so if pDataIni
        // equals pDataFim only rows with exactly that AG_DATA match, and if pDataIni is after
        // pDataFim no row matches.
        Expression expression5 = new WDDescRequeteWDR.Expression(23, "BETWEEN", "MobAgPri3.AG_DATA BETWEEN {pDataIni} AND {pDataFim}");
        WDDescRequeteWDR.Rubrique rubrique97 = new WDDescRequeteWDR.Rubrique();
        rubrique97.setNom("MobAgPri3.AG_DATA");
        rubrique97.setAlias("AG_DATA");
        rubrique97.setNomFichier("MobAgPri3");
        rubrique97.setAliasFichier("MobAgPri3");
        expression5.ajouterElement(rubrique97);
        WDDescRequeteWDR.Parametre parametre3 = new WDDescRequeteWDR.Parametre();
        parametre3.setNom("pDataIni");
        WDDescRequeteWDR.Parametre parametre4 = new WDDescRequeteWDR.Parametre();
        parametre4.setNom("pDataFim");
        
        // The lower bound pDataIni is attached before the upper bound pDataFim, matching BETWEEN
        // {pDataIni} AND {pDataFim} in the text. Swapping these two lines would put the bounds in
        // the opposite order from the text.
        expression5.ajouterElement(parametre3);
        expression5.ajouterElement(parametre4);
        // The NOT_BETWEEN option is set to the string "0", which fits the expression text's plain
        // BETWEEN rather than NOT BETWEEN.
        expression5.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
        // The BETWEEN node becomes the outer AND's second child, after the inner AND attached
        // earlier.
        expression1.ajouterElement(expression5);

        // The where clause holds a single root, the outer AND, so a row is returned only when all
        // three conditions hold.
        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
        where.ajouterElement(expression1);
        requete.ajouterClause(where);

        // A limit clause is attached even though the SQL text has no LIMIT. Its type, record count
        // and offset are all set to 0 here.
        WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
        limit.setType(0);
        limit.setNbEnregs(0);
        limit.setOffset(0);
        requete.ajouterClause(limit);

        // The returned tree shares no node objects with the tree from any earlier call.
        return requete;
    }

    
    /**
     * Maps a file index of the query to its file name. The query reads one file, so only index 0
     * returns MobAgPri3; every other index, including negative ones, returns null, which callers
     * must check before use.
     */
    public String getNomFichier(int param) {
        switch (param) {
            case 0:  return "MobAgPri3";
            default:  return null;
        }
    }

    
    /**
     * Same mapping for the file alias. The alias equals the name here, so both methods give
     * identical results for every index: 0 returns MobAgPri3 and 1 returns null.
     */
    public String getAliasFichier(int param) {
        switch (param) {
            case 0:  return "MobAgPri3";
            default:  return null;
        }
    }
}
