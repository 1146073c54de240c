// Adapter: c.c_2 is androidx.activity.compose.ActivityResultRegistryKt (activity-compose 1.8): a(contract, onResult, composer,
// $changed) is rememberLauncherForActivityResult, one to one.
package c;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    private c_2() {
    }

    public static i_2 a(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return new i_2(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }
}
