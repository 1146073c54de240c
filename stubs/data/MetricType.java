// Adapter: data.MetricType is no.nordicsemi.android.ble.data.Data (Nordic ble); bytes is its value.
package data;

import no.nordicsemi.android.ble.data.Data;

public final class MetricType {
    public final Data real;
    public final byte[] bytes;

    public MetricType(Data real) {
        this.real = real;
        this.bytes = real.getValue();
    }
}
