/*
 * Describes a parameterised query. It finds MobHorariosCliente rows that match a device code,
 * client code, date and time, adds the linked professional's Pr_Nome, and sorts by Data then Hora.
 * The SQL text and the clause tree built by initArbre express the same query, with pCodAparelho,
 * pCodCliente, pData and pHora as placeholders in both. The tree is built bottom-up: each leaf
 * comparison pairs a column node with a named parameter node before it is attached to its AND
 * parent. The two file-index methods report the tables in join order.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseMobHorariosCliente extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QseMobHorariosCliente";
	}

	public String getCodeSQLOriginal()
	{
		// With RIGHT OUTER JOIN, a schedule row is still returned when no MobProfissional has a
		// Pr_Cod equal to its CodProf; in that case Pr_Nome is null. The placeholders carry
		// suffixes #0 to #3 in the order they appear.
		return " SELECT  MobHorariosCliente.IdHorariosCliente AS IdHorariosCliente,	 MobHorariosCliente.CodAparelho AS CodAparelho,	 MobHorariosCliente.CodCliente AS CodCliente,	 MobHorariosCliente.Data AS Data,	 MobHorariosCliente.Hora AS Hora,	 MobHorariosCliente.CodProf AS CodProf,	 MobHorariosCliente.Agendamento AS Agendamento,	 MobProfissional.Pr_Nome AS Pr_Nome  FROM  MobProfissional RIGHT OUTER JOIN MobHorariosCliente ON MobProfissional.Pr_Cod = MobHorariosCliente.CodProf  WHERE   ( MobHorariosCliente.CodAparelho = {pCodAparelho#0} AND	MobHorariosCliente.CodCliente = {pCodCliente#1} AND	MobHorariosCliente.Data = {pData#2} AND	MobHorariosCliente.Hora = {pHora#3} )  ORDER BY  Data ASC,	 Hora ASC";
	}

	public WDDescRequeteWDR.Requete initArbre()	throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select sel=new WDDescRequeteWDR.Select();
		sel.setType(1);
		WDDescRequeteWDR.Rubrique rub=new WDDescRequeteWDR.Rubrique();
		rub.setNom("IdHorariosCliente");
		rub.setAlias("IdHorariosCliente");
		rub.setNomFichier("MobHorariosCliente");
		rub.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub);
		WDDescRequeteWDR.Rubrique rub1=new WDDescRequeteWDR.Rubrique();
		rub1.setNom("CodAparelho");
		rub1.setAlias("CodAparelho");
		rub1.setNomFichier("MobHorariosCliente");
		rub1.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub1);
		WDDescRequeteWDR.Rubrique rub2=new WDDescRequeteWDR.Rubrique();
		rub2.setNom("CodCliente");
		rub2.setAlias("CodCliente");
		rub2.setNomFichier("MobHorariosCliente");
		rub2.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub2);
		WDDescRequeteWDR.Rubrique rub3=new WDDescRequeteWDR.Rubrique();
		rub3.setNom("DATA");
		rub3.setAlias("DATA");
		rub3.setNomFichier("MobHorariosCliente");
		rub3.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub3);
		WDDescRequeteWDR.Rubrique rub4=new WDDescRequeteWDR.Rubrique();
		rub4.setNom("Hora");
		rub4.setAlias("Hora");
		rub4.setNomFichier("MobHorariosCliente");
		rub4.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub4);
		WDDescRequeteWDR.Rubrique rub5=new WDDescRequeteWDR.Rubrique();
		rub5.setNom("CodProf");
		rub5.setAlias("CodProf");
		rub5.setNomFichier("MobHorariosCliente");
		rub5.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub5);
		WDDescRequeteWDR.Rubrique rub6=new WDDescRequeteWDR.Rubrique();
		rub6.setNom("Agendamento");
		rub6.setAlias("Agendamento");
		rub6.setNomFichier("MobHorariosCliente");
		rub6.setAliasFichier("MobHorariosCliente");
		sel.ajouterElement(rub6);
		WDDescRequeteWDR.Rubrique rub7=new WDDescRequeteWDR.Rubrique();
		rub7.setNom("Pr_Nome");
		rub7.setAlias("Pr_Nome");
		rub7.setNomFichier("MobProfissional");
		rub7.setAliasFichier("MobProfissional");
		// Pr_Nome is the only selected column from MobProfissional and the other seven come from
		// MobHorariosCliente, which puts Data at position 3 and Hora at position 4.
		sel.ajouterElement(rub7);
		WDDescRequeteWDR.From fro=new WDDescRequeteWDR.From();
		// The join node holds MobProfissional on the left and MobHorariosCliente on the right,
		// matching the text "MobProfissional RIGHT OUTER JOIN MobHorariosCliente". In SQL, the
		// right side is the one whose rows are all kept.
		WDDescRequeteWDR.Jointure jointure=new WDDescRequeteWDR.Jointure();
		jointure.setType(2);
		WDDescRequeteWDR.Fichier fic=new WDDescRequeteWDR.Fichier();
		fic.setNom("MobProfissional");
		fic.setAlias("MobProfissional");
		WDDescRequeteWDR.Fichier fic1=new WDDescRequeteWDR.Fichier();
		fic1.setNom("MobHorariosCliente");
		fic1.setAlias("MobHorariosCliente");
		jointure.setPartieGauche(fic,true);
		jointure.setPartieDroite(fic1,true);
		// The ON condition is a single comparison node. Its two operands, added in this order, are
		// the qualified columns Pr_Cod and CodProf.
		WDDescRequeteWDR.Expression exp=new WDDescRequeteWDR.Expression(9,"=","MobProfissional.Pr_Cod = MobHorariosCliente.CodProf");
		WDDescRequeteWDR.Rubrique rub8=new WDDescRequeteWDR.Rubrique();
		rub8.setNom("MobProfissional.Pr_Cod");
		rub8.setAlias("Pr_Cod");
		rub8.setNomFichier("MobProfissional");
		rub8.setAliasFichier("MobProfissional");
		exp.ajouterElement(rub8);
		WDDescRequeteWDR.Rubrique rub9=new WDDescRequeteWDR.Rubrique();
		rub9.setNom("MobHorariosCliente.CodProf");
		rub9.setAlias("CodProf");
		rub9.setNomFichier("MobHorariosCliente");
		rub9.setAliasFichier("MobHorariosCliente");
		exp.ajouterElement(rub9);
		jointure.setConditionON(exp);
		// The join is the only element of the FROM clause; both tables sit inside it rather than
		// as separate entries.
		fro.ajouterElement(jointure);
		WDDescRequeteWDR.Requete req=new WDDescRequeteWDR.Requete(1);
		req.ajouterClause(sel);
		req.ajouterClause(fro);
		// Four condition nodes are created outer-first: exp1 covers all four tests, exp2 the first
		// three, exp3 the first two, and exp4 only the device code. Each node carries the text of
		// its own subtree.
		WDDescRequeteWDR.Expression exp1=new WDDescRequeteWDR.Expression(24,"AND","MobHorariosCliente.CodAparelho = {pCodAparelho}\r\n	AND	MobHorariosCliente.CodCliente = {pCodCliente}\r\n	AND	MobHorariosCliente.Data = {pData}\r\n	AND	MobHorariosCliente.Hora = {pHora}");
		WDDescRequeteWDR.Expression exp2=new WDDescRequeteWDR.Expression(24,"AND","MobHorariosCliente.CodAparelho = {pCodAparelho}\r\n	AND	MobHorariosCliente.CodCliente = {pCodCliente}\r\n	AND	MobHorariosCliente.Data = {pData}");
		WDDescRequeteWDR.Expression exp3=new WDDescRequeteWDR.Expression(24,"AND","MobHorariosCliente.CodAparelho = {pCodAparelho}\r\n	AND	MobHorariosCliente.CodCliente = {pCodCliente}");
		WDDescRequeteWDR.Expression exp4=new WDDescRequeteWDR.Expression(9,"=","MobHorariosCliente.CodAparelho = {pCodAparelho}");
		WDDescRequeteWDR.Rubrique rub10=new WDDescRequeteWDR.Rubrique();
		rub10.setNom("MobHorariosCliente.CodAparelho");
		rub10.setAlias("CodAparelho");
		rub10.setNomFichier("MobHorariosCliente");
		rub10.setAliasFichier("MobHorariosCliente");
		exp4.ajouterElement(rub10);
		WDDescRequeteWDR.Parametre par=new WDDescRequeteWDR.Parametre();
		par.setNom("pCodAparelho");
		exp4.ajouterElement(par);
		// exp3 receives the device comparison first and the client comparison next, which makes
		// them the left and right operands of the innermost AND.
		exp3.ajouterElement(exp4);
		WDDescRequeteWDR.Expression exp5=new WDDescRequeteWDR.Expression(9,"=","MobHorariosCliente.CodCliente = {pCodCliente}");
		WDDescRequeteWDR.Rubrique rub11=new WDDescRequeteWDR.Rubrique();
		rub11.setNom("MobHorariosCliente.CodCliente");
		rub11.setAlias("CodCliente");
		rub11.setNomFichier("MobHorariosCliente");
		rub11.setAliasFichier("MobHorariosCliente");
		exp5.ajouterElement(rub11);
		WDDescRequeteWDR.Parametre par1=new WDDescRequeteWDR.Parametre();
		par1.setNom("pCodCliente");
		exp5.ajouterElement(par1);
		exp3.ajouterElement(exp5);
		// The result is a left-deep tree: ((CodAparelho AND CodCliente) AND Data) AND Hora. Every
		// test must hold for a row to match, so a row that agrees on everything but Hora is
		// rejected at exp1.
		exp2.ajouterElement(exp3);
		WDDescRequeteWDR.Expression exp6=new WDDescRequeteWDR.Expression(9,"=","MobHorariosCliente.Data = {pData}");
		WDDescRequeteWDR.Rubrique rub12=new WDDescRequeteWDR.Rubrique();
		rub12.setNom("MobHorariosCliente.DATA");
		rub12.setAlias("DATA");
		rub12.setNomFichier("MobHorariosCliente");
		rub12.setAliasFichier("MobHorariosCliente");
		exp6.ajouterElement(rub12);
		WDDescRequeteWDR.Parametre par2=new WDDescRequeteWDR.Parametre();
		par2.setNom("pData");
		exp6.ajouterElement(par2);
		exp2.ajouterElement(exp6);
		exp1.ajouterElement(exp2);
		WDDescRequeteWDR.Expression exp7=new WDDescRequeteWDR.Expression(9,"=","MobHorariosCliente.Hora = {pHora}");
		WDDescRequeteWDR.Rubrique rub13=new WDDescRequeteWDR.Rubrique();
		rub13.setNom("MobHorariosCliente.Hora");
		rub13.setAlias("Hora");
		rub13.setNomFichier("MobHorariosCliente");
		rub13.setAliasFichier("MobHorariosCliente");
		exp7.ajouterElement(rub13);
		WDDescRequeteWDR.Parametre par3=new WDDescRequeteWDR.Parametre();
		par3.setNom("pHora");
		exp7.ajouterElement(par3);
		// Attaching exp7 completes exp1, with the Hora test as its right operand. exp1 then
		// becomes the single element of the WHERE clause.
		exp1.ajouterElement(exp7);
		WDDescRequeteWDR.Where whe=new WDDescRequeteWDR.Where();
		whe.ajouterElement(exp1);
		// WHERE is attached after SELECT and FROM and before ORDER BY, following the clause order
		// of the SQL text.
		req.ajouterClause(whe);
		WDDescRequeteWDR.OrderBy ord=new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub14=new WDDescRequeteWDR.Rubrique();
		rub14.setNom("DATA");
		rub14.setAlias("DATA");
		rub14.setNomFichier("MobHorariosCliente");
		rub14.setAliasFichier("MobHorariosCliente");
		rub14.ajouterOption(EWDOptionRequete.TRI, "0");
		// Index 3 matches Data's zero-based position in the select list (IdHorariosCliente 0,
		// CodAparelho 1, CodCliente 2, Data 3). rub14 is a separate object from rub3 and rub12,
		// although all three name the same column.
		rub14.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		ord.ajouterElement(rub14);
		WDDescRequeteWDR.Rubrique rub15=new WDDescRequeteWDR.Rubrique();
		rub15.setNom("Hora");
		rub15.setAlias("Hora");
		rub15.setNomFichier("MobHorariosCliente");
		rub15.setAliasFichier("MobHorariosCliente");
		rub15.ajouterOption(EWDOptionRequete.TRI, "0");
		rub15.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		// Hora is added after Data, so rows with the same date are ordered by time. Its index 4
		// likewise matches Hora's select-list position.
		ord.ajouterElement(rub15);
		req.ajouterClause(ord);
		WDDescRequeteWDR.Limit lim=new WDDescRequeteWDR.Limit();
		lim.setType(0);
		lim.setNbEnregs(0);
		lim.setOffset(0);
		req.ajouterClause(lim);
		return req;
	}

	/**
	 * Indices follow the join order: 0 is the left table MobProfissional and 1 is the right table
	 * MobHorariosCliente. Any other index returns null.
	 */
	public String getNomFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "MobProfissional";
		case 1:
			return "MobHorariosCliente";
		}
		return null;
	}

	/**
	 * Each alias equals its table name, so this mirrors getNomFichier index for index.
	 */
	public String getAliasFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "MobProfissional";
		case 1:
			return "MobHorariosCliente";
		}
		return null;
	}

}
