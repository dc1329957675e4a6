package fr.pcsoft.wdjava.database.hf.requete.parsing;

import android.text.TextUtils;

import fr.pcsoft.wdjava.database.hf.WDBaseHF;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Une requête du projet, décrite deux fois : par son code SQL et par son arbre (select, from, where,
 * order by, limit ; set pour une modification). genererSQL en écrit le SQL pour SQLite, ses valeurs
 * toujours en paramètres liés.
 */
public abstract class WDDescRequeteWDR {

	private static final int REQUETE_MODIFICATION = 3;
	private static final int REQUETE_SUPPRESSION = 5;
	private static final int SELECT_DISTINCT = 0;
	private static final int JOINTURE_EXTERNE_DROITE = 2;
	private static final int JOINTURE_EXTERNE_GAUCHE = 3;
	private static final int OPERATEUR_ET = 24;

	/**
	 * Un paramètre dans le texte d'une condition : {nom}, suivi du % d'un LIKE qui commence par lui.
	 */
	private static final Pattern PARAMETRE_CONDITION = Pattern.compile( "\\{(\\w+)\\}%?" );
	/**
	 * Un paramètre dans le code SQL : {nom#n}.
	 */
	private static final Pattern PARAMETRE_SQL = Pattern.compile( "\\{(\\w+)#\\d+\\}" );
	private static final Pattern VAL = Pattern.compile( "WL\\.Val\\(([^()]*)\\)" );

	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier( int pIndice );

	public abstract String getAliasFichier( int pIndice );

	/**
	 * @return le nom de chaque paramètre du code SQL
	 */
	public List<String> getParametres() {
		List<String> parametres = new ArrayList<String>();
		Matcher parametre = PARAMETRE_SQL.matcher( getCodeSQLOriginal() );
		while ( parametre.find() ) {
			parametres.add( parametre.group( 1 ) );
		}
		return parametres;
	}

	/**
	 * Écrit le SQL de la requête depuis son arbre ; quand l'arbre ne peut pas être construit, depuis son
	 * code SQL.
	 * @param pParametres la valeur de chaque paramètre donné, par nom sans casse ni accent
	 * @param pValeurs reçoit les valeurs à lier, dans l'ordre des ? du SQL
	 */
	public String genererSQL( Map<String, String> pParametres , List<String> pValeurs ) {
		try {
			return ecrireRequete( initArbre() , pParametres , pValeurs );
		} catch ( WDInvalidSQLException e ) {
			return ecrireCodeSQL( pParametres , pValeurs );
		}
	}

	/**
	 * Le code SQL, où WL.Val(x) est la valeur numérique de x et chaque {nom#n} un paramètre lié (NULL
	 * s'il n'est pas donné).
	 */
	private String ecrireCodeSQL( Map<String, String> pParametres , List<String> pValeurs ) {
		StringBuffer sql = new StringBuffer();
		Matcher parametre = PARAMETRE_SQL.matcher( VAL.matcher( getCodeSQLOriginal() ).replaceAll( "CAST($1 AS NUMERIC)" ) );
		while ( parametre.find() ) {
			String valeur = pParametres.get( WDBaseHF.sansCasseNiAccent( parametre.group( 1 ) ) );
			if ( valeur != null ) {
				pValeurs.add( valeur );
			}
			parametre.appendReplacement( sql , valeur != null ? "?" : "NULL" );
		}
		parametre.appendTail( sql );
		return sql.toString();
	}

	private static <T extends Noeud> T getClause( Requete pRequete , Class<T> pClasse ) {
		for ( Noeud clause : pRequete.elements ) {
			if ( pClasse.isInstance( clause ) ) {
				return pClasse.cast( clause );
			}
		}
		return null;
	}

	private static String ecrireRequete( Requete pRequete , Map<String, String> pParametres , List<String> pValeurs ) {
		StringBuilder sql = new StringBuilder();
		if ( pRequete.type == REQUETE_MODIFICATION || pRequete.type == REQUETE_SUPPRESSION ) {
			sql.append( pRequete.type == REQUETE_MODIFICATION ? "UPDATE " : "DELETE FROM " ).append( getClause( pRequete , Fichier.class ).getSQL() );
			Set set = getClause( pRequete , Set.class );
			// Le set donne chaque rubrique suivie de sa valeur
			for ( int i = 0; set != null && i + 1 < set.elements.size(); i += 2 ) {
				sql.append( i == 0 ? " SET " : ", " ).append( ( (Rubrique) set.elements.get( i ) ).getColonne() ).append( " = ?" );
				pValeurs.add( ( (Literal) set.elements.get( i + 1 ) ).valeur );
			}
		} else {
			Select select = getClause( pRequete , Select.class );
			sql.append( select.type == SELECT_DISTINCT ? "SELECT DISTINCT " : "SELECT " );
			for ( int i = 0; i < select.elements.size(); i++ ) {
				Rubrique rubrique = (Rubrique) select.elements.get( i );
				sql.append( i == 0 ? "" : ", " ).append( rubrique.aliasFichier ).append( '.' ).append( rubrique.nom ).append( " AS " ).append( rubrique.alias );
			}
			From from = getClause( pRequete , From.class );
			for ( int i = 0; i < from.elements.size(); i++ ) {
				Noeud element = from.elements.get( i );
				sql.append( i == 0 ? " FROM " : ", " ).append( element instanceof Jointure ? ( (Jointure) element ).getSQL() : ( (Fichier) element ).getSQL() );
			}
		}
		Where where = getClause( pRequete , Where.class );
		String condition = where == null ? null : ecrireEt( where.elements , pParametres , pValeurs );
		if ( condition != null ) {
			sql.append( " WHERE " ).append( condition );
		}
		OrderBy orderBy = getClause( pRequete , OrderBy.class );
		for ( int i = 0; orderBy != null && i < orderBy.elements.size(); i++ ) {
			Rubrique rubrique = (Rubrique) orderBy.elements.get( i );
			sql.append( i == 0 ? " ORDER BY " : ", " ).append( rubrique.alias ).append( rubrique.isOption( EWDOptionRequete.TRI ) ? " DESC" : " ASC" );
		}
		Limit limit = getClause( pRequete , Limit.class );
		if ( limit != null && limit.nbEnregs > 0 ) {
			sql.append( " LIMIT " ).append( limit.nbEnregs ).append( " OFFSET " ).append( limit.offset );
		}
		return sql.toString();
	}

	/**
	 * @return les conditions gardées, jointes par AND ; null quand aucune ne l'est
	 */
	private static String ecrireEt( List<Noeud> pConditions , Map<String, String> pParametres , List<String> pValeurs ) {
		List<String> gardees = new ArrayList<String>();
		for ( Noeud condition : pConditions ) {
			String sql = ecrireCondition( (Expression) condition , pParametres , pValeurs );
			if ( sql != null ) {
				gardees.add( sql );
			}
		}
		return gardees.isEmpty() ? null : "(" + TextUtils.join( " AND " , gardees ) + ")";
	}

	/**
	 * Une comparaison s'écrit par son propre texte, chacun de ses paramètres lié ; elle est laissée de
	 * côté (null) quand l'un d'eux n'est pas donné.
	 */
	private static String ecrireCondition( Expression pExpression , Map<String, String> pParametres , List<String> pValeurs ) {
		if ( pExpression.operateur == OPERATEUR_ET ) {
			return ecrireEt( pExpression.elements , pParametres , pValeurs );
		}
		StringBuffer sql = new StringBuffer();
		List<String> valeurs = new ArrayList<String>();
		Matcher parametre = PARAMETRE_CONDITION.matcher( pExpression.texte );
		while ( parametre.find() ) {
			String valeur = pParametres.get( WDBaseHF.sansCasseNiAccent( parametre.group( 1 ) ) );
			if ( valeur == null ) {
				return null;
			}
			valeurs.add( pExpression.isOption( EWDOptionRequete.LIKE_COMMENCE_PAR ) ? valeur + "%" : valeur );
			parametre.appendReplacement( sql , "?" );
		}
		parametre.appendTail( sql );
		pValeurs.addAll( valeurs );
		return sql.toString();
	}

	/**
	 * Un nœud de l'arbre : ses éléments, dans l'ordre, et ses options.
	 */
	public static class Noeud {
		final List<Noeud> elements = new ArrayList<Noeud>();
		private final Map<EWDOptionRequete, String> options = new EnumMap<EWDOptionRequete, String>( EWDOptionRequete.class );

		public void ajouterElement( Noeud pElement ) {
			elements.add( pElement );
		}

		public void ajouterOption( EWDOptionRequete pOption , String pValeur ) {
			options.put( pOption , pValeur );
		}

		boolean isOption( EWDOptionRequete pOption ) {
			return "1".equals( options.get( pOption ) );
		}
	}

	/**
	 * Un nœud qui porte un nom et un alias.
	 */
	public static class NoeudNomme extends Noeud {
		String nom = "";
		String alias = "";

		public void setNom( String pNom ) {
			nom = pNom;
		}

		public void setAlias( String pAlias ) {
			alias = pAlias;
		}
	}

	public static class Fichier extends NoeudNomme {
		String getSQL() {
			return alias.isEmpty() || alias.equals( nom ) ? nom : nom + " AS " + alias;
		}
	}

	/**
	 * Une rubrique, lue par l'alias de son fichier ; dans une condition, son nom est précédé de celui de
	 * son fichier.
	 */
	public static class Rubrique extends NoeudNomme {
		String aliasFichier = "";

		public void setNomFichier( String pNomFichier ) {
		}

		public void setAliasFichier( String pAliasFichier ) {
			aliasFichier = pAliasFichier;
		}

		String getColonne() {
			return nom.substring( nom.lastIndexOf( '.' ) + 1 );
		}
	}

	public static class Parametre extends NoeudNomme {
	}

	/**
	 * Une valeur écrite dans la requête ; elle est liée en texte, que la colonne convertit selon son type.
	 */
	public static class Literal extends Noeud {
		String valeur = "";

		public void setValeur( String pValeur ) {
			valeur = pValeur;
		}

		public void setTypeWL( int pType ) {
		}
	}

	/**
	 * Une condition : un ET de conditions (24), ou une comparaison (9 =, 10 <>, 23 BETWEEN, 32 LIKE) avec
	 * son texte SQL, où son symbole figure déjà.
	 */
	public static class Expression extends Noeud {
		final int operateur;
		final String texte;

		public Expression( int pOperateur , String pSymbole , String pTexte ) {
			operateur = pOperateur;
			texte = pTexte;
		}
	}

	/**
	 * La liste des rubriques lues ; type 0 pour SELECT DISTINCT.
	 */
	public static class Select extends Noeud {
		int type = 1;

		public void setType( int pType ) {
			type = pType;
		}
	}

	public static class From extends Noeud {
	}

	public static class Where extends Noeud {
	}

	public static class OrderBy extends Noeud {
	}

	/**
	 * Les rubriques modifiées, chacune suivie de sa valeur.
	 */
	public static class Set extends Noeud {
	}

	/**
	 * Le nombre d'enregistrements lus (0 pour tous) à partir de l'offset ; SQLite n'a qu'une forme de limite.
	 */
	public static class Limit extends Noeud {
		int nbEnregs = 0;
		int offset = 0;

		public void setType( int pType ) {
		}

		public void setNbEnregs( int pNbEnregs ) {
			nbEnregs = pNbEnregs;
		}

		public void setOffset( int pOffset ) {
			offset = pOffset;
		}
	}

	/**
	 * Une jointure : 2 externe droite (la partie droite est gardée entière), 3 externe gauche.
	 */
	public static class Jointure extends Noeud {
		private int type = 0;
		private Fichier gauche = null;
		private Fichier droite = null;
		private Expression conditionON = null;

		public void setType( int pType ) {
			type = pType;
		}

		public void setPartieGauche( Fichier pFichier , boolean pFichierSimple ) {
			gauche = pFichier;
		}

		public void setPartieDroite( Fichier pFichier , boolean pFichierSimple ) {
			droite = pFichier;
		}

		public void setConditionON( Expression pCondition ) {
			conditionON = pCondition;
		}

		/**
		 * SQLite n'a le RIGHT OUTER JOIN que depuis sa version 3.39 : il s'écrit en LEFT OUTER JOIN, ses
		 * deux parties échangées.
		 */
		String getSQL() {
			boolean externe = type == JOINTURE_EXTERNE_DROITE || type == JOINTURE_EXTERNE_GAUCHE;
			Fichier premier = type == JOINTURE_EXTERNE_DROITE ? droite : gauche;
			Fichier second = type == JOINTURE_EXTERNE_DROITE ? gauche : droite;
			return premier.getSQL() + ( externe ? " LEFT OUTER JOIN " : " INNER JOIN " ) + second.getSQL() + " ON " + conditionON.texte;
		}
	}

	/**
	 * La requête : 1 lecture, 3 modification, 5 suppression ; ses clauses dans l'ordre du SQL.
	 */
	public static class Requete extends Noeud {
		final int type;

		public Requete( int pType ) {
			type = pType;
		}

		public void ajouterClause( Noeud pClause ) {
			ajouterElement( pClause );
		}
	}
}
