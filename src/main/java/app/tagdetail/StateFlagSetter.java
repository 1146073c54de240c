package app.tagdetail;

public final class StateFlagSetter extends F6.l_2 implements E6.a_2 {
	public final K.g0_2 flagState;
	public final int kind;

	public StateFlagSetter(K.g0_2 mutableState, int kind) {
		super(0);
		this.kind = kind;
		this.flagState = mutableState;
	}

	@Override
	public Object c() {
		// Kinds 0 and 1 both clear the flag; every other kind sets it to true.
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
