/*
 * Draws one device entry as a card. A clickable, padded box with a coloured surface holds a row
 * made of an icon and a column with the name and status text. Every layout block repeats one
 * sequence: open a group, read the composition key and locals, create or reuse a node, set the
 * measure policy and locals, update the key if it changed, then run the content. The groups are
 * closed in reverse order at the end. A tap calls onItemClicked with the item, and a restart block
 * re-runs this function when its scope is recomposed.
 */
package app.devices.ui;

import E0.x_2;

import I.A_2;
import I.s1_2;
import I.z_2;

import K.K0_2;
import K.e1_2;
import K.h0_2;
import K.q0_2;
import K.w0_2;

import androidx.compose.ui.node.e_2$a;

import q0.F_2;
import q0.v_2;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

import x.a0_2;

import z0.w_2;

public final class DeviceItemCardKt {
    public static final void DeviceItemCard(TagDeviceState item, E6.l_2 onItemClicked, X.h_2 modifier, K.i_2 composer, int changed) {
        F6.k_2.f(item, "item");
        F6.k_2.f(onItemClicked, "onItemClicked");
        // Opens this call's restartable group. The matching close is the X() call near the end,
        // which returns the restart scope.
        K.j_2 cardComposer = composer.r(1364558536);
        X.h_2.a_2 companion = X.h_2.a_2.k;
        X.h_2 widthModifier = androidx.compose.foundation.layout.e_2.a;
        // The click wraps KindedAction kind 0, which invokes onItemClicked with this item.
        X.h_2 clickableModifier = androidx.compose.foundation.e_2.c(widthModifier.n(androidx.compose.foundation.layout.e_2.b), false,
                new KindedAction(0, onItemClicked, item), 7);
        float horizontalPadding = 24;
        // Horizontal padding of 24 on both sides, with none on top or bottom.
        X.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.f(clickableModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
        e1_2 colorsLocal = A_2.a_5;
        // The surface colour is the F field of the colours read from colorsLocal, and the shape is
        // built from the same value of 24.
        X.h_2 cardModifier = androidx.compose.foundation.c_2.b(paddedModifier, ((z_2) cardComposer.F(colorsLocal)).F, C.f_2.a(horizontalPadding));
        cardComposer.f(733328855);
        F_2 boxPolicy = x.f_2.c(X.b_2.a_2.a, false, cardComposer);
        cardComposer.f(-1323940314);
        int boxKey = cardComposer.P;
        q0_2 boxLocals = cardComposer.P();
        s0.e_2.i.getClass();
        e_2$a nodeFactory = s0.e_2.a_2.b_4;
        S.a_2 boxContent = v_2.a(cardModifier);
        K.c_2 applier = cardComposer.a;
        // Node creation needs the expected applier. Otherwise g3.a_2.q() is called and null is
        // thrown, which stops composition here.
        if (!(applier instanceof K.c_2)) {
            g3.a_2.q();
            throw null;
        }
        cardComposer.u();
        if (cardComposer.O) {
            cardComposer.D(nodeFactory);
        } else {
            cardComposer.n();
        }
        e_2$a_2$b setMeasurePolicy = s0.e_2.a_2.e;
        h0_2.c(setMeasurePolicy, cardComposer, boxPolicy);
        e_2$a_2$d setLocals = s0.e_2.a_2.d_4;
        h0_2.c(setLocals, cardComposer, boxLocals);
        e_2$a_2$a setKey = s0.e_2.a_2.f;
        // The composition key is written only when O is set or the stored value differs from
        // boxKey. The same check repeats for the row and the column.
        if (cardComposer.O || !F6.k_2.a(cardComposer.g(), boxKey)) {
            C2.a_2.m(boxKey, cardComposer, boxKey, setKey);
        }
        A2.h_2.h(0, boxContent, new K0_2<>(cardComposer), cardComposer, 2058660585);
        float topPadding = 16;
        // The row is pushed down by 16 and combined with widthModifier.
        X.h_2 rowModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0F, topPadding, 0.0F, 0.0F, 13).n(widthModifier);
        cardComposer.f(693286680);
        F_2 rowPolicy = a0_2.a(x.b_2.a, X.b_2.a_2.d, cardComposer);
        cardComposer.f(-1323940314);
        int rowKey = cardComposer.P;
        q0_2 rowLocals = cardComposer.P();
        S.a_2 rowContent = v_2.a(rowModifier);
        if (!(applier instanceof K.c_2)) {
            g3.a_2.q();
            throw null;
        }
        cardComposer.u();
        if (cardComposer.O) {
            cardComposer.D(nodeFactory);
        } else {
            cardComposer.n();
        }
        h0_2.c(setMeasurePolicy, cardComposer, rowPolicy);
        h0_2.c(setLocals, cardComposer, rowLocals);
        if (cardComposer.O || !F6.k_2.a(cardComposer.g(), rowKey)) {
            C2.a_2.m(rowKey, cardComposer, rowKey, setKey);
        }
        A2.h_2.h(0, rowContent, new K0_2<>(cardComposer), cardComposer, 2058660585);
        String deviceType = item.color;
        // The icon is chosen from item.color: "00" and "01" each pick their own drawable, and any
        // other value picks a third.
        g0.b_2 icon = w0.b_2.a(F6.k_2.a(deviceType, "00") ? 2131165501 : F6.k_2.a(deviceType, "01") ? 2131165500 : 2131165503, cardComposer);
        X.h_2 iconPadding = androidx.compose.foundation.layout.d_2.f(companion, horizontalPadding, 0.0F, 0.0F, topPadding, 6);
        float iconSize = 72;
        // The icon is drawn 72 by 72 after iconPadding, which adds 24 before it and 16 after it.
        u.F_2.a(icon, null,
                androidx.compose.foundation.layout.e_2.k(androidx.compose.foundation.layout.e_2.c(iconPadding, iconSize), iconSize), null,
                null, 0.0F, null, cardComposer, 56, 120);
        float spacing = 10;
        // A gap of 10 made by q0.r_2.a separates the icon from the text column.
        q0.r_2.a(cardComposer, androidx.compose.foundation.layout.e_2.k(companion, spacing));
        x.b_2.g columnArrangement = x.b_2.d;
        float statusGap = 6;
        // The text column gets 10 above it and 6 below it.
        X.h_2 columnModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0F, spacing, 0.0F, statusGap, 5);
        cardComposer.f(-483455358);
        F_2 columnPolicy = x.h_2.a(columnArrangement, X.b_2.a_2.g, cardComposer);
        cardComposer.f(-1323940314);
        int columnKey = cardComposer.P;
        q0_2 columnLocals = cardComposer.P();
        S.a_2 columnContent = v_2.a(columnModifier);
        if (!(applier instanceof K.c_2)) {
            g3.a_2.q();
            throw null;
        }
        cardComposer.u();
        if (cardComposer.O) {
            cardComposer.D(nodeFactory);
        } else {
            cardComposer.n();
        }
        h0_2.c(setMeasurePolicy, cardComposer, columnPolicy);
        h0_2.c(setLocals, cardComposer, columnLocals);
        if (cardComposer.O || !F6.k_2.a(cardComposer.g(), columnKey)) {
            C2.a_2.m(columnKey, cardComposer, columnKey, setKey);
        }
        A2.h_2.h(0, columnContent, new K0_2<>(cardComposer), cardComposer, 2058660585);
        long titleSize = g3.a_2.o(16);
        long titleLineHeight = g3.a_2.o(24);
        E0.p_2 titleFont = C6.a_2.d(Y1.F_2.c(2131230720, null, 14));
        x_2 titleWeight = x_2.q;
        long titleColor = ((z_2) cardComposer.F(colorsLocal)).q;
        long titleLetterSpacing = g3.a_2.n(0.15);
        // Title style: size 16, line height 24, letter spacing 0.15, font resource and weight
        // x_2.q, and the colour from the q field of the colours.
        w_2 titleStyle = new w_2(titleColor, titleSize, titleWeight, titleFont, titleLetterSpacing, null, 0, titleLineHeight, 16645976);
        s1_2.b(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, cardComposer, 0, 0, 65534);
        // The status text depends on the device state and, in the first state, on the anchor flag.
        int ordinal = item.connectionState.ordinal();
        // The default text covers ordinals above 1, and ordinal 0 when isNearby is false. Example:
        // ordinal 0 with isNearby true gives 2131820933, ordinal 1 gives 2131820930, and ordinal 2
        // keeps 2131820932.
        int statusRes = 2131820932;
        if (ordinal != 0) {
            if (ordinal == 1) {
                statusRes = 2131820930;
            }
        } else if (item.isNearby) {
            statusRes = 2131820933;
        }
        // A gap of 6 separates the name from the status.
        q0.r_2.a(cardComposer, androidx.compose.foundation.layout.e_2.c(companion, statusGap));
        String status = n0.n_2.E(statusRes, cardComposer);
        long statusSize = g3.a_2.o(14);
        long statusLineHeight = g3.a_2.o(20);
        E0.p_2 statusFont = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
        // Status style: weight 400, size 14, line height 20, letter spacing 0.25, and the s
        // colour.
        x_2 statusWeight = new x_2(400);
        long statusColor = ((z_2) cardComposer.F(colorsLocal)).s;
        long statusLetterSpacing = g3.a_2.n(0.25);
        s1_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new w_2(statusColor, statusSize, statusWeight, statusFont, statusLetterSpacing, null, 0, statusLineHeight, 16645976), cardComposer, 0, 0, 65534);
        cardComposer.f(-618522680);
        // These calls close, innermost first, the groups opened for the column, the row and the
        // box. Removing or reordering any of them would leave the composer's groups unbalanced.
        cardComposer.T(false);
        cardComposer.T(false);
        cardComposer.T(true);
        E.g_2.i(cardComposer, false, false, false, true);
        E.g_2.i(cardComposer, false, false, false, true);
        cardComposer.T(false);
        cardComposer.T(false);
        // X() ends this function's restartable group. When the scope it returns is non-null, that
        // scope gets a ComposableLambda that calls DeviceItemCard again with the item, the
        // handler, companion and changed.
        w0_2 restartScope = cardComposer.X();
        if (restartScope != null) {
            restartScope.d = new ComposableLambda(item, onItemClicked, companion, changed);
        }
    }
}
