/*
 * Describes one fixed, parameterised read of the MobAgPri file for the query runtime, in two
 * matching forms. getCodeSQLOriginal returns the query as SQL text. initArbre builds the same
 * query as a tree of clause objects: a SELECT of 67 columns, a FROM over MobAgPri, a WHERE of
 * three conditions joined by AND, and a LIMIT. getNomLogique, getAliasFichier and getNomFichier
 * answer the runtime's lookups for the query name and for the one file it reads. The class holds
 * no fields, so every call builds or returns fresh values and calls may come in any order. The SQL
 * text and the tree are kept in step by hand, so a column or condition changed in one must be
 * changed in the other.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Overrides the hooks of WDDescRequeteWDR and adds no state. Any instance answers every call the
 * same way, and a new tree comes back from each initArbre call.
 */
public class GWDRQseMobAgPri extends WDDescRequeteWDR {
    /**
     * Returns the constant logical name of the query. It is the class name with the leading "GWDR"
     * removed, and no other method here uses it.
     */
    @Override
    public String getNomLogique() {
        return "QseMobAgPri";
    }

    /**
     * Returns the query as one SQL string. It names the same 67 columns, in the same order, that
     * initArbre adds to its Select.
     */
    @Override
    public String getCodeSQLOriginal() {
        // Each placeholder is written as {name#n}, where n counts the parameters from 0 in the
        // order they first appear: pCodAparelho#0, pCodProf#1, pDataIni#2, pDataFim#3. The tree
        // below uses only the bare names, such as {pCodAparelho}, so a renamed parameter must be
        // changed in both places. Conditions here are separated by tabs, while the Expression
        // texts in initArbre use a carriage return, line feed and tab. The WHERE keeps a row only
        // when all three tests hold: device code equal, AG_COD equal, and AG_DATA from pDataIni to
        // pDataFim with both ends included.
        return " SELECT  MobAgPri.CodAparelho AS CodAparelho,	 MobAgPri.AG_COD AS AG_COD,	 MobAgPri.AG_DATA AS AG_DATA,	 MobAgPri.AG_0700A AS AG_0700A,	 MobAgPri.AG_0700AT AS AG_0700AT,	 MobAgPri.AG_0730A AS AG_0730A,	 MobAgPri.AG_0730AT AS AG_0730AT,	 MobAgPri.AG_0800A AS AG_0800A,	 MobAgPri.AG_0800AT AS AG_0800AT,	 MobAgPri.AG_0830A AS AG_0830A,	 MobAgPri.AG_0830AT AS AG_0830AT,	 MobAgPri.AG_0900A AS AG_0900A,	 MobAgPri.AG_0900AT AS AG_0900AT,	 MobAgPri.AG_0930A AS AG_0930A,	 MobAgPri.AG_0930AT AS AG_0930AT,	 MobAgPri.AG_1000A AS AG_1000A,	 MobAgPri.AG_1000AT AS AG_1000AT,	 MobAgPri.AG_1030A AS AG_1030A,	 MobAgPri.AG_1030AT AS AG_1030AT,	 MobAgPri.AG_1100A AS AG_1100A,	 MobAgPri.AG_1100AT AS AG_1100AT,	 MobAgPri.AG_1130A AS AG_1130A,	 MobAgPri.AG_1130AT AS AG_1130AT,	 MobAgPri.AG_1200P AS AG_1200P,	 MobAgPri.AG_1200PT AS AG_1200PT,	 MobAgPri.AG_1230P AS AG_1230P,	 MobAgPri.AG_1230PT AS AG_1230PT,	 MobAgPri.AG_0100P AS AG_0100P,	 MobAgPri.AG_0100PT AS AG_0100PT,	 MobAgPri.AG_0130P AS AG_0130P,	 MobAgPri.AG_0130PT AS AG_0130PT,	 MobAgPri.AG_0200P AS AG_0200P,	 MobAgPri.AG_0200PT AS AG_0200PT,	 MobAgPri.AG_0230P AS AG_0230P,	 MobAgPri.AG_0230PT AS AG_0230PT,	 MobAgPri.AG_0300P AS AG_0300P,	 MobAgPri.AG_0300PT AS AG_0300PT,	 MobAgPri.AG_0330P AS AG_0330P,	 MobAgPri.AG_0330PT AS AG_0330PT,	 MobAgPri.AG_0400P AS AG_0400P,	 MobAgPri.AG_0400PT AS AG_0400PT,	 MobAgPri.AG_0430P AS AG_0430P,	 MobAgPri.AG_0430PT AS AG_0430PT,	 MobAgPri.AG_0500P AS AG_0500P,	 MobAgPri.AG_0500PT AS AG_0500PT,	 MobAgPri.AG_0530P AS AG_0530P,	 MobAgPri.AG_0530PT AS AG_0530PT,	 MobAgPri.AG_0600P AS AG_0600P,	 MobAgPri.AG_0600PT AS AG_0600PT,	 MobAgPri.AG_0630P AS AG_0630P,	 MobAgPri.AG_0630PT AS AG_0630PT,	 MobAgPri.AG_0700P AS AG_0700P,	 MobAgPri.AG_0700PT AS AG_0700PT,	 MobAgPri.AG_0730P AS AG_0730P,	 MobAgPri.AG_0730PT AS AG_0730PT,	 MobAgPri.AG_0800P AS AG_0800P,	 MobAgPri.AG_0800PT AS AG_0800PT,	 MobAgPri.AG_0830P AS AG_0830P,	 MobAgPri.AG_0830PT AS AG_0830PT,	 MobAgPri.AG_0900P AS AG_0900P,	 MobAgPri.AG_0900PT AS AG_0900PT,	 MobAgPri.AG_0930P AS AG_0930P,	 MobAgPri.AG_0930PT AS AG_0930PT,	 MobAgPri.AG_1000P AS AG_1000P,	 MobAgPri.AG_1000PT AS AG_1000PT,	 MobAgPri.AG_1030P AS AG_1030P,	 MobAgPri.AG_1030PT AS AG_1030PT  FROM  MobAgPri  WHERE   MobAgPri.CodAparelho = {pCodAparelho#0} AND	MobAgPri.AG_COD = {pCodProf#1} AND	MobAgPri.AG_DATA BETWEEN {pDataIni#2} AND {pDataFim#3}";
    }

    /**
     * Builds the parsed form of the query in clause order: Select, From, Where, then Limit. Every
     * node is a new object, so a caller may change the returned tree without affecting later
     * calls. The checked WDInvalidSQLException can arise only from the library constructors and
     * methods called here, since no statement in this body throws it.
     */
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // Root node of the tree. The constructor argument 1 is passed straight to the library and
        // is not read again anywhere in this class.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        {
            // Collects the 67 output columns. Each Rubrique gets a name, an alias equal to that
            // name, and the file name and file alias "MobAgPri", which is also the only entry in
            // the FROM clause.
            WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
            // The value 1 is handed to the library as given, and nothing else here depends on it.
            select.setType(1);
            {
                // First of the three key columns. The three are added in the same order as the SQL
                // text: CodAparelho, AG_COD, AG_DATA.
                WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                rubrique.setNom("CodAparelho");
                rubrique.setAlias("CodAparelho");
                rubrique.setNomFichier("MobAgPri");
                rubrique.setAliasFichier("MobAgPri");
                select.ajouterElement(rubrique);
                // AG_COD is the column that the WHERE clause compares with pCodProf. The alias
                // matches the name, so the output column keeps the stored name.
                WDDescRequeteWDR.Rubrique agCod = new WDDescRequeteWDR.Rubrique();
                agCod.setNom("AG_COD");
                agCod.setAlias("AG_COD");
                agCod.setNomFichier("MobAgPri");
                agCod.setAliasFichier("MobAgPri");
                select.ajouterElement(agCod);
                // AG_DATA is selected and is also the column the BETWEEN condition tests against
                // pDataIni and pDataFim.
                WDDescRequeteWDR.Rubrique agData = new WDDescRequeteWDR.Rubrique();
                agData.setNom("AG_DATA");
                agData.setAlias("AG_DATA");
                agData.setNomFichier("MobAgPri");
                agData.setAliasFichier("MobAgPri");
                select.ajouterElement(agData);
                // The slot columns begin here. They come in pairs, each a column ending in A or P
                // followed by the same name with a T added, such as AG_0700A then AG_0700AT. The
                // order of the pairs follows the SQL text exactly: the ten A pairs from 0700 to
                // 1130 first, then the P pairs.
                WDDescRequeteWDR.Rubrique ag0700A = new WDDescRequeteWDR.Rubrique();
                ag0700A.setNom("AG_0700A");
                ag0700A.setAlias("AG_0700A");
                ag0700A.setNomFichier("MobAgPri");
                ag0700A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0700A);
                // The T twin of the column above. Like every twin, it is a separate Rubrique with
                // its own name and alias, not an option on its partner.
                WDDescRequeteWDR.Rubrique ag0700AT = new WDDescRequeteWDR.Rubrique();
                ag0700AT.setNom("AG_0700AT");
                ag0700AT.setAlias("AG_0700AT");
                ag0700AT.setNomFichier("MobAgPri");
                ag0700AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0700AT);
                WDDescRequeteWDR.Rubrique ag0730A = new WDDescRequeteWDR.Rubrique();
                ag0730A.setNom("AG_0730A");
                ag0730A.setAlias("AG_0730A");
                ag0730A.setNomFichier("MobAgPri");
                ag0730A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0730A);
                WDDescRequeteWDR.Rubrique ag0730AT = new WDDescRequeteWDR.Rubrique();
                ag0730AT.setNom("AG_0730AT");
                ag0730AT.setAlias("AG_0730AT");
                ag0730AT.setNomFichier("MobAgPri");
                ag0730AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0730AT);
                WDDescRequeteWDR.Rubrique ag0800A = new WDDescRequeteWDR.Rubrique();
                ag0800A.setNom("AG_0800A");
                ag0800A.setAlias("AG_0800A");
                ag0800A.setNomFichier("MobAgPri");
                ag0800A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0800A);
                WDDescRequeteWDR.Rubrique ag0800AT = new WDDescRequeteWDR.Rubrique();
                ag0800AT.setNom("AG_0800AT");
                ag0800AT.setAlias("AG_0800AT");
                ag0800AT.setNomFichier("MobAgPri");
                ag0800AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0800AT);
                WDDescRequeteWDR.Rubrique ag0830A = new WDDescRequeteWDR.Rubrique();
                ag0830A.setNom("AG_0830A");
                ag0830A.setAlias("AG_0830A");
                ag0830A.setNomFichier("MobAgPri");
                ag0830A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0830A);
                WDDescRequeteWDR.Rubrique ag0830AT = new WDDescRequeteWDR.Rubrique();
                ag0830AT.setNom("AG_0830AT");
                ag0830AT.setAlias("AG_0830AT");
                ag0830AT.setNomFichier("MobAgPri");
                ag0830AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0830AT);
                WDDescRequeteWDR.Rubrique ag0900A = new WDDescRequeteWDR.Rubrique();
                ag0900A.setNom("AG_0900A");
                ag0900A.setAlias("AG_0900A");
                ag0900A.setNomFichier("MobAgPri");
                ag0900A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0900A);
                WDDescRequeteWDR.Rubrique ag0900AT = new WDDescRequeteWDR.Rubrique();
                ag0900AT.setNom("AG_0900AT");
                ag0900AT.setAlias("AG_0900AT");
                ag0900AT.setNomFichier("MobAgPri");
                ag0900AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0900AT);
                WDDescRequeteWDR.Rubrique ag0930A = new WDDescRequeteWDR.Rubrique();
                ag0930A.setNom("AG_0930A");
                ag0930A.setAlias("AG_0930A");
                ag0930A.setNomFichier("MobAgPri");
                ag0930A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0930A);
                WDDescRequeteWDR.Rubrique ag0930AT = new WDDescRequeteWDR.Rubrique();
                ag0930AT.setNom("AG_0930AT");
                ag0930AT.setAlias("AG_0930AT");
                ag0930AT.setNomFichier("MobAgPri");
                ag0930AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0930AT);
                WDDescRequeteWDR.Rubrique ag1000A = new WDDescRequeteWDR.Rubrique();
                ag1000A.setNom("AG_1000A");
                ag1000A.setAlias("AG_1000A");
                ag1000A.setNomFichier("MobAgPri");
                ag1000A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1000A);
                WDDescRequeteWDR.Rubrique ag1000AT = new WDDescRequeteWDR.Rubrique();
                ag1000AT.setNom("AG_1000AT");
                ag1000AT.setAlias("AG_1000AT");
                ag1000AT.setNomFichier("MobAgPri");
                ag1000AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1000AT);
                WDDescRequeteWDR.Rubrique ag1030A = new WDDescRequeteWDR.Rubrique();
                ag1030A.setNom("AG_1030A");
                ag1030A.setAlias("AG_1030A");
                ag1030A.setNomFichier("MobAgPri");
                ag1030A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1030A);
                WDDescRequeteWDR.Rubrique ag1030AT = new WDDescRequeteWDR.Rubrique();
                ag1030AT.setNom("AG_1030AT");
                ag1030AT.setAlias("AG_1030AT");
                ag1030AT.setNomFichier("MobAgPri");
                ag1030AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1030AT);
                WDDescRequeteWDR.Rubrique ag1100A = new WDDescRequeteWDR.Rubrique();
                ag1100A.setNom("AG_1100A");
                ag1100A.setAlias("AG_1100A");
                ag1100A.setNomFichier("MobAgPri");
                ag1100A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1100A);
                WDDescRequeteWDR.Rubrique ag1100AT = new WDDescRequeteWDR.Rubrique();
                ag1100AT.setNom("AG_1100AT");
                ag1100AT.setAlias("AG_1100AT");
                ag1100AT.setNomFichier("MobAgPri");
                ag1100AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1100AT);
                WDDescRequeteWDR.Rubrique ag1130A = new WDDescRequeteWDR.Rubrique();
                ag1130A.setNom("AG_1130A");
                ag1130A.setAlias("AG_1130A");
                ag1130A.setNomFichier("MobAgPri");
                ag1130A.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1130A);
                WDDescRequeteWDR.Rubrique ag1130AT = new WDDescRequeteWDR.Rubrique();
                ag1130AT.setNom("AG_1130AT");
                ag1130AT.setAlias("AG_1130AT");
                ag1130AT.setNomFichier("MobAgPri");
                ag1130AT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1130AT);
                // The P pairs start at AG_1200P and AG_1230P. The sequence then continues from
                // AG_0100P, so the numbers are not in ascending order. Insertions must follow the
                // SQL text, not a numeric sort.
                WDDescRequeteWDR.Rubrique ag1200P = new WDDescRequeteWDR.Rubrique();
                ag1200P.setNom("AG_1200P");
                ag1200P.setAlias("AG_1200P");
                ag1200P.setNomFichier("MobAgPri");
                ag1200P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1200P);
                WDDescRequeteWDR.Rubrique ag1200PT = new WDDescRequeteWDR.Rubrique();
                ag1200PT.setNom("AG_1200PT");
                ag1200PT.setAlias("AG_1200PT");
                ag1200PT.setNomFichier("MobAgPri");
                ag1200PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1200PT);
                WDDescRequeteWDR.Rubrique ag1230P = new WDDescRequeteWDR.Rubrique();
                ag1230P.setNom("AG_1230P");
                ag1230P.setAlias("AG_1230P");
                ag1230P.setNomFichier("MobAgPri");
                ag1230P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1230P);
                WDDescRequeteWDR.Rubrique ag1230PT = new WDDescRequeteWDR.Rubrique();
                ag1230PT.setNom("AG_1230PT");
                ag1230PT.setAlias("AG_1230PT");
                ag1230PT.setNomFichier("MobAgPri");
                ag1230PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1230PT);
                // AG_0100P follows AG_1230P here, as it does in the SQL string. That order must be
                // kept for the tree and the text to describe the same column list.
                WDDescRequeteWDR.Rubrique ag0100P = new WDDescRequeteWDR.Rubrique();
                ag0100P.setNom("AG_0100P");
                ag0100P.setAlias("AG_0100P");
                ag0100P.setNomFichier("MobAgPri");
                ag0100P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0100P);
                WDDescRequeteWDR.Rubrique ag0100PT = new WDDescRequeteWDR.Rubrique();
                ag0100PT.setNom("AG_0100PT");
                ag0100PT.setAlias("AG_0100PT");
                ag0100PT.setNomFichier("MobAgPri");
                ag0100PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0100PT);
                WDDescRequeteWDR.Rubrique ag0130P = new WDDescRequeteWDR.Rubrique();
                ag0130P.setNom("AG_0130P");
                ag0130P.setAlias("AG_0130P");
                ag0130P.setNomFichier("MobAgPri");
                ag0130P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0130P);
                WDDescRequeteWDR.Rubrique ag0130PT = new WDDescRequeteWDR.Rubrique();
                ag0130PT.setNom("AG_0130PT");
                ag0130PT.setAlias("AG_0130PT");
                ag0130PT.setNomFichier("MobAgPri");
                ag0130PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0130PT);
                WDDescRequeteWDR.Rubrique ag0200P = new WDDescRequeteWDR.Rubrique();
                ag0200P.setNom("AG_0200P");
                ag0200P.setAlias("AG_0200P");
                ag0200P.setNomFichier("MobAgPri");
                ag0200P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0200P);
                WDDescRequeteWDR.Rubrique ag0200PT = new WDDescRequeteWDR.Rubrique();
                ag0200PT.setNom("AG_0200PT");
                ag0200PT.setAlias("AG_0200PT");
                ag0200PT.setNomFichier("MobAgPri");
                ag0200PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0200PT);
                WDDescRequeteWDR.Rubrique ag0230P = new WDDescRequeteWDR.Rubrique();
                ag0230P.setNom("AG_0230P");
                ag0230P.setAlias("AG_0230P");
                ag0230P.setNomFichier("MobAgPri");
                ag0230P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0230P);
                WDDescRequeteWDR.Rubrique ag0230PT = new WDDescRequeteWDR.Rubrique();
                ag0230PT.setNom("AG_0230PT");
                ag0230PT.setAlias("AG_0230PT");
                ag0230PT.setNomFichier("MobAgPri");
                ag0230PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0230PT);
                WDDescRequeteWDR.Rubrique ag0300P = new WDDescRequeteWDR.Rubrique();
                ag0300P.setNom("AG_0300P");
                ag0300P.setAlias("AG_0300P");
                ag0300P.setNomFichier("MobAgPri");
                ag0300P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0300P);
                WDDescRequeteWDR.Rubrique ag0300PT = new WDDescRequeteWDR.Rubrique();
                ag0300PT.setNom("AG_0300PT");
                ag0300PT.setAlias("AG_0300PT");
                ag0300PT.setNomFichier("MobAgPri");
                ag0300PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0300PT);
                WDDescRequeteWDR.Rubrique ag0330P = new WDDescRequeteWDR.Rubrique();
                ag0330P.setNom("AG_0330P");
                ag0330P.setAlias("AG_0330P");
                ag0330P.setNomFichier("MobAgPri");
                ag0330P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0330P);
                WDDescRequeteWDR.Rubrique ag0330PT = new WDDescRequeteWDR.Rubrique();
                ag0330PT.setNom("AG_0330PT");
                ag0330PT.setAlias("AG_0330PT");
                ag0330PT.setNomFichier("MobAgPri");
                ag0330PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0330PT);
                WDDescRequeteWDR.Rubrique ag0400P = new WDDescRequeteWDR.Rubrique();
                ag0400P.setNom("AG_0400P");
                ag0400P.setAlias("AG_0400P");
                ag0400P.setNomFichier("MobAgPri");
                ag0400P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0400P);
                WDDescRequeteWDR.Rubrique ag0400PT = new WDDescRequeteWDR.Rubrique();
                ag0400PT.setNom("AG_0400PT");
                ag0400PT.setAlias("AG_0400PT");
                ag0400PT.setNomFichier("MobAgPri");
                ag0400PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0400PT);
                WDDescRequeteWDR.Rubrique ag0430P = new WDDescRequeteWDR.Rubrique();
                ag0430P.setNom("AG_0430P");
                ag0430P.setAlias("AG_0430P");
                ag0430P.setNomFichier("MobAgPri");
                ag0430P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0430P);
                WDDescRequeteWDR.Rubrique ag0430PT = new WDDescRequeteWDR.Rubrique();
                ag0430PT.setNom("AG_0430PT");
                ag0430PT.setAlias("AG_0430PT");
                ag0430PT.setNomFichier("MobAgPri");
                ag0430PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0430PT);
                WDDescRequeteWDR.Rubrique ag0500P = new WDDescRequeteWDR.Rubrique();
                ag0500P.setNom("AG_0500P");
                ag0500P.setAlias("AG_0500P");
                ag0500P.setNomFichier("MobAgPri");
                ag0500P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0500P);
                WDDescRequeteWDR.Rubrique ag0500PT = new WDDescRequeteWDR.Rubrique();
                ag0500PT.setNom("AG_0500PT");
                ag0500PT.setAlias("AG_0500PT");
                ag0500PT.setNomFichier("MobAgPri");
                ag0500PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0500PT);
                WDDescRequeteWDR.Rubrique ag0530P = new WDDescRequeteWDR.Rubrique();
                ag0530P.setNom("AG_0530P");
                ag0530P.setAlias("AG_0530P");
                ag0530P.setNomFichier("MobAgPri");
                ag0530P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0530P);
                WDDescRequeteWDR.Rubrique ag0530PT = new WDDescRequeteWDR.Rubrique();
                ag0530PT.setNom("AG_0530PT");
                ag0530PT.setAlias("AG_0530PT");
                ag0530PT.setNomFichier("MobAgPri");
                ag0530PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0530PT);
                WDDescRequeteWDR.Rubrique ag0600P = new WDDescRequeteWDR.Rubrique();
                ag0600P.setNom("AG_0600P");
                ag0600P.setAlias("AG_0600P");
                ag0600P.setNomFichier("MobAgPri");
                ag0600P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0600P);
                WDDescRequeteWDR.Rubrique ag0600PT = new WDDescRequeteWDR.Rubrique();
                ag0600PT.setNom("AG_0600PT");
                ag0600PT.setAlias("AG_0600PT");
                ag0600PT.setNomFichier("MobAgPri");
                ag0600PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0600PT);
                WDDescRequeteWDR.Rubrique ag0630P = new WDDescRequeteWDR.Rubrique();
                ag0630P.setNom("AG_0630P");
                ag0630P.setAlias("AG_0630P");
                ag0630P.setNomFichier("MobAgPri");
                ag0630P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0630P);
                WDDescRequeteWDR.Rubrique ag0630PT = new WDDescRequeteWDR.Rubrique();
                ag0630PT.setNom("AG_0630PT");
                ag0630PT.setAlias("AG_0630PT");
                ag0630PT.setNomFichier("MobAgPri");
                ag0630PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0630PT);
                // AG_0700P and AG_0700AT share digits, as do the other names here, but they are
                // different columns. A slip of one letter between A and P would select a different
                // column from the one the SQL text names.
                WDDescRequeteWDR.Rubrique ag0700P = new WDDescRequeteWDR.Rubrique();
                ag0700P.setNom("AG_0700P");
                ag0700P.setAlias("AG_0700P");
                ag0700P.setNomFichier("MobAgPri");
                ag0700P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0700P);
                WDDescRequeteWDR.Rubrique ag0700PT = new WDDescRequeteWDR.Rubrique();
                ag0700PT.setNom("AG_0700PT");
                ag0700PT.setAlias("AG_0700PT");
                ag0700PT.setNomFichier("MobAgPri");
                ag0700PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0700PT);
                WDDescRequeteWDR.Rubrique ag0730P = new WDDescRequeteWDR.Rubrique();
                ag0730P.setNom("AG_0730P");
                ag0730P.setAlias("AG_0730P");
                ag0730P.setNomFichier("MobAgPri");
                ag0730P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0730P);
                WDDescRequeteWDR.Rubrique ag0730PT = new WDDescRequeteWDR.Rubrique();
                ag0730PT.setNom("AG_0730PT");
                ag0730PT.setAlias("AG_0730PT");
                ag0730PT.setNomFichier("MobAgPri");
                ag0730PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0730PT);
                WDDescRequeteWDR.Rubrique ag0800P = new WDDescRequeteWDR.Rubrique();
                ag0800P.setNom("AG_0800P");
                ag0800P.setAlias("AG_0800P");
                ag0800P.setNomFichier("MobAgPri");
                ag0800P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0800P);
                WDDescRequeteWDR.Rubrique ag0800PT = new WDDescRequeteWDR.Rubrique();
                ag0800PT.setNom("AG_0800PT");
                ag0800PT.setAlias("AG_0800PT");
                ag0800PT.setNomFichier("MobAgPri");
                ag0800PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0800PT);
                WDDescRequeteWDR.Rubrique ag0830P = new WDDescRequeteWDR.Rubrique();
                ag0830P.setNom("AG_0830P");
                ag0830P.setAlias("AG_0830P");
                ag0830P.setNomFichier("MobAgPri");
                ag0830P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0830P);
                WDDescRequeteWDR.Rubrique ag0830PT = new WDDescRequeteWDR.Rubrique();
                ag0830PT.setNom("AG_0830PT");
                ag0830PT.setAlias("AG_0830PT");
                ag0830PT.setNomFichier("MobAgPri");
                ag0830PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0830PT);
                WDDescRequeteWDR.Rubrique ag0900P = new WDDescRequeteWDR.Rubrique();
                ag0900P.setNom("AG_0900P");
                ag0900P.setAlias("AG_0900P");
                ag0900P.setNomFichier("MobAgPri");
                ag0900P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0900P);
                WDDescRequeteWDR.Rubrique ag0900PT = new WDDescRequeteWDR.Rubrique();
                ag0900PT.setNom("AG_0900PT");
                ag0900PT.setAlias("AG_0900PT");
                ag0900PT.setNomFichier("MobAgPri");
                ag0900PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0900PT);
                WDDescRequeteWDR.Rubrique ag0930P = new WDDescRequeteWDR.Rubrique();
                ag0930P.setNom("AG_0930P");
                ag0930P.setAlias("AG_0930P");
                ag0930P.setNomFichier("MobAgPri");
                ag0930P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0930P);
                WDDescRequeteWDR.Rubrique ag0930PT = new WDDescRequeteWDR.Rubrique();
                ag0930PT.setNom("AG_0930PT");
                ag0930PT.setAlias("AG_0930PT");
                ag0930PT.setNomFichier("MobAgPri");
                ag0930PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag0930PT);
                WDDescRequeteWDR.Rubrique ag1000P = new WDDescRequeteWDR.Rubrique();
                ag1000P.setNom("AG_1000P");
                ag1000P.setAlias("AG_1000P");
                ag1000P.setNomFichier("MobAgPri");
                ag1000P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1000P);
                WDDescRequeteWDR.Rubrique ag1000PT = new WDDescRequeteWDR.Rubrique();
                ag1000PT.setNom("AG_1000PT");
                ag1000PT.setAlias("AG_1000PT");
                ag1000PT.setNomFichier("MobAgPri");
                ag1000PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1000PT);
                // AG_1030P and AG_1030PT below are the last pair. They close the P series of 22
                // pairs, which gives 3 key columns, plus 10 A pairs, plus 22 P pairs: 67 columns
                // in all.
                WDDescRequeteWDR.Rubrique ag1030P = new WDDescRequeteWDR.Rubrique();
                ag1030P.setNom("AG_1030P");
                ag1030P.setAlias("AG_1030P");
                ag1030P.setNomFichier("MobAgPri");
                ag1030P.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1030P);
                WDDescRequeteWDR.Rubrique ag1030PT = new WDDescRequeteWDR.Rubrique();
                ag1030PT.setNom("AG_1030PT");
                ag1030PT.setAlias("AG_1030PT");
                ag1030PT.setNomFichier("MobAgPri");
                ag1030PT.setAliasFichier("MobAgPri");
                select.ajouterElement(ag1030PT);
            }
            // The Select is attached before the From and Where, in the same order as the clauses
            // of the SQL text.
            requete.ajouterClause(select);
            // FROM clause with a single file. Its name and alias "MobAgPri" are what
            // getAliasFichier(0) and getNomFichier(0) return.
            WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
            {
                // The file's alias equals its name, which is why every Rubrique above can give
                // "MobAgPri" as both its file name and its file alias.
                WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
                fichier.setNom("MobAgPri");
                fichier.setAlias("MobAgPri");
                from.ajouterElement(fichier);
            }
            // Attaches the FROM clause. The Where is built next and placed after it, following the
            // SQL text.
            requete.ajouterClause(from);
            // The WHERE tree nests to the left, as (CodAparelho test AND AG_COD test) AND date
            // range. The three tests hold together exactly as in the flat SQL text, so a row must
            // pass all three.
            WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
            {
                // Top AND node. Its text holds the whole condition, and its two children are the
                // inner AND of the two code tests and the BETWEEN test. The number 24 is passed to
                // the library as given, together with the operator text "AND".
                WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24, "AND", "MobAgPri.CodAparelho = {pCodAparelho}\r\n\tAND\tMobAgPri.AG_COD = {pCodProf}\r\n\tAND\tMobAgPri.AG_DATA BETWEEN {pDataIni} AND {pDataFim}");
                {
                    // Inner AND node joining the two equality tests. Its text is the first two
                    // lines of the top node's text, and its children are added in that same order.
                    WDDescRequeteWDR.Expression expressionCodes = new WDDescRequeteWDR.Expression(24, "AND", "MobAgPri.CodAparelho = {pCodAparelho}\r\n\tAND\tMobAgPri.AG_COD = {pCodProf}");
                    {
                        // Equality test, with the column added first and the parameter second, in
                        // the order of the text "MobAgPri.CodAparelho = {pCodAparelho}".
                        WDDescRequeteWDR.Expression expressionAparelho = new WDDescRequeteWDR.Expression(9, "=", "MobAgPri.CodAparelho = {pCodAparelho}");
                        {
                            // In the WHERE, the Rubrique name is qualified as
                            // "MobAgPri.CodAparelho", while its alias is the bare "CodAparelho"
                            // used in the Select. Each inner brace block gives its local
                            // "rubrique" its own scope, which is why the same variable name can be
                            // declared again in the sibling blocks.
                            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                            rubrique.setNom("MobAgPri.CodAparelho");
                            rubrique.setAlias("CodAparelho");
                            rubrique.setNomFichier("MobAgPri");
                            rubrique.setAliasFichier("MobAgPri");
                            expressionAparelho.ajouterElement(rubrique);
                            // A parameter node carries only its name. The value is bound elsewhere
                            // by that name, so the name must match the placeholder {pCodAparelho}
                            // in both query texts.
                            WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                            parametre.setNom("pCodAparelho");
                            expressionAparelho.ajouterElement(parametre);
                        }
                        // The finished device-code test becomes the first child of the inner AND,
                        // matching its place in the condition text.
                        expressionCodes.ajouterElement(expressionAparelho);
                        // Second equality test, comparing AG_COD with pCodProf. It is built the
                        // same way, with the column first and then the parameter.
                        WDDescRequeteWDR.Expression expressionProf = new WDDescRequeteWDR.Expression(9, "=", "MobAgPri.AG_COD = {pCodProf}");
                        {
                            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                            rubrique.setNom("MobAgPri.AG_COD");
                            rubrique.setAlias("AG_COD");
                            rubrique.setNomFichier("MobAgPri");
                            rubrique.setAliasFichier("MobAgPri");
                            expressionProf.ajouterElement(rubrique);
                            WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                            parametre.setNom("pCodProf");
                            expressionProf.ajouterElement(parametre);
                        }
                        expressionCodes.ajouterElement(expressionProf);
                    }
                    // The inner AND, now with both tests, becomes the first child of the top AND.
                    // The date test added next becomes its second child.
                    expression.ajouterElement(expressionCodes);
                    // Range test on AG_DATA. Its children must be added in the order column, low
                    // bound, high bound, to match "AG_DATA BETWEEN {pDataIni} AND {pDataFim}".
                    WDDescRequeteWDR.Expression expressionData = new WDDescRequeteWDR.Expression(23, "BETWEEN", "MobAgPri.AG_DATA BETWEEN {pDataIni} AND {pDataFim}");
                    {
                        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                        rubrique.setNom("MobAgPri.AG_DATA");
                        rubrique.setAlias("AG_DATA");
                        rubrique.setNomFichier("MobAgPri");
                        rubrique.setAliasFichier("MobAgPri");
                        expressionData.ajouterElement(rubrique);
                        // Lower bound of the range, which SQL BETWEEN includes. For example, with
                        // pDataIni and pDataFim set to the same date, only rows dated exactly that
                        // day pass.
                        WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                        parametre.setNom("pDataIni");
                        expressionData.ajouterElement(parametre);
                        // Upper bound, added after the lower bound. Swapping the two calls would
                        // reverse the roles of pDataIni and pDataFim relative to the text.
                        WDDescRequeteWDR.Parametre parametreFim = new WDDescRequeteWDR.Parametre();
                        parametreFim.setNom("pDataFim");
                        expressionData.ajouterElement(parametreFim);
                    }
                    // Sets the NOT_BETWEEN option to "0" on this node. Both query texts read a
                    // plain BETWEEN with no NOT.
                    expressionData.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
                    // The date test is attached last, as the second child of the top AND, after
                    // the inner AND of the two code tests.
                    expression.ajouterElement(expressionData);
                }
                where.ajouterElement(expression);
            }
            // The Where clause is attached after the From, keeping the clauses in the same order
            // as the SQL text.
            requete.ajouterClause(where);
            // Limit clause with its type, record count and offset all set to 0. How those zeros
            // are applied is left to the library. The SQL text has no matching LIMIT keyword.
            WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
            {
                limit.setType(0);
                limit.setNbEnregs(0);
                limit.setOffset(0);
            }
            // The Limit is the last clause added. After this the tree holds, in order, Select,
            // From, Where and Limit.
            requete.ajouterClause(limit);
        }
        // The caller receives the tree with no further processing, and nothing here keeps a
        // reference to it.
        return requete;
    }

    /**
     * Maps a file index to its alias. The FROM clause holds one file, so index 0 is the only index
     * that has an alias.
     */
    @Override
    public String getAliasFichier(int id) {
        // Case 0 gives "MobAgPri", the alias set on the Fichier in initArbre. Any other index,
        // negative or past 0, falls through the switch.
        switch (id) {
            case 0:
                return "MobAgPri";
        }
        // Reached for every index except 0, so callers get null rather than an exception for an
        // unknown file.
        return null;
    }

    /**
     * Same mapping as getAliasFichier, but for the file name. Here the name and the alias are the
     * same text, "MobAgPri".
     */
    @Override
    public String getNomFichier(int id) {
        switch (id) {
            case 0:
                return "MobAgPri";
        }
        // Any index other than 0 gives null, just as in getAliasFichier.
        return null;
    }
}
