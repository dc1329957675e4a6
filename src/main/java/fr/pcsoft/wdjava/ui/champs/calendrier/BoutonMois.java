package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.dessin.DessinUtils;

/**
 * -French:<br>
 * Bouton permettant de changer de mois dans le champ calendrier.
 *
 * @see WDCalendrier
 */
class BoutonMois extends View {
    final WDCalendrier calendrier;
    private boolean avant = false;

    public BoutonMois(WDCalendrier calendrier, Context contexte, boolean boutonPrecedent) {
        super(contexte);
        this.calendrier = calendrier;
        this.avant = boutonPrecedent;
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        invalidate();
    }

    @Override
    public boolean isEnabled() {
        boolean enabled = super.isEnabled();
        MonthGrid modele = this.calendrier.getModeleDonnees();
        // Le bouton est désactivé lorsque le mois affiché atteint la borne de dates correspondante
        if (this.avant) {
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
        if (!enabled) {
            this.calendrier.stoppperTimerChangementMois();
        }
        return enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Cadre cadre = (Cadre) this.calendrier.prevNextStyle.getCaracteristique(1, false);
        if (cadre != null) {
            cadre.dessiner(canvas, this, null);
        }
        int tailleIcone = getHeight() / 3;
        int couleurIcone;
        if (isEnabled()) {
            couleurIcone = ((Couleur) this.calendrier.prevNextStyle.getCaracteristique(2, true)).getARGB();
        } else {
            couleurIcone = -3355444;
        }
        DessinUtils.dessinerFleche(canvas, (int) Math.round(((double) (getWidth() - tailleIcone)) / 2.0d), Math.round((getHeight() - tailleIcone) / 2), tailleIcone, this.avant ? 4 : 8, couleurIcone, this.calendrier.paint);
        if (isPressed() && this.calendrier.pressedStyle != null) {
            Couleur couleurAppui = (Couleur) this.calendrier.pressedStyle.getCaracteristique(3, true);
            if (couleurAppui != null) {
                int origAlpha = this.calendrier.paint.getAlpha();
                this.calendrier.paint.setColor(couleurAppui.getARGB());
                this.calendrier.paint.setAlpha(40);
                this.calendrier.paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.calendrier.paint);
                this.calendrier.paint.setAlpha(origAlpha);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMesureSpec, int heightMesureSpec) {
        int cote = MeasureSpec.getSize(heightMesureSpec);
        setMeasuredDimension(cote, cote);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = true;
        switch (ev.getAction() & 255) {
            case 0:
                if (isEnabled()) {
                    setPressed(true);
                    this.calendrier.changerMoisParTimer(this.avant);
                    break;
                }
                break;
            case 1:
            case 3:
            case 4:
                setPressed(false);
                this.calendrier.stoppperTimerChangementMois();
            default:
                handled = super.onTouchEvent(ev);
                break;
        }
        return handled;
    }
}
