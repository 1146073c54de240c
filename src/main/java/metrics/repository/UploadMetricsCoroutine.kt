/*
 * Compresses the given payload and uploads it as a raw byte body to path on the repository's
 * server host. The server's reply is returned as a ServerResponse.
 */
package metrics.repository

import com.google.gson.Gson
import com.motorola.metrics.models.ServerResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import metrics.network.RetrofitServiceFactory

/**
 * Coroutine that compresses the payload and uploads it as an octet stream
 */
internal suspend fun UploadMetricsCoroutine(repository: MetricsRepository, payloadKey: String, path: String): ServerResponse? {
    val compressedPayload = MetricsRepository.compressString(payloadKey)

    val retrofit = RetrofitServiceFactory.create(repository.serverHost)
    val requestBody =
        compressedPayload.toRequestBody("application/octet-stream".toMediaType())
    val response = retrofit.uploadMetrics(path, requestBody)
    // On a failed response, a present error body is parsed as a ServerResponse; otherwise
    // response.body() is returned, which may be null.
    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
        if (errorBody != null) {
            return Gson().fromJson(errorBody.string(), ServerResponse::class.java)
        }
    }

    return response.body()
}
