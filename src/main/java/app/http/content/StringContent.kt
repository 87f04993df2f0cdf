/*
 * Wraps a string value and forwards both callbacks to CancellationReasonContinuation.
 */
package app.http.content

import app.dispatch.CardClickedContinuation

class StringContent(
    val value: String,
    coroutine: () -> Unit,
    resume: CardClickedContinuation
) : CancellationReasonContinuation(coroutine, resume)
