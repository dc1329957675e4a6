/*
 * Holds one font's six characteristics plus a bit mask of which ones are set. Each setter stores
 * its value and marks its bit. completer fills the unset characteristics from a parent into a new
 * font and leaves both inputs unchanged.
 */
package fr.pcsoft.wdjava.ui.police;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Une police : nom, taille (interne, en pixels de conception), gras, italique, soulignée, barrée.
 * Le masque dit quelles caractéristiques sont définies ; les autres se prennent d'une police parente.
 */
public class PoliceDefinition extends Police {

	/**
	 * Each characteristic has its own bit, so masks combine with OR: a font that defines only its
	 * name and size has mask 33.
	 */
	public static final int NOM = 1;
	public static final int GRAS = 2;
	public static final int ITALIQUE = 4;
	public static final int SOULIGNEE = 8;
	public static final int BARREE = 16;
	public static final int TAILLE = 32;

	private String nom;
	private double taille;
	private boolean gras;
	private boolean italique;
	private boolean soulignee;
	private boolean barree;
	private int masque;

	public PoliceDefinition( String pNom , double pTaille , boolean pGras , boolean pItalique , boolean pSoulignee , boolean pBarree , int pMasque ) {
		nom = pNom;
		taille = pTaille;
		gras = pGras;
		italique = pItalique;
		soulignee = pSoulignee;
		barree = pBarree;
		masque = pMasque;
	}

	/**
	 * @return cette police, dont chaque caractéristique que le masque ne définit pas vient de pParent
	 */
	public PoliceDefinition completer( PoliceDefinition pParent ) {
		// For example, a mask of 2 with gras true over a parent sans-serif at size 20 gives a bold
		// sans-serif at 20, and its mask also holds the parent's bits.
		return new PoliceDefinition( ( masque & NOM ) != 0 ? nom : pParent.nom , ( masque & TAILLE ) != 0 ? taille : pParent.taille , ( masque & GRAS ) != 0 ? gras : pParent.gras ,
				( masque & ITALIQUE ) != 0 ? italique : pParent.italique , ( masque & SOULIGNEE ) != 0 ? soulignee : pParent.soulignee , ( masque & BARREE ) != 0 ? barree : pParent.barree ,
				masque | pParent.masque );
	}

	public String getNom() {
		return nom;
	}

	public void setNom( String pNom ) {
		nom = pNom;
		// Marking the bit makes completer keep this value over the parent's.
		masque |= NOM;
	}

	public double getTaille() {
		return taille;
	}

	public void setTaille( double pTaille ) {
		taille = pTaille;
		masque |= TAILLE;
	}

	public boolean isGras() {
		return gras;
	}

	public void setGras( boolean pGras ) {
		gras = pGras;
		masque |= GRAS;
	}

	public boolean isItalique() {
		return italique;
	}

	public void setItalique( boolean pItalique ) {
		italique = pItalique;
		masque |= ITALIQUE;
	}

	public boolean isSoulignee() {
		return soulignee;
	}

	public void setSoulignee( boolean pSoulignee ) {
		soulignee = pSoulignee;
		masque |= SOULIGNEE;
	}

	public boolean isBarree() {
		return barree;
	}

	public void setBarree( boolean pBarree ) {
		barree = pBarree;
		masque |= BARREE;
	}

	public Typeface getTypeface() {
		// Bold and italic together give style 3, BOLD | ITALIC.
		return Typeface.create( nom , ( gras ? Typeface.BOLD : 0 ) | ( italique ? Typeface.ITALIC : 0 ) );
	}

	/**
	 * Donne cette police au texte de la vue.
	 */
	public void applyTo( TextView pVue ) {
		pVue.setTypeface( getTypeface() );
		// The size is truncated before scaling, so 10.7 is treated as 10; DisplayUtils then
		// multiplies it by the device dpi over the project dpi.
		pVue.setTextSize( TypedValue.COMPLEX_UNIT_PX , DisplayUtils.toPixels( (int) taille ) );
		// Both decoration flags are cleared before being set, so a decoration left by an earlier
		// font goes away while the other paint flags stay.
		pVue.setPaintFlags( ( pVue.getPaintFlags() & ~( Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG ) ) | ( soulignee ? Paint.UNDERLINE_TEXT_FLAG : 0 ) | ( barree ? Paint.STRIKE_THRU_TEXT_FLAG : 0 ) );
	}
}
