/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable: a transparent f_2 overlay at index 0 and a
 * tinted, stroked f_2 at index 1. A separate f_2 serves as the ripple mask. updateBackground
 * builds this stack from the public fields and hands it to the button. getShapeDrawable and
 * getRippleShape dig the layers back out so that setShapeAppearance and updateStrokeColors can
 * change them in place. Both getters return null until updateBackground has run, so setters called
 * earlier only store values for the next rebuild.
 */
package app.button;

import O3.f_2;
import O3.i_2;
import O3.m_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import l1.C_2;
import l1.v_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    /**
     * Applied to the background layer only at the end of updateBackground, through k, after the
     * ripple is attached.
     */
    public int strokeWidth;
    public int minHeight;
    public int cornerRadius;
    /**
     * The insets feed the InsetDrawable, and they are the baseline that updateInsets subtracts
     * when it moves the vertical padding.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public i_2 shapeAppearance;
    public f_2 rippleMask;
    public RippleDrawable rippleDrawable;
    public boolean checked;
    /**
     * When true, the overlay layer's d color comes from the theme's colorControlHighlight;
     * otherwise that color is 0.
     */
    public boolean useThemeRippleColor = false;
    public boolean initialized = false;
    public boolean updatingState = false;
    public boolean enabled = true;

    // Layer 0 of the ripple wraps an inset layer list: index 0 is the overlay, index 1 the background shape.
    public final f_2 getShapeDrawable(boolean forRipple) {
        // Null before updateBackground has built the ripple. The casts below assume exactly the
        // layer structure created there.
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        } else {
            return (f_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(forRipple ? 0 : 1);
        }
    }

    public final m_2 getRippleShape() {
        // A RippleDrawable built with a mask reports its content at 0 and its mask at 1. For the
        // drawable built in updateBackground, this therefore returns rippleMask; a third layer, if
        // present, takes precedence.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (m_2) this.rippleDrawable.getDrawable(2) : (m_2) this.rippleDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    public MaterialButtonHelper(MaterialButton button, i_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Pushes the new model into each layer that exists. Before updateBackground all three getters
     * return null and only the field changes.
     */
    public final void setShapeAppearance(i_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getRippleShape() != null) {
            this.getRippleShape().setShapeAppearanceModel(shapeAppearance);
        }

    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        WeakHashMap<View, C_2> viewStates = v_2.a;
        MaterialButton button = this.button;
        int paddingStart = v_2.e_2.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = v_2.e_2.e(button);
        int paddingBottom = button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // Padding moves by the inset delta. For example, paddingTop 10 with the old insetTop 6 and
        // a new one of 4 gives 10 + 4 - 6 = 8.
        int newPaddingTop = paddingTop + newInsetTop - oldInsetTop;
        int newPaddingBottom = paddingBottom + newInsetBottom - oldInsetBottom;
        // The background is rebuilt here only while initialized is false, so the new insets reach
        // the InsetDrawable.
        if (!this.initialized) {
            this.updateBackground();
        }

        // Start and end padding are written back unchanged; only top and bottom move.
        v_2.e_2.k(button, paddingStart, newPaddingTop, paddingEnd, newPaddingBottom);
    }

    public final void updateBackground() {
        f_2 roundedBg = new f_2(this.shapeAppearance);
        MaterialButton button = this.button;
        roundedBg.j(button.getContext());
        d1.a_2.b_2.h(roundedBg, this.backgroundTint);
        if (this.tintMode != null) {
            d1.a_2.b_2.i(roundedBg, this.tintMode);
        }

        float cornerRadius = (float) this.cornerRadius;
        ColorStateList strokeColor = this.strokeColor;
        f_2.b_2 roundedBgState = roundedBg.k;
        // The corner value goes into the state's k field. The d color is replaced, and
        // onStateChange rerun, only when the reference differs.
        roundedBgState.k = cornerRadius;
        roundedBg.invalidateSelf();
        if (roundedBgState.d != strokeColor) {
            roundedBgState.d = strokeColor;
            roundedBg.onStateChange(roundedBg.getState());
        }

        f_2 transparentRoundedBg = new f_2(this.shapeAppearance);
        // Tint 0 makes the overlay's fill fully transparent, so only its d color can show.
        transparentRoundedBg.setTint(0);
        float cornerRadius2 = (float) this.cornerRadius;
        int rippleColor = this.useThemeRippleColor ? B0.a_2.w(button, com.google.android.material.R.attr.colorControlHighlight) : 0;
        f_2.b_2 trbgState = transparentRoundedBg.k;
        trbgState.k = cornerRadius2;
        transparentRoundedBg.invalidateSelf();
        ColorStateList rippleStroke = ColorStateList.valueOf(rippleColor);
        if (trbgState.d != rippleStroke) {
            trbgState.d = rippleStroke;
            transparentRoundedBg.onStateChange(transparentRoundedBg.getState());
        }

        this.rippleMask = new f_2(this.shapeAppearance);
        // Tint -1 sets every ARGB bit, giving opaque white, so the ripple is clipped to the mask's
        // full shape.
        d1.a_2.b_2.g(this.rippleMask, -1);
        ColorStateList rippleColorStateList = this.rippleColor;
        if (rippleColorStateList == null) {
            // A null rippleColor becomes transparent, so the ripple draws nothing.
            rippleColorStateList = ColorStateList.valueOf(0);
        }

        // The order is relied on: getShapeDrawable(true) reads index 0 and getShapeDrawable(false)
        // reads index 1.
        Drawable[] layers = new Drawable[]{transparentRoundedBg, roundedBg};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int insetLeft = this.insetLeft;
        int insetTop = this.insetTop;
        int insetRight = this.insetRight;
        int insetBottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList maskColor = rippleColorStateList;
        f_2 mask = this.rippleMask;
        this.rippleDrawable = new RippleDrawable(maskColor, insetDrawable, mask);
        library.Internals.call(button, "setInternalBackground", this.rippleDrawable);
        // The stroke width and the button's current drawable state are applied through the same
        // getter the other methods use.
        f_2 shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.k(this.strokeWidth);
            shapeDrawable.setState(button.getDrawableState());
        }

    }

    /**
     * Reapplies the corner value and both colors to the existing layers without rebuilding them.
     * The overlay is touched only when the background layer exists; before updateBackground,
     * nothing happens.
     */
    public final void updateStrokeColors() {
        f_2 strokeDrawable = this.getShapeDrawable(false);
        f_2 rippleDrawable = this.getShapeDrawable(true);
        if (strokeDrawable != null) {
            float cornerRadius = (float) this.cornerRadius;
            ColorStateList strokeColor = this.strokeColor;
            f_2.b_2 sdState = strokeDrawable.k;
            sdState.k = cornerRadius;
            strokeDrawable.invalidateSelf();
            if (sdState.d != strokeColor) {
                sdState.d = strokeColor;
                strokeDrawable.onStateChange(strokeDrawable.getState());
            }

            if (rippleDrawable != null) {
                float cornerRadius2 = (float) this.cornerRadius;
                int rippleColor = this.useThemeRippleColor ? B0.a_2.w(this.button, com.google.android.material.R.attr.colorControlHighlight) : 0;
                f_2.b_2 rdState = rippleDrawable.k;
                rdState.k = cornerRadius2;
                rippleDrawable.invalidateSelf();
                ColorStateList rippleStroke = ColorStateList.valueOf(rippleColor);
                if (rdState.d != rippleStroke) {
                    rdState.d = rippleStroke;
                    rippleDrawable.onStateChange(rippleDrawable.getState());
                }
            }
        }

    }
}
