/*
 * Declares the metrics server's endpoints as a Retrofit interface and builds clients for it. Each
 * suspend call returns the raw Response, so callers check the status and body themselves, and Gson
 * converts the JSON bodies.
 */
package metrics.network

import com.google.gson.JsonObject
import com.motorola.metrics.models.Event
import com.motorola.metrics.models.ServerResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The metrics server's calls. */
interface MetricsService {
    @POST("v2/auth")
    suspend fun authenticate(@Body request: JsonObject): Response<ServerResponse>

    @POST("v2/consent")
    suspend fun sendConsent(@Body request: JsonObject): Response<ServerResponse>

    @POST("v2/events")
    suspend fun postEvent(@Header("X-Request-Id") requestId: String, @Body event: Event): Response<ServerResponse>

    /**
     * With no path in the annotation, the caller's path is resolved against the base address, and
     * a full URL replaces it.
     */
    @POST
    suspend fun uploadMetrics(@Url path: String, @Body body: RequestBody): Response<ServerResponse>
}

/**
 * Each call builds a new Retrofit instance and a new client, and baseUrl throws if the host is not
 * a valid URL.
 */
object RetrofitServiceFactory {
    /** A client of the metrics server at [host], a base address ending in '/'. */
    fun create(host: String): MetricsService =
        Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MetricsService::class.java)
}
