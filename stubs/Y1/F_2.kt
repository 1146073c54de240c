// Adapter: Y1.F_2 is an R8-merged static bag: r is dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
// .generatedComponent (hilt-android) and c is Font(resId, weight) (compose ui-text; a null weight and the R8 mask give the defaults).
package Y1

import android.content.Context
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

object F_2 {
    @JvmStatic
    fun r(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)

    @JvmStatic
    fun c(resId: Int, weight: FontWeight?, defaultsMask: Int): Font = Font(resId, weight ?: FontWeight.Normal)
}
