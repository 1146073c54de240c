/*
 * Starts TagDetailActivity from the captured context. invoke puts the given TagDeviceState into
 * the intent under the key "extra".
 */
package app.permission.ui;

import android.content.Context;
import android.content.Intent;

import app.devices.ui.TagDeviceState;

import com.motorola.tag.ui.activities.TagDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTagDetailAction extends Lambda implements Function1, E6.l_2 {
    public final Context context;

    public OpenTagDetailAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        TagDeviceState tagDataState = (TagDeviceState) obj;
        // A non-TagDeviceState argument fails at the cast and a null one fails at this check, so
        // no intent is built in either case.
        Intrinsics.checkNotNullParameter(tagDataState, "item");
        Intent intent = new Intent(this.context, (Class<?>) TagDetailActivity.class);
        // This overload resolves only because TagDeviceState is Parcelable or Serializable. The
        // started activity must read the same "extra" key.
        intent.putExtra("extra", tagDataState);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
