package metrics.repository

import android.content.Context
import android.provider.Settings
import android.util.Log
import app.debug.DebugLog
import app.metrics.callback.ResultCallback
import auth.AuthClient
import auth.state.Result
import com.google.gson.JsonObject
import com.motorola.metrics.models.Event
import com.motorola.metrics.models.ServerResponse
import com.motorola.tag.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import metrics.MetricsDataSource
import metrics.SettingsStore
import metrics.network.RetrofitServiceFactory

/**
 * The metrics SDK's link to the metrics server: device authentication, the user's consent and the
 * events. [storage] holds the event schema and the old daily metric map, [prefsHelper] the settings
 * (environment, consent, logging, session token, server address).
 */
class MetricsRepository(context: Context, val storage: MetricsDataSource, val prefsHelper: SettingsStore) {
    private val appContext: Context = context.applicationContext
    private val authClient = AuthClient(appContext, prefsHelper)

    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The server's base address: the "server_host" setting, else the app's metrics_server_host. */
    val serverHost: String
        get() = prefsHelper.preferences.getString("server_host", null)
            ?: appContext.getString(R.string.metrics_server_host)

    fun getAuthToken(context: Context): String? = prefsHelper.preferences.getString("auth_token", null)

    /** Starts the device's authentication in [coroutineScope]; the token is stored when it comes. */
    fun sendAuthenticateDeviceV2(context: Context) {
        coroutineScope.launch {
            val result = authClient.authenticateDevice(serverHost, storage.getEventSchema())
            Log.i(DebugLog.logTag(), "Device authentication: $result")
        }
    }

    suspend fun sendUserConsent(context: Context, enabled: Boolean, callback: ResultCallback) {
        val request = JsonObject().apply {
            addProperty("deviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            addProperty("consent", enabled)
        }
        val response = try {
            RetrofitServiceFactory.create(serverHost).sendConsent(request).body()
        } catch (e: IOException) {
            Log.e(DebugLog.logTag(), "Consent not sent: $e")
            null
        }
        if (response?.success == true) {
            prefsHelper.setConsentSent(true)
            callback.onSuccess(Result.SuccessWithErrors(response.errors?.toTypedArray()))
        } else {
            callback.onFailure(Result.Failure(response?.message ?: "consent not sent"))
        }
    }

    suspend fun postEvent(context: Context, event: Event): ServerResponse? =
        try {
            PostEventCoroutine(this, event.requestId ?: UUID.randomUUID().toString(), event)
        } catch (e: IOException) {
            Log.e(DebugLog.logTag(), "Event not posted: $e")
            null
        }

    companion object {
        @JvmField
        var instance: MetricsRepository? = null

        /** The string's UTF-8 bytes, gzip-compressed. */
        fun compressString(value: String): ByteArray {
            val bytes = ByteArrayOutputStream()
            GZIPOutputStream(bytes).use { it.write(value.toByteArray(Charsets.UTF_8)) }
            return bytes.toByteArray()
        }
    }
}
