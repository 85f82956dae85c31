/*
 * One shared exception object for a first-open step that finds no network.
 */
package com.elrino.firstopen.exception

object NoInternetException : Exception("No internet connection")
