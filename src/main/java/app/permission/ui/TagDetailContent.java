/*
 * Three-argument composable body taking padding, a composer and change flags. It lays out a
 * column: spacer, formatted title, spacer, a TagListContent list and an ActionButton wired to
 * onAction. After the column it reads actionState and, through WhenMappings, picks a branch that
 * may show a confirm dialog. tagState and actionState are shared with TagListContent, so a click
 * in the list sets the item and action that the dialog branches read. Each remembered dismiss
 * callback writes back into actionState.
 */
package app.permission.ui;

import I.s1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;


import app.bluetooth.build.AppUtils;
import app.compose.TagListContent;
import app.devices.ui.ActionDispatcher;
import app.tagdetail.ActionLambda;
import app.tagdetail.StateResetAction;
import app.tagdetail.TagDetailCallback;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.List;

public final class TagDetailContent extends F6.l_2 implements E6.q_2 {
	
	public final V.t_2<PermissionData, Boolean> selection;
	public final Context context;
	public final OpenPermissionSettingAction onAction;
	public final OpenAccessibilityDisclaimerAction onItemClick;
	public final K.g0_2<PermissionData> tagState;
	public final Activity activity;
	public final K.g0_2<TagDetailAction> actionState;
	public final TagDetailActivityViewModel viewModel;
	public final K.g0_2<Boolean> isLoading;
	public final X.h_2 modifier;
	public final List<PermissionData> tags;

	public TagDetailContent(X.h_2 modifier, K.g0_2 mutableState, Context context, K.g0_2 mutableState2, Activity activity, OpenPermissionSettingAction openPermissionSettingAction, K.g0_2 mutableState3, List list, V.t_2 selection, OpenAccessibilityDisclaimerAction openAccessibilityDisclaimerAction, TagDetailActivityViewModel tagDetailActivityViewModel) {
		super(3);
		this.modifier = modifier;
		this.actionState = mutableState;
		this.context = context;
		this.tagState = mutableState2;
		this.activity = activity;
		this.onAction = openPermissionSettingAction;
		this.isLoading = mutableState3;
		this.tags = list;
		this.selection = selection;
		this.onItemClick = openAccessibilityDisclaimerAction;
		this.viewModel = tagDetailActivityViewModel;
	}

	@Override
	public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
		x.T_2 paddingValues = (x.T_2) paddingArg;
		K.i_2 composer = (K.i_2) composerArg;
		// Worked case for the skip test below. With changed = 16 and an unchanged padding, the
		// value becomes 16 | 2 = 18, and 18 & 0x5b = 18, so the body is skipped if composer.v()
		// allows it. A new padding gives 20 instead, and the column is rebuilt.
		int changed = ((Number) changedArg).intValue();
		F6.k_2.f(paddingValues, "it");
		// Skip recomposition when nothing changed and the composer allows skipping.
		if ((((changed & 0xe) == 0 ? changed | (composer.E(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && composer.v()) {
			composer.e();
		} else {
			X.h_2 fillMaxSize = androidx.compose.foundation.layout.e_2.c;
			X.h_2 modifier = this.modifier;
			X.h_2 columnModifier = n0.n_2.F(androidx.compose.foundation.layout.d_2.a(modifier.n(fillMaxSize), paddingValues), n0.n_2.D(composer));
			composer.f(-483455358);
			q0.F_2 measurePolicy = x.h_2.a(x.b_2.b, X.b_2.a_2.g, composer);
			composer.f(-1323940314);
			int compositeKeyHash = composer.x();
			K.q0_2 localMap = composer.l();
			s0.e_2.i.getClass();
			var nodeFactory = s0.e_2.a_2.b_4;
			S.a_2 skippableUpdate = q0.v_2.a(columnModifier);
			// When the composer's C() is not a K.c_2, g3.a_2.q() runs and null is thrown.
			if (!(composer.C() instanceof K.c_2)) {
				g3.a_2.q();
				throw null;
			}
			composer.u();
			// When composer.k() is true, a node is created from nodeFactory; otherwise n() is
			// called instead.
			if (composer.k()) {
				composer.D(nodeFactory);
			} else {
				composer.n();
			}
			K.h0_2.c(s0.e_2.a_2.e, composer, measurePolicy);
			K.h0_2.c(s0.e_2.a_2.d_4, composer, localMap);
			var setCompositeKeyHash = s0.e_2.a_2.f;
			// The key hash is written only when inserting or when the stored value differs from
			// compositeKeyHash.
			if (composer.k() || !F6.k_2.a(composer.g(), compositeKeyHash)) {
				C2.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			D.p_2.g(0, skippableUpdate, new K.K0_2<>(composer), composer, 2058660585);
			q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 8));
			// The title is a string resource formatted with another string resource as its
			// argument.
			Object[] formatArgs = {n0.n_2.E(2131820585, composer)};
			String title = this.context.getString(2131820901, formatArgs);
			long fontSize = g3.a_2.o(16);
			long lineHeight = g3.a_2.o(24);
			E0.p_2 fontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
			E0.x_2 fontWeight = new E0.x_2(400);
			long textColor = ((I.z_2) composer.F(I.A_2.a_5)).q;
			long letterSpacing = g3.a_2.n(0.15);
			// The value 32 is reused for the title's side padding, the spacer height and the
			// button's sides.
			float horizontalPadding = 32;
			X.h_2 titleModifier = androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
			F6.k_2.c(title);
			s1_2.b(title, titleModifier, textColor, fontSize, null, fontWeight, fontFamily, letterSpacing, null, null, lineHeight, 2, false, 2, 0, null, null, composer, 12782592, 3126,
					119568);
			q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, horizontalPadding));
			X.h_2 listModifier = modifier.n(androidx.compose.foundation.layout.e_2.a);
			float listStartPadding;
			float listEndPadding = listStartPadding = 16;
			X.h_2 weightedListModifier = x.i_2.b(androidx.compose.foundation.layout.d_2.f(listModifier, listStartPadding, 0.0F, listEndPadding, 0.0F, 10));
			x.b_2.g_2 spacing = x.b_2.g(10);
			K.g0_2<PermissionData> listTagState = this.tagState;
			OpenAccessibilityDisclaimerAction itemClick = this.onItemClick;
			List<PermissionData> tags = this.tags;
			V.t_2<PermissionData, Boolean> selection = this.selection;
			K.g0_2<TagDetailAction> listActionState = this.actionState;
			// TagListContent receives the same tagState and actionState that the dialog branches
			// below read.
			y.a_2.a(weightedListModifier, null, null, false, spacing, null, null, false, new TagListContent(tags, selection, listTagState, itemClick, listActionState, 1), composer, 24576, 238);
			float verticalPadding = 20;
			X.h_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
			boolean loading = this.isLoading.getValue().booleanValue();
			String buttonLabel = n0.n_2.E(2131820948, composer);
			// The button's loading flag comes from isLoading on each composition.
			AppPermissionScreenKt.ActionButton(buttonModifier, (E6.a_2) this.onAction::invoke, loading, buttonLabel, composer, 0, 0);
			// These four end calls pair with the groups and node started above. Dropping or
			// reordering one would unbalance the composer.
			composer.A();
			composer.B();
			composer.A();
			composer.A();
			K.g0_2<TagDetailAction> actionState = this.actionState;
			TagDetailAction action = actionState.getValue();
			int branch;
			// A null action gives branch -1. Otherwise the ordinal is looked up in WhenMappings,
			// where any ordinal past index 2 yields 0 and falls into the empty default group.
			if (action == null) {
				branch = -1;
			} else {
				branch = WhenMappings.$EnumSwitchMapping$0[action.ordinal()];
			}
			if (branch != -1) {
				if (branch != 1) {
					K.i_2.a_2.a empty = K.i_2.a_2.a;
					int okText = 2131820883;
					Activity activity = this.activity;
					K.d1_2 tagState = this.tagState;
					if (branch != 2) {
						if (branch != 3) {
							// Each branch opens its own keyed group, even when it is empty, so the
							// composer can tell the branches apart between compositions.
							composer.f(-1108845515);
							composer.A();
						} else {
							composer.f(-1108847158);
							PermissionData data = (PermissionData) tagState.getValue();
							// This branch needs both a non-null permission on the current tagState
							// value and an activity; otherwise it shows nothing.
							if ((data != null ? data.permission : null) != null) {
								String[] permissions = {data.permission};
								if (activity != null) {
									// The button label switches to a different resource when
									// hasPermissions returns false.
									Integer buttonText = !AppUtils.hasPermissions(activity, permissions) ? 2131820583 : okText;
									composer.f(1642025848);
									// The dismiss callback is created once and stored with
									// composer.t. Later compositions get it back from
									// composer.g(), which returns the empty marker only the first
									// time.
									Object remembered = composer.g();
									if (remembered == empty) {
										remembered = new StateResetAction(actionState, 2);
										composer.t(remembered);
									}
									E6.a_2 onDismiss = (E6.a_2) remembered;
									composer.A();
									Context context = this.context;
									ActionLambda onConfirm = new ActionLambda(context, permissions, activity, 3);
									AppUtils.showConfirmDialog(context, data.dialogTitle, data.dialogContent, buttonText, onDismiss, onConfirm);
								}
							}
							composer.A();
						}
					} else {
						composer.f(-1108848101);
						// The message resource depends on whether SDK_INT is at least 35. The
						// title falls back to a fixed resource when tagState is empty.
						int messageRes = Build.VERSION.SDK_INT >= 35 ? 2131820597 : 2131820598;
						String tag = AppUtils.TAG;
						PermissionData data = (PermissionData) tagState.getValue();
						int titleRes = data != null ? data.dialogTitle : 2131820599;
						Integer buttonText = 2131820883;
						composer.f(-1108847511);
						Object remembered = composer.g();
						if (remembered == empty) {
							remembered = new ActionDispatcher(actionState, 6);
							composer.t(remembered);
						}
						E6.a_2 onDismiss = (E6.a_2) remembered;
						composer.A();
						TagDetailActivityViewModel viewModel = this.viewModel;
						TagDetailCallback onConfirm = new TagDetailCallback(activity, viewModel);
						// The dialog returned by showConfirmDialog is handed to the view model
						// through setPermissionPrompt.
						viewModel.setPermissionPrompt(AppUtils.showConfirmDialog(this.context, titleRes, messageRes, buttonText, onDismiss, onConfirm));
						composer.A();
					}
				} else {
					composer.f(-1108848174);
					composer.A();
				}
			} else {
				composer.f(-1108845527);
				composer.A();
			}
		}
		return r6.l_2.a;
	}

	public static final class WhenMappings {
		public static final int[] $EnumSwitchMapping$0;

		static {
			// The array is sized by the enum's value count. Indices 0 to 2 map to branches 1 to 3,
			// each set inside its own NoSuchFieldError guard, and the remaining entries stay 0.
			int[] mapping = new int[TagDetailAction.values().length];
			try {
				TagDetailAction first = TagDetailAction.Battery;
				mapping[0] = 1;
			} catch (NoSuchFieldError ignored) {}
			try {
				TagDetailAction second = TagDetailAction.Battery;
				mapping[1] = 2;
			} catch (NoSuchFieldError ignored) {}
			try {
				TagDetailAction third = TagDetailAction.Battery;
				mapping[2] = 3;
			} catch (NoSuchFieldError ignored) {}
			$EnumSwitchMapping$0 = mapping;
		}
	}
}
