/*
 * A square view that draws a left or right arrow and moves the calendar by one month, repeating
 * while held through the calendar's month-change timer. isEnabled combines the view's own state,
 * the calendar state (_getEtat must be 0) and the min or max date bound checked against the month
 * shown by the MonthGrid model. Whenever it finds the button disabled it also stops the timer.
 * onTouchEvent starts the timer on press and stops it on release. onDraw paints the frame, the
 * arrow (light grey when disabled) and a translucent pressed overlay with the calendar's shared
 * Paint.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.dessin.DessinUtils;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * -French:<br>
 * Bouton permettant de changer de mois dans le champ calendrier.
 *
 * @see WDCalendrier
 */
class BoutonMois extends View {
    /**
     * Owning calendar; the button reads its model, date bounds, styles and Paint, and drives its
     * month-change timer.
     */
    final WDCalendrier calendrier;
    /**
     * True for the next-month button (right arrow, checked against maxDate); false for the
     * previous-month button (left arrow, checked against minDate).
     */
    private boolean suivant = false;

    public BoutonMois(WDCalendrier calendrier, Context contexte, boolean boutonSuivant) {
        super(contexte);
        this.calendrier = calendrier;
        this.suivant = boutonSuivant;
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Redraws whenever the pressed state changes, so the overlay drawn in onDraw appears or
        // disappears at once.
        super.dispatchSetPressed(pressed);
        invalidate();
    }

    @Override
    public boolean isEnabled() {
        boolean enabled = super.isEnabled();
        MonthGrid modele = this.calendrier.getModeleDonnees();
        // Le bouton est désactivé lorsque le mois affiché atteint la borne de dates correspondante
        if (this.suivant) {
            // Disabled once the shown month reaches maxDate: with a bound of year Y and month M,
            // year Y with month M or later, or any later year, disables it, while year Y with
            // month M-1 stays enabled.
            if (!enabled || this.calendrier._getEtat() != 0 || (this.calendrier.maxDate != null && modele.getYear() >= this.calendrier.maxDate.getYear() && (modele.getYear() != this.calendrier.maxDate.getYear() || modele.getMonth() >= this.calendrier.maxDate.getMonth()))) {
                enabled = false;
            } else {
                enabled = true;
            }
        } else if (!enabled || this.calendrier._getEtat() != 0 || (this.calendrier.minDate != null && modele.getYear() <= this.calendrier.minDate.getYear() && (modele.getYear() != this.calendrier.minDate.getYear() || modele.getMonth() <= this.calendrier.minDate.getMonth()))) {
            enabled = false;
        } else {
            enabled = true;
        }
        // Any caller of isEnabled, including onDraw and onTouchEvent, stops the repeat timer when
        // the button is disabled, so holding it stops at the bound.
        if (!enabled) {
            this.calendrier.stopperTimerChangementMois();
        }
        return enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Cadre cadre = (Cadre) this.calendrier.prevNextStyle.getCaracteristique(Style.CADRE, false);
        if (cadre != null) {
            cadre.dessiner(canvas, this, null);
        }
        // The arrow is a third of the height and centred; for a 60×60 view it is 20 pixels wide,
        // drawn at x = round(40/2.0) = 20 and y = 20.
        int tailleIcone = getHeight() / 3;
        int couleurIcone;
        if (isEnabled()) {
            couleurIcone = ((Couleur) this.calendrier.prevNextStyle.getCaracteristique(Style.COULEUR, true)).getARGB();
        } else {
            couleurIcone = Color.LTGRAY;
        }
        DessinUtils.dessinerFleche(canvas, (int) Math.round((getWidth() - tailleIcone) / 2.0), (getHeight() - tailleIcone) / 2, tailleIcone, this.suivant ? DessinUtils.FLECHE_DROITE : DessinUtils.FLECHE_GAUCHE, couleurIcone, this.calendrier.paint);
        // Pressed overlay: the pressed background colour at alpha 40 out of 255 fills the whole
        // view over the arrow.
        if (isPressed() && this.calendrier.pressedStyle != null) {
            Couleur couleurAppui = (Couleur) this.calendrier.pressedStyle.getCaracteristique(Style.COULEUR_FOND, true);
            if (couleurAppui != null) {
                int origAlpha = this.calendrier.paint.getAlpha();
                this.calendrier.paint.setColor(couleurAppui.getARGB());
                this.calendrier.paint.setAlpha(40);
                this.calendrier.paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.calendrier.paint);
                // Only the alpha is put back on the Paint shared with the calendar; its colour and
                // fill style stay as set here.
                this.calendrier.paint.setAlpha(origAlpha);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMesureSpec, int heightMesureSpec) {
        // Width is forced to the height given by the parent, so the button is always square and
        // the width spec is ignored.
        int cote = MeasureSpec.getSize(heightMesureSpec);
        setMeasuredDimension(cote, cote);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = true;
        // ACTION_MASK strips the pointer index, so multi-touch variants of these actions match
        // too.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A press on a disabled button is still reported as handled, but it neither
                // presses the button nor starts the timer.
                if (isEnabled()) {
                    setPressed(true);
                    this.calendrier.changerMoisParTimer(this.suivant);
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // There is no break here, so these actions fall into default and
                // super.onTouchEvent's result is returned.
                setPressed(false);
                this.calendrier.stopperTimerChangementMois();
            default:
                handled = super.onTouchEvent(ev);
                break;
        }
        return handled;
    }
}
