package app.ble;

import callback.ValueCallback;

public final class MtuChangeHandler implements ValueCallback {
    public final BleDeviceManager manager;

    public MtuChangeHandler(BleDeviceManager manager) {
        this.manager = manager;
    }

    /**
     * payloadSize only grows here; a smaller MTU never shrinks it. For example, MTU 247 gives 244.
     */
    @Override // callback.ValueCallback
    public final void onMtuChanged(int mtu) {
        // 3 bytes of the MTU are taken by the ATT header
        this.manager.payloadSize = Math.max(mtu - 3, this.manager.payloadSize);
    }
}
