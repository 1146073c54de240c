/*
 * Posts a device-identity request to the given host and maps the reply to one of three results.
 * The token is stored only on success.
 */
package auth

import android.content.Context
import android.provider.Settings
import android.util.Log
import app.debug.DebugLog
import com.google.gson.JsonObject
import com.motorola.metrics.models.AUTH_RESPONSE
import com.motorola.metrics.models.Event
import com.motorola.metrics.models.TokenType
import java.io.IOException
import metrics.SettingsStore
import metrics.network.RetrofitServiceFactory

/** Authenticates this device with the metrics server and keeps the session token in the settings. */
class AuthClient(private val context: Context, private val settings: SettingsStore) {

    suspend fun authenticateDevice(host: String, schema: Event?): AUTH_RESPONSE {
        val request = JsonObject().apply {
            addProperty("deviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            addProperty("project", schema?.project)
            addProperty("environment", settings.getEnvironment().name)
            // The request always declares NO_TOKEN, whatever token is already stored.
            addProperty("tokenType", TokenType.NO_TOKEN.name)
        }
        val response = try {
            RetrofitServiceFactory.create(host).authenticate(request).body()
        } catch (e: IOException) {
            Log.e(DebugLog.logTag(), "Device authentication failed: $e")
            null
        }
        val token = response?.token
        return when {
            // A null body, a failed call or success false gives AUTH_FAILED. Success with a null
            // or empty token gives MISSING_TOKEN.
            response?.success != true -> AUTH_RESPONSE.AUTH_FAILED
            token.isNullOrEmpty() -> AUTH_RESPONSE.MISSING_TOKEN
            else -> {
                // commit writes synchronously, and its boolean result is ignored.
                settings.preferences.edit().putString("auth_token", token).commit()
                AUTH_RESPONSE.AUTH_SUCCESS
            }
        }
    }
}
