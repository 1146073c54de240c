/*
 * No-argument callback with two modes set by its constructors. Kind 0 restarts the tag's
 * connection timeout timer, then runs the stored action. Kind 1 gates the action on the
 * notification permission. If the permission is granted, the action runs. In the rationale case, a
 * confirm dialog is shown. Otherwise, the permission is requested through the payload launcher.
 */
package app.tagdetail;

import app.landing.NoOpCallback;
import app.bluetooth.build.AppUtils;
import app.devices.ui.TagDeviceState;
import app.permission.ui.MyDevicesClickAction;
import app.permission.ui.NavigateToFirmwareAction;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import android.app.Activity;
import android.content.Context;

public final class TagActionRunner extends F6.l_2 implements E6.a_2 {
	public final int kind;
	public final Object receiver;
	public final kotlin.jvm.functions.Function0 action;
	public final Object payload;

	public TagActionRunner(Context context, MyDevicesClickAction myDevicesClickAction, c.i_2 permissionLauncher) {
		super(0);
		this.kind = 1;
		this.receiver = context;
		this.action = myDevicesClickAction;
		this.payload = permissionLauncher;
	}

	public TagActionRunner(TagDetailActivityViewModel tagDetailActivityViewModel, TagDeviceState tagDeviceState, kotlin.jvm.functions.Function0 navigateToFirmwareAction) {
		super(0);
		this.kind = 0;
		this.receiver = tagDetailActivityViewModel;
		this.payload = tagDeviceState;
		this.action = navigateToFirmwareAction;
	}

	@Override
	public Object c() {
		switch (this.kind) {
			case 0: {
				String address = ((TagDeviceState)this.payload).address;
				((TagDetailActivityViewModel)this.receiver).resetConnectionTimeOutTimer(address);
				this.action.invoke();
				return r6.l_2.a;
			}
		}
		// Every kind other than 0 takes this path, so receiver must be a Context that is also an
		// Activity for the rationale check.
		Context context = (Context)this.receiver;
		if (a1.a_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
			this.action.invoke();
			return r6.l_2.a;
		}
		if (Z0.a_2.e((Activity)context, "android.permission.POST_NOTIFICATIONS")) {
			String tag = AppUtils.TAG;
			Integer neutralText = 2131820883;
			ContextInfoContent onPositive = new ContextInfoContent(context, 2);
			// NoOpCallback and a ContextInfoContent of kind 2 are passed as the dialog's two
			// callbacks; the action itself is not invoked in this branch.
			AppUtils.showConfirmDialog((Context)this.receiver, 2131820882, 2131820881, neutralText, NoOpCallback.INSTANCE, onPositive);
			return r6.l_2.a;
		}
		((c.i_2)this.payload).a("android.permission.POST_NOTIFICATIONS");
		return r6.l_2.a;
	}
}
