/*
 * Builds a SocketTimeoutException with the given message and cause.
 */
package app.util

import java.io.IOException
import java.net.SocketTimeoutException

fun newSocketTimeout(message: String, e: IOException?): SocketTimeoutException =
	SocketTimeoutException(message).apply { initCause(e) }
