/*
 * Describes one parameterized read of the MobRelatorio file in two matching forms:
 * getCodeSQLOriginal returns it as SQL text, and initArbre rebuilds the same statement as a tree
 * of clause objects from the query-description base class. The tree is put together as the select
 * list, then From, Where, Order By and Limit, and each part is attached to one Requete root that
 * initArbre returns. getNomFichier and getAliasFichier answer lookups by file index, and only
 * index 0 is mapped. Text and tree are written out separately, so a column, filter or sort changed
 * in one has to be changed in the other to keep both describing the same query.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobRelatorio extends WDDescRequeteWDR
{
	/**
	 * Returns a fixed logical name for this query description; it is a constant and plays no part
	 * in building the tree.
	 */
	@Override
	public String getNomLogique()
	{
		return "QseMobRelatorio";
	}

	/**
	 * SQL text of the whole query: eighteen MobRelatorio columns, each aliased to its own name,
	 * one filter comparing IdGerarRelatorio with the pIdGerarRelatorio placeholder, and ascending
	 * order on IdRelatorio. The placeholder here carries a #0 suffix, while the Where expression
	 * text built in initArbre writes it without one.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  MobRelatorio.IdRelatorio AS IdRelatorio,	 MobRelatorio.IdGerarRelatorio AS IdGerarRelatorio,	 MobRelatorio.NroRol AS NroRol,	 MobRelatorio.Debito AS Debito,	 MobRelatorio.DtMov AS DtMov,	 MobRelatorio.Profissional AS Profissional,	 MobRelatorio.Cliente AS Cliente,	 MobRelatorio.ServProd AS ServProd,	 MobRelatorio.Grupo AS Grupo,	 MobRelatorio.Qtd AS Qtd,	 MobRelatorio.Percentual AS Percentual,	 MobRelatorio.Valor1 AS Valor1,	 MobRelatorio.Valor2 AS Valor2,	 MobRelatorio.Valor3 AS Valor3,	 MobRelatorio.FormaPagto AS FormaPagto,	 MobRelatorio.Alteracao AS Alteracao,	 MobRelatorio.LogGravacao AS LogGravacao,	 MobRelatorio.LogExclusao AS LogExclusao  FROM  MobRelatorio  WHERE   MobRelatorio.IdGerarRelatorio = {pIdGerarRelatorio#0}  ORDER BY  IdRelatorio ASC";
	}

	/**
	 * Builds a fresh tree on every call, and no field keeps it, so each call returns separate
	 * objects. Clauses are attached to the root in the order Select, From, Where, Order By, Limit,
	 * which follows the order of the SQL text.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Requete select
		WDDescRequeteWDR.Select clauseSelect =  new WDDescRequeteWDR.Select();
		clauseSelect.setType(1);

		// Each selected column repeats one pattern: field name, alias, owning file and file alias,
		// then ajouterElement. The order of the ajouterElement calls sets the column order, with
		// IdRelatorio first and LogExclusao eighteenth, as in the SQL text. All eighteen use the
		// field name as alias and MobRelatorio for both file settings.
		WDDescRequeteWDR.Rubrique rubriqueSelectIdRelatorio =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectIdRelatorio.setNom("IdRelatorio");
		rubriqueSelectIdRelatorio.setAlias("IdRelatorio");
		rubriqueSelectIdRelatorio.setNomFichier("MobRelatorio");
		rubriqueSelectIdRelatorio.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectIdRelatorio);

		WDDescRequeteWDR.Rubrique rubriqueSelectIdGerarRelatorio =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectIdGerarRelatorio.setNom("IdGerarRelatorio");
		rubriqueSelectIdGerarRelatorio.setAlias("IdGerarRelatorio");
		rubriqueSelectIdGerarRelatorio.setNomFichier("MobRelatorio");
		rubriqueSelectIdGerarRelatorio.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectIdGerarRelatorio);

		WDDescRequeteWDR.Rubrique rubriqueSelectNroRol =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectNroRol.setNom("NroRol");
		rubriqueSelectNroRol.setAlias("NroRol");
		rubriqueSelectNroRol.setNomFichier("MobRelatorio");
		rubriqueSelectNroRol.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectNroRol);

		WDDescRequeteWDR.Rubrique rubriqueSelectDebito =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectDebito.setNom("Debito");
		rubriqueSelectDebito.setAlias("Debito");
		rubriqueSelectDebito.setNomFichier("MobRelatorio");
		rubriqueSelectDebito.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectDebito);

		WDDescRequeteWDR.Rubrique rubriqueSelectDtMov =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectDtMov.setNom("DtMov");
		rubriqueSelectDtMov.setAlias("DtMov");
		rubriqueSelectDtMov.setNomFichier("MobRelatorio");
		rubriqueSelectDtMov.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectDtMov);

		WDDescRequeteWDR.Rubrique rubriqueSelectProfissional =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectProfissional.setNom("Profissional");
		rubriqueSelectProfissional.setAlias("Profissional");
		rubriqueSelectProfissional.setNomFichier("MobRelatorio");
		rubriqueSelectProfissional.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectProfissional);

		WDDescRequeteWDR.Rubrique rubriqueSelectCliente =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectCliente.setNom("Cliente");
		rubriqueSelectCliente.setAlias("Cliente");
		rubriqueSelectCliente.setNomFichier("MobRelatorio");
		rubriqueSelectCliente.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectCliente);

		WDDescRequeteWDR.Rubrique rubriqueSelectServProd =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectServProd.setNom("ServProd");
		rubriqueSelectServProd.setAlias("ServProd");
		rubriqueSelectServProd.setNomFichier("MobRelatorio");
		rubriqueSelectServProd.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectServProd);

		WDDescRequeteWDR.Rubrique rubriqueSelectGrupo =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectGrupo.setNom("Grupo");
		rubriqueSelectGrupo.setAlias("Grupo");
		rubriqueSelectGrupo.setNomFichier("MobRelatorio");
		rubriqueSelectGrupo.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectGrupo);

		WDDescRequeteWDR.Rubrique rubriqueSelectQtd =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectQtd.setNom("Qtd");
		rubriqueSelectQtd.setAlias("Qtd");
		rubriqueSelectQtd.setNomFichier("MobRelatorio");
		rubriqueSelectQtd.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectQtd);

		WDDescRequeteWDR.Rubrique rubriqueSelectPercentual =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectPercentual.setNom("Percentual");
		rubriqueSelectPercentual.setAlias("Percentual");
		rubriqueSelectPercentual.setNomFichier("MobRelatorio");
		rubriqueSelectPercentual.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectPercentual);

		WDDescRequeteWDR.Rubrique rubriqueSelectValor1 =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectValor1.setNom("Valor1");
		rubriqueSelectValor1.setAlias("Valor1");
		rubriqueSelectValor1.setNomFichier("MobRelatorio");
		rubriqueSelectValor1.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectValor1);

		WDDescRequeteWDR.Rubrique rubriqueSelectValor2 =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectValor2.setNom("Valor2");
		rubriqueSelectValor2.setAlias("Valor2");
		rubriqueSelectValor2.setNomFichier("MobRelatorio");
		rubriqueSelectValor2.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectValor2);

		WDDescRequeteWDR.Rubrique rubriqueSelectValor3 =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectValor3.setNom("Valor3");
		rubriqueSelectValor3.setAlias("Valor3");
		rubriqueSelectValor3.setNomFichier("MobRelatorio");
		rubriqueSelectValor3.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectValor3);

		WDDescRequeteWDR.Rubrique rubriqueSelectFormaPagto =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectFormaPagto.setNom("FormaPagto");
		rubriqueSelectFormaPagto.setAlias("FormaPagto");
		rubriqueSelectFormaPagto.setNomFichier("MobRelatorio");
		rubriqueSelectFormaPagto.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectFormaPagto);

		WDDescRequeteWDR.Rubrique rubriqueSelectAlteracao =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectAlteracao.setNom("Alteracao");
		rubriqueSelectAlteracao.setAlias("Alteracao");
		rubriqueSelectAlteracao.setNomFichier("MobRelatorio");
		rubriqueSelectAlteracao.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectAlteracao);

		WDDescRequeteWDR.Rubrique rubriqueSelectLogGravacao =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectLogGravacao.setNom("LogGravacao");
		rubriqueSelectLogGravacao.setAlias("LogGravacao");
		rubriqueSelectLogGravacao.setNomFichier("MobRelatorio");
		rubriqueSelectLogGravacao.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectLogGravacao);

		// This is the last of the eighteen columns, and it matches the final entry of the SELECT
		// list in getCodeSQLOriginal.
		WDDescRequeteWDR.Rubrique rubriqueSelectLogExclusao =  new WDDescRequeteWDR.Rubrique();
		rubriqueSelectLogExclusao.setNom("LogExclusao");
		rubriqueSelectLogExclusao.setAlias("LogExclusao");
		rubriqueSelectLogExclusao.setNomFichier("MobRelatorio");
		rubriqueSelectLogExclusao.setAliasFichier("MobRelatorio");
		clauseSelect.ajouterElement(rubriqueSelectLogExclusao);

		// Requete from
		WDDescRequeteWDR.From clauseFrom =  new WDDescRequeteWDR.From();

		// The From clause holds a single file entry whose alias equals its name. It is the same
		// MobRelatorio alias that every column above gives as its file alias, so the columns and
		// the file entry point to one source.
		WDDescRequeteWDR.Fichier fichierFromMobRelatorio =  new WDDescRequeteWDR.Fichier();
		fichierFromMobRelatorio.setNom("MobRelatorio");
		fichierFromMobRelatorio.setAlias("MobRelatorio");
		clauseFrom.ajouterElement(fichierFromMobRelatorio);

		// Requete choix
		WDDescRequeteWDR.Requete requeteChoix =  new WDDescRequeteWDR.Requete(1);
		// Select is attached before From, and both come before the Where, Order By and Limit
		// clauses added further down.
		requeteChoix.ajouterClause(clauseSelect);
		requeteChoix.ajouterClause(clauseFrom);

		// Requete choix - where
		WDDescRequeteWDR.Expression unnamediRequeteChoix =  new WDDescRequeteWDR.Expression(9, "=", "MobRelatorio.IdGerarRelatorio = {pIdGerarRelatorio}");
		// The filter column uses the qualified name MobRelatorio.IdGerarRelatorio, while the
		// Select entries use the bare field name. The Expression above pairs the "=" operator with
		// its source text, and its two operands are added column first, then parameter.
		WDDescRequeteWDR.Rubrique rubriqueUnnamediRequeteChoix =  new WDDescRequeteWDR.Rubrique();
		rubriqueUnnamediRequeteChoix.setNom("MobRelatorio.IdGerarRelatorio");
		rubriqueUnnamediRequeteChoix.setAlias("IdGerarRelatorio");
		rubriqueUnnamediRequeteChoix.setNomFichier("MobRelatorio");
		rubriqueUnnamediRequeteChoix.setAliasFichier("MobRelatorio");
		unnamediRequeteChoix.ajouterElement(rubriqueUnnamediRequeteChoix);

		// The parameter node holds only its name, pIdGerarRelatorio, which matches the braced
		// placeholder in the expression text; this class sets no value for it.
		WDDescRequeteWDR.Parametre parametrepIdGerarRelatorio =  new WDDescRequeteWDR.Parametre();
		parametrepIdGerarRelatorio.setNom("pIdGerarRelatorio");
		unnamediRequeteChoix.ajouterElement(parametrepIdGerarRelatorio);

		// The Where clause wraps the single comparison directly, because with one condition there
		// is no AND node to nest.
		WDDescRequeteWDR.Where clauseWhere =  new WDDescRequeteWDR.Where();
		clauseWhere.ajouterElement(unnamediRequeteChoix);
		requeteChoix.ajouterClause(clauseWhere);

		// Requete choix - order by
		WDDescRequeteWDR.OrderBy clauseOrderbyRequeteChoix =  new WDDescRequeteWDR.OrderBy();

		// The sort column is its own Rubrique object, separate from the Select entry, although it
		// names the same field, alias and file.
		WDDescRequeteWDR.Rubrique rubriqueOrderbyRequeteChoix =  new WDDescRequeteWDR.Rubrique();
		rubriqueOrderbyRequeteChoix.setNom("IdRelatorio");
		rubriqueOrderbyRequeteChoix.setAlias("IdRelatorio");
		rubriqueOrderbyRequeteChoix.setNomFichier("MobRelatorio");
		rubriqueOrderbyRequeteChoix.setAliasFichier("MobRelatorio");
		// The SQL text says ASC; in the tree the sort is held only by these two option entries,
		// both set to the string "0".
		rubriqueOrderbyRequeteChoix.ajouterOption(EWDOptionRequete.TRI,"0");
		rubriqueOrderbyRequeteChoix.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clauseOrderbyRequeteChoix.ajouterElement(rubriqueOrderbyRequeteChoix);

		requeteChoix.ajouterClause(clauseOrderbyRequeteChoix);

		// Requete choix - limit
		WDDescRequeteWDR.Limit clauseLimitRequeteChoix =  new WDDescRequeteWDR.Limit();
		// All three limit settings are zero, and the SQL text has no row limit or offset clause.
		clauseLimitRequeteChoix.setType(0);
		clauseLimitRequeteChoix.setNbEnregs(0);
		clauseLimitRequeteChoix.setOffset(0);
		requeteChoix.ajouterClause(clauseLimitRequeteChoix);

		return requeteChoix;
	}

	/**
	 * Maps a file index to its name. An indice of 0 returns "MobRelatorio"; any other value, such
	 * as 1 or -1, matches no case and returns null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String nom = null;
		switch(indice)
		{
			case 0 : nom = "MobRelatorio"; break;
		}
		return nom;
	}

	/**
	 * Same mapping for the alias. Because alias and name are equal here, both methods give
	 * "MobRelatorio" for index 0 and null otherwise.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String alias = null;
		switch(indice)
		{
			case 0 : alias = "MobRelatorio"; break;
		}
		return alias;
	}

}
