package app.tagdetail;

import K.g0_2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.bluetooth.ConnectionState;
import app.bluetooth.build.AppUtils;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

public final class LifecycleEventHandler extends F6.l_2 implements E6.l_2 {
  public final TagDetailActivityViewModel model;
  public final String text;
  public final Context context;
  public final ConnectionState connectionState;
  public final g0_2<Boolean> state;
  public final g0_2<Boolean> state1;

  public LifecycleEventHandler(TagDetailActivityViewModel tagDetailActivityViewModel, String str,
      Context context, ConnectionState connectionState, g0_2<Boolean> mutableState,
      g0_2<Boolean> mutableState2) {
    super(1);
    this.model = tagDetailActivityViewModel;
    this.text = str;
    this.context = context;
    this.connectionState = connectionState;
    this.state = mutableState;
    this.state1 = mutableState2;
  }

  // Reacts to pause, start and resume; on start it records whether the Find My Device app can be launched.
  @Override
  public final Object invoke(Object eventObj) {
    Lifecycle.Event event = (Lifecycle.Event) eventObj;
    F6.k_2.f(event, "it");
    String str = this.text;
    TagDetailActivityViewModel tagDetailActivityViewModel = this.model;
    // z starts true and is cleared only when no launch intent was obtained.
    boolean z = true;
    switch (event) {
      case ON_PAUSE:
        // The holder is read at pause time, so the value current then decides whether the toggle
        // runs.
        if (this.state.getValue()) {
          tagDetailActivityViewModel.togglePlaySoundConfig(str);
        }
        break;
      case ON_START:
        String tag = AppUtils.TAG;
        Context context = this.context;
        F6.k_2.f(context, "context");
        Intent intent = null;
        // Any exception from the package lookup is swallowed and leaves intent null. A failed
        // lookup is therefore recorded as false, the same as a package with no launch intent.
        try {
          intent =
              context
                  .getApplicationContext()
                  .getPackageManager()
                  .getLaunchIntentForPackage("com.google.android.apps.adm");
        } catch (Exception unused) {
        }
        if (intent == null) {
          z = false;
        }
        this.state1.setValue(Boolean.valueOf(z));
        break;
      case ON_RESUME:
        ConnectionState connectionState = this.connectionState;
        if (connectionState != null) {
          // The choice goes by enum position, so reordering ConnectionState's constants changes
          // which call runs. Ordinals other than 0 and 1, and a null state, lead to no call.
          if (connectionState.ordinal() == 1) {
            tagDetailActivityViewModel.refreshTagState(str);
          } else if (connectionState.ordinal() == 0) {
            tagDetailActivityViewModel.addAndConnectDevice(str);
          }
        }
        break;
      default:
        break;
    }

    return r6.l_2.a;
  }
}
