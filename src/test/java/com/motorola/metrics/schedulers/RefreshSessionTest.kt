/*
 * Starts a MetricsServer on a free port, stores its address as server_host with an "expired"
 * auth_token, creates the RefreshSession service through Robolectric and calls onStartJob, then
 * polls the preferences until the token changes and compares it with the token the server holds
 * for the device's ANDROID_ID.
 */
package com.motorola.metrics.schedulers

import android.app.Application
import android.provider.Settings
import metrics.MetricsDataSource
import metrics.SettingsStore
import metrics.repository.MetricsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.MetricsServer

/** The session refresh job: when the scheduler starts it, the device authenticates again and keeps the new token. */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the app's own one is not in the build yet
@Config(application = Application::class)
class RefreshSessionTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val server = MetricsServer.start(0)

    @After
    fun tearDown() = server.close()

    @Test
    fun theJobAuthenticatesTheDeviceAndStoresTheSessionToken() {
        // Clears the three cached instances, so none left by an earlier test in the same process
        // is in place when the job runs.
        SettingsStore.instance = null
        MetricsDataSource.instance = null
        MetricsRepository.instance = null
        // The expected token is looked up under this id in server.tokens.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val settings = context.getSharedPreferences("settings_preference", 0)
        settings.edit().putString("server_host", server.baseUrl()).putString("auth_token", "expired").commit()

        val job = Robolectric.buildService(RefreshSession::class.java).create().get()
        assertFalse(job.onStartJob(null))

        // Polls every 20 ms for at most 10 s; on timeout the token is still "expired" and the
        // assertion below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (settings.getString("auth_token", null) == "expired" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(server.tokens["a1b2c3d4"], settings.getString("auth_token", null))
    }
}
