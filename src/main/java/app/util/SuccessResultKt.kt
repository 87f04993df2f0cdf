package app.util

import app.marker3.Success
import app.marker3.Tagged

/**
 * Only a Success counts here; any other Tagged gives null and false.
 */
fun Tagged.getSuccessValue() = (this as? Success)?.value

fun Tagged.isSuccess() = this is Success
