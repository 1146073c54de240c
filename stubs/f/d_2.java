// Adapter: f.d_2 is androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (activity): the real contract,
// whose result reaches the app as e.a_2.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends ActivityResultContract<Intent, e.a_2> {
    private final ActivityResultContracts.StartActivityForResult real = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return real.createIntent(context, input);
    }

    @Override
    public e.a_2 parseResult(int resultCode, Intent intent) {
        ActivityResult result = real.parseResult(resultCode, intent);
        // The library contract returns this ActivityResult as is; here it is wrapped in e.a_2.
        return new e.a_2(result);
    }
}
