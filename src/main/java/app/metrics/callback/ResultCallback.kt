package app.metrics.callback

import auth.state.Result

/** The answer to a request sent to the metrics server, e.g. the user's consent. */
interface ResultCallback {
    fun onSuccess(result: Result.SuccessWithErrors)

    fun onFailure(error: Result.Failure)
}
