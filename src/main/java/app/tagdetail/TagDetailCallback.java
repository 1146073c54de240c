/*
 * No-argument callback that dispatches on kind. Kind 0 restarts the timer and toggles the sound
 * for a tag, kind 1 hands value to target's n, and kind 2 opens the app settings and dismisses the
 * permission prompt. Any other kind calls target as a one-argument function, with value cast to
 * PermissionData. The Activity constructor fixes kind to 2.
 */
package app.tagdetail;

import R6.f_2;

import android.app.Activity;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import app.bluetooth.build.AppUtils;
import app.devices.ui.TagDeviceState;
import app.permission.ui.PermissionData;

public final class TagDetailCallback extends F6.l_2 implements E6.a_2 {
	public final int kind;
	public final Object target;
	public final Object value;

	public TagDetailCallback(int kind, Object target, Object value) {
		super(0);
		this.kind = kind;
		this.target = target;
		this.value = value;
	}

	public TagDetailCallback(Activity activity, TagDetailActivityViewModel tagDetailActivityViewModel) {
		super(0);
		this.kind = 2;
		this.value = activity;
		this.target = tagDetailActivityViewModel;
	}

	@Override
	public Object c() {
		switch (this.kind) {
			case 0: {
				TagDeviceState tagDeviceState = (TagDeviceState)this.value;
				String address = tagDeviceState.address;
				TagDetailActivityViewModel viewModel = (TagDetailActivityViewModel)this.target;
				viewModel.resetConnectionTimeOutTimer(address);
				// The tag's connection timer starts again and its ring is toggled.
				viewModel.togglePlaySoundConfig(tagDeviceState.address);
				return r6.l_2.a;
			}
			case 1: {
				((f_2)this.target).n(this.value);
				return r6.l_2.a;
			}
			case 2: {
				Activity activity = (Activity)this.value;
				// A null activity skips the settings screen, but the prompt is still dismissed.
				if (activity != null) {
					AppUtils.openAppSettings(activity);
				}
				((TagDetailActivityViewModel)this.target).getPermissionPrompt().dismiss();
				return r6.l_2.a;
			}
		}
		((E6.l_2)this.target).invoke((PermissionData)this.value);
		return r6.l_2.a;
	}
}
