package app.permission.ui;

import I.s1_2;

import androidx.compose.ui.node.e_2$a;

import s0.e_2$a_2$a;

public final class SectionHeaderKt {
    /**
     * Header text above a description, spaced 4 apart. Bit 32 of $default marks
     * descriptionMaxLines as defaulted, and it then becomes 1.
     */
    public static final void sectionHeader(String header, String description, z0.w_2 style, X.h_2 modifier, int headerMaxLines, int descriptionMaxLines, K.i_2 composer, int $changed, int $default) {
        int dirty = $changed;
        F6.k_2.f(header, "header");
        F6.k_2.f(description, "description");
        K.j_2 $composer = composer.r(-889756039);
        if (($changed & 14) == 0) {
            dirty = ($composer.E(header) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= $composer.E(description) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= $composer.E(style) ? 256 : 128;
        }
        int flags = dirty | 27648;
        int maxLinesDefault = $default & 32;
        // When descriptionMaxLines is defaulted, its change bits are set to a fixed value and the
        // argument is never compared.
        if (maxLinesDefault != 0) {
            flags = 224256 | dirty;
        } else if ((458752 & $changed) == 0) {
            flags |= $composer.h(descriptionMaxLines) ? 131072 : 65536;
        }
        X.h_2 currentModifier;
        // On skip the caller's modifier is kept. Otherwise currentModifier is reset to the empty
        // modifier, and the argument is ignored.
        if ((flags & 374491) == 74898 && $composer.v()) {
            $composer.e();
            currentModifier = modifier;
        } else {
            currentModifier = X.h_2.a_2.k;
            if (maxLinesDefault != 0) {
                descriptionMaxLines = 1;
            }
            x.b_2.g_2 spacing = x.b_2.g(4);
            $composer.f(-483455358);
            q0.F_2 measurePolicy = x.h_2.a(spacing, X.b_2.a_2.g, $composer);
            $composer.f(-1323940314);
            int compositeKeyHash = $composer.P;
            K.q0_2 localMap = $composer.P();
            s0.e_2.i.getClass();
            e_2$a nodeFactory = s0.e_2.a_2.b_4;
            S.a_2 content = q0.v_2.a(currentModifier);
            if (!($composer.a instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            $composer.u();
            if ($composer.O) {
                $composer.D(nodeFactory);
            } else {
                $composer.n();
            }
            K.h0_2.c(s0.e_2.a_2.e, $composer, measurePolicy);
            K.h0_2.c(s0.e_2.a_2.d_4, $composer, localMap);
            e_2$a_2$a setCompositeKeyHash = s0.e_2.a_2.f;
            if ($composer.O || !F6.k_2.a($composer.g(), compositeKeyHash)) {
                C2.a_2.m(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            A2.h_2.h(0, content, new K.K0_2<>($composer), $composer, 2058660585);
            // Extra top padding when there is no description
            X.h_2 headerModifier = androidx.compose.foundation.layout.d_2.f(currentModifier, 0.0F, description.equals("") ? (float) 8 : 0, 0.0F, 0.0F, 13);
            E0.x_2 headerWeight = E0.x_2.q;
            // The shifts line each argument's change bits up with the positions the text calls
            // expect. Reordering the parameters breaks this mapping.
            int shiftedFlags = flags >> 3;
            s1_2.b(header, headerModifier, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer, flags & 14 | 196608, shiftedFlags & 7168 | 48 | flags << 12 & 3670016, 55260);
            s1_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, descriptionMaxLines, 0, null, n0.n_2.a($composer), $composer, shiftedFlags & 14, flags >> 6 & 7168 | 48, 55294);
            E.g_2.i($composer, false, true, false, false);
            // Set to 1 before the restart is registered, so a restart following a non-skipped pass
            // always receives 1.
            headerMaxLines = 1;
        }
        K.w0_2 scope = $composer.X();
        if (scope != null) {
            X.h_2 restartModifier = currentModifier;
            int restartHeaderMaxLines = headerMaxLines;
            int restartDescriptionMaxLines = descriptionMaxLines;
            // Re-invokes this composable on recomposition
            final class SectionHeaderLambda extends F6.l_2 implements E6.p_2 {
                public SectionHeaderLambda() {
                    super(2);
                }

                @Override
                public final Object f(Object o, Object o1) {
                    K.i_2 restartComposer = (K.i_2) o;
                    ((Number) o1).intValue();
                    // The original $changed with bit 1 set is passed on, not the computed flags.
                    int updatedChanged = G1.L_2.T($changed | 1);
                    SectionHeaderKt.sectionHeader(header, description, style, restartModifier, restartHeaderMaxLines, restartDescriptionMaxLines, restartComposer, updatedChanged, $default);
                    return r6.l_2.a;
                }
            }
            scope.d = new SectionHeaderLambda();
        }
    }
}
