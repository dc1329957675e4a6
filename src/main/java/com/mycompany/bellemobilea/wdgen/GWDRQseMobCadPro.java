/*
 * Describes one fixed, read-only query on the MobCadPro file in two forms: as SQL text and as a
 * parse tree built node by node. The query selects twenty distinct columns. It filters them with
 * five parameterised conditions joined by AND and orders the rows by NomPro. getCodeSQLOriginal
 * and initArbre describe the same query, so a column, condition or clause changed in one has to be
 * changed the same way in the other. getNomFichier and getAliasFichier resolve index 0 to the
 * single file in the FROM clause.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so every call returns freshly built strings or a fresh tree.
 */
public class GWDRQseMobCadPro extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		// The logical query name is QseMobCadPro, which is not the same as the MobCadPro file it
		// reads.
		return "QseMobCadPro";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Placeholders are written as {name#n}, with n running from 0 to 4 in the order the
		// parameters appear. The trailing % after the two LIKE placeholders makes each of them a
		// starts-with match. Both CODPRO conditions apply together, so a row must satisfy the
		// prefix test and the exact match at once.
		return " SELECT DISTINCT  MobCadPro.TIPPRO AS TipPro,	 MobCadPro.FAMILPRO AS FamilPro,	 MobCadPro.NOMPRO AS NomPro,	 MobCadPro.CODPRO AS CodPro,	 MobCadPro.VALPRO AS ValPro,	 MobCadPro.VALPRO1 AS ValPro1,	 MobCadPro.VALPRO2 AS ValPro2,	 MobCadPro.VALPRO3 AS ValPro3,	 MobCadPro.DIASEMFA1 AS DiaSemFa1,	 MobCadPro.DIASEMFA2 AS DiaSemFa2,	 MobCadPro.DIASEMFA3 AS DiaSemFa3,	 MobCadPro.SERIE AS Serie,	 MobCadPro.ALTERA AS Altera,	 MobCadPro.QVLTRA AS QVLTRA,	 MobCadPro.VALCONJ_A AS VALCONJ_A,	 MobCadPro.VALCONJ_B AS VALCONJ_B,	 MobCadPro.VALCONJ_C AS VALCONJ_C,	 MobCadPro.VALCONJ_P AS VALCONJ_P,	 MobCadPro.VALMIN AS VALMIN,	 MobCadPro.CODBARRA AS CODBARRA  FROM  MobCadPro  WHERE   MobCadPro.TIPPRO = {pTipPro#0} AND	MobCadPro.FAMILPRO LIKE {pFamilPro#1}% AND	MobCadPro.CODPRO LIKE {pCodPro_Filial#2}% AND	MobCadPro.CODPRO = {pCodPro#3} AND	MobCadPro.CODBARRA = {pCodBarra#4}  ORDER BY  NomPro ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select clauseSelect;
		WDDescRequeteWDR.Rubrique recordRubrique;
		WDDescRequeteWDR.From clauseFrom;
		WDDescRequeteWDR.Fichier recordFichier;
		WDDescRequeteWDR.Requete rootRequete;
		WDDescRequeteWDR.Expression recordTipPro;
		WDDescRequeteWDR.Expression recordCodPro;
		WDDescRequeteWDR.Expression recordCodProFilial;
		WDDescRequeteWDR.Expression recordFamilPro;
		WDDescRequeteWDR.Expression recordExpression;
		WDDescRequeteWDR.Rubrique recordRubrique2;
		WDDescRequeteWDR.Parametre recordParametre;
		WDDescRequeteWDR.Where clauseWhere;
		WDDescRequeteWDR.OrderBy clauseOrderBy;
		WDDescRequeteWDR.Limit recordLimit;

		clauseSelect = new WDDescRequeteWDR.Select();
		clauseSelect.setType(0);

		// Each select item gives the bare column name, the result alias, and the file name and
		// alias. Items are added in the same order as the column list of the SQL text, twenty in
		// all, ending with CODBARRA.
		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("TIPPRO");
		recordRubrique.setAlias("TipPro");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("FAMILPRO");
		recordRubrique.setAlias("FamilPro");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("NOMPRO");
		recordRubrique.setAlias("NomPro");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("CODPRO");
		recordRubrique.setAlias("CodPro");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALPRO");
		recordRubrique.setAlias("ValPro");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALPRO1");
		recordRubrique.setAlias("ValPro1");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALPRO2");
		recordRubrique.setAlias("ValPro2");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALPRO3");
		recordRubrique.setAlias("ValPro3");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("DIASEMFA1");
		recordRubrique.setAlias("DiaSemFa1");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("DIASEMFA2");
		recordRubrique.setAlias("DiaSemFa2");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("DIASEMFA3");
		recordRubrique.setAlias("DiaSemFa3");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("SERIE");
		recordRubrique.setAlias("Serie");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("ALTERA");
		recordRubrique.setAlias("Altera");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("QVLTRA");
		recordRubrique.setAlias("QVLTRA");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALCONJ_A");
		recordRubrique.setAlias("VALCONJ_A");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALCONJ_B");
		recordRubrique.setAlias("VALCONJ_B");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALCONJ_C");
		recordRubrique.setAlias("VALCONJ_C");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALCONJ_P");
		recordRubrique.setAlias("VALCONJ_P");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("VALMIN");
		recordRubrique.setAlias("VALMIN");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("CODBARRA");
		recordRubrique.setAlias("CODBARRA");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		clauseSelect.ajouterElement(recordRubrique);

		clauseFrom = new WDDescRequeteWDR.From();

		// The file alias equals the file name, and every field node refers back to it through
		// setAliasFichier.
		recordFichier = new WDDescRequeteWDR.Fichier();
		recordFichier.setNom("MobCadPro");
		recordFichier.setAlias("MobCadPro");
		clauseFrom.ajouterElement(recordFichier);

		rootRequete = new WDDescRequeteWDR.Requete(1);
		// Clauses are attached in the same order they appear in the SQL text.
		rootRequete.ajouterClause(clauseSelect);
		rootRequete.ajouterClause(clauseFrom);

		// Nested AND nodes: each one combines the previous conditions with one more
		recordTipPro = new WDDescRequeteWDR.Expression(24, "AND", "MobCadPro.TIPPRO = {pTipPro}\r\n	AND	MobCadPro.FAMILPRO LIKE {pFamilPro}%\r\n	AND	MobCadPro.CODPRO LIKE {pCodPro_Filial}%\r\n	AND	MobCadPro.CODPRO = {pCodPro}\r\n	AND	MobCadPro.CODBARRA = {pCodBarra}");

		// Holds the first four conditions; the outermost AND node adds CODBARRA as the fifth.
		recordCodPro = new WDDescRequeteWDR.Expression(24, "AND", "MobCadPro.TIPPRO = {pTipPro}\r\n	AND	MobCadPro.FAMILPRO LIKE {pFamilPro}%\r\n	AND	MobCadPro.CODPRO LIKE {pCodPro_Filial}%\r\n	AND	MobCadPro.CODPRO = {pCodPro}");

		// Holds the first three conditions: TIPPRO, FAMILPRO and the CODPRO prefix.
		recordCodProFilial = new WDDescRequeteWDR.Expression(24, "AND", "MobCadPro.TIPPRO = {pTipPro}\r\n	AND	MobCadPro.FAMILPRO LIKE {pFamilPro}%\r\n	AND	MobCadPro.CODPRO LIKE {pCodPro_Filial}%");

		// Innermost AND node, holding only the TIPPRO equality and the FAMILPRO prefix match.
		recordFamilPro = new WDDescRequeteWDR.Expression(24, "AND", "MobCadPro.TIPPRO = {pTipPro}\r\n	AND	MobCadPro.FAMILPRO LIKE {pFamilPro}%");

		// Leaf comparison: the field node is added first and the parameter second, the same
		// left-to-right order as in the text.
		recordExpression = new WDDescRequeteWDR.Expression(9, "=", "MobCadPro.TIPPRO = {pTipPro}");

		recordRubrique2 = new WDDescRequeteWDR.Rubrique();
		// Unlike the select items, fields used in conditions carry the qualified name
		// MobCadPro.TIPPRO, with the bare column name as their alias.
		recordRubrique2.setNom("MobCadPro.TIPPRO");
		recordRubrique2.setAlias("TIPPRO");
		recordRubrique2.setNomFichier("MobCadPro");
		recordRubrique2.setAliasFichier("MobCadPro");
		recordExpression.ajouterElement(recordRubrique2);

		recordParametre = new WDDescRequeteWDR.Parametre();
		recordParametre.setNom("pTipPro");
		// The parameter name has no #n suffix here, although the SQL text uses one; the names are
		// the link between the two forms.
		recordExpression.ajouterElement(recordParametre);

		// The TIPPRO leaf becomes the first child of the innermost AND node.
		recordFamilPro.ajouterElement(recordExpression);

		recordExpression = new WDDescRequeteWDR.Expression(32, "LIKE", "MobCadPro.FAMILPRO LIKE {pFamilPro}%");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		// Only the starts-with flag is set to 1, while the contains and ends-with flags are 0,
		// which matches the single trailing % in the text.
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		recordExpression.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		recordRubrique2 = new WDDescRequeteWDR.Rubrique();
		recordRubrique2.setNom("MobCadPro.FAMILPRO");
		recordRubrique2.setAlias("FAMILPRO");
		recordRubrique2.setNomFichier("MobCadPro");
		recordRubrique2.setAliasFichier("MobCadPro");
		recordExpression.ajouterElement(recordRubrique2);

		recordParametre = new WDDescRequeteWDR.Parametre();
		recordParametre.setNom("pFamilPro");
		recordExpression.ajouterElement(recordParametre);

		recordFamilPro.ajouterElement(recordExpression);

		// Each finished AND node becomes the first child of the next one out, so the tree nests to
		// the left. For example, the FAMILPRO node sits under the CODPRO-prefix node, which sits
		// under the CODPRO-equality node, which sits under the outermost node.
		recordCodProFilial.ajouterElement(recordFamilPro);

		// Same options as the FAMILPRO match, giving a starts-with match on CODPRO against
		// pCodPro_Filial.
		recordExpression = new WDDescRequeteWDR.Expression(32, "LIKE", "MobCadPro.CODPRO LIKE {pCodPro_Filial}%");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		recordExpression.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		recordExpression.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		recordRubrique2 = new WDDescRequeteWDR.Rubrique();
		recordRubrique2.setNom("MobCadPro.CODPRO");
		recordRubrique2.setAlias("CODPRO");
		recordRubrique2.setNomFichier("MobCadPro");
		recordRubrique2.setAliasFichier("MobCadPro");
		recordExpression.ajouterElement(recordRubrique2);

		recordParametre = new WDDescRequeteWDR.Parametre();
		recordParametre.setNom("pCodPro_Filial");
		recordExpression.ajouterElement(recordParametre);

		// The CODPRO prefix leaf is the second child, after the nested FAMILPRO node.
		recordCodProFilial.ajouterElement(recordExpression);

		recordCodPro.ajouterElement(recordCodProFilial);

		recordExpression = new WDDescRequeteWDR.Expression(9, "=", "MobCadPro.CODPRO = {pCodPro}");

		recordRubrique2 = new WDDescRequeteWDR.Rubrique();
		recordRubrique2.setNom("MobCadPro.CODPRO");
		recordRubrique2.setAlias("CODPRO");
		recordRubrique2.setNomFichier("MobCadPro");
		recordRubrique2.setAliasFichier("MobCadPro");
		recordExpression.ajouterElement(recordRubrique2);

		recordParametre = new WDDescRequeteWDR.Parametre();
		recordParametre.setNom("pCodPro");
		recordExpression.ajouterElement(recordParametre);

		// Exact CODPRO match, added beside the nested prefix test; a row passes only if it meets
		// both.
		recordCodPro.ajouterElement(recordExpression);

		// recordTipPro, despite its name, is the outermost AND node and holds all five conditions.
		recordTipPro.ajouterElement(recordCodPro);

		recordExpression = new WDDescRequeteWDR.Expression(9, "=", "MobCadPro.CODBARRA = {pCodBarra}");

		recordRubrique2 = new WDDescRequeteWDR.Rubrique();
		recordRubrique2.setNom("MobCadPro.CODBARRA");
		recordRubrique2.setAlias("CODBARRA");
		recordRubrique2.setNomFichier("MobCadPro");
		recordRubrique2.setAliasFichier("MobCadPro");
		recordExpression.ajouterElement(recordRubrique2);

		recordParametre = new WDDescRequeteWDR.Parametre();
		recordParametre.setNom("pCodBarra");
		recordExpression.ajouterElement(recordParametre);

		// The CODBARRA equality is the last condition and the second child of the outermost node.
		recordTipPro.ajouterElement(recordExpression);

		clauseWhere = new WDDescRequeteWDR.Where();
		// WHERE holds a single element, the root of the nested AND tree.
		clauseWhere.ajouterElement(recordTipPro);
		rootRequete.ajouterClause(clauseWhere);

		clauseOrderBy = new WDDescRequeteWDR.OrderBy();

		// The sort field is built as a new node, separate from the NOMPRO select item, and has to
		// agree with ORDER BY NomPro ASC in the SQL text.
		recordRubrique = new WDDescRequeteWDR.Rubrique();
		recordRubrique.setNom("NOMPRO");
		recordRubrique.setAlias("NomPro");
		recordRubrique.setNomFichier("MobCadPro");
		recordRubrique.setAliasFichier("MobCadPro");
		recordRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// The value 2 matches the zero-based position of NOMPRO in the select list: TIPPRO is 0,
		// FAMILPRO is 1 and NOMPRO is 2. If columns are inserted before NOMPRO, this value goes
		// out of step with that position.
		recordRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		clauseOrderBy.ajouterElement(recordRubrique);
		rootRequete.ajouterClause(clauseOrderBy);

		// Added last, after ORDER BY, so it closes the clause sequence before the root is
		// returned.
		recordLimit = new WDDescRequeteWDR.Limit();
		recordLimit.setType(0);
		recordLimit.setNbEnregs(0);
		recordLimit.setOffset(0);
		rootRequete.ajouterClause(recordLimit);
		return rootRequete;
	}

	@Override
	public String getNomFichier(int index) {
		String result;

		// Only index 0 exists, because FROM names one file. Any other index, including a negative
		// one, returns null.
		switch(index) {
			case 0:
				result = "MobCadPro";
				break;
			default:
				result = null;
				break;
		}

		return result;
	}

	@Override
	public String getAliasFichier(int index) {
		String result;

		// Mirrors getNomFichier: since the alias equals the file name, index 0 gives MobCadPro and
		// any other index gives null.
		switch(index) {
			case 0:
				result = "MobCadPro";
				break;
			default:
				result = null;
				break;
		}

		return result;
	}
}
