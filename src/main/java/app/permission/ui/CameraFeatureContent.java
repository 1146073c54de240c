/*
 * Lays out the camera feature screen inside the scaffold padding as a vertically scrolling column
 * over a gradient drawn from detailItems. The column holds a header surface, a title, a
 * description and a rounded box that contains a row with a label and a switch. The shared
 * cameraGranted state picks the row background, the label colour, the switch thumb and the checked
 * value. The connection state stored under the device's MAC in devicesByMac sets the box alpha and
 * whether the switch is enabled. Flipping the switch goes through a remembered CameraToggleHandler
 * built from onStart and onCancel, and the group and node calls must stay balanced for the
 * composer.
 */
package app.permission.ui;

import I.s1_2;


import app.bluetooth.ConnectionState;
import app.devices.ui.TagDeviceState;
import app.theme.ThemeColors;
import app.toggle.CameraToggleHandler;
import app.ui.lambdas.StopCameraAction;
import app.ui.lambdas.SurfaceContent;
import d0.Color;
import E0.FontFamily;
import E0.FontWeight;
import E6.Function0;
import E6.Function1;
import E6.Function2;
import E6.Function3;
import F6.Intrinsics;
import F6.Lambda;
import K.Applier;
import K.Composer;
import K.CompositionLocalMap;
import K.MutableState;
import K.SkippableUpdater;
import K.State;
import q0.MeasurePolicy;
import r6.Unit;
import x.PaddingValues;
import X.Modifier;
import z0.TextStyle;

import java.util.HashMap;
import java.util.List;

/**
 * Scrollable content of the camera feature screen: header, title, description and
 * the row with the camera-click switch.
 */
public final class CameraFeatureContent extends Lambda implements Function3<PaddingValues, Composer, Integer, Unit> {
   public final Modifier $modifier;
   /**
    * Colour list for the column's background gradient.
    */
   public final List<Color> $detailItems;
   public final MutableState<Boolean> $cameraGranted;
   public final TagDeviceState $device;
   /**
    * Connection state keyed by MAC address; a null map or a missing entry is treated the same as
    * not connected.
    */
   public final State<HashMap<String, ConnectionState>> $devicesByMac;
   public final Function0<Unit> $onStart;
   public final Function0<Unit> $onCancel;

   /**
    * The constructor takes the concrete StartCameraAction and StopCameraAction, which is why the
    * casts when building the toggle handler hold.
    */
   public CameraFeatureContent(Modifier modifier, List<Color> detailItems, MutableState<Boolean> cameraGranted, TagDeviceState device, MutableState<HashMap<String, ConnectionState>> devicesByMac, StartCameraAction onStart, StopCameraAction onCancel) {
      super(3);
      this.$modifier = modifier;
      this.$detailItems = detailItems;
      this.$cameraGranted = cameraGranted;
      this.$device = device;
      this.$devicesByMac = devicesByMac;
      this.$onStart = onStart;
      this.$onCancel = onCancel;
   }

   @Override
   public final Unit invoke(PaddingValues it, Composer composer, Integer changed) {
      int changedFlags = changed.intValue();
      Intrinsics.checkNotNullParameter(it, "it");
      // Compose skip check. When the padding bits (0xe) are unset, composer.changed supplies 4 if
      // the padding changed and 2 if it did not. Example: changed=16 with unchanged padding gives
      // 16|2=18, 18&0x5b=18, so a skipping composer jumps to the group end. With changed=0 the
      // value is 2, so the body runs.
      if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.changed(it) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         X.h_2 fillMaxSize = androidx.compose.foundation.layout.e_2.c;
         // Order matters: fill size and the scaffold padding are applied to this.$modifier first,
         // and the outer wrapper is applied to that combined modifier.
         Modifier scrollModifier = n0.n_2.F(androidx.compose.foundation.layout.d_2.a(this.$modifier.then(fillMaxSize), it), n0.n_2.D(composer));
         // Start (0, 0) and end (0, +infinity) share the same x, so the gradient built below
         // varies only along y.
         long gradientStart = g3.a_2.d(0.0F, 0.0F);
         long gradientEnd = g3.a_2.d(0.0F, Float.POSITIVE_INFINITY);
         Modifier columnModifier = androidx.compose.foundation.c_2.a(scrollModifier, new d0.z_2(this.$detailItems, gradientStart, gradientEnd, 0));

         // Column
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = x.h_2.a(x.b_2.b, X.b_2.a_2.g, composer);
         // Each layout block (column, box, row) opens its groups and node here, and they are
         // closed together at the end of invoke, innermost first; any added or removed start call
         // needs a matching end there.
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Function0 nodeFactory = s0.e_2.a_2.b_4;
         S.a_2 columnContent = q0.v_2.a(columnModifier);
         // Guard before emitting a node: layout content requires a composer whose applier is an
         // Applier.
         if (!(composer.getApplier() instanceof Applier)) {
            g3.a_2.q();
            throw null;
         }

         composer.startReusableNode();
         // A node is created only while inserting for the first time; on recomposition the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = s0.e_2.a_2.e;
         K.h0_2.c(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocals = s0.e_2.a_2.d_4;
         K.h0_2.c(setLocals, composer, columnLocals);
         Function2 setKeyHash = s0.e_2.a_2.f;
         // The key hash is written again only when inserting or when the remembered value differs
         // from the current compound key hash.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            C2.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         D.p_2.g(0, columnContent, new SkippableUpdater<>(composer), composer, 2058660585);
         long transparent = Color.e;
         // 24 is reused for the surface's side padding, the title and label start inset, the row's
         // side padding and the row background shape.
         float horizontalPadding = 24;
         Modifier modifier = this.$modifier;
         I.h1_2.a(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10), null, transparent, 0L, 0.0F, 0.0F,
                 S.b_2.b(composer, -1576625250, new SurfaceContent(modifier, 3)), composer, 12583296, 122);
         // 56 of vertical space between the header surface and the title.
         q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 56));

         // Title
         String title = n0.n_2.E(2131820621, composer);
         Modifier.Companion companion = Modifier.Companion;
         Modifier titleModifier = androidx.compose.foundation.layout.d_2.f(companion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
         long titleSize = g3.a_2.o(40);
         long titleLineHeight = g3.a_2.o(46);
         FontFamily titleFont = C6.a_2.d(Y1.F_2.c(2131230720, null, 14));
         FontWeight titleWeight = FontWeight.q;
         long textColor = ThemeColors.textPrimary;
         s1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                 new TextStyle(textColor, titleSize, titleWeight, titleFont, 0L, null, 0, titleLineHeight, 16646104), composer, 48, 3120, 55292);
         // 12 is the gap after the title and is reused as one side of the switch padding.
         float spacing = 12;
         q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, spacing));

         // Description
         String description = n0.n_2.E(2131820618, composer);
         long descriptionSize = g3.a_2.o(16);
         long descriptionLineHeight = g3.a_2.o(24);
         FontFamily descriptionFont = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
         FontWeight descriptionWeight = FontWeight.o;
         long letterSpacing = g3.a_2.n(0.15);
         TextStyle descriptionStyle = new TextStyle(textColor, descriptionSize, descriptionWeight, descriptionFont, letterSpacing, null, 0, descriptionLineHeight, 16645976);
         float descriptionPadding = 32;
         s1_2.b(description, androidx.compose.foundation.layout.d_2.f(companion, descriptionPadding, 0.0F, descriptionPadding, 0.0F, 10), 0L, 0L, null, null, null,
                 0L, null, null, 0L, 2, false, 3, 0, null, descriptionStyle, composer, 48, 3120, 55292);
         // 40 of space separates the description from the feature row.
         q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 40));

         // Feature row background, dimmed while the tag is not connected
         X.h_2 fillMaxWidth = androidx.compose.foundation.layout.e_2.a;
         Modifier rowPadding = androidx.compose.foundation.layout.d_2.f(fillMaxWidth, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
         MutableState<Boolean> cameraGranted = this.$cameraGranted;
         // Reading cameraGranted here makes this content recompose when it changes, so the
         // background switches between the on and off colours.
         Modifier rowBackground = androidx.compose.foundation.c_2.b(rowPadding, cameraGranted.getValue().booleanValue() ? ThemeColors.featureRowOnBackground : ThemeColors.featureRowOffBackground,
                 C.f_2.a(horizontalPadding));
         State<HashMap<String, ConnectionState>> devicesByMac = this.$devicesByMac;
         HashMap<String, ConnectionState> states = devicesByMac.getValue();
         TagDeviceState device = this.$device;
         // A null map yields null, which then fails the CONNECTED comparison.
         ConnectionState state = states != null ? states.get(device.address) : null;
         ConnectionState connected = ConnectionState.CONNECTED;
         // The second argument is 1.0 only for CONNECTED and 0.5 for any other state, a missing
         // entry or a null map.
         Modifier boxModifier = G1.L_2.q(rowBackground, state == connected ? 1.0F : 0.5F);

         // Box
         composer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = x.f_2.c(X.b_2.a_2.a, false, composer);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         S.a_2 boxContent = q0.v_2.a(boxModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            g3.a_2.q();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         K.h0_2.c(setMeasurePolicy, composer, boxPolicy);
         K.h0_2.c(setLocals, composer, boxLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            C2.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         D.p_2.g(0, boxContent, new SkippableUpdater<>(composer), composer, 2058660585);

         // Row
         X.d_2.b_2 centerVertically = X.b_2.a_2.e;
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = x.a0_2.a(x.b_2.a, centerVertically, composer);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         // The row is measured with fillMaxWidth alone, while the padding, background and alpha
         // stay on the enclosing box.
         S.a_2 rowContent = q0.v_2.a(fillMaxWidth);
         if (!(composer.getApplier() instanceof Applier)) {
            g3.a_2.q();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         K.h0_2.c(setMeasurePolicy, composer, rowPolicy);
         K.h0_2.c(setLocals, composer, rowLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            C2.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         D.p_2.g(0, rowContent, new SkippableUpdater<>(composer), composer, 2058660585);

         // Feature label
         String label = n0.n_2.E(2131820937, composer);
         long labelSize = g3.a_2.o(16);
         long labelLineHeight = g3.a_2.o(24);
         FontFamily labelFont = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
         FontWeight labelWeight = new FontWeight(500);
         // The label uses the on-text colour only while the feature is enabled; otherwise it
         // shares the title's primary text colour.
         long labelColor = cameraGranted.getValue().booleanValue() ? ThemeColors.featureLabelOnText : textColor;
         long labelLetterSpacing = g3.a_2.n(0.15);
         // The 0.75 here pairs with 0.25 on the switch modifier, so together they split the row.
         Modifier labelModifier = x.b0_2.a(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0.75F);
         // Stays false unless the second connection lookup finds CONNECTED for this device.
         boolean isConnected = false;
         s1_2.b(label, labelModifier, labelColor, labelSize, null, labelWeight, labelFont, labelLetterSpacing, null, null, labelLineHeight, 2, false, 1, 0, null, null, composer, 12782592, 3126,
                 119568);

         // Switch, enabled only while the tag is connected
         boolean checked = cameraGranted.getValue().booleanValue();
         // The map is read again instead of reusing the earlier state value; both reads come from
         // the same State.
         HashMap<String, ConnectionState> currentStates = devicesByMac.getValue();
         if ((currentStates != null ? currentStates.get(device.address) : null) == connected) {
            isConnected = true;
         }

         float switchPadding = 20;
         Modifier switchModifier = x.b0_2.a(androidx.compose.foundation.layout.d_2.e(modifier, switchPadding, switchPadding, spacing, switchPadding), 0.25F);
         S.a_2 thumb = cameraGranted.getValue().booleanValue() ? CameraFeatureScreenSingletons.checkedThumb : CameraFeatureScreenSingletons.uncheckedThumb;
         long checkedThumbColor = ThemeColors.switchCheckedThumb;
         long checkedTrackColor = ThemeColors.switchCheckedTrack;
         long uncheckedThumbColor = ThemeColors.switchUncheckedThumb;
         long uncheckedTrackColor = ThemeColors.switchUncheckedTrack;
         // Only the first two slots get checked colours; every remaining slot reuses the unchecked
         // thumb or track colour.
         I.m1_2 switchColors = C6.b_2.l(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedThumbColor,
                 uncheckedThumbColor, composer);
         composer.startReplaceableGroup(-2009500015);
         Function0<Unit> onStart = this.$onStart;
         boolean startChanged = composer.changed(onStart);
         Function0<Unit> onCancel = this.$onCancel;
         boolean callbacksChanged = startChanged | composer.changed(onCancel);
         Object toggleHandler = composer.rememberedValue();
         // The bitwise | makes both changed() calls run so the composer records both callbacks.
         // The handler is rebuilt only when either callback changed or nothing is remembered yet.
         if (callbacksChanged || toggleHandler == Composer.Companion.getEmpty()) {
            toggleHandler = new CameraToggleHandler(cameraGranted, (StartCameraAction) onStart, (StopCameraAction) onCancel);
            composer.updateRememberedValue(toggleHandler);
         }

         Function1 onCheckedChange = (Function1) toggleHandler;
         composer.endReplaceableGroup();
         // The switch is enabled only while isConnected is true; its checked value and its handler
         // both go through cameraGranted.
         I.n1_2.a(checked, onCheckedChange, switchModifier, thumb, isConnected, switchColors, null, composer, 0, 64);
         // Closes the row, then the box, then the column, each as content group, node and two
         // outer groups, mirroring the starts above.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }
}
