/*
 * Converts update-check requests, web requests and update metadata to and from org.json text, and
 * also holds small helpers for coroutines and flows, directional focus search, bit and array
 * arithmetic, float packing, string joining and closing resources. Nearly everything lives in the
 * companion object as static functions. An instance only serves the two interface methods, which
 * pick a sorted collection by kind or read the wall clock. Each writer and parser pair
 * (toCheckRequestJson with parseCheckRequest, toWebRequestJson with parseWebRequest,
 * toMetaDataJson with parseMetaData) must use the same key strings, because each parser reads what
 * its writer emits. The focus functions call one another recursively: searchFocusTree and
 * searchFocusBackward branch on a node's u1() ordinal, descend through the child collectors, and
 * step sideways through searchFocusAcross and searchChildrenForFocus, which requires its parent's
 * u1() to equal u_2.ActiveParent.
 */
package app.update.util

import E6.p_2
import G1.L_2
import K6.e_2
import M.c_2
import P6.C0_2
import P6.P_2
import P6.q_2
import P6.r0_2
import P6.s0_2
import S6.C_2
import S6.E_2
import S6.F_2
import S6.H_2
import S6.o_2
import T6.s_2
import U.d_2
import U.h_2
import U.j_2
import U6.A_2
import U6.f_2
import U6.v_2
import Z3.l_2
import android.text.TextUtils
import android.util.Log
import b0.FocusTargetNode
import b0.`j_2$a`
import b0.u_2
import b0.w_2
import b0.x_2
import cds.CdsTags
import com.google.gson.internal.ObjectConstructor
import com.motorola.otalib.cdsservice.requestdataobjects.CheckRequest
import com.motorola.otalib.cdsservice.webdataobjects.WebRequest
import device.DeviceProperties
import i4.g_2
import java.io.Closeable
import java.util.Arrays
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.Vector
import app.util.Logger
import metadata.MetaData
import org.json.JSONException
import org.json.JSONObject
import payload.WebRequestPayload
import payload.WebRequestPayloadType
import q0.r_2

/**
 * kind is fixed at construction and read only by construct, so one instance always yields the same
 * collection type.
 */
class UpdateHelper(@JvmField val kind: Int) : ObjectConstructor<Any>, g_2 {

    /**
     * Returns a new empty collection on each call: a TreeSet when kind is 25 and a TreeMap for any
     * other value, negative ones included. Both use natural ordering, so the elements or keys
     * added later must be mutually comparable.
     */
    override fun construct(): Any {
        return when (kind) {
            25 -> TreeSet<Any?>()
            else -> TreeMap<Any?, Any?>()
        }
    }

    /**
     * Wall-clock milliseconds since the epoch from System.currentTimeMillis, so two results can go
     * backwards if the device clock is changed between calls.
     */
    override fun l(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        /**
         * Companion field, so a single value is shared by every caller in the process; it starts
         * as null.
         */
        @JvmField
        var workerThread: Thread? = null

        /**
         * Log tag that parseMetaData passes to Logger.logException on failure; because it is a
         * var, changing it affects every later failure log from any caller.
         */
        @JvmField
        var serviceName: String = "CommonService"

        /**
         * Builds a holder between composer.f(15454635) and composer.A(). The holder comes from
         * L_2.N with an empty argument array and is cast to d_2. Its field c is then set to the
         * value composer.F returns for j_2.a_5, cast to h_2. A null value is accepted, but a
         * non-null value of another type throws ClassCastException.
         */
        @JvmStatic
        fun rememberHolder(composer: K.i_2): d_2 {
            composer.f(15454635)
            val activity = L_2.N(arrayOfNulls<Any>(0), d_2.d, U.g_2.k, composer, 4) as d_2
            val parent = composer.F(j_2.a_5)
            activity.c = parent as h_2?
            composer.A()
            return activity
        }

        /**
         * Passes the vararg array through n0.n_2.e and wraps the result in a new E0.p_2; a call
         * with no arguments passes an empty array.
         */
        @JvmStatic
        fun ofAll(vararg instr: E0.i_2): E0.p_2 = E0.p_2(n0.n_2.e(instr))

        /**
         * Writes msg at verbose level when the platform allows verbose for tag or
         * DeviceProperties.isDebugEnabled() is true. Because of short-circuit evaluation, the
         * device check runs only when Log.isLoggable says no.
         */
        @JvmStatic
        fun logVerbose(tag: String?, msg: String?) {
            val canLogV = Log.isLoggable(tag, Log.VERBOSE) || DeviceProperties.isDebugEnabled()
            if (canLogV) {
                // msg!! throws NullPointerException for a null message only when logging is
                // enabled; with logging off, a null message passes silently.
                Log.v(tag, msg!!)
            }
        }

        /**
         * Serializes the seven CheckRequest fields into one JSON object and returns its text, or
         * null when a put throws. The keys are the ones parseCheckRequest reads. With Android's
         * org.json, put with a null value removes the key, so a null field produces text that
         * parseCheckRequest will then reject.
         */
        @JvmStatic
        fun toCheckRequestJson(checkRequest: CheckRequest): String? {
            val json: JSONObject? = try {
                val result = JSONObject().put("id", checkRequest.getId())
                result.put("contentTimestamp", checkRequest.getContentTimestamp())
                result.put("deviceInfo", checkRequest.getDeviceInfo())
                result.put("extraInfo", checkRequest.getExtraInfo())
                result.put("identityInfo", checkRequest.getIdentityInfo())
                // The getter spelled getTriggerdBy supplies the value for the correctly spelled
                // "triggeredBy" key, which is the key the parser expects.
                result.put("triggeredBy", checkRequest.getTriggerdBy())
                result.put("idType", checkRequest.getIdType())
                result
            } catch (e: JSONException) {
                Logger.logException("CheckRequestBuilder.toJSONObject(checkRequest) caught exception :", e, CdsTags.TAG)
                null
            }
            // json is null only after the caught exception, and that failure has already been
            // logged under CdsTags.TAG.
            if (json != null) {
                return json.toString()
            }
            return null
        }

        /**
         * Rebuilds a CheckRequest from the keys toCheckRequestJson writes. Every field uses a
         * strict getter, so a missing key, or a value of the wrong kind such as a string under
         * deviceInfo, makes the whole parse log and return null; there is no partial result. A
         * numeric string such as "123" under contentTimestamp still parses, because getLong
         * converts it.
         */
        @JvmStatic
        fun parseCheckRequest(json: JSONObject): CheckRequest? {
            return try {
                CheckRequest(
                    json.getString("id"),
                    json.getLong("contentTimestamp"),
                    json.getJSONObject("deviceInfo"),
                    json.getJSONObject("extraInfo"),
                    json.getJSONObject("identityInfo"),
                    json.getString("triggeredBy"),
                    json.getString("idType")
                )
            } catch (e: JSONException) {
                Logger.logException("CheckRequestBuilder.from(object) caught exception :", e, CdsTags.TAG)
                null
            }
        }

        /**
         * Builds MetaData from a JSON object, returning null for a null input or when the one
         * strict read fails. Every other field falls back to a default when it is absent or cannot
         * be converted. For example, {"size": 10} yields a MetaData made entirely of defaults with
         * size 10.
         */
        @JvmStatic
        fun parseMetaData(json: JSONObject?): MetaData? {
            return json?.let {
                try {
                    val metaVersion = it.optString("metaVersion")
                    val version = it.optString("version", "")
                    val minVersion = it.optString("minVersion", "")
                    val forced = it.optBoolean("forced")
                    val downloadOptionsNotes = it.optString("downloadOptionsNotes")
                    val releaseNotes = it.optString("releaseNotes")
                    // size is the only field read with a strict getter. A missing or non-numeric
                    // size jumps to the outer catch and makes the whole result null.
                    val size = it.getLong("size")
                    val md5sum = it.optString("md5_checksum")
                    val extraSpace = it.optLong("extraSpace")
                    val annoy = it.optString("annoy")
                    val installReminder = it.optString("installReminder")
                    val wifionly = it.optBoolean("wifionly")
                    val fingerprint = it.optString("fingerprint")
                    val installTime = it.optInt("installTime")
                    // These defaults differ from the opt getters' bare defaults:
                    // serviceControlEnabled and continueOnServiceError default to true rather than
                    // false, and serviceTimeoutSeconds defaults to 60 rather than 0.
                    val serviceControlEnabled = it.optBoolean("serviceControlEnabled", true)
                    val serviceTimeoutSeconds = it.optInt("serviceTimeoutSeconds", 60)
                    val continueOnServiceError = it.optBoolean("continueOnServiceError", true)
                    val upgradeNotification = it.optString("upgradeNotification")
                    val preInstallNotes = it.optString("preInstallNotes")
                    val postInstallNotes = it.optString("postInstallNotes")
                    val postInstallFailureMessage = it.optString("postInstallFailureMessage")
                    val reportingTag = it.optString("reportingTag")
                    val trackingId = it.optString("trackingId")
                    val triggeredBy = it.optString("updateReqTriggeredBy")
                    // download times and off-peak settings are read but not kept
                    val downloadTimes = it.optJSONObject("downloadTimes")
                    // Each nested block has its own catch, so a malformed downloadTimes or
                    // offPeakDownload object is absorbed here and cannot fail the outer parse.
                    if (downloadTimes != null) {
                        try {
                            downloadTimes.getString("useLocalTz")
                            downloadTimes.getJSONArray("timeSlots")
                            Vector<Any?>()
                            Array(0) { LongArray(0) }
                            L_2(21)
                        } catch (e: JSONException) {
                        }
                    }
                    val offPeakDownload = it.optJSONObject("offPeakDownload")
                    if (offPeakDownload != null) {
                        try {
                            offPeakDownload.getString("useLocalTz")
                            offPeakDownload.getInt("promotionTime")
                            offPeakDownload.getInt("startTime")
                            offPeakDownload.getInt("duration")
                        } catch (e: JSONException) {
                        }
                    }
                    val showPreDownloadDialog = it.optBoolean("showPreDownloadDialog", true)
                    val showDownloadOptions = it.optBoolean("showDownloadOptions", false)
                    // 2880 minutes is 48 hours, and it is the default for both notification expiry
                    // fields.
                    val preDownloadNotificationExpiryMins = it.optInt("preDownloadNotificationExpiryMins", 2880)
                    val preInstallNotificationExpiryMins = it.optInt("preInstallNotificationExpiryMins", 2880)
                    val uiControlValue = it.optJSONObject("uiWorkflowControl")
                    // optionalUpdateDeferCount defaults to -1 when absent, while
                    // criticalUpdateDeferCount and maxUpdateFailCount default to 3 and
                    // minBatteryRequiredForInstall to 25.
                    val optionalUpdateDeferCount = it.optInt("optionalUpdateDeferCount", -1)
                    val criticalUpdateDeferCount = it.optInt("criticalUpdateDeferCount", 3)
                    val maxUpdateFailCount = it.optInt("maxUpdateFailCount", 3)
                    val minBatteryRequiredForInstall = it.optInt("minBatteryRequiredForInstall", 25)
                    val bypassPreDownloadDialog = it.optBoolean("bypassPreDownloadDialog", false)
                    val showDownloadProgress = it.optBoolean("showDownloadProgress", true)
                    val showPreInstallScreen = it.optBoolean("showPreInstallScreen", true)
                    val showPostInstallScreen = it.optBoolean("showPostInstallScreen", true)
                    val rebootRequired = it.optBoolean("rebootRequired", true)
                    val incrementalVersion = it.optInt("incrementalVersion")
                    // The force download and install times are doubles with a -1.0 default,
                    // whereas forceUpgradeTime is an int with a -1 default.
                    val forceDownloadTime = it.optDouble("forceDownloadTime", -1.0)
                    val forceInstallTime = it.optDouble("forceInstallTime", -1.0)
                    val forceUpgradeTime = it.optInt("forceUpgradeTime", -1)
                    val forceOnCellular = it.optBoolean("forceOnCellular", false)
                    val policyBundle = it.optBoolean("policyBundle", false)
                    val reserveSpaceInMb = it.optLong("reserveSpaceInMb", -1L)
                    val optionalUpdateCancelReminderDays = it.optInt("optionalUpdateCancelReminderDays", 45)
                    // 50L * 1024 * 1024 is 52,428,800; the L suffix keeps the multiplication in
                    // Long arithmetic.
                    val extraSpaceCache = it.optLong("extraSpaceCache", 50L * 1024 * 1024)
                    val enterpriseOta = it.optBoolean("enterpriseOta", true)
                    val displayVersion = it.optString("displayVersion")
                    val oemConfigUpdate = it.optBoolean("oemConfigUpdate", false)
                    val updateType = it.optString("updateType", "DEFAULT")
                    val abMaxChunkSize = it.optLong("abMaxChunkSize", 0L)
                    val actualTargetBlurVersion = it.optString("actualTargetBlurVersion")
                    val severityType = it.optInt("severityType", 0)
                    val criticalUpdateReminder = it.optInt("criticalUpdateReminder", 240)
                    val abInstallType = it.optString("abInstallType", "defaultAb")
                    val streamingData = it.optJSONObject("streamingData")
                    val OSreleaseLink = it.optString("OSreleaseLink", "")
                    val targetOSVersion = it.optString("targetOSVersion", "")
                    val sourceBuildTimestamp = it.optLong("sourceBuildTimestamp", 0L)
                    val preDownloadInstructions = it.optString("preDownloadInstructions", "")
                    val preInstallInstructions = it.optString("preInstallInstructions", "")
                    // Several JSON keys differ from the local names. otaSourceSha1 and
                    // otaTargetSha1 fill sourceBlurVersion and targetBlurVersion, md5_checksum
                    // fills md5sum, updateReqTriggeredBy fills triggeredBy, and the upper-case
                    // USERDATA_REQUIRED_FOR_UPDATE fills userDataRequired. toMetaDataJson writes
                    // these same keys.
                    val sourceBlurVersion = it.optString("otaSourceSha1", "")
                    val targetBlurVersion = it.optString("otaTargetSha1", "")
                    val packageType = it.optString("packageType", "delta")
                    val criticalUpdateExtraWaitPeriod = it.optLong("criticalUpdateExtraWaitPeriod", 10L)
                    val criticalUpdateExtraWaitCount = it.optInt("criticalUpdateExtraWaitCount", 6)
                    val featureEnableBitmap = it.optInt("featureEnableBitmap", 0)
                    // optLong without a default gives 0 when the key is absent.
                    val userDataRequired = it.optLong("USERDATA_REQUIRED_FOR_UPDATE")
                    // Arguments are matched by position, not by name, so adding or moving a field
                    // must follow the MetaData constructor's parameter order exactly. Many
                    // neighbouring arguments share a type (Strings, Booleans, Ints), so a swap
                    // would still compile.
                    MetaData(version, minVersion, forced, downloadOptionsNotes, releaseNotes, size, md5sum, extraSpace, annoy, installReminder, wifionly, fingerprint, installTime, serviceControlEnabled, serviceTimeoutSeconds, continueOnServiceError, upgradeNotification, preInstallNotes, postInstallNotes, postInstallFailureMessage, reportingTag, trackingId, triggeredBy, showPreDownloadDialog, showDownloadOptions, preDownloadNotificationExpiryMins, preInstallNotificationExpiryMins, uiControlValue, optionalUpdateDeferCount, criticalUpdateDeferCount, maxUpdateFailCount, minBatteryRequiredForInstall, bypassPreDownloadDialog, showDownloadProgress, showPreInstallScreen, showPostInstallScreen, rebootRequired, incrementalVersion, forceDownloadTime, forceInstallTime, forceUpgradeTime, forceOnCellular, policyBundle, extraSpaceCache, optionalUpdateCancelReminderDays, reserveSpaceInMb, enterpriseOta, displayVersion, oemConfigUpdate, updateType, abMaxChunkSize, actualTargetBlurVersion, severityType, criticalUpdateReminder, abInstallType, streamingData, OSreleaseLink, targetOSVersion, sourceBuildTimestamp, preDownloadInstructions, preInstallInstructions, sourceBlurVersion, targetBlurVersion, packageType, criticalUpdateExtraWaitPeriod, criticalUpdateExtraWaitCount, featureEnableBitmap, userDataRequired)
                } catch (e: JSONException) {
                    // This parser logs under the mutable companion field serviceName, whereas the
                    // other parsers use CdsTags.TAG.
                    Logger.logException("MetaDataBuilder.from(object) caught exception :", e, serviceName)
                    null
                }
            }
        }

        /**
         * Rebuilds a WebRequest from the object toWebRequestJson writes, where all fields sit
         * under the "request" key. The enclosing object, url, retries and httpMethod are required,
         * and a missing one logs and returns null. queryParams, payload, proxyHost and proxyPort
         * are optional; when absent they become null, null, "" and 0.
         */
        @JvmStatic
        fun parseWebRequest(json: JSONObject): WebRequest? {
            val ENCLOSING_TAG = "request"
            val WEBREQUEST_URL = "url"
            val WEBREQUEST_RETRIES = "retries"
            val WEBREQUEST_HTTPMETHOD = "httpMethod"
            val WEBREQUEST_QUERYPARAMS = "queryParams"
            val WEBREQUEST_PAYLOAD = "payload"
            val WEBREQUEST_PROXYHOST = "proxyHost"
            val WEBREQUEST_PROXYPORT = "proxyPort"
            val PAYLOAD_TYPE = "type"
            val PAYLOAD_DATA = "data"
            var url: String
            var retries: Int
            var method: String
            var queryParams: HashMap<String, String>?
            var payload: WebRequestPayload?
            var proxy: String
            var port: Int

            try {
                // getJSONObject throws when "request" is absent or is not an object, which ends
                // the parse with null before any field is read.
                val reqJson = json.getJSONObject(ENCLOSING_TAG)
                url = reqJson.getString(WEBREQUEST_URL)
                retries = reqJson.getInt(WEBREQUEST_RETRIES)
                method = reqJson.getString(WEBREQUEST_HTTPMETHOD)
                // Each entry of the query object is copied as a string; a number such as 5 comes
                // back as "5", because getString converts it.
                queryParams = reqJson.optJSONObject(WEBREQUEST_QUERYPARAMS)?.let { q_json ->
                    val q_map = HashMap<String, String>()
                    val keys = q_json.keys()
                    while (keys.hasNext()) {
                        val q_k = keys.next()
                        try {
                            // A key that fails is logged and skipped, so the map keeps the other
                            // entries and the request is still built.
                            q_map[q_k] = q_json.getString(q_k)
                        } catch (j: JSONException) {
                            Logger.logException("WebRequestQueryParamsBuilder.from() caught json exception", j, CdsTags.TAG)
                        }
                    }
                    q_map
                }
                payload = reqJson.optJSONObject(WEBREQUEST_PAYLOAD)?.let { payloadJson ->
                    var payloadValue: WebRequestPayload? = null
                    try {
                        // valueOf must match an enum constant name exactly, including case, as
                        // toWebRequestJson writes it. An unknown name raises
                        // IllegalArgumentException, which none of the catch blocks here handles,
                        // so it propagates out of parseWebRequest. A missing type or data only
                        // makes the payload null.
                        val type = payloadJson.getString(PAYLOAD_TYPE).let { WebRequestPayloadType.valueOf(it) }
                        val data = payloadJson.getString(PAYLOAD_DATA)
                        payloadValue = WebRequestPayload(type, data)
                    } catch (e: JSONException) {
                        Log.e(CdsTags.TAG, "WebRequestPayloadBuilder:from() Caught JSON exception$e")
                    }
                    payloadValue
                }
                // A port given as a string such as "8080" still parses through optInt's
                // conversion.
                proxy = reqJson.optString(WEBREQUEST_PROXYHOST)
                port = reqJson.optInt(WEBREQUEST_PROXYPORT)
            } catch (je: JSONException) {
                Logger.logException("WebRequest:from(jsonObject) caught exception :", je, CdsTags.TAG)
                return null
            }
            // Reached only when every required read succeeded, which is what guarantees that url,
            // retries, method and the other vars have been assigned.
            return WebRequest(url, retries, method, queryParams, payload, proxy, port)
        }

        /**
         * Writes a WebRequest as {"request": {...}} using the keys parseWebRequest reads, and
         * returns the text. Unlike the parsers, it lets any JSONException from put escape to the
         * caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toWebRequestJson(webRequest: WebRequest): String {
            val ENCLOSING_TAG = "request"
            val WEBREQUEST_URL = "url"
            val WEBREQUEST_RETRIES = "retries"
            val WEBREQUEST_HTTPMETHOD = "httpMethod"
            val WEBREQUEST_QUERYPARAMS = "queryParams"
            val WEBREQUEST_PAYLOAD = "payload"
            val WEBREQUEST_PROXYHOST = "proxyHost"
            val WEBREQUEST_PROXYPORT = "proxyPort"
            val PAYLOAD_TYPE = "type"
            val PAYLOAD_DATA = "data"
            // Null query params or payload lead to a put with a null value, which drops the key,
            // so parseWebRequest reads them back as null. Query params are copied into a new
            // JSONObject. The payload type is stored by enum name so that valueOf can restore it.
            return JSONObject().put(ENCLOSING_TAG, JSONObject().put(WEBREQUEST_URL, webRequest.getUrl())
                    .put(WEBREQUEST_RETRIES, webRequest.getRetries())
                    .put(WEBREQUEST_HTTPMETHOD, webRequest.getHttpMethod())
                    .put(WEBREQUEST_QUERYPARAMS, webRequest.getQueryParams()?.let { JSONObject(it as Map<*, *>?) })
                    .put(WEBREQUEST_PAYLOAD, webRequest.getPayload()?.let {
                        JSONObject()
                                .put(PAYLOAD_TYPE, it.type.name)
                                .put(PAYLOAD_DATA, it.data)
                    })
                    .put(WEBREQUEST_PROXYHOST, webRequest.getProxyHost())
                    .put(WEBREQUEST_PROXYPORT, webRequest.getProxyPort()))
                    .toString()
        }

        /**
         * Serializes MetaData into the key set parseMetaData reads and returns the text; any
         * JSONException from put reaches the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toMetaDataJson(metaData: MetaData): String {
            val VERSION = "version"
            val MINIMUM_VERSION = "minVersion"
            val CURRENT_VERSION = "metaVersion"
            val FORCED = "forced"
            val RELEASE_NOTES = "releaseNotes"
            val DOWNLOAD_OPTIONS_NOTES = "downloadOptionsNotes"
            val SIZE = "size"
            val MD5SUM = "md5_checksum"
            val EXTRA_SPACE = "extraSpace"
            val ANNOY = "annoy"
            val INSTALL_REMINDER = "installReminder"
            val WIFI_ONLY = "wifionly"
            val FINGER_PRINT = "fingerprint"
            val DOWNLOAD_URL = "downloadUrl"
            val INSTALL_TIME = "installTime"
            val SERVICE_CONTROL_ENABLED = "serviceControlEnabled"
            val SERVICE_TIMEOUT_SECONDS = "serviceTimeoutSeconds"
            val UPGRADE_NOTIFICATION = "upgradeNotification"
            val PRE_INSTALL_NOTES = "preInstallNotes"
            val POST_INSTALL_NOTES = "postInstallNotes"
            val POST_INSTALL_FAILURE_MESSAGE = "postInstallFailureMessage"
            val REPORTING_TAG = "reportingTag"
            val TRACKING_ID = "trackingId"
            val UPDATE_REQ_TRIGGER = "updateReqTriggeredBy"
            val DOWNLOAD_TIMES = "downloadTimes"
            val OFF_PEAK_DOWNLOAD = "offPeakDownload"
            val SHOW_PRE_DOWNLOAD_DIALOG = "showPreDownloadDialog"
            val SHOW_DOWNLOAD_OPTIONS = "showDownloadOptions"
            val CONTINUE_ON_SERVICE_ERROR = "continueOnServiceError"
            val PRE_DOWNLOAD_NOTIFICATION_EXPIRY_MINS = "preDownloadNotificationExpiryMins"
            val PRE_INSTALL_NOTIFICATION_EXPIRY_MINS = "preInstallNotificationExpiryMins"
            val UI_WORKFLOW_CONTROL = "uiWorkflowControl"
            val OPTIONAL_UPDATE_DEFER_COUNT = "optionalUpdateDeferCount"
            val CRITICAL_UPDATE_DEFER_COUNT = "criticalUpdateDeferCount"
            val MAX_UPDATE_FAIL_COUNT = "maxUpdateFailCount"
            val MIN_BATTERY_REQUIRED_FOR_INSTALL = "minBatteryRequiredForInstall"
            val BYPASS_PREDOWNLOAD_DIALOG = "bypassPreDownloadDialog"
            val SHOW_DOWNLOAD_PROGRESS = "showDownloadProgress"
            val SHOW_PREINSTALL_SCREEN = "showPreInstallScreen"
            val SHOW_POST_INSTALL_SCREEN = "showPostInstallScreen"
            val REBOOT_REQUIRED = "rebootRequired"
            val INCREMENTAL_VERSION = "incrementalVersion"
            val FORCE_DOWNLOAD_TIME = "forceDownloadTime"
            val FORCE_INSTALL_TIME = "forceInstallTime"
            val FORCE_UPGRADE_MATCHING_OFF_PEAK_START_TIME = "forceUpgradeTime"
            val FORCE_UPGRADE_ON_CELLULAR = "forceOnCellular"
            val POLICY_BUNDLE = "policyBundle"
            val EXTRA_SPACE_CACHE = "extraSpaceCache"
            val RESERVE_SPACE_IN_MB = "reserveSpaceInMb"
            val ENTERPRISE_OTA = "enterpriseOta"
            val OPTIONAL_UPDATE_CANCEL_REMINDER_DAYS = "optionalUpdateCancelReminderDays"
            val DISPLAY_VERSION = "displayVersion"
            val OEM_CONFIG_UPDATE = "oemConfigUpdate"
            val UPDATE_TYPE = "updateType"
            val AB_MAX_CHUNK_SIZE = "abMaxChunkSize"
            val ACTUAL_TARGET_BLUR_VERSION = "actualTargetBlurVersion"
            val SEVERITY_TYPE = "severityType"
            val CRITICAL_UPDATE_REMINDER = "criticalUpdateReminder"
            val AB_INSTALL_TYPE = "abInstallType"
            val STREAMING_DATA = "streamingData"
            val OS_RELEASE_LINK = "OSreleaseLink"
            val TARGET_OS_VERSION = "targetOSVersion"
            val SOURCE_BUILD_TIMESTAMP = "sourceBuildTimestamp"
            val PRE_DOWNLOAD_INSTRUCTIONS = "preDownloadInstructions"
            val PRE_INSTALL_INSTRUCTIONS = "preInstallInstructions"
            val SOURCE_BLUR_VERSION = "otaSourceSha1"
            val TARGET_BLUR_VERSION = "otaTargetSha1"
            val PACKAGE_TYPE = "packageType"
            val CRITICAL_UPDATE_EXTRA_WAITING_PERIOD = "criticalUpdateExtraWaitPeriod"
            val CRITICAL_UPDATE_EXTRA_WAITING_COUNT = "criticalUpdateExtraWaitCount"
            val FEATURE_ENABLE_BITMAP = "featureEnableBitmap"
            val USERDATA_REQUIRED_FOR_UPDATE = "USERDATA_REQUIRED_FOR_UPDATE"

            // the extra cache space is only reported on devices without A/B updates
            val abUpdate = DeviceProperties.getProperty("ro.build.ab_update")

            // A put with a null value and a putOpt with a null value both leave the key absent, so
            // downloadUrl, downloadTimes and offPeakDownload never appear in the text. metaVersion
            // gets the same value as version. Four counts are replaced by parseMetaData's defaults
            // when negative: criticalUpdateDeferCount becomes 3, criticalUpdateReminder 240,
            // criticalUpdateExtraWaitPeriod 10 and criticalUpdateExtraWaitCount 6. For example, a
            // stored -1 defer count is written as 3. extraSpaceCache is written as 0 when the
            // ab_update property reads "true" in any letter case, such as "TRUE".
            var jsonObject = JSONObject()
                    .put(CURRENT_VERSION, metaData.version)
                    .put(VERSION, metaData.version)
                    .put(MINIMUM_VERSION, metaData.minVersion)
                    .put(FORCED, metaData.forced)
                    .put(RELEASE_NOTES, metaData.releaseNotes)
                    .put(DOWNLOAD_OPTIONS_NOTES, metaData.downloadOptionsNotes)
                    .put(SIZE, metaData.size)
                    .putOpt(MD5SUM, metaData.md5Checksum)
                    .put(EXTRA_SPACE, metaData.extraSpace)
                    .put(EXTRA_SPACE, metaData.extraSpace)
                    .put(ANNOY, metaData.annoy)
                    .put(INSTALL_REMINDER, metaData.installReminder)
                    .put(WIFI_ONLY, metaData.wifiOnly)
                    .put(FINGER_PRINT, metaData.fingerprint)
                    .put(DOWNLOAD_URL, null)
                    .put(INSTALL_TIME, metaData.installTime)
                    .put(SERVICE_CONTROL_ENABLED, metaData.serviceControlEnabled)
                    .put(SERVICE_TIMEOUT_SECONDS, metaData.serviceTimeoutSeconds)
                    .put(CONTINUE_ON_SERVICE_ERROR, metaData.continueOnServiceError)
                    .put(UPGRADE_NOTIFICATION, metaData.upgradeNotification)
                    .put(PRE_INSTALL_NOTES, metaData.preInstallNotes)
                    .put(POST_INSTALL_NOTES, metaData.postInstallNotes)
                    .put(POST_INSTALL_FAILURE_MESSAGE, metaData.postInstallFailureMessage)
                    .put(REPORTING_TAG, metaData.reportingTag)
                    .put(TRACKING_ID, metaData.trackingId)
                    .put(UPDATE_REQ_TRIGGER, metaData.updateReqTriggeredBy)
                    .put(DOWNLOAD_TIMES, null)
                    .put(OFF_PEAK_DOWNLOAD, null)
                    .putOpt(SHOW_PRE_DOWNLOAD_DIALOG, metaData.showPreDownloadDialog)
                    .putOpt(SHOW_DOWNLOAD_OPTIONS, metaData.showDownloadOptions)
                    .putOpt(PRE_DOWNLOAD_NOTIFICATION_EXPIRY_MINS, metaData.preDownloadNotificationExpiryMins)
                    .putOpt(PRE_INSTALL_NOTIFICATION_EXPIRY_MINS, metaData.preInstallNotificationExpiryMins)
                    .put(UI_WORKFLOW_CONTROL, metaData.uiWorkflowControl)
                    .put(OPTIONAL_UPDATE_DEFER_COUNT, metaData.optionalUpdateDeferCount)
                    .put(CRITICAL_UPDATE_DEFER_COUNT, if (metaData.criticalUpdateDeferCount < 0) 3 else metaData.criticalUpdateDeferCount)
                    .put(MAX_UPDATE_FAIL_COUNT, metaData.maxUpdateFailCount)
                    .put(MIN_BATTERY_REQUIRED_FOR_INSTALL, metaData.minBatteryRequiredForInstall)
                    .put(BYPASS_PREDOWNLOAD_DIALOG, metaData.bypassPreDownloadDialog)
                    .putOpt(SHOW_DOWNLOAD_PROGRESS, metaData.showDownloadProgress)
                    .putOpt(SHOW_PREINSTALL_SCREEN, metaData.showPreInstallScreen)
                    .putOpt(SHOW_POST_INSTALL_SCREEN, metaData.showPostInstallScreen)
                    .putOpt(REBOOT_REQUIRED, metaData.rebootRequired)
                    .putOpt(INCREMENTAL_VERSION, metaData.incrementalVersion)
                    .putOpt(FORCE_DOWNLOAD_TIME, metaData.forceDownloadTime)
                    .putOpt(FORCE_INSTALL_TIME, metaData.forceInstallTime)
                    .putOpt(FORCE_UPGRADE_MATCHING_OFF_PEAK_START_TIME, metaData.forceUpgradeTime)
                    .putOpt(FORCE_UPGRADE_ON_CELLULAR, metaData.forceOnCellular)
                    .putOpt(POLICY_BUNDLE, metaData.policyBundle)
                    .putOpt(
                        EXTRA_SPACE_CACHE, if (!TextUtils.isEmpty(abUpdate) &&
                            abUpdate!!.lowercase(Locale.getDefault()) == "true") 0L else metaData.extraSpaceCache)
                    .putOpt(OPTIONAL_UPDATE_CANCEL_REMINDER_DAYS, metaData.optionalUpdateCancelReminderDays)
                    .putOpt(RESERVE_SPACE_IN_MB, metaData.reserveSpaceInMb)
                    .putOpt(ENTERPRISE_OTA, metaData.enterpriseOta)
                    .putOpt(DISPLAY_VERSION, metaData.displayVersion)
                    .putOpt(OEM_CONFIG_UPDATE, metaData.oemConfigUpdate)
                    .putOpt(UPDATE_TYPE, metaData.updateType)
                    .putOpt(AB_MAX_CHUNK_SIZE, metaData.abMaxChunkSize)
                    .putOpt(ACTUAL_TARGET_BLUR_VERSION, metaData.actualTargetBlurVersion)
                    .putOpt(SEVERITY_TYPE, metaData.severityType)
                    .putOpt(
                        CRITICAL_UPDATE_REMINDER,
                        if (metaData.criticalUpdateReminder < 0) 240 else metaData.criticalUpdateReminder
                    )
                    .putOpt(AB_INSTALL_TYPE, metaData.abInstallType)
                    .putOpt(STREAMING_DATA, metaData.streamingData)
                    .putOpt(OS_RELEASE_LINK, metaData.osReleaseLink)
                    .putOpt(TARGET_OS_VERSION, metaData.targetOSVersion)
                    .putOpt(SOURCE_BUILD_TIMESTAMP, metaData.sourceBuildTimestamp)
                    .put(SOURCE_BLUR_VERSION, metaData.otaSourceSha1)
                    .putOpt(PRE_DOWNLOAD_INSTRUCTIONS, metaData.preDownloadInstructions)
                    .putOpt(PRE_INSTALL_INSTRUCTIONS, metaData.preInstallInstructions)
                    .put(TARGET_BLUR_VERSION, metaData.otaTargetSha1)
                    .putOpt(PACKAGE_TYPE, metaData.packageType)
                    .putOpt(
                        CRITICAL_UPDATE_EXTRA_WAITING_PERIOD, if (metaData.criticalUpdateExtraWaitPeriod < 0L) 10L else metaData.criticalUpdateExtraWaitPeriod
                    )
                    .putOpt(
                        CRITICAL_UPDATE_EXTRA_WAITING_COUNT, if (metaData.criticalUpdateExtraWaitCount < 0) 6 else metaData.criticalUpdateExtraWaitCount
                    )
                    .putOpt(FEATURE_ENABLE_BITMAP, metaData.featureEnableBitmap)
                    .putOpt(USERDATA_REQUIRED_FOR_UPDATE, metaData.userdataRequiredForUpdate)

            return jsonObject.toString()
        }

        /**
         * Runs block immediately on the calling thread, with receiver and coroutine as its
         * arguments, and turns its outcome into a return value. If block returns the
         * COROUTINE_SUSPENDED marker, that marker is returned unchanged. Otherwise the result goes
         * to coroutine.c0, and the reply decides the outcome: r0_2.b keeps the marker, a q_2 has
         * its field a rethrown, and anything else is passed through r0_2.a and returned.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: v_2, receiver: v_2, block: p_2<Any?, Any?, Any?>): Any? {
            val result: Any? = try {
                block.f(receiver, coroutine)
            } catch (e: Throwable) {
                // A throw from block is wrapped here and then goes through c0 like any ordinary
                // result instead of escaping directly.
                q_2(e, false)
            }
            var outcome: Any? = w6.a_2.COROUTINE_SUSPENDED
            // Identity comparison, so only the exact marker object counts as suspension.
            if (result !== outcome) {
                val state = coroutine.c0(result)
                if (state !== r0_2.b) {
                    if (state is q_2) {
                        throw state.a
                    }
                    outcome = r0_2.a(state)
                }
            }
            return outcome
        }

        /**
         * Starts a coroutine that feeds upstream into a state object made by H_2.a(initialValue),
         * and returns that state paired with the coroutine in an S6.u_2. The start mode is DEFAULT
         * when started equals C_2.a_2.a and UNDISPATCHED for any other value.
         */
        @JvmStatic
        fun createChannelFlow(upstream: S6.v_2, scope: f_2, started: E_2, initialValue: Float?): S6.u_2<*> {
            R6.f_2.a_2.a
            val config = E0.L_2(1, upstream, v6.h_2.k)
            val state = H_2.a(initialValue)
            val start = if (started == C_2.a_2.a) P6.E_2.DEFAULT else P6.E_2.UNDISPATCHED
            val sharing = S6.q_2(started, config.b as S6.e_2, state, initialValue, null)
            var newContext = P6.v_2.a(scope.coroutineContext, config.c as v6.f_2, true)
            val dispatcher = P_2.a
            // P_2.a is added to the context only when the context is not already that object and
            // has no element under the key v6.e_2.a_2.k, so an element already present is kept
            // rather than replaced.
            if (newContext !== dispatcher && newContext.J(v6.e_2.a_2.k) == null) {
                newContext = newContext.a0(dispatcher)
            }
            val coroutine: C0_2 = if (start == P6.E_2.LAZY) s0_2(newContext, sharing) else C0_2(newContext, true)
            // u0 launches the coroutine with the chosen start mode, passing the coroutine itself
            // as receiver and sharing as the block.
            coroutine.u0(start, coroutine, sharing)
            return S6.u_2(state, coroutine)
        }

        /**
         * Installs countOrElement into context through A_2.c and keeps the returned previous
         * value. It then runs block with value and a T6.x_2 frame built from continuation and
         * context. The finally block hands the previous value back to A_2.a whether block returns
         * or throws.
         */
        @JvmStatic
        fun withContextUndispatched(
            context: v6.f_2,
            value: Any?,
            countOrElement: Any?,
            block: p_2<Any?, Any?, Any?>,
            continuation: v6.d_2<*>
        ): Any? {
            val oldValue = A_2.c(context, countOrElement)
            val result: Any?
            try {
                val frame = T6.x_2(continuation, context)
                result = block.f(value, frame)
            } finally {
                A_2.a(context, oldValue)
            }
            return result
        }

        /**
         * Compares exact runtime classes. A subclass instance compared with a superclass instance
         * gives false, and two instances of the same class give true whatever their contents.
         */
        @JvmStatic
        fun sameClass(one: Any, two: Any): Boolean = one.javaClass == two.javaClass

        /**
         * Returns f unchanged when it is already an F_2, or when it is a d_2 whose l and m are the
         * very objects S6.j_2.a_5 and S6.j_2.b_4. Any other flow is wrapped in a new d_2 with
         * those two values. The identity check stops repeated calls from stacking wrappers:
         * calling again on the output returns it as is.
         */
        @JvmStatic
        fun toSharedFlow(f_in: S6.e_2): S6.e_2 {
            S6.j_2.a_5
            var f = f_in
            if (f !is F_2) {
                val keySelector = S6.j_2.a_5
                val areEquivalent = S6.j_2.b_4
                if (f is S6.d_2<*>) {
                    if (f.l === keySelector && f.m === areEquivalent) {
                        return f
                    }
                }
                f = S6.d_2(f, keySelector, areEquivalent)
            }
            return f
        }

        /**
         * Counts the trailing zero bits of l by narrowing a window. It tests the low 32, 16, 8 and
         * 4 bits in turn, adding the width and shifting whenever they are all zero, then resolves
         * the last four bits one by one. For 40 (binary 101000) none of the wide tests fires; bit
         * 0 is clear, bits 1 and 2 are clear and bit 3 is set, giving 3. Zero returns -1.
         */
        @JvmStatic
        fun trailingZeros(l: Long): Int {
            var x = l
            var r: Int
            // shr is an arithmetic shift, but only low bits are tested afterwards, so the sign
            // does not matter; Long.MIN_VALUE still yields 63.
            if ((0xFFFFFFFFL and x) == 0L) {
                r = 32
                x = x shr 32
            } else {
                r = 0
            }
            if ((0xFFFFL and x) == 0L) {
                r += 16
                x = x shr 16
            }
            if ((0xFFL and x) == 0L) {
                r += 8
                x = x shr 8
            }
            if ((0xFL and x) == 0L) {
                r += 4
                x = x shr 4
            }
            if ((1L and x) == 0L) {
                if ((2L and x) != 0L) {
                    r++
                } else if ((4L and x) != 0L) {
                    r += 2
                } else if ((x and 8L) != 0L) {
                    r += 3
                } else {
                    // After the earlier steps the lowest set bit of any nonzero l falls within the
                    // last four bits, so this branch is reached only when l is 0.
                    r = -1
                }
            }
            return r
        }

        /**
         * Packs two floats into one Long: the raw IEEE-754 bits of time_ms go in the high 32 bits
         * and those of length_ms in the low 32. For 1.0f and 2.0f, the bits 0x3F800000 and
         * 0x40000000 give 0x3F80000040000000. floatToRawIntBits keeps NaN bit patterns as they are
         * instead of folding them into one canonical NaN.
         */
        @JvmStatic
        fun packFloatPairFirst(time_ms: Float, length_ms: Float): Long {
            val packed1 = java.lang.Float.floatToRawIntBits(time_ms).toLong()
            val packed2 = java.lang.Float.floatToRawIntBits(length_ms).toLong()
            c0.a_2.b
            // The mask is needed because toLong sign-extends. For -1.0f the bits 0xBF800000 widen
            // to 0xFFFFFFFFBF800000, which without the mask would set every high bit of the
            // result.
            return (packed1 shl 32) or (packed2 and 0x00000000FFFFFFFFL)
        }

        /**
         * Same packing as packFloatPairFirst; only the static read before the return differs.
         */
        @JvmStatic
        fun packFloatPairSecond(time_ms: Float, length_ms: Float): Long {
            val packed1 = java.lang.Float.floatToRawIntBits(time_ms).toLong()
            val packed2 = java.lang.Float.floatToRawIntBits(length_ms).toLong()
            L0.g_2.c
            return (packed1 shl 32) or (packed2 and 0x00000000FFFFFFFFL)
        }

        /**
         * Same packing as packFloatPairFirst, with L0.h_2.c read before the return.
         */
        @JvmStatic
        fun packFloatPairThird(time_ms: Float, length_ms: Float): Long {
            val packed1 = java.lang.Float.floatToRawIntBits(time_ms).toLong()
            val packed2 = java.lang.Float.floatToRawIntBits(length_ms).toLong()
            L0.h_2.c
            return (packed1 shl 32) or (packed2 and 0x00000000FFFFFFFFL)
        }

        /**
         * Same packing as packFloatPairFirst, with c0.f_2.d read before the return.
         */
        @JvmStatic
        fun packFloatPairFourth(time_ms: Float, length_ms: Float): Long {
            val packed1 = java.lang.Float.floatToRawIntBits(time_ms).toLong()
            val packed2 = java.lang.Float.floatToRawIntBits(length_ms).toLong()
            c0.f_2.d
            return (packed1 shl 32) or (packed2 and 0x00000000FFFFFFFFL)
        }

        /**
         * Searches the subtree under focusNode, favouring the end of the child order, and returns
         * true as soon as searchStrategy accepts a node. It branches on focusNode.u1().ordinal.
         * Ordinal 1 requires a child from w_2.c and searches through it. Ordinals 0 and 2 search
         * the last children first through searchFocusLastChild. Ordinal 3 tries the last children
         * and then the node itself. Any other ordinal throws l_2.
         */
        @JvmStatic
        fun searchFocusTree(focusNode: FocusTargetNode, searchStrategy: `j_2$a`): Boolean {
            return when (focusNode.u1().ordinal) {
                1 -> {
                    val focusedChild = w_2.c(focusNode)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    when (focusedChild.u1().ordinal) {
                        // Evaluated left to right, stopping at the first true: first the focused
                        // child's own subtree, then its siblings through searchFocusAcross with
                        // direction 2, and finally the child itself when t1().a holds.
                        1 -> searchFocusTree(focusedChild, searchStrategy) ||
                                searchFocusAcross(focusNode, focusedChild, 2, searchStrategy) ||
                                (focusedChild.t1().a && searchStrategy.invoke(focusedChild) as Boolean)
                        // For a child in ordinal 0 or 2, its subtree is not searched; the search
                        // goes straight to its siblings.
                        0, 2 -> searchFocusAcross(focusNode, focusedChild, 2, searchStrategy)
                        3 -> throw IllegalStateException("ActiveParent must have a focusedChild")
                        else -> throw l_2()
                    }
                }
                0, 2 -> searchFocusLastChild(focusNode, searchStrategy)
                // Here children are checked before the node itself, whereas searchFocusBackward
                // checks the node first for ordinal 3.
                3 -> searchFocusLastChild(focusNode, searchStrategy) ||
                        (focusNode.t1().a && searchStrategy.invoke(focusNode) as Boolean)
                else -> throw l_2()
            }
        }

        /**
         * Gathers the focus targets among focusNode's children and sorts them with x_2.a. It
         * returns true at the first child, in ascending order, that passes w_2.d and for which
         * searchFocusBackward succeeds. With no children, or no success, it returns false.
         */
        @JvmStatic
        fun searchFocusFirstChild(focusNode: FocusTargetNode, visited: `j_2$a`): Boolean {
            var children = arrayOfNulls<FocusTargetNode>(16)
            val self = focusNode.k
            // The node must be attached (its w flag set) before its children are visited;
            // otherwise an IllegalStateException is thrown.
            if (!self.w) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // branches is a work list of nodes still to visit. It is seeded with self's p link, or
            // through s0.i_2.a when p is null.
            val branches = c_2<X.h_2.c_2>(arrayOfNulls(16))
            val firstChild = self.p
            if (firstChild == null) {
                s0.i_2.a(branches, self)
            } else {
                branches.b(firstChild)
            }
            // collect the focus targets among the children, looking inside delegating nodes
            var count = 0
            // Nodes are taken from the top (index m - 1). A node whose n lacks bit 0x400 is handed
            // to s0.i_2.a together with branches instead of being scanned, and the loop moves on.
            while (branches.k()) {
                var node: X.h_2.c_2? = branches.m(branches.m - 1)
                if ((node!!.n and 0x400) == 0) {
                    s0.i_2.a(branches, node)
                    continue
                }
                // Follows p links to the first node whose m has bit 0x400 and scans it; the break
                // after that scan means only one such node is scanned per entry taken.
                while (node != null) {
                    if ((node.m and 0x400) != 0) {
                        var stack: c_2<X.h_2.c_2>? = null
                        while (node != null) {
                            if (node is FocusTargetNode) {
                                val next = count + 1
                                if (children.size < next) {
                                    // The array starts with 16 slots and grows to the larger of
                                    // the needed size and double the current size; the 17th target
                                    // grows it from 16 to 32.
                                    children = children.copyOf(Math.max(next, children.size * 2))
                                }
                                children[count] = node
                                count = next
                            } else if ((node.m and 0x400) != 0 && node is s0.j_2) {
                                var delegate = node.y
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.m and 0x400) != 0) {
                                        if (++delegateCount == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = c_2(arrayOfNulls(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.p
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            // s0.i_2.b takes the possibly null stack and supplies the next node to
                            // scan; a null result ends this inner scan.
                            node = s0.i_2.b(stack)
                        }
                        break
                    }
                    node = node.p
                }
            }

            // Sorting fixes the order in which children are tried. Only the first count slots are
            // sorted, so the unused null slots are left out.
            Arrays.sort(children, 0, count, x_2.a)

            if (count > 0) {
                var index = 0
                do {
                    val child = children[index] as FocusTargetNode
                    if (w_2.d(child) && searchFocusBackward(child, visited)) {
                        return true
                    }
                } while (++index < count)
            }

            return false
        }

        /**
         * Twin of searchFocusFirstChild with the same collection and sort, but it tries children
         * from the last index down and recurses through searchFocusTree. Changes to the collection
         * loop have to be repeated here, in searchFocusFirstChild and in searchChildrenForFocus.
         */
        @JvmStatic
        fun searchFocusLastChild(focusNode: FocusTargetNode, visited: `j_2$a`): Boolean {
            var children = arrayOfNulls<FocusTargetNode>(16)
            val self = focusNode.k
            if (!self.w) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = c_2<X.h_2.c_2>(arrayOfNulls(16))
            val firstChild = self.p
            if (firstChild == null) {
                s0.i_2.a(branches, self)
            } else {
                branches.b(firstChild)
            }
            // collect the focus targets among the children, looking inside delegating nodes
            var count = 0
            while (branches.k()) {
                var node: X.h_2.c_2? = branches.m(branches.m - 1)
                if ((node!!.n and 0x400) == 0) {
                    s0.i_2.a(branches, node)
                    continue
                }
                while (node != null) {
                    if ((node.m and 0x400) != 0) {
                        var stack: c_2<X.h_2.c_2>? = null
                        while (node != null) {
                            if (node is FocusTargetNode) {
                                val next = count + 1
                                if (children.size < next) {
                                    children = children.copyOf(Math.max(next, children.size * 2))
                                }
                                children[count] = node
                                count = next
                            } else if ((node.m and 0x400) != 0 && node is s0.j_2) {
                                var delegate = node.y
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.m and 0x400) != 0) {
                                        if (++delegateCount == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = c_2(arrayOfNulls(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.p
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            node = s0.i_2.b(stack)
                        }
                        break
                    }
                    node = node.p
                }
            }

            Arrays.sort(children, 0, count, x_2.a)

            if (count > 0) {
                // With three sorted children, the indices tried are 2, 1 and then 0.
                var index = count - 1
                do {
                    val child = children[index] as FocusTargetNode
                    if (w_2.d(child) && searchFocusTree(child, visited)) {
                        return true
                    }
                } while (--index >= 0)
            }

            return false
        }

        /**
         * Tries the siblings of source inside focusNode in one direction and then, for direction 2
         * only, may accept focusNode itself. Index 1 walks the sorted children forward and
         * recurses with searchFocusBackward; index 2 walks backward and recurses with
         * searchFocusTree. In both directions only children strictly after source in walking order
         * are tried. Any other index throws.
         */
        @JvmStatic
        fun searchChildrenForFocus(
            focusNode: FocusTargetNode,
            source: FocusTargetNode,
            index: Int,
            bl: `j_2$a`
        ): Boolean {
            // check throws IllegalStateException unless focusNode's u1() is u_2.ActiveParent, so
            // this must be called only on a parent in that state.
            check(focusNode.u1() == u_2.ActiveParent) { "This function should only be used within a parent that has focus." }

            var children = arrayOfNulls<FocusTargetNode>(16)
            val self = focusNode.k
            if (!self.w) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = c_2<X.h_2.c_2>(arrayOfNulls(16))
            val firstChild = self.p
            if (firstChild == null) {
                s0.i_2.a(branches, self)
            } else {
                branches.b(firstChild)
            }
            // collect the focus targets among the children, looking inside delegating nodes
            var count = 0
            while (branches.k()) {
                var node: X.h_2.c_2? = branches.m(branches.m - 1)
                if ((node!!.n and 0x400) == 0) {
                    s0.i_2.a(branches, node)
                    continue
                }
                while (node != null) {
                    if ((node.m and 0x400) != 0) {
                        var stack: c_2<X.h_2.c_2>? = null
                        while (node != null) {
                            if (node is FocusTargetNode) {
                                val next = count + 1
                                if (children.size < next) {
                                    children = children.copyOf(Math.max(next, children.size * 2))
                                }
                                children[count] = node
                                count = next
                            } else if ((node.m and 0x400) != 0 && node is s0.j_2) {
                                var delegate = node.y
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.m and 0x400) != 0) {
                                        if (++delegateCount == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = c_2(arrayOfNulls(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.p
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            node = s0.i_2.b(stack)
                        }
                        break
                    }
                    node = node.p
                }
            }

            Arrays.sort(children, 0, count, x_2.a)

            // only the children after the current one in the search order are tried
            if (b0.c_2.a(index, 1)) {
                // found turns true only once source has been passed. For sorted children [A, B, C]
                // with source B, the forward walk therefore tries only C; if source is not among
                // the children, nothing is tried. last is the final value of the range 0 to count
                // - 1, and a negative value skips the walk.
                val last = e_2(0, count - 1, 1).l
                if (last >= 0) {
                    var found = false
                    var i = 0
                    while (true) {
                        if (found) {
                            val child = children[i] as FocusTargetNode
                            if (w_2.d(child) && searchFocusBackward(child, bl)) {
                                return true
                            }
                        }
                        if (children[i] == source) {
                            found = true
                        }
                        if (i == last) {
                            break
                        }
                        i++
                    }
                }
            } else {
                if (!b0.c_2.a(index, 2)) {
                    throw IllegalStateException("This function should only be used for 1-D focus search")
                }
                // Backward twin: with [A, B, C] and source B, i runs 2, 1, 0 and only A is tried.
                var i = e_2(0, count - 1, 1).l
                if (i >= 0) {
                    var found = false
                    while (true) {
                        if (found) {
                            val child = children[i] as FocusTargetNode
                            if (w_2.d(child) && searchFocusTree(child, bl)) {
                                return true
                            }
                        }
                        if (children[i] == source) {
                            found = true
                        }
                        if (i == 0) {
                            break
                        }
                        i--
                    }
                }
            }

            // Only direction 2 reaches this step, and only when focusNode.t1().a holds. It climbs
            // from focusNode's o link and from s0.i_2.e(focusNode) upward through u(), looking for
            // a focus-target ancestor and opening delegating nodes as in the child scan. With no
            // ancestor found the result is false; otherwise bl decides, and it is called on
            // focusNode itself, not on the ancestor.
            if (!b0.c_2.a(index, 1) && focusNode.t1().a) {
                val selfNode = focusNode.k
                if (!selfNode.w) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                var ancestor = selfNode.o
                var layoutNode = s0.i_2.e(focusNode)
                // look for a focus target among the ancestors
                var found: X.h_2.c_2? = null
                search@ while (true) {
                    if (layoutNode == null) {
                        found = null
                        break
                    }
                    // The ancestors at the current layout level are scanned only when bit 0x400 is
                    // set in layoutNode.I.e.n; otherwise the climb moves straight to the next
                    // level.
                    if ((layoutNode.I.e.n and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.m and 0x400) != 0) {
                                found = ancestor
                                var stack: c_2<X.h_2.c_2>? = null
                                while (found != null) {
                                    if (found is FocusTargetNode) {
                                        // The labelled break leaves every nested loop as soon as a
                                        // FocusTargetNode turns up, with that node left in found.
                                        break@search
                                    }
                                    if ((found.m and 0x400) != 0 && found is s0.j_2) {
                                        var delegate = found.y
                                        var delegateCount = 0
                                        while (delegate != null) {
                                            if ((delegate.m and 0x400) != 0) {
                                                if (++delegateCount == 1) {
                                                    found = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = c_2(arrayOfNulls(16))
                                                    }
                                                    if (found != null) {
                                                        stack.b(found)
                                                        found = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.p
                                        }
                                        if (delegateCount == 1) {
                                            continue
                                        }
                                    }
                                    found = s0.i_2.b(stack)
                                }
                            }
                            ancestor = ancestor.o
                        }
                    }
                    layoutNode = layoutNode.u()
                    if (layoutNode != null) {
                        val nodes = layoutNode.I
                        if (nodes != null) {
                            ancestor = nodes.d
                            continue
                        }
                    }
                    ancestor = null
                }
                if (found == null) {
                    return false
                }
                // The callback's result is cast to Boolean, so a callback that returns any other
                // type throws ClassCastException.
                return bl.invoke(focusNode) as Boolean
            }

            return false
        }

        /**
         * Binary search over an array that must be sorted ascending. It returns the index of an
         * element equal to value or, when none matches, -(insertionPoint + 1), which is always
         * negative. For [1, 3, 5] and 4: mid 1 (value 3) moves low to 2, mid 2 (value 5) moves
         * high to 1, the loop ends, and the result is -(2 + 1) = -3. An empty array gives -1. With
         * duplicates, any one matching index may be returned.
         */
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // ushr treats the sum as unsigned, so the midpoint stays correct even when low +
                // high exceeds Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Closes closeable, if there is one, after a block ends. With no pending cause, a failure
         * from close propagates. With a cause, a failure from close is passed to r_2.b together
         * with cause instead of being thrown, so it does not replace the caller's original
         * exception.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        r_2.b(cause, e)
                    }
                }
            }
        }

        /**
         * Joins the list elements into one string with sep between them and no prefix or suffix.
         * Mask bit 1 replaces the separator with ", " and bit 0x20 drops transform. Without a
         * transform, CharSequences and null are appended as they are, Chars as a single character,
         * and other values via toString. For example, ["a", null, 'c', 4] with mask 1 gives "a,
         * null, c, 4". A null separator with bit 1 clear appends "null" between elements, and an
         * empty list gives "".
         */
        @JvmStatic
        fun joinToString(list: List<*>, separator: String?, transform: E0.G_2?, mask: Int): String {
            var sep = separator
            var tr = transform
            if ((mask and 1) != 0) {
                sep = ", "
            }
            if ((mask and 0x20) != 0) {
                tr = null
            }
            val builder = StringBuilder()
            builder.append("")
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                // The separator goes before every element except the first, so a one-element list
                // has no separator.
                if (++count > 1) {
                    builder.append(sep)
                }
                when {
                    // The transform's result is cast to CharSequence, so a transform returning any
                    // other type throws ClassCastException.
                    tr != null -> builder.append(tr.invoke(element) as CharSequence)
                    element == null || element is CharSequence -> builder.append(element as CharSequence?)
                    element is Char -> builder.append(element)
                    else -> builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Collects flow with an o_2 collector built from predicate and resultRef, and returns
         * whatever ends up in resultRef.k. A T6.a_2 whose k is this collector ends the collection
         * normally, while any other T6.a_2, including one raised for a different collector, is
         * rethrown. If resultRef.k still holds the starting marker afterwards,
         * NoSuchElementException is thrown.
         */
        @JvmStatic
        suspend fun firstOrThrow(flow: S6.e_2, predicate: p_2<Any?, Any?, Any?>): Any? {
            val resultRef = F6.u_2<Any?>()
            // resultRef starts with the dedicated marker s_2.a rather than null, so a null stored
            // by the collector still counts as found.
            resultRef.k = s_2.a
            val collector = o_2(predicate, resultRef)
            try {
                flow.c(collector)
            } catch (e: T6.a_2) {
                // only the abort raised by this collector ends the collection quietly
                if (e.k !== collector) {
                    throw e
                }
            }
            val result = resultRef.k
            if (result === s_2.a) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return result
        }

        /**
         * Mirror of searchFocusTree that favours the start of the child order. Ordinal 1 searches
         * through the child from w_2.c and then its siblings through searchFocusAcross with
         * direction 1. Ordinals 0 and 2 go to searchFocusFirstChild. Ordinal 3 offers the node
         * itself when t1().a holds and otherwise searches its first children. Any other ordinal
         * throws l_2.
         */
        @JvmStatic
        fun searchFocusBackward(node: FocusTargetNode, predicate: `j_2$a`): Boolean {
            return when (node.u1().ordinal) {
                1 -> {
                    val child = w_2.c(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    searchFocusBackward(child, predicate) ||
                            searchFocusAcross(node, child, 1, predicate)
                }
                0, 2 -> searchFocusFirstChild(node, predicate)
                // When t1().a holds, the predicate's answer is final for this node, and its
                // children are not searched even if it answers false.
                3 -> if (node.t1().a) predicate.invoke(node) as Boolean else searchFocusFirstChild(node, predicate)
                else -> throw l_2()
            }
        }

        /**
         * Looks for a target beside right within left. It first searches left's other children
         * through searchChildrenForFocus, then asks b0.a_2.a with a b0.y_2 built from the same
         * four arguments. A null answer from b0.a_2.a counts as false.
         */
        @JvmStatic
        fun searchFocusAcross(
            left: FocusTargetNode,
            right: FocusTargetNode,
            direction: Int,
            findFirstFocusNodeInDirection: `j_2$a`
        ): Boolean {
            if (searchChildrenForFocus(left, right, direction, findFirstFocusNodeInDirection)) {
                return true
            }
            val nextItem: Boolean? = b0.a_2.a(left, direction, b0.y_2(left, right, direction, findFirstFocusNodeInDirection))
            return nextItem ?: false
        }

        @JvmStatic
        fun arrayIterator(array: Array<Any?>): F6.a_2<Any?> = F6.a_2(array)

        /**
         * Returns, in the map's iteration order, the keys whose G1.f_2 value has both b and c
         * false and for which isMissing answers true. Entries with a null value are skipped. A key
         * that passes the filter is cast to String, so a non-string key throws ClassCastException,
         * as does an isMissing result that is not a Boolean.
         */
        @JvmStatic
        fun missingRequiredKeys(map: Map<*, *>, isMissing: E6.l_2<Any?, Any?>): ArrayList<Any?> {
            // keys whose argument is neither nullable nor has a default value
            val required = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                // Values are cast to G1.f_2, so a map holding any other value type throws
                // ClassCastException here.
                val value = entry.value as G1.f_2?
                if (value != null && !value.b && !value.c) {
                    required[entry.key] = entry.value
                }
            }
            // The filtered keys are held in a LinkedHashMap, so the result keeps the order in
            // which entries came from the input map.
            val keys: Iterable<Any?> = required.keys
            val result = ArrayList<Any?>()
            for (key in keys) {
                if (isMissing.invoke(key as String) as Boolean) {
                    result.add(key)
                }
            }
            return result
        }

        /**
         * Plain integer equality, the same test as sameIntValue.
         */
        @JvmStatic
        fun sameInt(i: Int, value: Int): Boolean = i == value

        @JvmStatic
        fun sameIntValue(i: Int, value: Int): Boolean = i == value
    }
}
