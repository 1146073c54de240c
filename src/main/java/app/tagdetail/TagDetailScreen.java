/*
 * Draws the tag detail body inside a scaffold's padding as one vertically scrolling column,
 * emitting Compose layout nodes by hand. The column holds a status row with a connection icon and
 * text, an optional retry or follow-up dialog, a centred animation, an optional battery block, a
 * row of two weighted cards, and a last section whose action depends on isFlagged. Every value
 * comes from fields captured at construction, and state is read from the MutableState fields
 * during composition. Each startReplaceableGroup, startReusableNode and endNode must stay paired
 * in the same nesting order, or the composer's groups go out of step on recomposition.
 */
package app.tagdetail;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.bluetooth.ConnectionState;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.build.AlertLevel;
import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.devices.ui.TagDeviceState;
import app.permission.ui.LottieAnimationKt;
import app.permission.ui.NavigateToAboutAction2;
import app.permission.ui.NavigateToFirmwareAction;
import app.permission.ui.NavigateToMoreAction;
import app.text.ComposableLayoutHelper;
import app.text.StringHelper;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import compose.ContentLambda;
import compose.NodeUpdater;
import compose.SkippableNodeUpdate;

import foundation.ImageComposable;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import layout.Arrangements;
import layout.Columns;
import layout.Paddings;
import layout.RowWeights;
import layout.Rows;
import layout.Sizes;

import layoutnode.CompositeKeyHelper;

import material.AppColors;
import material.LocalAppColors;
import material.PainterIcon;
import material.TextLabel;

import text.ComponentHolder;
import text.FontFamilies;
import text.TextStyleCompat;

import ui.Alignments;
import ui.BiasAlignments;
import ui.ModifierMaterializer;
import ui.PainterResources;
import ui.Spacers;
import ui.StringResources;

import units.UnitConverter;

/**
 * Takes the three-argument content lambda form (padding, composer, changed flags), returns Unit
 * and does all its work through the composer.
 */
public final class TagDetailScreen extends Lambda implements Function3 {
    public final String address;
    /**
     * Null counts as 0 wherever it is read; it picks which dialog appears and, while connected,
     * stands in for the battery level.
     */
    public final Integer attemptCount;
    public final boolean allowRetry;
    public final ConnectionState connectionState;
    public final Context context;
    public final TagDeviceState deviceInfo;
    public final String deviceCode;
    public final MutableState<Boolean> isConnecting;
    public final MutableState<Boolean> isFlagged;
    /**
     * Tag used only for the connection-state log.
     */
    public final String logTag;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onRemove;
    public final Function0<Unit> onRetry;
    public final MutableState<HashMap<String, DeviceInfo>> sensorsMap;
    /**
     * Only the element current at composition time is read and handed to the tag card; each
     * composition reads it again.
     */
    public final Ref.ObjectRef<MutableState<Boolean>> stateHolder;
    public final MutableState<Boolean> showDialog;
    public final String tagName;
    /**
     * Passed as the holder itself, not its element, to DetailSideEffect.
     */
    public final Ref.ObjectRef<MutableState<Boolean>> tagHolder;
    /**
     * Picks within the paired icon and animation resources; it has no effect on the disconnected
     * icon or on the ordinal-0 battery icon.
     */
    public final boolean useAltIcons;
    public final TagDetailActivityViewModel viewModel;

    /**
     * Arguments are positional and typed more narrowly than the fields they fill; invoke relies on
     * this when it casts onRetry, onClick and onRemove back to NavigateToAboutAction2,
     * NavigateToFirmwareAction and NavigateToMoreAction.
     */
    public TagDetailScreen(String str, String str2, ConnectionState connectionState, Modifier modifier, MutableState mutableState, Integer num, boolean z, NavigateToAboutAction2 function0, TagDeviceState tagDeviceState, String str3, boolean z6, TagDetailActivityViewModel tagDetailActivityViewModel, NavigateToFirmwareAction function02, MutableState mutableState2, Context context, Ref.ObjectRef objectRef, String str4, Ref.ObjectRef objectRef2, NavigateToMoreAction function03, MutableState mutableState3, MutableState mutableState4) {
        super(3);
        this.logTag = str;
        this.address = str2;
        this.connectionState = connectionState;
        this.modifier = modifier;
        this.isConnecting = mutableState;
        this.attemptCount = num;
        this.allowRetry = z;
        this.onRetry = function0;
        this.deviceInfo = tagDeviceState;
        this.deviceCode = str3;
        this.useAltIcons = z6;
        this.viewModel = tagDetailActivityViewModel;
        this.onClick = function02;
        this.showDialog = mutableState2;
        this.context = context;
        this.stateHolder = objectRef;
        this.tagName = str4;
        this.tagHolder = objectRef2;
        this.onRemove = function03;
        this.isFlagged = mutableState3;
        this.sensorsMap = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues it = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // Skip test on the changed bits: if bits 1 to 3 are unset the composer is asked about the
        // padding, giving 4 when it changed or 2 when not, and the result masked with 91 must
        // equal 18. Example: flags 16 with unchanged padding give 18 and the call skips if the
        // composer allows it, while changed padding gives 20, masked to 16, and the body runs.
        if ((((iIntValue & 14) == 0 ? iIntValue | (composer.changed(it) ? 4 : 2) : iIntValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String address = this.address;
        StringBuilder sb = new StringBuilder("connectionState for address: ");
        sb.append(address);
        sb.append(", : ");
        ConnectionState connectionState = this.connectionState;
        sb.append(connectionState);
        // Logs the address and connection state on every composition that is not skipped.
        Log.d(this.logTag, sb.toString());
        Modifier fill = Sizes.fill;
        Modifier modifier = this.modifier;
        // The scaffold padding goes on first, then f3 (24) through paddingSymmetric, then a
        // remembered scroll state makes the whole column scroll; f3 is reused later as the gap
        // after a dialog.
        Modifier modifierA = Paddings.padding(modifier.then(fill), it);
        float f3 = 24;
        Modifier modifierF = StringResources.verticalScroll(Paddings.paddingSymmetric(modifierA, f3, 0.0f, 2), StringResources.rememberScrollState(composer));
        // Outer column, measured top-down with start alignment. The groups opened here and just
        // below are closed in reverse order by the last four composer calls of invoke.
        composer.startReplaceableGroup(-483455358);
        Arrangements.TopArrangement top = Arrangements.top;
        MeasurePolicy measurePolicyA = Columns.measurePolicy(top, Alignments.Presets.start, composer);
        composer.startReplaceableGroup(-1323940314);
        // Key hash and locals are taken before startReusableNode and written into the node once it
        // exists.
        int iX = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        ContentLambda content = ModifierMaterializer.materializerOf(modifierF);
        // Emission stops here, before any node is started, when the applier is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            UnitConverter.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // The first composition creates the node with the ComposeUiNode constructor; later
        // compositions reuse the existing one, so the setters below must run on both paths.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Measure policy and locals are set on created and reused nodes alike.
        NodeUpdater.set(setMeasurePolicy, composer, measurePolicyA);
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(setLocals, composer, localMap);
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Only store the key hash when inserting or when it changed.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iX)) {
            CompositeKeyHelper.update(iX, composer, iX, setKeyHash);
        }
        // Sets up the node's materialized modifier content; the endReplaceableGroup just before
        // each endNode pairs with the group this call opens, which is why every node block closes
        // one more group than it opens directly.
        ComposableLayoutHelper.invokeContent(0, content, new SkippableNodeUpdate<>(composer), composer, 2058660585);
        // Spacer sized only by padding of 4 on every side.
        Spacers.spacer(composer, Paddings.paddingAll(modifier, 4));
        // Status row: the connection icon and status text side by side, start-arranged and
        // top-aligned, filling the width.
        Modifier modifierN = Paddings.paddingEdges(modifier, 8, 0.0f, 0.0f, 0.0f, 14).then(fill);
        composer.startReplaceableGroup(693286680);
        Arrangements.StartArrangement start = Arrangements.start;
        BiasAlignments.Vertical rowAlignment = Alignments.Presets.top;
        MeasurePolicy measurePolicyA2 = Rows.measurePolicy(start, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int iX2 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        ContentLambda content2 = ModifierMaterializer.materializerOf(modifierN);
        if (!(composer.getApplier() instanceof Applier)) {
            UnitConverter.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, measurePolicyA2);
        NodeUpdater.set(setLocals, composer, localMap2);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iX2)) {
            CompositeKeyHelper.update(iX2, composer, iX2, setKeyHash);
        }
        ComposableLayoutHelper.invokeContent(0, content2, new SkippableNodeUpdate<>(composer), composer, 2058660585);
        ConnectionState connected = ConnectionState.CONNECTED;
        String deviceCode = this.deviceCode;
        boolean useAltIcons = this.useAltIcons;
        // Icon choice: any state but CONNECTED, null included, gets 2131165496; when connected,
        // deviceCode "00" picks 2131165499 or 2131165495 and any other code, null included, picks
        // 2131165498 or 2131165497, the first of each pair when useAltIcons is set.
        Painter painter = PainterResources.painterResource(connectionState == connected
                ? Intrinsics.areEqual(deviceCode, "00") ? useAltIcons ? 2131165499 : 2131165495 : useAltIcons ? 2131165498 : 2131165497 : 2131165496,
                composer);
        Modifier modifierAligned = modifier.then(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()));
        long tint;
        // Each branch opens its own group key so the composer can tell the accent and inactive
        // tint paths apart when the state flips; the shared endReplaceableGroup closes whichever
        // was opened.
        if (connectionState == connected) {
            composer.startReplaceableGroup(69422612);
            tint = ((AppColors) composer.consume(LocalAppColors.colors)).accent;
        } else {
            composer.startReplaceableGroup(69422651);
            tint = ((AppColors) composer.consume(LocalAppColors.colors)).inactive;
        }
        composer.endReplaceableGroup();
        PainterIcon.draw(painter, modifierAligned, tint, composer, 56, 0);
        int branch;
        // A null state skips the lookup and keeps the default text; otherwise the ordinal becomes
        // a branch number through WhenMappings.
        if (connectionState == null) {
            branch = -1;
        } else {
            branch = WhenMappings.$EnumSwitchMapping$0[connectionState.ordinal()];
        }
        // Text choice, traced through the table: ordinal 1 gives branch 1 and 2131820930, ordinal
        // 0 gives branch 2 and keeps this default, ordinal 2 gives branch 3 and 2131820931. An
        // ordinal with no table entry reads 0 and throws NoWhenBranchMatchedException.
        int statusRes = 2131820932;
        if (branch != -1) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusRes = 2131820931;
                }
            } else {
                statusRes = 2131820930;
            }
        }
        TextLabel.draw(StringResources.stringResource(statusRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070);
        // Closes the status row: its content group, the node, then the two groups opened before
        // it.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The dialog group is opened and closed whether or not a dialog is drawn, so the groups
        // after it keep the same positions.
        composer.startReplaceableGroup(2130340229);
        MutableState<Boolean> isConnecting = this.isConnecting;
        // Reading isConnecting here ties this composition to that state, so a change to it
        // recomposes the dialog area.
        boolean booleanValue = isConnecting.getValue().booleanValue();
        Integer attemptCount = this.attemptCount;
        TagDeviceState deviceInfo = this.deviceInfo;
        TagDetailActivityViewModel viewModel = this.viewModel;
        Function0<Unit> onClick = this.onClick;
        // Dialogs appear only while isConnecting is true and the state is CONNECTED.
        if (booleanValue && connectionState == connected) {
            int attempts;
            if (attemptCount != null) {
                attempts = attemptCount;
            } else {
                attempts = 0;
            }
            boolean allowRetry = this.allowRetry;
            // Example: 3 attempts pass; 0, a null count, or 10 or more pass only when allowRetry
            // is set.
            if (1 <= attempts && attempts < 10 || allowRetry) {
                Spacers.spacer(composer, Sizes.height(modifier, 16));
                int current = attemptCount != null ? attemptCount.intValue() : 0;
                Object empty = Composer.Companion.getEmpty();
                // Fewer than 10 attempts shows the first dialog; this includes 0 when allowRetry
                // let a null or zero count through.
                if (current < 10) {
                    composer.startReplaceableGroup(2130340492);
                    String title = StringResources.stringResource(2131820590, composer);
                    String message = StringResources.stringResource(2131820588, composer);
                    String action = StringResources.stringResource(2131820589, composer);
                    composer.startReplaceableGroup(2130340814);
                    // Remembered with no key, so the StateFlagSetter built on the first
                    // composition, with mode 0 and the isConnecting of that time, is reused on
                    // every later one.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateFlagSetter(K.g0_2.wrap(isConnecting), 0);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(2130340886);
                    Function0<Unit> onRetry = this.onRetry;
                    // Keyed on onRetry: a new ClickRunnable with mode 2 is made when the composer
                    // reports onRetry changed, otherwise the remembered one is reused.
                    boolean changed = composer.changed(onRetry);
                    Object retry = composer.rememberedValue();
                    if (changed || retry == empty) {
                        retry = new ClickRunnable((NavigateToAboutAction2) onRetry, 2);
                        composer.updateRememberedValue(retry);
                    }
                    Function0 onConfirm = (Function0) retry;
                    composer.endReplaceableGroup();
                    TagComposables.showConfirmDialog(title, message, action, onDismiss, onConfirm, true, null, composer, 199680, 64);
                    composer.endReplaceableGroup();
                } else if (allowRetry && connectionState == connected) {
                    composer.startReplaceableGroup(2130341076);
                    String title = StringResources.stringResource(2131820677, composer);
                    String message = StringResources.stringResource(2131820675, composer);
                    String action = StringResources.stringResource(2131820676, composer);
                    composer.startReplaceableGroup(2130341401);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        // Same remember-once rule as the first dialog's dismiss action, with
                        // StateFlagSetter mode 1.
                        dismiss = new StateFlagSetter(K.g0_2.wrap(isConnecting), 1);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    composer.endReplaceableGroup();
                    // The confirm action is built anew on every composition rather than
                    // remembered, and carries onClick as a NavigateToFirmwareAction.
                    TagActionRunner confirm = new TagActionRunner(viewModel, deviceInfo, (NavigateToFirmwareAction) onClick);
                    TagComposables.showConfirmDialog(title, message, action, onDismiss, confirm, false, null, composer, 3072, 96);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2130341694);
                    composer.endReplaceableGroup();
                }
                // Trailing gap of f3 (24) after whichever dialog branch ran.
                Spacers.spacer(composer, Sizes.height(modifier, f3));
            }
        }
        composer.endReplaceableGroup();
        // Animation rule: when both deviceInfo.color and deviceCode differ from "00", one
        // animation pair is used; if either equals "00", the other pair. useAltIcons picks within
        // the pair. Both branches size it 300 by 300 and centre it.
        boolean typeCodeIsZero = Intrinsics.areEqual(deviceInfo.color, "00");
        BiasAlignments.Horizontal centerHorizontally = Alignments.Presets.centerHorizontally;
        MutableState<Boolean> mutableState = this.showDialog;
        // Both tests use Intrinsics.areEqual, so a null color or deviceCode counts as differing
        // from "00".
        if (!typeCodeIsZero && !Intrinsics.areEqual(deviceCode, "00")) {
            composer.startReplaceableGroup(2130342216);
            // Playback follows showDialog, the same state later passed to the tag card as
            // dialogShown.
            boolean playing = mutableState.getValue();
            float f4 = 300;
            LottieAnimationKt.LottieAnimation(playing, useAltIcons ? 2131755015 : 2131755014,
                    X.Modifier.wrap(Sizes.height(Sizes.width(modifier, f4), f4).then(new HorizontalAlignElement(centerHorizontally))), K.j_2.wrap(composer), 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2130341849);
            boolean playing = mutableState.getValue();
            float f5 = 300;
            LottieAnimationKt.LottieAnimation(playing, useAltIcons ? 2131755013 : 2131755012,
                    X.Modifier.wrap(Sizes.height(Sizes.width(modifier, f5), f5).then(new HorizontalAlignElement(centerHorizontally))), K.j_2.wrap(composer), 0);
            composer.endReplaceableGroup();
        }
        // The battery group is opened even when the block is skipped. The block shows when
        // lastBattVal is nonzero or the state is CONNECTED; a disconnected tag with lastBattVal 0
        // shows neither icon nor update time.
        composer.startReplaceableGroup(2130342584);
        int batteryLevel = deviceInfo.lastBattVal;
        if (batteryLevel != 0 || connectionState == connected) {
            Modifier modifierN2 = modifier.then(fill);
            composer.startReplaceableGroup(-483455358);
            // Inner column centres its children: the icon-and-label row, then the update line.
            MeasurePolicy measurePolicyA3 = Columns.measurePolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int iX3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            ContentLambda content3 = ModifierMaterializer.materializerOf(modifierN2);
            if (!(composer.getApplier() instanceof Applier)) {
                UnitConverter.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicyA3);
            NodeUpdater.set(setLocals, composer, localMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iX3)) {
                CompositeKeyHelper.update(iX3, composer, iX3, setKeyHash);
            }
            ComposableLayoutHelper.invokeContent(0, content3, new SkippableNodeUpdate<>(composer), composer, 2058660585);
            float f6 = 6;
            // Row of battery icon and label, 6 apart, with no modifier beyond Modifier.Companion.
            Arrangements.SpacedArrangement spaced = Arrangements.spacedBy(f6);
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicyA4 = Rows.measurePolicy(spaced, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int iX4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            ContentLambda content4 = ModifierMaterializer.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                UnitConverter.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicyA4);
            NodeUpdater.set(setLocals, composer, localMap4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iX4)) {
                CompositeKeyHelper.update(iX4, composer, iX4, setKeyHash);
            }
            ComposableLayoutHelper.invokeContent(0, content4, new SkippableNodeUpdate<>(composer), composer, 2058660585);
            // When connected, the level shown comes from attemptCount (null counts as 0), not from
            // deviceInfo.lastBattVal. BatteryLevel ordinals are switched on directly. Ordinal 0
            // has a single icon, 1 and 2 have a pair split by useAltIcons, and any further ordinal
            // throws. Reordering BatteryLevel changes the icons.
            int ordinal = AppUtils.priorityOf(connectionState == connected ? attemptCount != null ? attemptCount.intValue() : 0 : batteryLevel).ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    iconRes = useAltIcons ? 2131165323 : 2131165322;
                } else {
                    iconRes = useAltIcons ? 2131165321 : 2131165320;
                }
            } else {
                iconRes = 2131165318;
            }
            // Replaces batteryLevel with the same value the icon used, so the label's ordinal
            // always equals the icon's. Example: connected with attemptCount 5 uses 5 for both,
            // whatever lastBattVal holds.
            if (connectionState == connected) {
                if (attemptCount != null) {
                    batteryLevel = attemptCount;
                } else {
                    batteryLevel = 0;
                }
            }
            int labelOrdinal = AppUtils.priorityOf(batteryLevel).ordinal();
            int labelRes;
            // Label per ordinal: 0 gives 2131820591, 1 gives 2131820592, 2 gives 2131820596, any
            // other throws.
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    labelRes = 2131820596;
                } else {
                    labelRes = 2131820592;
                }
            } else {
                labelRes = 2131820591;
            }
            ImageComposable.image(PainterResources.painterResource(iconRes, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
            String label = StringHelper.append(StringResources.stringResource(labelRes, composer), "");
            // Battery text style: 12 sp size, 16 sp line height, weight 400, 0.4 sp letter
            // spacing, coloured batteryText; the caption style below matches it except for its
            // caption colour.
            long fontSize = UnitConverter.sp(12);
            long lineHeight = UnitConverter.sp(16);
            FontFamily fontFamily = FontFamilies.of(ComponentHolder.font(2131230721, null, 14));
            FontWeight fontWeight = new FontWeight(400);
            CompositionLocal colorsLocal = LocalAppColors.colors;
            long batteryColor = ((AppColors) composer.consume(colorsLocal)).batteryText;
            long letterSpacing = UnitConverter.spFromDouble(0.4);
            TextStyleCompat batteryStyle = new TextStyleCompat(batteryColor, fontSize, fontWeight, fontFamily, letterSpacing, null, 3, lineHeight, 16613208);
            TextLabel.draw(label, modifier.then(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically())), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, batteryStyle, composer, 0, 0, 65532);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Spacers.spacer(composer, Sizes.height(modifier, f6));
            String updated;
            // Connected tags show a fixed string in place of a time; others format lastBattUpdt as
            // milliseconds since the epoch.
            if (connectionState == connected) {
                composer.startReplaceableGroup(69427794);
                updated = StringResources.stringResource(2131820884, composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(69427833);
                // The context comes from LocalContext, not from the context field.
                Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The pattern follows the device's 24-hour setting: hours 0 to 23 with no marker,
                // or 1 to 12 followed by the AM/PM marker; the month is abbreviated and the day
                // has no leading zero.
                String pattern = DateFormat.is24HourFormat(localContext) ? "MMM d - HH:mm" : "MMM d - h:mm a";
                boolean flagEnabled = BuildFlags.DEBUG;
                String flagsTag = BuildFlags.LogTags.getLogTag();
                Locale locale = Locale.getDefault();
                TimeZone zone = TimeZone.getDefault();
                Log.d(flagsTag, "getlastupdatedTime : " + locale + "\t timeZone : " + zone);
                // Formatting uses the default locale and time zone read at this composition, the
                // same values just logged.
                android.icu.text.DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setTimeZone(android.icu.util.TimeZone.getDefault());
                updated = format.format(new Date(deviceInfo.lastBattUpdt));
                composer.endReplaceableGroup();
            }
            // The update line is the label string, a colon and space, then the time or connected
            // text.
            String updatedText = StringResources.stringResource(2131820704, composer) + ": " + updated;
            long fontSize2 = UnitConverter.sp(12);
            long lineHeight2 = UnitConverter.sp(16);
            FontFamily fontFamily2 = FontFamilies.of(ComponentHolder.font(2131230721, null, 14));
            FontWeight fontWeight2 = new FontWeight(400);
            long captionColor = ((AppColors) composer.consume(colorsLocal)).caption;
            long letterSpacing2 = UnitConverter.spFromDouble(0.4);
            TextStyleCompat captionStyle = new TextStyleCompat(captionColor, fontSize2, fontWeight2, fontFamily2, letterSpacing2, null, 3, lineHeight2, 16613208);
            TextLabel.draw(updatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                    65534);
            // Closes the battery column: content group, node, then its two opening groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Closes the battery group whether or not the block was drawn.
        composer.endReplaceableGroup();
        Spacers.spacer(composer, Sizes.height(modifier, 26));
        float f12 = 12;
        // Card row, 12 apart and filling the width through fill rather than the modifier field;
        // each of its two cards gets a weight-1 modifier.
        Arrangements.SpacedArrangement buttonSpacing = Arrangements.spacedBy(f12);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicyA5 = Rows.measurePolicy(buttonSpacing, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int iX5 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
        ContentLambda content5 = ModifierMaterializer.materializerOf(fill);
        if (!(composer.getApplier() instanceof Applier)) {
            UnitConverter.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, measurePolicyA5);
        NodeUpdater.set(setLocals, composer, localMap5);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iX5)) {
            CompositeKeyHelper.update(iX5, composer, iX5, setKeyHash);
        }
        ComposableLayoutHelper.invokeContent(0, content5, new SkippableNodeUpdate<>(composer), composer, 2058660585);
        boolean dialogShown = mutableState.getValue();
        // A null deviceCode reaches the card as an empty name.
        String name = deviceCode == null ? "" : deviceCode;
        TagDetailCallback deviceAction = new TagDetailCallback(0, viewModel, deviceInfo);
        Modifier weighted = RowWeights.weight(modifier, 1.0f);
        DetailSideEffect holderAction = new DetailSideEffect(this.tagHolder, 0);
        // Reads the holder's current element now, so the card gets the state held at this
        // composition.
        MutableState<Boolean> heldState = this.stateHolder.element;
        NavigateToFirmwareAction firmwareAction = (NavigateToFirmwareAction) onClick;
        Context context = this.context;
        TagComposables.showTagCard(context, dialogShown, name, deviceAction, weighted, holderAction, connectionState, attemptCount, heldState, this.tagName, firmwareAction, composer, 8, 0);
        // The second card's action carries onRemove as a NavigateToMoreAction, with the same view
        // model and device state as the first.
        TagComposables.showErrorState(new TagActionRunner(viewModel, deviceInfo, (NavigateToMoreAction) this.onRemove), RowWeights.weight(modifier, 1.0f), composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        Spacers.spacer(composer, Sizes.height(modifier, f12));
        // isFlagged picks the action for the last section: a LaunchFmdAppAction built from the
        // sensors map, context, view model and address, or a ContextInfoContent built from the
        // context and 0.
        if (this.isFlagged.getValue().booleanValue()) {
            composer.startReplaceableGroup(2130347093);
            TagComposables.showEmptyState(null, new LaunchFmdAppAction(K.g0_2.wrap(this.sensorsMap), context, viewModel, address), composer, 0, 1);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2130347752);
            TagComposables.showEmptyState(null, new ContextInfoContent(context, 0), composer, 0, 1);
            composer.endReplaceableGroup();
        }
        // Bottom gap of 56, then the outer column closes in reverse order of opening.
        Spacers.spacer(composer, Sizes.height(modifier, 56));
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    // Maps enum ordinals to the branch numbers used by the switches above.
    public static final class WhenMappings {
        /**
         * Indexed by ConnectionState.ordinal(): entries 0, 1 and 2 hold 2, 1 and 3; any further
         * entry stays 0, which the status switch treats as no match.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] is = new int[ConnectionState.values().length];
            // Each assignment sits in its own try, so a NoSuchFieldError stops only that one.
            try {
                is[1] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ConnectionState state = ConnectionState.DISCONNECTED;
                is[0] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                ConnectionState state = ConnectionState.DISCONNECTED;
                is[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = is;
            int[] is1 = new int[AlertLevel.values().length];
            try {
                is1[2] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                AlertLevel level = AlertLevel.CRITICAL;
                is1[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                AlertLevel level = AlertLevel.CRITICAL;
                is1[0] = 3;
            } catch (NoSuchFieldError ignored) {}
        }
    }
}
