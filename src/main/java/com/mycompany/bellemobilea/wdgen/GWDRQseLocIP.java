/*
 * Describes a read of every LocIP row, returning idIP, IP and DtHo with the highest idIP first.
 * initArbre rebuilds the statement from getCodeSQLOriginal as clause objects added in SQL order:
 * Select, From, OrderBy, then Limit. The two file lookups resolve number 0 to LocIP and any other
 * number to null.
 */
package com.mycompany.bellemobilea.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQseLocIP extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QseLocIP";
	}	
	
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  LocIP.idIP AS idIP,\t LocIP.IP AS IP,\t LocIP.DtHo AS DtHo  FROM  LocIP  ORDER BY  idIP DESC";
	}	
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Fichier descFichier;
		WDDescRequeteWDR.Rubrique descRubrique;
		WDDescRequeteWDR.Select descSelect;
		WDDescRequeteWDR.From descFrom;
		WDDescRequeteWDR.OrderBy descOrderBy;
		WDDescRequeteWDR.Limit descLimit;

		WDDescRequeteWDR.Requete descRequete = new WDDescRequeteWDR.Requete(1);
		
				descSelect = new WDDescRequeteWDR.Select();
				descSelect.setType(1);
					// Select columns carry the bare column name as both name and alias, with the
					// owning table given separately through the file name and file alias.
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("idIP");
					descRubrique.setAlias("idIP");
					descRubrique.setNomFichier("LocIP");
					descRubrique.setAliasFichier("LocIP");
					descSelect.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("IP");
					descRubrique.setAlias("IP");
					descRubrique.setNomFichier("LocIP");
					descRubrique.setAliasFichier("LocIP");
					descSelect.ajouterElement(descRubrique);
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("DtHo");
					descRubrique.setAlias("DtHo");
					descRubrique.setNomFichier("LocIP");
					descRubrique.setAliasFichier("LocIP");
					descSelect.ajouterElement(descRubrique);
				descRequete.ajouterClause(descSelect);
				descFrom = new WDDescRequeteWDR.From();
					descFichier = new WDDescRequeteWDR.Fichier();
					descFichier.setNom("LocIP");
					descFichier.setAlias("LocIP");
					descFrom.ajouterElement(descFichier);
				descRequete.ajouterClause(descFrom);
				descOrderBy = new WDDescRequeteWDR.OrderBy();
					descRubrique = new WDDescRequeteWDR.Rubrique();
					descRubrique.setNom("idIP");
					descRubrique.setAlias("idIP");
					descRubrique.setNomFichier("LocIP");
					descRubrique.setAliasFichier("LocIP");
					// INDEX_RUB matches the zero-based position of the sort column in the Select
					// list: idIP was added first, so it is 0, and the two must stay in step if the
					// Select order changes.
					descRubrique.ajouterOption(EWDOptionRequete.TRI,"1");
					descRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
					descOrderBy.ajouterElement(descRubrique);
				descRequete.ajouterClause(descOrderBy);
        // The Limit clause is appended with its type, record count and offset all set to zero,
        // while the SQL text carries no limit of its own.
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
			// File number 0 is the only one defined; other numbers return null.
			case 0:
				return "LocIP";
		}
		return null;
	}

	@Override
	public String getAliasFichier(final int nNumFichier)
	{
		switch(nNumFichier)
		{
			case 0:
				return "LocIP";
		}
		return null;
	}

}
