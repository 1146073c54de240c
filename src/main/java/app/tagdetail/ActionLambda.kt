/*
 * Packs several unrelated actions into one no-argument function object chosen by caseId. receiver,
 * argument and extra are untyped, and each case casts them to the types it needs, so pairing them
 * with the wrong caseId throws ClassCastException when invoked. The cases rename a tag and run a
 * follow-up, map certificate chains through an optional checker, request runtime permissions, or
 * build a layout content result.
 */
package app.tagdetail

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.core.app.ActivityCompat
import app.bluetooth.build.AppUtils
import app.devices.ui.TagDeviceState
import app.layout.ContentProvider
import app.layout.ContentResult
import app.layout.ContentScope
import app.layout.Layout
import app.measure.ContentArgs
import app.network.CertRequest
import app.network.CertificateChain
import app.network.CertificateSource
import app.security.AdaptiveCertificatesCheckerUseCase
import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate

internal class ActionLambda(
    private val receiver: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val caseId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any caseId other than 0 to 3 falls through to the layout branch.
        when (caseId) {
            0 -> {
                val name = (argument as TagDeviceState).name
                (receiver as TagDetailActivityViewModel).setName(name)
                (extra as () -> Any?).invoke()
                return Unit
            }
            1 -> {
                val source = receiver as CertificateSource
                val rawCerts: List<Certificate> = argument as List<Certificate>
                val checker = source.checker
                // Without a checker the raw chain is returned unverified; either way every element
                // must be an X509Certificate or the cast below throws.
                val certificates = if (checker == null) {
                    rawCerts
                } else {
                    checker.verify(extra as String, rawCerts)
                }
                return certificates.map { certificate ->
                    certificate as X509Certificate
                }
            }
            2 -> {
                // Unlike case 1, this case requires a checker and throws NullPointerException when
                // it is null.
                val checker: AdaptiveCertificatesCheckerUseCase = (receiver as CertificateSource).checker!!
                return checker.verify(
                    (extra as CertRequest).info.host,
                    (argument as CertificateChain).certificates(),
                )
            }
            3 -> {
                val context = receiver as Context
                val permissions = argument as Array<String>
                if (!AppUtils.hasPermissions(context, permissions)) {
                    val activity = extra as Activity
                    // When shouldShowRationale is false the system permission request is made;
                    // otherwise the user is sent to the app settings.
                    if (!AppUtils.shouldShowRationale(activity, permissions)) {
                        ActivityCompat.requestPermissions(activity, permissions, 100)
                    } else {
                        AppUtils.openAppSettings(activity)
                    }
                }
                return Unit
            }
            else -> {
                val layoutState = receiver as State<*>
                val measureScope = argument as ContentScope
                val layout = layoutState.value as Layout
                // The range state is read at invoke time, so each call sees its current value.
                val contentArgs = ContentArgs(measureScope.state.rangeState.value, layout)
                return ContentResult(measureScope, layout, extra as ContentProvider, contentArgs)
            }
        }
    }
}
