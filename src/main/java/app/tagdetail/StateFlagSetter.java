/*
 * No-argument callback with two constructors. The context form reports through onResult and
 * ignores kind. The state form writes a Boolean into flagState, chosen by kind.
 */
package app.tagdetail;

public final class StateFlagSetter extends F6.l_2 implements E6.a_2 {
	public final K.g0_2 flagState;
	public final int kind;
	public final android.content.Context context;
	public final kotlin.jvm.functions.Function2<Boolean, String, ?> onResult;
	public final String permissions;

	public StateFlagSetter(K.g0_2 mutableState, int kind) {
		super(0);
		this.kind = kind;
		this.flagState = mutableState;
		this.context = null;
		this.onResult = null;
		this.permissions = null;
	}

	/** Row click: reports whether battery optimisation is already ignored, with the permissions it asks for. */
	public StateFlagSetter(android.content.Context context, kotlin.jvm.functions.Function2<Boolean, String, ?> onResult, String permissions, int kind) {
		super(0);
		this.kind = kind;
		this.flagState = null;
		this.context = context;
		this.onResult = onResult;
		this.permissions = permissions;
	}

	@Override
	public Object c() {
		// A non-null onResult marks the context form, where flagState is null, so this check must
		// come first.
		if (this.onResult != null) {
			this.onResult.invoke(app.bluetooth.build.AppUtils.isBatteryOptimizationIgnored(this.context), this.permissions);
			return r6.l_2.a;
		}
		// Kinds 0 and 1 both clear the flag to false; any other kind, e.g. 2, sets it to true.
		switch (this.kind) {
			case 0: {
				Object object = Boolean.FALSE;
				this.flagState.setValue(object);
				return r6.l_2.a;
			}
			case 1: {
				Object object = Boolean.FALSE;
				this.flagState.setValue(object);
				return r6.l_2.a;
			}
		}
		Object object = Boolean.TRUE;
		this.flagState.setValue(object);
		return r6.l_2.a;
	}
}
