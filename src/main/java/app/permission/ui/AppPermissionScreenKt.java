/*
 * Builds the permission screens: a dialog wrapper, the full screen that tracks whether the
 * required permissions are granted, an action button and one row per permission.
 * PermissionScreenContent keeps an allGranted flag, a statuses map and a pending value across
 * passes, and hands the same objects to its effect, listener, lifecycle observer and content.
 * updatePermissionStatuses fills that map and flag from system checks. ActionButton and
 * PermissionItem pack per-argument change flags into an int and bypass their body when every slot
 * reads unchanged. Each composable then registers a restart callback that calls it again with the
 * same arguments.
 */
package app.permission.ui;

import I.s1_2;

import K.i_2$a_2$a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.compose.ui.node.e_2$a;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.tagdetail.InfoContent;
import app.tagdetail.ItemClickLambda;
import app.tagdetail.TagComposables;
import app.theme.ThemeColors;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.Iterator;
import java.util.List;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

public final class AppPermissionScreenKt {
  /**
   * Wraps PermissionScreenScaffold in P0.h_2.a. The scaffold receives the default companion
   * modifier, info, a dialogState obtained through G1.L_2.N with DialogStateInit, onDismiss and
   * the view model.
   */
  public static final void PermissionInfoDialog(X.h_2 modifier, ActionLambda info, E6.a_2 onDismiss,
      TagDetailActivityViewModel tagDetailActivityViewModel, K.i_2 composer, int changed) {
    F6.k_2.f(onDismiss, "onDismiss");
    F6.k_2.f(tagDetailActivityViewModel, "tagDetailActivityViewModel");
    K.j_2 composerImpl = composer.r(-1068629374);
    X.h_2.a_2 companion = X.h_2.a_2.k;
    K.g0_2 dialogState = (K.g0_2) G1.L_2.N(new Object[0], null, DialogStateInit.INSTANCE, composerImpl, 6);
    composerImpl.f(2042396779);
    // Re-create the dismiss callback only when onDismiss changed
    int dismissChanged = (changed & 0x380 ^ 0x180) > 256 && composerImpl.E(onDismiss) || (changed & 0x180) == 256 ? 1 : 0;
    Object remembered = composerImpl.g();
    // A new D.f_2 around onDismiss is built and stored with t() when the flag is set or g() still
    // returns the empty marker; otherwise the object from g() is used as is.
    if (dismissChanged != 0 || remembered == K.i_2.a_2.a) {
      remembered = new D.f_2(onDismiss, 3);
      composerImpl.t(remembered);
    }
    E6.a_2 dismissAction = (E6.a_2) remembered;
    composerImpl.T(false);
    P0.h_2.a(dismissAction, new P0.y_2(4, true),
        S.b_2.b(composerImpl, -98343093,
            new PermissionScreenScaffold(companion, info, dialogState, onDismiss, tagDetailActivityViewModel)),
        composerImpl, 432, 0);
    // X() may return null. When it doesn't, its d field gets a P0.p_2 that captures the same
    // companion modifier, info, onDismiss, view model and changed.
    K.w0_2 scope = composerImpl.X();
    if (scope != null) {
      scope.d = new P0.p_2(companion, info, onDismiss, tagDetailActivityViewModel, changed, 1);
    }
  }

  /**
   * list holds the PermissionData entries to track. statuses is the map that
   * updatePermissionStatuses writes one Boolean per entry into, and allGranted is the flag it sets
   * from those results.
   */
  public static final void PermissionScreenContent(RequestAccessAction topBarAction, List list, X.h_2 modifier,
      OpenPermissionSettingAction requestCallback, OpenAccessibilityDisclaimerAction resultCallback,
      TagDetailActivityViewModel tagDetailActivityViewModel, K.i_2 composer, int changed) {
    F6.k_2.f(tagDetailActivityViewModel, "tagDetailActivityViewModel");
    K.j_2 composerImpl = composer.r(1729389681);
    X.h_2.a_2 companion = X.h_2.a_2.k;
    boolean debug = BuildFlags.DEBUG;
    String tag = BuildFlags.LogTags.getLogTag();
    Context context = (Context) composerImpl.F(t0.H_2.b_4);
    // activity is null when the composition's context isn't an Activity, and TagDetailContent
    // receives that null.
    Activity activity = context instanceof Activity ? (Activity) context : null;
    composerImpl.f(272570238);
    Object rememberedAllGranted = composerImpl.g();
    i_2$a_2$a emptyMarker = K.i_2.a_2.a;
    K.g1_2 policy = K.g1_2.b;
    // Each of the three objects below is created only while g() returns the empty marker, and is
    // then stored with t(). On other passes the object from g() is used, so allGranted starts at
    // FALSE, statuses empty and pendingState null only on the first pass.
    if (rememberedAllGranted == emptyMarker) {
      rememberedAllGranted = K.g1_2.e(Boolean.FALSE, policy);
      composerImpl.t(rememberedAllGranted);
    }
    K.g0_2 allGranted = (K.g0_2) rememberedAllGranted;
    composerImpl.T(false);
    composerImpl.f(272570301);
    Object rememberedStatuses = composerImpl.g();
    if (rememberedStatuses == emptyMarker) {
      rememberedStatuses = new V.t_2<>();
      composerImpl.t(rememberedStatuses);
    }
    V.t_2 statuses = (V.t_2) rememberedStatuses;
    composerImpl.T(false);
    composerImpl.f(272570382);
    Object rememberedPending = composerImpl.g();
    if (rememberedPending == emptyMarker) {
      rememberedPending = K.g1_2.e(null, policy);
      composerImpl.t(rememberedPending);
    }
    K.g0_2 pendingState = (K.g0_2) rememberedPending;
    composerImpl.T(false);
    K.g0_2 savedState = (K.g0_2) G1.L_2.N(new Object[0], null, ScreenStateInit.INSTANCE, composerImpl, 6);
    r6.i_2 lazyService = n0.n_2.A(new InfoContent(context, 1));
    Boolean effectKey = Boolean.TRUE;
    // The key argument is the constant TRUE on every pass; the effect receives the list and the
    // statuses map.
    K.K_2.c(new AppPermissionEffect(list, statuses, null), composerImpl, effectKey);
    // refresher, the effect, the lifecycle observer and TagDetailContent all receive the same
    // allGranted and statuses instances, so a value written through one is visible through the
    // others.
    AccessibilityPermissionListener refresher = new AccessibilityPermissionListener(tag, context, list, allGranted, statuses);
    K.K_2.a(r6.l_2.a, new AccessibilityEffect(refresher, lazyService), composerImpl);
    TagComposables.observeLifecycle(new LifecycleResumeObserver(context, list, allGranted, statuses), composerImpl, 0);
    // The second slot is built from topBarAction through P0.r_2. The content slot carries the
    // shared states, context, activity, both callbacks and the view model.
    I.F0_2.b(null, S.b_2.b(composerImpl, 1689061941, new P0.r_2(topBarAction, 2)), null, null, null, 0, 0L, 0L, null,
        S.b_2.b(composerImpl, -839502912,
            new TagDetailContent(companion, pendingState, context, savedState, activity, requestCallback, allGranted,
                list, statuses, resultCallback, tagDetailActivityViewModel)),
        composerImpl, 805306416, 509);
    K.w0_2 scope = composerImpl.X();
    if (scope != null) {
      scope.d = new I.G0_2(topBarAction, list, companion, requestCallback, resultCallback, tagDetailActivityViewModel,
          changed);
    }
  }

  /**
   * Checks the battery-optimization exemption and the accessibility service once, then walks list
   * in order and puts TRUE or FALSE for each entry into statuses. allGranted becomes TRUE only
   * when no entry failed, so an empty list yields TRUE. An entry listed twice is put twice under
   * the same key with the same result.
   */
  public static final void updatePermissionStatuses(Context context, List<PermissionData> list, K.g0_2<Boolean> allGranted,
      V.t_2<PermissionData, Boolean> statuses) {
    // Both system checks run before the loop, so every ACCESSIBILITY or BATTERY_USAGE entry in one
    // call sees the same answer.
    boolean batteryOptimizationIgnored = AppUtils.isBatteryOptimizationIgnored(context);
    boolean accessibilityServiceEnabled = AppUtils.isAccessibilityServiceEnabled(context);
    Iterator<PermissionData> iterator = list.iterator();
    boolean allEnabled = true;
    while (iterator.hasNext()) {
      PermissionData permission = iterator.next();
      PermissionType type = permission.permissionType;
      if (type == PermissionType.ACCESSIBILITY) {
        if (BuildFlags.DEBUG) {
          Log.d(BuildFlags.LogTags.getLogTag(), "isAccessibilityServiceEnabled : " + accessibilityServiceEnabled + " ");
        }
        if (accessibilityServiceEnabled) {
          statuses.put(permission, Boolean.TRUE);
        } else {
          statuses.put(permission, Boolean.FALSE);
          allEnabled = false;
        }
      } else if (type == PermissionType.BATTERY_USAGE) {
        if (BuildFlags.DEBUG) {
          Log.d(BuildFlags.LogTags.getLogTag(), "Battery Status : " + batteryOptimizationIgnored + " ");
        }
        if (batteryOptimizationIgnored) {
          statuses.put(permission, Boolean.TRUE);
        } else {
          statuses.put(permission, Boolean.FALSE);
          allEnabled = false;
        }
      } else if (context.checkSelfPermission(permission.permission) == PackageManager.PERMISSION_GRANTED) {
        statuses.put(permission, Boolean.TRUE);
      } else {
        statuses.put(permission, Boolean.FALSE);
        allEnabled = false;
      }
    }
    // allGranted is written on every call, even when its value is the same as before.
    if (allEnabled) {
      allGranted.setValue(Boolean.TRUE);
    } else {
      allGranted.setValue(Boolean.FALSE);
    }
  }

  /**
   * Bit 1 of defaults selects the default modifier, and bit 4 forces enabled to true. changed is
   * widened into dirty with one 3-bit slot per argument: modifier bits 0-2, onClick 3-5, enabled
   * 6-8, title 9-11.
   */
  public static final void ActionButton(X.h_2 modifier, E6.a_2<r6.l_2> onClick, boolean enabled, String title,
      K.i_2 composer, int changed, int defaults) {
    int dirty = changed;
    F6.k_2.f(onClick, "onClick");
    F6.k_2.f(title, "title");
    K.j_2 composerImpl = composer.r(929574113);
    int modifierDefault = defaults & 1;
    X.h_2 usedModifier;
    if (modifierDefault != 0) {
      // A defaulted modifier slot is set to 6, which masks to 2, the unchanged value, in the skip
      // test, so E() is never called for it.
      dirty = changed | 6;
      usedModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      usedModifier = modifier;
      dirty = (composerImpl.E(modifier) ? 4 : 2) | changed;
    } else {
      usedModifier = modifier;
    }
    if ((changed & 0x70) == 0) {
      dirty |= composerImpl.K(onClick) ? 32 : 16;
    }
    int enabledDefault = defaults & 4;
    if (enabledDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= composerImpl.c(enabled) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      dirty |= composerImpl.E(title) ? 2048 : 1024;
    }
    // 0x16db keeps the low two bits of each slot plus bit 12. 1170 is 2+16+128+1024, so it matches
    // only when all four slots hold their unchanged value; the body is then bypassed through e()
    // if v() also holds. A changed title puts 2048 in its slot instead of 1024, so the masked
    // value no longer matches and the body is rebuilt.
    if ((dirty & 0x16db) == 1170 && composerImpl.v()) {
      composerImpl.e();
    } else {
      // Defaults are resolved only on this branch. With defaults = 4, a caller's enabled = false
      // becomes true here, and that is the value the label, the button and the restart callback
      // see.
      if (modifierDefault != 0) {
        usedModifier = X.h_2.a_2.k;
      }
      int one = 1;
      if (enabledDefault != 0) {
        enabled = true;
      }
      // Button colors depend on the dark theme
      I.h_2 colors;
      // Both branches read container and content colors from fields u and v of the same scheme;
      // only the disabled pair switches between the DARK and LIGHT constants.
      if (l1.E_2.k(composerImpl)) {
        composerImpl.f(-1317277277);
        K.e1_2 colorScheme = I.A_2.a_5;
        long container = ((I.z_2) composerImpl.F(colorScheme)).u;
        long disabledContainer = ThemeColors.DISABLED_CONTAINER_DARK;
        long content = ((I.z_2) composerImpl.F(colorScheme)).v;
        long disabledContent = ThemeColors.DISABLED_CONTENT_DARK;
        colors = new I.h_2(container, content, disabledContainer, disabledContent);
        composerImpl.T(false);
      } else {
        composerImpl.f(-1317276931);
        K.e1_2 colorScheme = I.A_2.a_5;
        long container = ((I.z_2) composerImpl.F(colorScheme)).u;
        long disabledContainer = ThemeColors.DISABLED_CONTAINER_LIGHT;
        long content = ((I.z_2) composerImpl.F(colorScheme)).v;
        long disabledContent = ThemeColors.DISABLED_CONTENT_LIGHT;
        colors = new I.h_2(container, content, disabledContainer, disabledContent);
        composerImpl.T(false);
      }
      X.h_2 fillModifier = usedModifier.n(androidx.compose.foundation.layout.e_2.a);
      composerImpl.f(-1317277397);
      // Only an onClick slot of 32 forces a new wrapper; otherwise the stored wrapper is kept
      // unless g() returns the empty marker. The wrapper calls onClick.c() and returns r6.l_2.a.
      int onClickChanged = (dirty & 0x70) != 32 ? 0 : one;
      Object remembered = composerImpl.g();
      if (onClickChanged != 0 || remembered == K.i_2.a_2.a) {
        final class OnClickWrapper extends F6.l_2 implements E6.a_2 {
          public OnClickWrapper() {
            super(0);
          }

          @Override
          public final Object c() {
            onClick.c();
            return r6.l_2.a;
          }
        }
        remembered = new OnClickWrapper();
        composerImpl.t(remembered);
      }
      E6.a_2 clickAction = (E6.a_2) remembered;
      composerImpl.T(false);
      // Copied into a local that is never reassigned, because enabled is reassigned above and a
      // local class can capture only effectively final variables.
      boolean contentEnabled = enabled;
      final class ButtonContent extends F6.l_2 implements E6.q_2 {
        public ButtonContent() {
          super(3);
        }

        @Override
        public final Object e(Object scope, Object innerComposer, Object flags) {
          x.b0_2 rowScope = (x.b0_2) scope;
          K.i_2 currentComposer = (K.i_2) innerComposer;
          int intValue = ((Number) flags).intValue();
          F6.k_2.f(rowScope, "$this$Button");
          if ((intValue & 0x51) == 16 && currentComposer.v()) {
            currentComposer.e();
          } else {
            X.h_2.a_2 innerCompanion = X.h_2.a_2.k;
            boolean isEnabled = contentEnabled;
            // Dim the label while the button is disabled
            X.h_2 alphaModifier = G1.L_2.q(innerCompanion, !isEnabled ? 0.5F : 1.0F);
            // The text style also takes the enabled flag, so the label's style follows the enabled
            // state as well as its alpha.
            z0.w_2 textStyle = n0.n_2.f(3, isEnabled, currentComposer, 0);
            s1_2.b(title, alphaModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                currentComposer, 0, 0, 65532);
          }
          return r6.l_2.a;
        }
      }
      // dirty & 0x380 forwards only the enabled slot's flags to I.s_2.a, combined with 0x30000000.
      I.s_2.a(clickAction, fillModifier, enabled, null, colors, null, null, null, null,
          S.b_2.b(composerImpl, -1250545935, new ButtonContent()), composerImpl, dirty & 0x380 | 0x30000000, 488);
    }
    K.w0_2 scope = composerImpl.X();
    if (scope != null) {
      // Captured through new locals for the same effectively-final rule; on the skip branch these
      // hold the caller's values, otherwise the resolved defaults.
      X.h_2 restartModifier = usedModifier;
      boolean restartEnabled = enabled;
      final class RestartAction extends F6.l_2 implements E6.p_2 {
        public RestartAction() {
          super(2);
        }

        @Override
        public final Object f(Object innerComposer, Object flags) {
          K.i_2 currentComposer = (K.i_2) innerComposer;
          ((Number) flags).intValue();
          // changed | 1 goes through G1.L_2.T, and defaults is passed unchanged, so the repeated
          // call resolves the same defaults again.
          int updatedChanged = G1.L_2.T(changed | 1);
          boolean isEnabled = restartEnabled;
          String label = title;
          AppPermissionScreenKt.ActionButton(restartModifier, onClick, isEnabled, label, currentComposer, updatedChanged,
              defaults);
          return r6.l_2.a;
        }
      }
      scope.d = new RestartAction();
    }
  }

  /**
   * Draws one clickable row for a permission: its icon, its name over a fixed "--" subtitle, and
   * statusIcon tinted according to granted. Change slots are permission bits 0-2, granted 3-5,
   * statusIcon 6-8, modifier 9-11 and onItemClicked 12-14.
   */
  public static final void PermissionItem(PermissionData permission, boolean granted, int statusIcon, X.h_2 modifier,
      E6.l_2 onItemClicked, K.i_2 composer, int changed) {
    F6.k_2.f(permission, "permission");
    F6.k_2.f(onItemClicked, "onItemClicked");
    K.j_2 composerImpl = composer.r(-89466392);
    int dirty;
    if ((changed & 0xe) == 0) {
      dirty = (composerImpl.E(permission) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= composerImpl.c(granted) ? 32 : 16;
    }
    // 0xc00 is ORed in on every call, so under the 0xb6db mask the modifier slot always reads
    // 1024, its unchanged value.
    int dirtyAll = ((changed & 0x380) == 0 ? dirty | (composerImpl.h(statusIcon) ? 256 : 128) : dirty) | 0xc00;
    if ((changed & 0xe000) == 0) {
      dirtyAll |= composerImpl.K(onItemClicked) ? 16384 : 8192;
    }
    X.h_2 usedModifier;
    // 9362 is 2+16+128+1024+8192, meaning every slot reads unchanged; only then, and when v()
    // holds, is the body bypassed through e(). On that path the restart callback gets the caller's
    // modifier; after a full pass it gets companion.
    if ((0xb6db & dirtyAll) == 9362 && composerImpl.v()) {
      composerImpl.e();
      usedModifier = modifier;
    } else {
      X.h_2.a_2 companion = X.h_2.a_2.k;
      X.h_2 fillMaxWidth = androidx.compose.foundation.layout.e_2.a;
      K.e1_2 colorScheme = I.A_2.a_5;
      long background = ((I.z_2) composerImpl.F(colorScheme)).F;
      float padding = 24;
      // The background uses color F of the scheme and a shape from C.f_2.a built with the same 24
      // value used for the spacer and the column padding.
      X.h_2 backgroundModifier = androidx.compose.foundation.c_2.b(fillMaxWidth, background, C.f_2.a(padding));
      composerImpl.f(-1735083058);
      // ItemClickLambda captures both onItemClicked and permission. It is rebuilt when
      // onItemClicked's slot is 16384 or permission's slot is 4; otherwise the stored one is
      // reused unless g() returns the empty marker.
      int clickChanged = ((dirtyAll & 0xe000) == 16384 ? 1 : 0) | ((dirtyAll & 0xe) == 4 ? 1 : 0);
      Object remembered = composerImpl.g();
      if (clickChanged != 0 || remembered == K.i_2.a_2.a) {
        remembered = new ItemClickLambda(3, onItemClicked, permission);
        composerImpl.t(remembered);
      }
      E6.a_2 clickAction = (E6.a_2) remembered;
      composerImpl.T(false);
      X.h_2 clickableModifier = androidx.compose.foundation.e_2.c(backgroundModifier, false, clickAction, 7);
      // Box
      composerImpl.f(733328855);
      // Box, Row and Column each follow the same sequence: open groups with f(), read P and P(),
      // check the applier, then call D(nodeConstructor) when O is set or n() otherwise. After
      // that, the policy and locals are set, and the hash is written only when O is set or the
      // stored value differs.
      q0.F_2 boxPolicy = x.f_2.c(X.b_2.a_2.a, false, composerImpl);
      composerImpl.f(-1323940314);
      int boxHash = composerImpl.P;
      K.q0_2 boxLocals = composerImpl.P();
      s0.e_2.i.getClass();
      e_2$a nodeConstructor = s0.e_2.a_2.b_4;
      S.a_2 boxContent = q0.v_2.a(clickableModifier);
      K.c_2 applier = composerImpl.a;
      if (!(applier instanceof K.c_2)) {
        g3.a_2.q();
        throw null;
      }
      composerImpl.u();
      if (composerImpl.O) {
        composerImpl.D(nodeConstructor);
      } else {
        composerImpl.n();
      }
      e_2$a_2$b setMeasurePolicy = s0.e_2.a_2.e;
      K.h0_2.c(setMeasurePolicy, composerImpl, boxPolicy);
      e_2$a_2$d setLocals = s0.e_2.a_2.d_4;
      K.h0_2.c(setLocals, composerImpl, boxLocals);
      e_2$a_2$a setCompositeHash = s0.e_2.a_2.f;
      if (composerImpl.O || !F6.k_2.a(composerImpl.g(), boxHash)) {
        C2.a_2.m(boxHash, composerImpl, boxHash, setCompositeHash);
      }
      A2.h_2.h(0, boxContent, new K.K0_2<>(composerImpl), composerImpl, 2058660585);
      // Row
      X.d_2.b_2 centerVertically = X.b_2.a_2.e;
      var rowArrangement = x.b_2.e;
      composerImpl.f(693286680);
      q0.F_2 rowPolicy = x.a0_2.a(rowArrangement, centerVertically, composerImpl);
      composerImpl.f(-1323940314);
      int rowHash = composerImpl.P;
      K.q0_2 rowLocals = composerImpl.P();
      S.a_2 rowContent = q0.v_2.a(fillMaxWidth);
      if (!(applier instanceof K.c_2)) {
        g3.a_2.q();
        throw null;
      }
      composerImpl.u();
      if (composerImpl.O) {
        composerImpl.D(nodeConstructor);
      } else {
        composerImpl.n();
      }
      K.h0_2.c(setMeasurePolicy, composerImpl, rowPolicy);
      K.h0_2.c(setLocals, composerImpl, rowLocals);
      if (composerImpl.O || !F6.k_2.a(composerImpl.g(), rowHash)) {
        C2.a_2.m(rowHash, composerImpl, rowHash, setCompositeHash);
      }
      A2.h_2.h(0, rowContent, new K.K0_2<>(composerImpl), composerImpl, 2058660585);
      // Leading icon: start padding 20, top and bottom 32, no end padding; the status icon later
      // mirrors this with end padding 20.
      g0.b_2 iconPainter = w0.b_2.a(permission.permissionIcon, composerImpl);
      float startPadding = 20;
      float verticalPadding = 32;
      I.Q_2.a(iconPainter,
          androidx.compose.foundation.layout.d_2.f(companion, startPadding, verticalPadding, 0.0F, verticalPadding, 4), 0L,
          composerImpl, 440, 8);
      q0.r_2.a(composerImpl, androidx.compose.foundation.layout.e_2.k(companion, padding));
      // Column
      var columnArrangement = x.b_2.d;
      X.h_2 columnModifier = x.b0_2.a(androidx.compose.foundation.layout.d_2.f(companion, 0.0F, padding, 0.0F, padding, 5),
          1.0F);
      composerImpl.f(-483455358);
      q0.F_2 columnPolicy = x.h_2.a(columnArrangement, X.b_2.a_2.g, composerImpl);
      composerImpl.f(-1323940314);
      int columnHash = composerImpl.P;
      K.q0_2 columnLocals = composerImpl.P();
      S.a_2 columnContent = q0.v_2.a(columnModifier);
      if (!(applier instanceof K.c_2)) {
        g3.a_2.q();
        throw null;
      }
      composerImpl.u();
      if (composerImpl.O) {
        composerImpl.D(nodeConstructor);
      } else {
        composerImpl.n();
      }
      K.h0_2.c(setMeasurePolicy, composerImpl, columnPolicy);
      K.h0_2.c(setLocals, composerImpl, columnLocals);
      if (composerImpl.O || !F6.k_2.a(composerImpl.g(), columnHash)) {
        C2.a_2.m(columnHash, composerImpl, columnHash, setCompositeHash);
      }
      A2.h_2.h(0, columnContent, new K.K0_2<>(composerImpl), composerImpl, 2058660585);
      // The title shows permission.name at size 16 with line height 24, weight 500 and spacing
      // 0.15. The subtitle is the fixed "--" at 14/20, weight 400 and spacing 0.25. Both use color
      // q and the same font resource.
      long titleSize = g3.a_2.o(16);
      long titleLineHeight = g3.a_2.o(24);
      E0.p_2 titleFont = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
      E0.x_2 titleWeight = new E0.x_2(500);
      long titleColor = ((I.z_2) composerImpl.F(colorScheme)).q;
      long titleSpacing = g3.a_2.n(0.15);
      s1_2.b(permission.name, null, titleColor, titleSize, null, titleWeight, titleFont, titleSpacing, null, null,
          titleLineHeight, 2, false, 2, 0, null, null, composerImpl, 12782592, 3126, 119570);
      long subtitleSize = g3.a_2.o(14);
      long subtitleLineHeight = g3.a_2.o(20);
      E0.p_2 subtitleFont = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
      E0.x_2 subtitleWeight = new E0.x_2(400);
      s1_2.b("--", null, ((I.z_2) composerImpl.F(colorScheme)).q, subtitleSize, null, subtitleWeight, subtitleFont,
          g3.a_2.n(0.25), null, null, subtitleLineHeight, 2, false, 1, 0, null, null, composerImpl, 12782598, 3126, 119570);
      // Pairs with the Column opening; the two identical calls after the status icon pair with the
      // Row and then the Box, in reverse order of opening.
      E.g_2.i(composerImpl, false, true, false, false);
      g0.b_2 statusPainter = w0.b_2.a(statusIcon, composerImpl);
      long tint;
      // A granted row tints its status icon with field a of the scheme, and any other row with
      // field s. Each branch opens its own group, and the shared T(false) after them closes
      // whichever one was opened.
      if (granted) {
        composerImpl.f(-879238097);
        tint = ((I.z_2) composerImpl.F(colorScheme)).a;
      } else {
        composerImpl.f(-879238058);
        tint = ((I.z_2) composerImpl.F(colorScheme)).s;
      }
      composerImpl.T(false);
      I.Q_2.a(statusPainter,
          androidx.compose.foundation.layout.d_2.f(companion, 0.0F, verticalPadding, startPadding, verticalPadding, 1), tint,
          composerImpl, 56, 0);
      E.g_2.i(composerImpl, false, true, false, false);
      E.g_2.i(composerImpl, false, true, false, false);
      usedModifier = companion;
    }
    K.w0_2 scope = composerImpl.X();
    if (scope != null) {
      scope.d = new PermissionItemLambda(permission, granted, statusIcon, usedModifier, onItemClicked, changed);
    }
  }
}
