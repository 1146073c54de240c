/*
 * No-argument callback that first toggles the sound config for address through the view model when
 * confirmState holds true, then performs the activity's back press, and returns r6.l_2.a.
 */
package app.tagdetail;

import android.app.Activity;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

public final class BackNavigationAction extends F6.l_2 implements E6.a_2 {
	public final TagDetailActivityViewModel viewModel;
	public final String address;
	public final Activity activity;
	public final K.g0_2<Boolean> confirmState;

	public BackNavigationAction(TagDetailActivityViewModel tagDetailActivityViewModel, String address, Activity activity, K.g0_2<Boolean> confirmState) {
		super(0);
		this.viewModel = tagDetailActivityViewModel;
		this.address = address;
		this.activity = activity;
		this.confirmState = confirmState;
	}

	@Override
	public Object c() {
		if (this.confirmState.getValue()) {
			this.viewModel.togglePlaySoundConfig(this.address);
		}
		// The back press runs whether or not the toggle ran.
		this.activity.onBackPressed();
		return r6.l_2.a;
	}
}
