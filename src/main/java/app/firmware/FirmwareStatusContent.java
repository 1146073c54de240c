/*
 * Draws a firmware status body with Compose: a padded column holds a rounded card, the card holds
 * a row with a 72-unit icon box and a section header, and below come status-dependent details and
 * either one action button or a pair of buttons. The constructor captures every input once. e then
 * reads firmwareStatus several times in one pass, and each part uses the value from its own read.
 * WhenMappings turns the status ordinal into a case number that selects the title, description,
 * background and icon. Click objects are cached through composer.g() and composer.t(), and are
 * rebuilt when their inputs report a change or nothing usable was stored.
 */
package app.firmware;

import D.p_2;

import E0.x_2;

import E6.q_2;

import G1.L_2;

import I.Q_2;
import I.s1_2;
import I.s_2;
import I.v0_2;

import K.g0_2;
import K.h0_2;
import K.q0_2;

import android.content.Context;
import android.util.Log;


import app.bluetooth.build.BuildFlags;

import java.util.Arrays;

import l1.E_2;

import q0.F_2;
import q0.r_2;
import q0.v_2;

import app.bluetooth.FirmwareStatus;

import t0.H_2;

import app.tagdetail.ClickRunnable;

import theme.AppColors;

import app.permission.ui.OpenPermissionsAction;
import app.permission.ui.SectionHeaderKt;

import app.ota.FirmwareInfo;

import app.tagdetail.coroutines.OtaViewModel;

import x.T_2;
import x.a0_2;
import x.b0_2;

import z0.w_2;

public final class FirmwareStatusContent extends F6.l_2 implements q_2 {
    /**
     * Base modifier reused by almost every child, each time combined with fillElement, padding or
     * sizes rather than applied once to the column.
     */
    public final X.h_2 modifier;
    /**
     * May be null; the version detail then falls back to an empty description.
     */
    public final FirmwareInfo firmwareInfo;
    /**
     * Caller's switch for the main action; it is combined with the status to enable buttons, and
     * it fades them to 0.5 alpha when false.
     */
    public final boolean enabled;
    /**
     * Read several times during one pass; a null value maps to case -1 and takes the default
     * branch.
     */
    public final g0_2<FirmwareStatus> firmwareStatus;
    /**
     * Stored as E6.a_2 but cast back to OpenPermissionsAction when the click objects are built, so
     * it must keep that concrete type.
     */
    public final E6.a_2<r6.l_2> onConnect;
    /**
     * Cast back to UpgradeStartAction when the click objects are built, so it must keep that
     * concrete type.
     */
    public final E6.a_2<r6.l_2> onRetry;
    /**
     * Used only for the debug log line written when BuildFlags.DEBUG is true.
     */
    public final String logTag;
    public final String address;
    /**
     * Format argument for the shared description resource in the default branch and in cases 1 and
     * 2; null is replaced by an empty string.
     */
    public final String messageArgument;
    /**
     * Title text for case 3; null or zero gives an empty title instead of a percentage.
     */
    public final Integer progress;
    /**
     * Only selectedSerial is read, as the description argument for case 5.
     */
    public final OtaViewModel viewModel;
    /**
     * Format argument of the version detail string shown for statuses other than SUCCESSFUL and
     * FAILED.
     */
    public final String formatted;

    public FirmwareStatusContent(X.h_2 modifier,
                                 FirmwareInfo firmwareInfo,
                                 boolean enabled,
                                 g0_2 firmwareStatus,
                                 OpenPermissionsAction onConnect,
                                 UpgradeStartAction onRetry,
                                 String logTag,
                                 String address,
                                 String messageArgument,
                                 Integer progress,
                                 OtaViewModel viewModel,
                                 String formatted) {
        // The 3 passed to the superclass matches the three arguments e receives.
        super(3);
        this.modifier = modifier;
        this.firmwareInfo = firmwareInfo;
        this.enabled = enabled;
        this.firmwareStatus = firmwareStatus;
        this.onConnect = onConnect;
        this.onRetry = onRetry;
        this.logTag = logTag;
        this.address = address;
        this.messageArgument = messageArgument;
        this.progress = progress;
        this.viewModel = viewModel;
        this.formatted = formatted;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        T_2 paddingValues = (T_2) p1;
        K.i_2 composer = (K.i_2) p2;
        int changed = ((Number) p3).intValue();
        F6.k_2.f(paddingValues, "it");
        // When the 0xe bits of changed are zero, 4 or 2 is added depending on
        // composer.E(paddingValues). The short path, which only calls composer.e() and draws
        // nothing, needs the masked value to equal 18 and composer.v() to be true. Example:
        // changed 16 with E false gives 18, and 18 & 0x5b is 18, so v() decides; with E true it
        // gives 20, masked to 16, and everything is drawn.
        if ((((changed & 0xe) == 0 ? changed | (composer.E(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && composer.v()) {
            composer.e();
        } else {
            // 32 is both the column's spacing between children and, further down, the row's inset
            // on its first padding slot.
            float largeSpacing = 32;
            x.b_2.g_2 columnArrangement = x.b_2.g(largeSpacing);
            X.h_2 fillElement = androidx.compose.foundation.layout.e_2.a;
            X.h_2 modifier = this.modifier;
            // The caller's paddingValues are applied after fillElement, so the column fills first
            // and is then inset.
            X.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.a(modifier.n(fillElement), paddingValues);
            float padding = 24;
            // 24 goes into the first two padding slots and 0 into the other two, and the n_2.F and
            // n_2.D pair built from composer is chained on.
            X.h_2 columnModifier = n0.n_2.F(androidx.compose.foundation.layout.d_2.f(paddedModifier, padding, padding, 0.0F, 0.0F, 12), n0.n_2.D(composer));
            // Each layout block follows one sequence: two f(...) calls around building its policy,
            // the K.c_2 check, u(), D(nodeFactory) or n(), writing the policy, locals and key
            // hash, and then p_2.g with the content. Each block is matched later by one run of
            // A(), B(), A(), A(), innermost block first, so a block and its run must be added or
            // removed together.
            composer.f(-483455358);
            F_2 columnPolicy = x.h_2.a(columnArrangement, X.b_2.a_2.g, composer);
            composer.f(-1323940314);
            int columnKeyHash = composer.x();
            q0_2 columnLocals = composer.l();
            androidx.compose.ui.node.e_2.a nodeFactory = s0.e_2.a_2.b_4;
            S.a_2 columnContent = v_2.a(columnModifier);
            // If composer.C() is not a K.c_2, g3.a_2.q() runs and throw null raises a
            // NullPointerException, so the node steps below never run for such a composer.
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            // k() chooses between creating the node from nodeFactory through D and calling n()
            // instead.
            if (composer.k())
                composer.D(nodeFactory);
            else
                composer.n();
            s0.e_2.a_2.b setMeasurePolicy = s0.e_2.a_2.e;
            h0_2.c(setMeasurePolicy, composer, columnPolicy);
            s0.e_2.a_2.d setLocals = s0.e_2.a_2.d_4;
            h0_2.c(setLocals, composer, columnLocals);
            s0.e_2.a_2.a setKeyHash = s0.e_2.a_2.f;
            // The key hash is written through C2.a_2.l only when k() is true or composer.g()
            // differs from it; an unchanged hash is left alone.
            if (composer.k() || !F6.k_2.a(composer.g(), columnKeyHash))
                C2.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            p_2.g(0, columnContent, new K.K0_2<>(composer), composer, 2058660585);

            // The card reuses fillElement and puts 24 in the third padding slot, passes 104
            // through e_2.c, and takes background F from C6.b_2.w(composer) together with
            // C.f_2.a(24).
            X.h_2 cardModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.d_2.f(modifier.n(fillElement),
                    0.0F, 0.0F, padding, 0.0F, 11), 104), C6.b_2.w(composer).F, C.f_2.a(padding));
            X.d_2 cardAlignment = X.b_2.a_2.b;
            composer.f(733328855);
            F_2 cardPolicy = x.f_2.c(cardAlignment, false, composer);
            composer.f(-1323940314);
            int cardKeyHash = composer.x();
            q0_2 cardLocals = composer.l();
            S.a_2 cardContent = v_2.a(cardModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k())
                composer.D(nodeFactory);
            else
                composer.n();
            h0_2.c(setMeasurePolicy, composer, cardPolicy);
            h0_2.c(setLocals, composer, cardLocals);
            if (composer.k() || !F6.k_2.a(composer.g(), cardKeyHash))
                C2.a_2.l(cardKeyHash, composer, cardKeyHash, setKeyHash);
            p_2.g(0, cardContent, new K.K0_2<>(composer), composer, 2058660585);

            // The row puts 32 in its first padding slot, spaces its children 12 apart and aligns
            // them by X.b_2.a_2.e.
            X.h_2 rowModifier = androidx.compose.foundation.layout.d_2.f(modifier.n(fillElement), largeSpacing, 0.0F, 0.0F, 0.0F, 14);
            float smallSpacing = 12;
            x.b_2.g_2 rowArrangement = x.b_2.g(smallSpacing);
            X.d_2.b_2 rowAlignment = X.b_2.a_2.e;
            composer.f(693286680);
            F_2 rowPolicy = a0_2.a(rowArrangement, rowAlignment, composer);
            composer.f(-1323940314);
            int rowKeyHash = composer.x();
            q0_2 rowLocals = composer.l();
            S.a_2 rowContent = v_2.a(rowModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k())
                composer.D(nodeFactory);
            else
                composer.n();
            h0_2.c(setMeasurePolicy, composer, rowPolicy);
            h0_2.c(setLocals, composer, rowLocals);
            if (composer.k() || !F6.k_2.a(composer.g(), rowKeyHash))
                C2.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            p_2.g(0, rowContent, new K.K0_2<>(composer), composer, 2058660585);
            int unusedValue = d0.q_2.g;
            // The debug line logs the status and address; the branch choice below reads
            // status.getValue() again.
            boolean debug = BuildFlags.DEBUG;
            g0_2<FirmwareStatus> status = this.firmwareStatus;
            if (debug) {
                String message = "firmwareStatus: " + status.getValue() + " address: " + address;
                Log.d(logTag, message);
            }
            FirmwareStatus currentStatus = status.getValue();
            int statusCase;
            // A null status becomes -1; otherwise the ordinal indexes WhenMappings, where unmapped
            // ordinals give 0. Both -1 and 0 end in the last else branch.
            if (currentStatus == null) {
                statusCase = -1;
            } else {
                statusCase = WhenMappings.$EnumSwitchMapping$0[currentStatus.ordinal()];
            }
            FirmwareInfo info = firmwareInfo;
            String argument = this.messageArgument;
            String title;
            long background;
            String description;
            int iconRes;
            // Case 1 or 2 uses the active colors, case 3 shows progress, case 4 uses the highlight
            // colors with no description, case 5 formats the selected serial, and any other value
            // formats messageArgument on the neutral background.
            if (statusCase != 1 && statusCase != 2) {
                if (statusCase != 3) {
                    if (statusCase != 4) {
                        if (statusCase != 5) {
                            // Default branch, reached for -1, 0 and any value outside 1 to 5.
                            composer.f(-992468194);
                            title = n0.n_2.E(2131820959, composer);
                            F6.k_2.f(title, "<set-?>");
                            // A null argument becomes an empty string, so the format never
                            // receives null; Arrays.copyOf passes the one-element array as the
                            // varargs.
                            Object[] formatArgs = {argument == null ? "" : argument};
                            composer.F(H_2.a_5);
                            description = ((Context) composer.F(H_2.b_4)).getResources()
                                    .getString(2131820659, Arrays.copyOf(formatArgs, 1));
                            F6.k_2.f(description, "<set-?>");
                            // The Dark color variant is picked when E_2.k(composer) returns true.
                            background = E_2.k(composer) ? AppColors.neutralBackgroundDark : AppColors.neutralBackground;
                            composer.A();
                            r6.l_2 unit = r6.l_2.a;
                        } else {
                            composer.f(-992468725);
                            title = n0.n_2.E(2131820959, composer);
                            F6.k_2.f(title, "<set-?>");
                            // Case 5 formats the view model's selected serial instead of
                            // messageArgument; a null serial becomes an empty string.
                            String label = (String) viewModel.selectedSerial.getValue();
                            Object[] formatArgs = {label == null ? "" : label};
                            composer.F(H_2.a_5);
                            description = ((Context) composer.F(H_2.b_4)).getResources()
                                    .getString(2131820659, Arrays.copyOf(formatArgs, 1));
                            F6.k_2.f(description, "<set-?>");
                            background = E_2.k(composer) ? AppColors.neutralBackgroundDark : AppColors.neutralBackground;
                            composer.A();
                            r6.l_2 unit = r6.l_2.a;
                        }
                        // Case 5 and the default branch share this icon.
                        iconRes = 2131165362;
                    } else {
                        composer.f(-992469105);
                        title = n0.n_2.E(2131820954, composer);
                        F6.k_2.f(title, "<set-?>");
                        background = E_2.k(composer) ? AppColors.highlightBackgroundDark : AppColors.highlightBackground;
                        composer.A();
                        r6.l_2 unit = r6.l_2.a;
                        iconRes = 2131165363;
                        // Case 4 shows only a title, so its description is set to an empty string.
                        description = "";
                    }
                } else {
                    composer.f(-992469642);
                    Integer progress = this.progress;
                    // The title holds a percentage only for a non-null, non-zero progress: 42
                    // gives "42%", while null or 0 gives "".
                    if (progress != null && progress.intValue() != 0) {
                        title = progress + "%";
                    } else {
                        title = "";
                    }
                    F6.k_2.f(title, "<set-?>");
                    E_2.k(composer);
                    int progressColor = AppColors.progressColor;
                    // The description joins a resource string, ": ", the info size and "MB"; a
                    // size of 3 gives text ending in ": 3MB".
                    description = ((Context) composer.F(H_2.b_4)).getString(2131820682) + ": " + (info != null ? info.size : null) + "MB";
                    F6.k_2.f(description, "<set-?>");
                    // This background comes from field b of C6.b_2.w(composer) rather than from
                    // AppColors.
                    background = C6.b_2.w(composer).b;
                    composer.A();
                    r6.l_2 unit = r6.l_2.a;
                    iconRes = -1;
                }
            } else {
                // Cases 1 and 2 format messageArgument like the default branch, but with their own
                // title, the active background and their own icon.
                composer.f(-992470194);
                title = n0.n_2.E(2131820953, composer);
                F6.k_2.f(title, "<set-?>");
                Object[] formatArgs = {argument == null ? "" : argument};
                composer.F(H_2.a_5);
                description = ((Context) composer.F(H_2.b_4)).getResources().getString(2131820659, Arrays.copyOf(formatArgs, 1));
                F6.k_2.f(description, "<set-?>");
                background = E_2.k(composer) ? AppColors.activeBackgroundDark : AppColors.activeBackground;
                composer.A();
                r6.l_2 unit = r6.l_2.a;
                iconRes = 2131165361;
            }

            float iconBoxSize = 72;
            // The icon box passes 72 through both e_2.k and e_2.c on the plain modifier, not on
            // fillElement, and draws the background chosen by the case above.
            X.h_2 iconBoxModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.e_2.k(modifier,
                    iconBoxSize), iconBoxSize), background, C.f_2.a(16));
            X.d_2 iconBoxAlignment = X.b_2.a_2.c;
            composer.f(733328855);
            F_2 iconBoxPolicy = x.f_2.c(iconBoxAlignment, false, composer);
            composer.f(-1323940314);
            int iconBoxKeyHash = composer.x();
            q0_2 iconBoxLocals = composer.l();
            S.a_2 iconBoxContent = v_2.a(iconBoxModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k())
                composer.D(nodeFactory);
            else
                composer.n();
            h0_2.c(setMeasurePolicy, composer, iconBoxPolicy);
            h0_2.c(setLocals, composer, iconBoxLocals);
            if (composer.k() || !F6.k_2.a(composer.g(), iconBoxKeyHash))
                C2.a_2.l(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash);
            p_2.g(0, iconBoxContent, new K.K0_2<>(composer), composer, 2058660585);

            // The status is read again instead of reusing statusCase: INPROGRESS draws v0_2.b with
            // 40 passed to both sizing calls, and any other value draws iconRes through Q_2.a.
            FirmwareStatus iconStatus = status.getValue();
            FirmwareStatus inProgress = FirmwareStatus.INPROGRESS;
            if (iconStatus == inProgress) {
                composer.f(559978259);
                X.h_2.a_2 emptyModifier = X.h_2.a_2.k;
                float indicatorSize = 40;
                v0_2.b(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.e_2.k(emptyModifier, indicatorSize), indicatorSize),
                        C6.b_2.w(composer).f, 0.0F, C6.b_2.w(composer).a, 0, composer, 6);
                composer.A();
            } else {
                composer.f(559978688);
                Q_2.a(w0.b_2.a(iconRes, composer), null, C6.b_2.w(composer).q, composer, 56, 4);
                composer.A();
            }
            // These runs match the icon box first, then the row once the header is drawn, then the
            // card.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            // The header shows the title and description picked by the status branch.
            SectionHeaderKt.sectionHeader(title, description, n0.n_2.c(0L, composer, 1), null, 0, 0, composer, 0, 56);
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            // SUCCESSFUL draws only one r_2.a element with 446 passed through e_2.c, and skips the
            // details, the image and the footer text.
            FirmwareStatus detailStatus = status.getValue();
            FirmwareStatus successful = FirmwareStatus.SUCCESSFUL;
            if (detailStatus == successful) {
                composer.f(1548865119);
                r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 446));
                composer.A();
            } else {
                composer.f(1548865199);
                // Statuses other than SUCCESSFUL and FAILED get two section headers, a version
                // detail and a fixed text pair; FAILED draws one r_2.a element with 110 instead.
                if (status.getValue() != FirmwareStatus.FAILED) {
                    composer.f(1548865251);
                    String detailTitle = n0.n_2.E(2131820873, composer);
                    composer.f(1548865389);
                    String detailText;
                    // Without firmwareInfo the detail text is null, and it is replaced by an empty
                    // string before display.
                    if (info == null) {
                        detailText = null;
                    } else {
                        String formattedText = ((Context) composer.F(H_2.b_4)).getString(2131820874, formatted);
                        // The version and formatted text are joined by " | ": version 1.4 and text
                        // T give "1.4 | T".
                        detailText = info.version + " | " + formattedText;
                    }
                    composer.A();
                    String detailDescription = detailText == null ? "" : detailText;
                    SectionHeaderKt.sectionHeader(detailTitle, detailDescription, n0.n_2.b(composer), null, 0, 0, composer, 0, 56);
                    SectionHeaderKt.sectionHeader(n0.n_2.E(2131820955, composer), n0.n_2.E(2131820685, composer), n0.n_2.b(composer), null, 0,
                            Integer.MAX_VALUE, composer, 196608, 24);
                    composer.A();
                } else {
                    composer.f(1548865969);
                    r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 110));
                    composer.A();
                }
                // Both the FAILED path and the detail path reach this r_2.a element with 63,
                // followed by an image picked by E_2.k(composer) and the footer text.
                r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 63));
                u.F_2.a(w0.b_2.a(E_2.k(composer) ? 2131165413 : 2131165412, composer), null, null, null, null, 0.0F, null, composer, 56,
                        124);
                String footerText = n0.n_2.E(2131820683, composer);
                // Footer style: font size 14, line height 20, weight 400, letter spacing 0.25,
                // font loaded from resource 2131230721, and color s from C6.b_2.w(composer).
                long fontSize = g3.a_2.o(14);
                long lineHeight = g3.a_2.o(20);
                E0.p_2 fontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
                x_2 fontWeight = new x_2(400);
                long textColor = C6.b_2.w(composer).s;
                long letterSpacing = g3.a_2.n(0.25);
                s1_2.b(footerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new w_2(textColor, fontSize, fontWeight, fontFamily, letterSpacing, null, 0, lineHeight, 16645976), composer, 0, 0, 65534);
                composer.A();
            }

            // FAILED shows a row with two buttons; every other status shows one button.
            FirmwareStatus buttonStatus = status.getValue();
            FirmwareStatus failed = FirmwareStatus.FAILED;
            K.i_2.a_2.a empty = K.i_2.a_2.a;
            float fullAlpha = 1.0F;
            boolean enabled = this.enabled;
            E6.a_2<r6.l_2> onConnect = this.onConnect;
            E6.a_2<r6.l_2> onRetry = this.onRetry;
            if (buttonStatus != failed) {
                // Example: STARTING with enabled true gives a disabled button because the status
                // is busy, while SUCCESSFUL with enabled false still gives an enabled one.
                composer.f(1548866903);
                // Enabled after success, or when not busy and the caller allows it.
                boolean buttonEnabled = status.getValue() == successful
                        || !s6.k_2.G(new FirmwareStatus[] {inProgress, FirmwareStatus.STARTING}, status.getValue()) && enabled;
                long containerColor = C6.b_2.w(composer).u;
                long disabledContainer = AppColors.disabledContainer;
                long contentColor = C6.b_2.w(composer).v;
                long disabledContent = AppColors.disabledContent;
                I.h_2 colors = new I.h_2(containerColor, contentColor, disabledContainer, disabledContent);
                // Alpha is 0.5 only when the status is not SUCCESSFUL and enabled is false. This
                // test is separate from buttonEnabled, so a STARTING button with enabled true
                // stays fully opaque while disabled.
                X.h_2 buttonModifier = L_2.q(androidx.compose.foundation.layout.d_2.f(modifier.n(fillElement), 0.0F, 0.0F, padding, smallSpacing, 3),
                        status.getValue() != successful && !enabled ? 0.5F : fullAlpha);
                composer.f(1548866941);
                // The non-short-circuit | makes all three E calls run every time. The click object
                // is rebuilt when any of them reports a change or when composer.g() returns the
                // empty marker; otherwise the stored instance is reused.
                boolean inputsChanged = composer.E(status) | composer.E(onConnect) | composer.E(onRetry);
                Object remembered = composer.g();
                if (inputsChanged || remembered == empty) {
                    remembered = new PermissionCheckAction((OpenPermissionsAction) onConnect, (UpgradeStartAction) onRetry, status, 0);
                    composer.t(remembered);
                }
                E6.a_2 onClick = (E6.a_2) remembered;
                composer.A();
                // The button content is FirmwareStatusButton built on the same status object and
                // wrapped by S.b_2.b with its own key.
                s_2.a(onClick, buttonModifier, buttonEnabled, null, colors, null, null, null, null, S.b_2.b(composer, -1444819257, new FirmwareStatusButton(status)), composer,
                        805306368, 488);
                composer.A();
            } else {
                composer.f(1548868713);
                // The FAILED row fills the width, puts 24 in its third padding slot and spaces its
                // two buttons 8 apart.
                X.h_2 buttonRowModifier = androidx.compose.foundation.layout.d_2.f(modifier.n(fillElement), 0.0F, 0.0F, padding, 0.0F, 11);
                x.b_2.g_2 buttonRowArrangement = x.b_2.g(8);
                composer.f(693286680);
                F_2 buttonRowPolicy = a0_2.a(buttonRowArrangement, X.b_2.a_2.d, composer);
                composer.f(-1323940314);
                int buttonRowKeyHash = composer.x();
                q0_2 buttonRowLocals = composer.l();
                S.a_2 buttonRowContent = v_2.a(buttonRowModifier);
                if (!(composer.C() instanceof K.c_2)) {
                    g3.a_2.q();
                    throw null;
                }
                composer.u();
                if (composer.k())
                    composer.D(nodeFactory);
                else
                    composer.n();
                h0_2.c(setMeasurePolicy, composer, buttonRowPolicy);
                h0_2.c(setLocals, composer, buttonRowLocals);
                if (composer.k() || !F6.k_2.a(composer.g(), buttonRowKeyHash))
                    C2.a_2.l(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                p_2.g(0, buttonRowContent, new K.K0_2<>(composer), composer, 2058660585);
                long outlinedContainer = C6.b_2.w(composer).n;
                long disabledContainer = AppColors.disabledContainer;
                long contentColor = C6.b_2.w(composer).v;
                long disabledContent = AppColors.disabledContent;
                I.h_2 outlinedColors = new I.h_2(outlinedContainer, contentColor, disabledContainer, disabledContent);
                // Both buttons pass 170 through e_2.k, 48 through e_2.c, and 1.0 through b0_2.a.
                float buttonWidth = 170;
                X.h_2 widthModifier = androidx.compose.foundation.layout.e_2.k(modifier, buttonWidth);
                float buttonHeight = 48;
                X.h_2 connectModifier = b0_2.a(androidx.compose.foundation.layout.e_2.c(widthModifier, buttonHeight), 1.0F);
                // The first button gets a border of width 1 in color q and uses container color n
                // instead of u.
                u.n_2 border = k1.g_2.a(1, C6.b_2.w(composer).q);
                composer.f(2084135079);
                boolean connectChanged = composer.E(onConnect);
                Object connectRemembered = composer.g();
                // Uses the same caching rule as the single button, but keyed only on onConnect.
                if (connectChanged || connectRemembered == empty) {
                    connectRemembered = new ClickRunnable((OpenPermissionsAction) onConnect, 1);
                    composer.t(connectRemembered);
                }
                E6.a_2 connectClick = (E6.a_2) connectRemembered;
                composer.A();
                s_2.a(connectClick, connectModifier, false, null, outlinedColors, null, border, null, null, FirmwareComposables.iconButton, composer, 805306368, 428);
                long containerColor = C6.b_2.w(composer).u;
                long retryContentColor = C6.b_2.w(composer).v;
                I.h_2 retryColors = new I.h_2(containerColor, retryContentColor, disabledContainer, disabledContent);
                // The retry button fades to 0.5 when enabled is false and receives enabled as its
                // third argument.
                X.h_2 retryModifier = L_2.q(b0_2.a(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.e_2.k(modifier,
                        buttonWidth), buttonHeight), 1.0F), enabled ? 1.0F : 0.5F);
                composer.f(2084136492);
                boolean retryChanged = composer.E(onRetry);
                Object retryRemembered = composer.g();
                // Keyed only on onRetry; the cached ActionWrapper wraps the retry action.
                if (retryChanged || retryRemembered == empty) {
                    retryRemembered = new ActionWrapper((UpgradeStartAction) onRetry, 0);
                    composer.t(retryRemembered);
                }
                E6.a_2 retryClick = (E6.a_2) retryRemembered;
                composer.A();
                s_2.a(retryClick, retryModifier, enabled, null, retryColors, null, null, null, null, FirmwareComposables.textButton, composer, 805306368, 488);
                composer.A();
                composer.B();
                composer.A();
                composer.A();
                composer.A();
            }
            // This final run matches the column block opened first, after either button variant.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }
        // Returns r6.l_2.a whether or not the short path was taken.
        return r6.l_2.a;
    }

    // Maps a status ordinal to the branch taken when picking the title, colors and icon.
    public static final class WhenMappings {
        /**
         * The index is the ordinal and the value is the case number: ordinals 1, 2, 3, 5 and 4 map
         * to cases 1 to 5, and every other slot, including ordinal 0, stays 0.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from values().length, and each store has its own NoSuchFieldError catch, so a
            // failing entry skips only its own slot.
            int[] mapping = new int[FirmwareStatus.values().length];
            try {
                FirmwareStatus status = FirmwareStatus.CHECKING;
                mapping[1] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                FirmwareStatus status = FirmwareStatus.CHECKING;
                mapping[2] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                FirmwareStatus status = FirmwareStatus.CHECKING;
                mapping[3] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                FirmwareStatus status = FirmwareStatus.CHECKING;
                // Note the swap: ordinal 5 maps to case 4, and ordinal 4 maps to case 5 just
                // below.
                mapping[5] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                FirmwareStatus status = FirmwareStatus.CHECKING;
                mapping[4] = 5;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
