package D;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the request to turn Bluetooth on: nothing to do here, since BluetoothStateActivity checks the adapter again when it resumes.
 */
public final class q_2 implements ActivityResultCallback<e.a_2> {
    @Override
    public void onActivityResult(e.a_2 result) {
    }
}
