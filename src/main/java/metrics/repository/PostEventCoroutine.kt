package metrics.repository

import com.google.gson.Gson
import com.motorola.metrics.models.Event
import com.motorola.metrics.models.ServerResponse
import metrics.network.RetrofitServiceFactory

/**
 * Posts an event to the metrics server. On an unsuccessful response the error body,
 * if present, is parsed as a [ServerResponse].
 */
suspend fun PostEventCoroutine(
    repository: MetricsRepository,
    requestId: String,
    event: Event,
): ServerResponse? {
    val retrofit =
        RetrofitServiceFactory.create(
            repository.serverHost,
        )
    val response =
        retrofit
            .postEvent(requestId, event)
    // An unsuccessful response with no error body falls through to body(), which Retrofit returns
    // as null for unsuccessful responses.
    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
        if (errorBody != null) {
            // string() consumes the error body, so it can be read only once.
            return Gson().fromJson(errorBody.string(), ServerResponse::class.java)
        }
    }

    return response.body()
}
