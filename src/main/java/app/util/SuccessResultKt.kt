package app.util

import app.marker3.Success as StepFailure
import app.marker3.Tagged

/**
 * Only a StepFailure counts here; any other Tagged gives null and false.
 */
fun Tagged.getSuccessValue() = (this as? StepFailure)?.value

fun Tagged.isSuccess() = this is StepFailure
