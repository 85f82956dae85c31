package com.project.common.repo.api.apollo.helper

/**
 * The state of one API call as the view models publish it: Loading while it runs, then Success
 * with the data, Error with a message, or ShowSlowInternet when the server did not answer in time.
 */
sealed class Response<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : Response<T>()
    class Success<T>(data: T?) : Response<T>(data)
    class Error<T>(message: String?, data: T? = null) : Response<T>(data, message)
    class ShowSlowInternet<T>(message: String?) : Response<T>(null, message)
}
