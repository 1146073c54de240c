// Adapter: C3.b_2 is com.google.android.material.dialog.MaterialAlertDialogBuilder (material); extends it.
package C3;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }
}
