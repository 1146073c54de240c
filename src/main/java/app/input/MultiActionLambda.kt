package app.input

import android.view.inputmethod.BaseInputConnection
import app.connection.CertificateHolder
import app.state.ToggleHolder
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/* ~ MultiActionLambda - u jednoj klasi drzi tri varijante lambde (indeks 0, 1, 2):
# BaseInputConnection za View, toggle boolean stanja,
# ili listu X509 sertifikata. */
class MultiActionLambda(@JvmField val ref: Any, @JvmField val idx: Int) :
    Lambda<Any>(0), Function0<Any> {
    /**
     * idx picks the branch: 0 needs a TextInputAdapter ref, 1 a ToggleHolder, any other value a
     * CertificateHolder; a mismatched ref throws ClassCastException.
     */
    override operator fun invoke(): Any {
        return when (idx) {
            0 -> BaseInputConnection((ref as TextInputAdapter).view, false)
            1 -> {
                val holder = ref as ToggleHolder
                // state must hold a Boolean; it is flipped in place.
                holder.state.value = !(holder.state.value as Boolean)
                Unit
            }
            else -> {
                val holder = ref as CertificateHolder
                holder.certificates!!.acceptedIssuers().map { it as X509Certificate }
            }
        }
    }
}
