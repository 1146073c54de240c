/*
 * Builds one screen body of nested layouts from the values the constructor stores: a title, a
 * rounded card holding a text and a two-state control, a clickable box with a headline and a
 * description, a status row with a divider, a slider over 20 to 100, and a row of three labels.
 * Nearly every visual choice is driven by the isChecked state: card and text colors, the control's
 * checked value and icon, the box's alpha and clickability, the slider's enabled flag and the
 * label colors. Callbacks are built from the other stored values: onToggle with toggleState,
 * enabledState alone, and progressState with the tag id, view model and tag name. The constructor
 * only captures these values, and e does all of the building, so the captured fields are the only
 * state shared between calls. Every layout block repeats the same open, configure and close
 * sequence, and those sequences must stay in matching order.
 */
package app.permission.ui;

import I.s1_2;

import androidx.compose.ui.node.e_2$a;

import callbacks.TagDetailNavHost4;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

import app.tagdetail.StateFlagSetter;

/**
 * Holds only final references captured at construction, so each call to e reads the states'
 * current values rather than copies taken earlier.
 */
public final class TagDetailContent3 extends F6.l_2 implements E6.q_2 {
    public final X.h_2 modifier;
    /**
     * Read at every conditional in e: card color, control title color, checked value, thumb icon,
     * box alpha and clickability, slider enabled flag and each label color all branch on its
     * current value.
     */
    public final K.g0_2<Boolean> isChecked;
    public final CydaVexOffAction onToggle;
    /**
     * Never read here; it is handed only to the TagDetailNavHost4 callback, together with onToggle
     * and the code 4.
     */
    public final K.g0_2<Boolean> toggleState;
    /**
     * Never read here; it reaches only the StateFlagSetter click callback, with the code 2.
     */
    public final K.g0_2<Boolean> enabledState;
    /**
     * Supplies the slider position through x() and is also passed to VolumeSliderChangeHandler, so
     * the handler and the slider share one state object.
     */
    public final K.d0_2 progressState;
    /**
     * tagId, viewModel and tagName are used only as arguments to VolumeSliderChangeHandler.
     */
    public final String tagId;
    public final TagDetailActivityViewModel viewModel;
    public final String tagName;

    public TagDetailContent3(X.h_2 modifier, K.g0_2 isChecked, CydaVexOffAction cydaVexOffAction, K.g0_2 toggleState, K.g0_2 enabledState, K.d0_2 progressState, String tagId, TagDetailActivityViewModel viewModel, String tagName) {
        // The 3 given to the parent equals the number of arguments e receives.
        super(3);
        this.modifier = modifier;
        this.isChecked = isChecked;
        this.onToggle = cydaVexOffAction;
        this.toggleState = toggleState;
        this.enabledState = enabledState;
        this.progressState = progressState;
        this.tagId = tagId;
        this.viewModel = viewModel;
        this.tagName = tagName;
    }

    /**
     * Receives padding values, the composer and an int flag word, builds the whole tree in a
     * single pass, and returns r6.l_2.a on both branches, so callers get no information from the
     * result.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int changedFlag;
        x.T_2 paddingValues = (x.T_2) obj;
        K.i_2 composer = (K.i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        F6.k_2.f(paddingValues, "it");
        // Mask 14 covers bits 2, 4 and 8; when none is set, the flag for paddingValues is filled
        // in here, 4 if composer.E(paddingValues) is true and 2 otherwise. Example: an incoming 0
        // becomes 4 or 2.
        if ((intValue & 14) == 0) {
            if (composer.E(paddingValues)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }
            intValue |= changedFlag;
        }
        // Mask 91 keeps bits 1, 2, 8, 16 and 64; the first branch runs only when exactly 2 and 16
        // remain (2 + 16 = 18) and composer.v() is true. Then composer.e() is called and none of
        // the content below is built.
        if ((intValue & 91) == 18 && composer.v()) {
            composer.e();
        } else {
            // fillElement is combined into the outer, card, control-row, clickable-box,
            // text-column and label-row modifiers.
            X.h_2 fillElement = androidx.compose.foundation.layout.e_2.a;
            X.h_2 modifier = this.modifier;
            X.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.a(modifier.n(fillElement), paddingValues);
            float spacing16 = 16;
            // Starts from modifier combined with fillElement, adds paddingValues, then 16 at start
            // and end with 0 at top and bottom, before the final n0.n_2.F wrapper.
            X.h_2 columnModifier = n0.n_2.F(androidx.compose.foundation.layout.d_2.f(paddedModifier, spacing16, 0.0f, spacing16, 0.0f, 10), n0.n_2.D(composer));

            // Outer column
            composer.f(-483455358);
            x.b_2.j_2 verticalArrangement = x.b_2.b;
            X.d_2.a_2 horizontalAlignment = X.b_2.a_2.g;
            q0.F_2 columnPolicy = x.h_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.f(-1323940314);
            int columnKeyHash = composer.x();
            K.q0_2 columnLocalMap = composer.l();
            s0.e_2.i.getClass();
            // nodeFactory and the three setters fetched below are taken once for the outer column
            // and reused by every nested layout block that follows.
            e_2$a nodeFactory = s0.e_2.a_2.b_4;
            S.a_2 columnContent = q0.v_2.a(columnModifier);
            // throw null raises a NullPointerException if g3.a_2.q() returns normally, so nothing
            // after this check runs when composer.C() is not a K.c_2.
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            e_2$a_2$b setMeasurePolicy = s0.e_2.a_2.e;
            K.h0_2.c(setMeasurePolicy, composer, columnPolicy);
            e_2$a_2$d setLocalMap = s0.e_2.a_2.d_4;
            K.h0_2.c(setLocalMap, composer, columnLocalMap);
            e_2$a_2$a setCompositeKeyHash = s0.e_2.a_2.f;
            // The key hash is written when composer.k() is true or when composer.g() no longer
            // equals columnKeyHash; otherwise the write is skipped.
            if (composer.k() || !F6.k_2.a(composer.g(), columnKeyHash)) {
                C2.a_2.l(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            // Each later layout block repeats the steps from the policy up to this call with its
            // own policy, local map, key hash and content, and the later closing calls depend on
            // that exact repetition.
            D.p_2.g(0, columnContent, new K.K0_2<>(composer), composer, 2058660585);
            float spacing8 = 8;
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, spacing8));
            String title = n0.n_2.E(2131820938, composer);
            long titleFontSize = g3.a_2.o(16);
            long titleLineHeight = g3.a_2.o(24);
            E0.p_2 titleFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 titleFontWeight = new E0.x_2(400);
            long titleColor = C6.b_2.w(composer).q;
            long titleLetterSpacing = g3.a_2.n(0.15);
            s1_2.b(title, androidx.compose.foundation.layout.d_2.f(modifier, spacing16, 0.0f, spacing16, 0.0f, 10), titleColor, titleFontSize, null, titleFontWeight, titleFontFamily, titleLetterSpacing, null,
                    null, titleLineHeight, 2, false, 2, 0, null, null, composer, 12782592, 3126, 119568);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 32));
            X.h_2.a_2 emptyModifier = X.h_2.a_2.k;
            X.h_2 cardModifier = androidx.compose.foundation.layout.d_2.f(fillElement, spacing8, 0.0f, spacing8, 0.0f, 10);
            K.d1_2 checkedState = this.isChecked;
            long cardColor;
            // Two distinct group keys wrap the two color lookups, so the checked branch takes
            // theme field u and the unchecked branch takes H.
            if ((Boolean) checkedState.getValue()) {
                composer.f(595833046);
                cardColor = C6.b_2.w(composer).u;
                composer.A();
            } else {
                composer.f(595833120);
                cardColor = C6.b_2.w(composer).H;
                composer.A();
            }
            float spacing24 = 24;
            // The card background combines cardModifier (8 at start and end) with cardColor and
            // the shape made from 24.
            X.h_2 cardBackground = androidx.compose.foundation.c_2.b(cardModifier, cardColor, C.f_2.a(spacing24));

            // Card box holding the switch row
            composer.f(733328855);
            X.d_2 topStart = X.b_2.a_2.a;
            q0.F_2 cardBoxPolicy = x.f_2.c(topStart, false, composer);
            composer.f(-1323940314);
            int cardBoxKeyHash = composer.x();
            K.q0_2 cardBoxLocalMap = composer.l();
            S.a_2 cardBoxContent = q0.v_2.a(cardBackground);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, cardBoxPolicy);
            K.h0_2.c(setLocalMap, composer, cardBoxLocalMap);
            if (composer.k() || !F6.k_2.a(composer.g(), cardBoxKeyHash)) {
                C2.a_2.l(cardBoxKeyHash, composer, cardBoxKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, cardBoxContent, new K.K0_2<>(composer), composer, 2058660585);
            X.d_2.b_2 centerVertically = X.b_2.a_2.e;
            composer.f(693286680);
            x.b_2.c_2 horizontalStart = x.b_2.a;
            q0.F_2 switchRowPolicy = x.a0_2.a(horizontalStart, centerVertically, composer);
            composer.f(-1323940314);
            int switchRowKeyHash = composer.x();
            K.q0_2 switchRowLocalMap = composer.l();
            S.a_2 switchRowContent = q0.v_2.a(fillElement);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, switchRowPolicy);
            K.h0_2.c(setLocalMap, composer, switchRowLocalMap);
            if (composer.k() || !F6.k_2.a(composer.g(), switchRowKeyHash)) {
                C2.a_2.l(switchRowKeyHash, composer, switchRowKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, switchRowContent, new K.K0_2<>(composer), composer, 2058660585);
            String switchTitle = n0.n_2.E(2131820949, composer);
            long switchTitleFontSize = g3.a_2.o(16);
            long switchTitleLineHeight = g3.a_2.o(24);
            E0.p_2 switchTitleFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 switchTitleFontWeight = new E0.x_2(500);
            long switchTitleColor;
            // The control title follows the same checked test as the card: theme field v when
            // checked, q otherwise.
            if ((Boolean) checkedState.getValue()) {
                composer.f(-81857865);
                switchTitleColor = C6.b_2.w(composer).v;
                composer.A();
            } else {
                composer.f(-81857789);
                switchTitleColor = C6.b_2.w(composer).q;
                composer.A();
            }
            long switchTitleLetterSpacing = g3.a_2.n(0.15);
            // The title gets fraction 0.75 and the control gets 0.25 below; together they add up
            // to 1.0 of the row.
            s1_2.b(switchTitle, x.b0_2.a(androidx.compose.foundation.layout.d_2.f(modifier, spacing24, 0.0f, 0.0f, 0.0f, 14), 0.75f), switchTitleColor, switchTitleFontSize,
                    null, switchTitleFontWeight, switchTitleFontFamily, switchTitleLetterSpacing, null, null, switchTitleLineHeight, 2, false, 1, 0, null, null, composer, 12782592, 3126, 119568);
            boolean checked = (Boolean) checkedState.getValue();
            composer.f(-81857353);
            CydaVexOffAction onToggle = this.onToggle;
            boolean onToggleChanged = composer.E(onToggle);
            Object onCheckedChange = composer.g();
            Object emptyMarker = K.i_2.a_2.a;
            // The callback is rebuilt and stored through composer.t when composer.E(onToggle) is
            // true or nothing has been stored yet (the cached value is the empty marker);
            // otherwise the stored TagDetailNavHost4 is reused.
            if (onToggleChanged || onCheckedChange == emptyMarker) {
                K.g0_2<Boolean> toggleState = this.toggleState;
                onCheckedChange = new TagDetailNavHost4(4, toggleState, onToggle);
                composer.t(onCheckedChange);
            }
            E6.l_2 onCheckedChangeLambda = (E6.l_2) onCheckedChange;
            composer.A();
            float spacing20 = 20;
            float spacing12 = 12;
            X.h_2 switchModifier = x.b0_2.a(androidx.compose.foundation.layout.d_2.e(modifier, spacing20, spacing20, spacing12, spacing20), 0.25f);
            // The icon lambda swaps with the checked value: tintedSmallIconLambda when checked,
            // tintedLargeIconLambda when unchecked.
            S.a_2 thumbContent = ((Boolean) checkedState.getValue()).booleanValue() ? TintedIconLambdas.tintedSmallIconLambda : TintedIconLambdas.tintedLargeIconLambda;
            // Both control colors depend on the same l1.E_2.k(composer) result: true picks
            // E5.a_2.b and E5.a_2.a, false picks E5.a_2.K and E5.a_2.E. mutedColor fills four of
            // the remaining color slots.
            long switchPrimaryColor = l1.E_2.k(composer) ? E5.a_2.b : E5.a_2.K;
            long switchSecondaryColor = l1.E_2.k(composer) ? E5.a_2.a : E5.a_2.E;
            long mutedColor = E5.a_2.l0;
            I.n1_2.a(checked, onCheckedChangeLambda, switchModifier, thumbContent, false,
                    C6.b_2.l(switchPrimaryColor, switchSecondaryColor, mutedColor, C6.b_2.w(composer).F, mutedColor, C6.b_2.w(composer).F, mutedColor, mutedColor, composer), null, composer, 0, 80);
            // Four closing calls per layout, innermost first: these eight close the control row
            // and then the card box, mirroring how the two were opened.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, spacing16));
            // The box is drawn at alpha 1.0 when checked and 0.5 when not, with 16 passed to the
            // vertical padding call.
            X.h_2 alphaModifier = G1.L_2.q(androidx.compose.foundation.layout.d_2.d(fillElement, 0.0f, spacing16, 1),
                    ((Boolean) checkedState.getValue()).booleanValue() ? 1.0f : 0.5f);
            boolean clickEnabled = (Boolean) checkedState.getValue();
            composer.f(595836818);
            Object onClick = composer.g();
            // Unlike the control callback, this one is built only when the cached value is the
            // empty marker, so the StateFlagSetter stored on the first pass is reused on later
            // calls.
            if (onClick == emptyMarker) {
                K.g0_2<Boolean> enabledState = this.enabledState;
                onClick = new StateFlagSetter(enabledState, 2);
                composer.t(onClick);
            }
            E6.a_2 onClickLambda = (E6.a_2) onClick;
            composer.A();
            // clickEnabled is the same checked value used for the alpha, so the box reacts to
            // clicks only while it is drawn at full alpha.
            X.h_2 clickableModifier = androidx.compose.foundation.e_2.c(alphaModifier, clickEnabled, onClickLambda, 6);

            // Clickable box holding the description column
            composer.f(733328855);
            q0.F_2 clickBoxPolicy = x.f_2.c(topStart, false, composer);
            composer.f(-1323940314);
            int clickBoxKeyHash = composer.x();
            K.q0_2 clickBoxLocalMap = composer.l();
            S.a_2 clickBoxContent = q0.v_2.a(clickableModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, clickBoxPolicy);
            K.h0_2.c(setLocalMap, composer, clickBoxLocalMap);
            if (composer.k() || !F6.k_2.a(composer.g(), clickBoxKeyHash)) {
                C2.a_2.l(clickBoxKeyHash, composer, clickBoxKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, clickBoxContent, new K.K0_2<>(composer), composer, 2058660585);
            // Built from emptyModifier rather than modifier, with 16 at start and end, then
            // fillElement.
            X.h_2 textColumnModifier = androidx.compose.foundation.layout.d_2.f(emptyModifier, spacing16, 0.0f, spacing16, 0.0f, 10).n(fillElement);
            var textColumnArrangement = x.b_2.d;
            composer.f(-483455358);
            q0.F_2 textColumnPolicy = x.h_2.a(textColumnArrangement, horizontalAlignment, composer);
            composer.f(-1323940314);
            int textColumnKeyHash = composer.x();
            K.q0_2 textColumnLocalMap = composer.l();
            S.a_2 textColumnContent = q0.v_2.a(textColumnModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, textColumnPolicy);
            K.h0_2.c(setLocalMap, composer, textColumnLocalMap);
            if (composer.k() || !F6.k_2.a(composer.g(), textColumnKeyHash)) {
                C2.a_2.l(textColumnKeyHash, composer, textColumnKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, textColumnContent, new K.K0_2<>(composer), composer, 2058660585);
            String headline = n0.n_2.E(2131820904, composer);
            long headlineFontSize = g3.a_2.o(20);
            long headlineLineHeight = g3.a_2.o(26);
            E0.p_2 headlineFontFamily = C6.a_2.d(Y1.F_2.c(2131230720, null, 14));
            E0.x_2 headlineFontWeight = new E0.x_2(500);
            s1_2.b(headline, null, C6.b_2.w(composer).q, headlineFontSize, null, headlineFontWeight, headlineFontFamily, g3.a_2.n(0.15), null, null, headlineLineHeight, 2, false, 1, 0, null,
                    null, composer, 12782592, 3126, 119570);
            String description = n0.n_2.E(2131820629, composer);
            long descriptionFontSize = g3.a_2.o(14);
            long descriptionLineHeight = g3.a_2.o(20);
            E0.p_2 descriptionFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 descriptionFontWeight = new E0.x_2(400);
            s1_2.b(description, null, C6.b_2.w(composer).q, descriptionFontSize, null, descriptionFontWeight, descriptionFontFamily, g3.a_2.n(0.25), null, null, descriptionLineHeight, 2, false, 3, 0, null,
                    null, composer, 12782592, 3126, 119570);
            // These eight calls close the text column and then the clickable box.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, spacing16));

            // Status row with divider
            composer.f(693286680);
            q0.F_2 statusRowPolicy = x.a0_2.a(horizontalStart, centerVertically, composer);
            composer.f(-1323940314);
            int statusRowKeyHash = composer.x();
            K.q0_2 statusRowLocalMap = composer.l();
            S.a_2 statusRowContent = q0.v_2.a(emptyModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, statusRowPolicy);
            K.h0_2.c(setLocalMap, composer, statusRowLocalMap);
            if (composer.k() || !F6.k_2.a(composer.g(), statusRowKeyHash)) {
                C2.a_2.l(statusRowKeyHash, composer, statusRowKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, statusRowContent, new K.K0_2<>(composer), composer, 2058660585);
            String status = n0.n_2.E(2131820582, composer);
            long statusFontSize = g3.a_2.o(14);
            long statusLineHeight = g3.a_2.o(20);
            E0.p_2 statusFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 statusFontWeight = new E0.x_2(700);
            long statusColor = C6.b_2.w(composer).s;
            long statusLetterSpacing = g3.a_2.n(0.1);
            s1_2.b(status, androidx.compose.foundation.layout.d_2.f(modifier, spacing16, 0.0f, spacing8, 0.0f, 10), statusColor, statusFontSize, null, statusFontWeight, statusFontFamily, statusLetterSpacing,
                    null, null, statusLineHeight, 2, false, 1, 0, null, null, composer, 12782592, 3126, 119568);
            long dividerColor = C6.b_2.w(composer).B;
            // Only an end padding of 8 is set on the divider; 1 and dividerColor (theme field B)
            // are its other inputs.
            I.G_2.a(androidx.compose.foundation.layout.d_2.f(emptyModifier, 0.0f, 0.0f, spacing8, 0.0f, 11), 1, dividerColor, composer, 54);
            // These four calls close the status row only; the outer column stays open for the
            // slider and labels.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, spacing20));
            K.d0_2 progressState = this.progressState;
            // Read once per call, so the position shown is progressState's value at the time this
            // content is built.
            float sliderValue = progressState.x();
            long thumbColor = C6.b_2.w(composer).a;
            long activeTrackColor = C6.b_2.w(composer).a;
            long inactiveTrackColor = C6.b_2.w(composer).H;
            long activeTickColor = C6.b_2.w(composer).b;
            long inactiveTickColor = C6.b_2.w(composer).q;
            long disabledInactiveTrackColor = C6.b_2.w(composer).H;
            long disabledActiveTickColor = C6.b_2.w(composer).q;
            long disabledInactiveTickColor = C6.b_2.w(composer).q;

            // Slider colors: unspecified values fall back to the theme defaults
            composer.f(885588574);
            I.Q0_2 defaultSliderColors = I.W0_2.c((I.z_2) composer.F(I.A_2.a_5));
            long unspecified = d0.q_2.f;
            // The slider colors above are theme fields, so a fallback applies only when a theme
            // value equals d0.q_2.f. Example: if theme field a equals it, resolvedThumbColor
            // becomes defaultSliderColors.a.
            long resolvedThumbColor = thumbColor == unspecified ? defaultSliderColors.a : thumbColor;
            long resolvedActiveTrackColor = activeTrackColor == unspecified ? defaultSliderColors.b : activeTrackColor;
            long resolvedActiveTickColor = activeTickColor == unspecified ? defaultSliderColors.c : activeTickColor;
            long resolvedInactiveTrackColor = inactiveTrackColor == unspecified ? defaultSliderColors.d : inactiveTrackColor;
            long resolvedInactiveTickColor = inactiveTickColor == unspecified ? defaultSliderColors.e : inactiveTickColor;
            // The disabled thumb and disabled active track use mutedColor instead of a theme
            // field, and != with swapped branches gives the same fallback rule as the == lines.
            long resolvedDisabledThumbColor = mutedColor != unspecified ? mutedColor : defaultSliderColors.f;
            long resolvedDisabledActiveTrackColor = mutedColor != unspecified ? mutedColor : defaultSliderColors.g;
            long resolvedDisabledActiveTickColor = disabledActiveTickColor == unspecified ? defaultSliderColors.h : disabledActiveTickColor;
            long resolvedDisabledInactiveTrackColor = disabledInactiveTrackColor != unspecified ? disabledInactiveTrackColor : defaultSliderColors.i;
            long resolvedDisabledInactiveTickColor = disabledInactiveTickColor == unspecified ? defaultSliderColors.j : disabledInactiveTickColor;
            I.Q0_2 sliderColors = new I.Q0_2(resolvedThumbColor, resolvedActiveTrackColor, resolvedActiveTickColor, resolvedInactiveTrackColor, resolvedInactiveTickColor,
                    resolvedDisabledThumbColor, resolvedDisabledActiveTrackColor, resolvedDisabledActiveTickColor, resolvedDisabledInactiveTrackColor, resolvedDisabledInactiveTickColor);
            composer.A();
            K6.a_2 valueRange = new K6.a_2(20.0f, 100.0f);
            boolean sliderEnabled = (Boolean) checkedState.getValue();
            // The slider is inset by 18 at start and 12 at end, which differs from the 16 used by
            // the other rows.
            X.h_2 sliderModifier = androidx.compose.foundation.layout.d_2.f(modifier, 18, 0.0f, spacing12, 0.0f, 10);
            String tagName = this.tagName;
            String tagId = this.tagId;
            TagDetailActivityViewModel viewModel = this.viewModel;
            // The slider reads its position from progressState and is enabled only while isChecked
            // is true. It works over 20 to 100. Changes go to VolumeSliderChangeHandler with the tag
            // id, view model, tag name and progressState.
            I.c1_2.b(sliderValue, new VolumeSliderChangeHandler(tagId, viewModel, tagName, progressState), sliderModifier, sliderEnabled, valueRange, 1, null, sliderColors, null, composer, 196608);
            // 16 at start, 12 at top and 12 at end, with no bottom value given.
            X.h_2 labelRowModifier = androidx.compose.foundation.layout.d_2.f(fillElement, spacing16, spacing12, spacing12, 0.0f, 8);
            var labelRowArrangement = x.b_2.e;

            // Row of labels under the slider
            composer.f(693286680);
            q0.F_2 labelRowPolicy = x.a0_2.a(labelRowArrangement, centerVertically, composer);
            composer.f(-1323940314);
            int labelRowKeyHash = composer.x();
            K.q0_2 labelRowLocalMap = composer.l();
            S.a_2 labelRowContent = q0.v_2.a(labelRowModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeFactory);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, labelRowPolicy);
            K.h0_2.c(setLocalMap, composer, labelRowLocalMap);
            if (composer.k() || !F6.k_2.a(composer.g(), labelRowKeyHash)) {
                C2.a_2.l(labelRowKeyHash, composer, labelRowKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, labelRowContent, new K.K0_2<>(composer), composer, 2058660585);
            String firstLabel = n0.n_2.E(2131820927, composer);
            long firstLabelFontSize = g3.a_2.o(11);
            long firstLabelLineHeight = g3.a_2.o(16);
            E0.p_2 firstLabelFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 firstLabelFontWeight = new E0.x_2(700);
            composer.f(85362560);
            // Each label takes theme field u while checked and mutedColor otherwise, matching the
            // slider's enabled state.
            long firstLabelColor = ((Boolean) checkedState.getValue()).booleanValue() ? C6.b_2.w(composer).u : mutedColor;
            composer.A();
            s1_2.b(firstLabel, null, firstLabelColor, firstLabelFontSize, null, firstLabelFontWeight, firstLabelFontFamily, g3.a_2.n(0.5), null, null, firstLabelLineHeight, 2, false, 1, 0, null, null, composer,
                    12782592, 3126, 119570);
            String secondLabel = n0.n_2.E(2131820928, composer);
            long secondLabelFontSize = g3.a_2.o(11);
            long secondLabelLineHeight = g3.a_2.o(16);
            E0.p_2 secondLabelFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 secondLabelFontWeight = new E0.x_2(700);
            composer.f(85363124);
            long secondLabelColor = ((Boolean) checkedState.getValue()).booleanValue() ? C6.b_2.w(composer).u : mutedColor;
            composer.A();
            s1_2.b(secondLabel, null, secondLabelColor, secondLabelFontSize, null, secondLabelFontWeight, secondLabelFontFamily, g3.a_2.n(0.5), null, null, secondLabelLineHeight, 2, false, 1, 0, null, null, composer,
                    12782592, 3126, 119570);
            String thirdLabel = n0.n_2.E(2131820926, composer);
            long thirdLabelFontSize = g3.a_2.o(11);
            long thirdLabelLineHeight = g3.a_2.o(16);
            E0.p_2 thirdLabelFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 thirdLabelFontWeight = new E0.x_2(700);
            composer.f(85363687);
            long thirdLabelColor = ((Boolean) checkedState.getValue()).booleanValue() ? C6.b_2.w(composer).u : mutedColor;
            composer.A();
            s1_2.b(thirdLabel, null, thirdLabelColor, thirdLabelFontSize, null, thirdLabelFontWeight, thirdLabelFontFamily, g3.a_2.n(0.5), null, null, thirdLabelLineHeight, 2, false, 1, 0, null, null, composer,
                    12782592, 3126, 119570);
            // The final eight calls close the label row and then the outer column opened at the
            // top, which ends the nesting.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }
        // Returned on both paths, including the branch that builds nothing.
        return r6.l_2.a;
    }
}
