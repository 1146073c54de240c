/*
 * Wraps a remote binder as an IInterface, returning it unchanged from asBinder; DESCRIPTOR names
 * the remote interface.
 */
package app.account;

import android.os.IBinder;
import android.os.IInterface;

public class AccountAccessor implements IInterface {
	public final IBinder remote;
	public final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

	public AccountAccessor(IBinder iBinder) {
		this.remote = iBinder;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}
