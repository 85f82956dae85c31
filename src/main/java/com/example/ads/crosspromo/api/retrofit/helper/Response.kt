package com.example.ads.crosspromo.api.retrofit.helper

/**
 * The state of the cross-promo call: Loading while it runs, then Success with the list or Error
 * with a message.
 */
sealed class Response<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : Response<T>()
    class Success<T>(data: T?) : Response<T>(data)
    class Error<T>(message: String?) : Response<T>(null, message)
}
