/*
 * Two-argument composable body that renders a TitledDropdown titled with the tag's name. It passes
 * a new BackNavigationAction, built over the same view model, address, activity and confirm state,
 * together with onConfirm as the dropdown's callbacks.
 */
package app.tagdetail;

import android.app.Activity;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import app.devices.ui.TagDeviceState;
import app.permission.ui.NavigateToAboutAction2;
import app.permission.ui.TitledDropdownKt;

public final class TagDetailDialogContent
extends F6.l_2
implements E6.p_2 {
	public final TagDeviceState tagState;
	public final E6.a_2<r6.l_2> onConfirm;
	public final X.h_2 dialogState;
	public final TagDetailActivityViewModel viewModel;
	public final String address;
	public final Activity activity;
	public final K.g0_2<Boolean> confirmState;

	public TagDetailDialogContent(TagDeviceState tagDeviceState, NavigateToAboutAction2 onConfirm, X.h_2 modifier, TagDetailActivityViewModel tagDetailActivityViewModel, String address, Activity activity, K.g0_2 mutableState) {
		super(2);
		this.tagState = tagDeviceState;
		this.onConfirm = onConfirm;
		this.dialogState = modifier;
		this.viewModel = tagDetailActivityViewModel;
		this.address = address;
		this.activity = activity;
		this.confirmState = mutableState;
	}

	@Override
	public Object f(Object object, Object object2) {
		K.i_2 composer = (K.i_2)object;
		int changed = ((Number)object2).intValue();
		// Skip recomposition when the inputs are unchanged and the composer allows skipping
		if ((changed & 0xB) == 2 && composer.v()) {
			composer.e();
			return r6.l_2.a;
		}
		// A fresh BackNavigationAction is built on every render, and it reads confirmState when it
		// runs, not when it is built.
		TitledDropdownKt.TitledDropdown(this.tagState.name, 2131165440, new BackNavigationAction(this.viewModel, this.address, this.activity, this.confirmState), 2131165507, 2131820572, (kotlin.jvm.functions.Function0) this.onConfirm, this.dialogState, false, composer, 0, 128);
		return r6.l_2.a;
	}
}
