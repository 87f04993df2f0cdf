/*
 * Zero-argument lambda that answers one boolean question about a CancelUploadContinuation's result
 * and error holders, with kind choosing the question.
 */
package app.common3

import kotlin.jvm.internal.Lambda

class ResultStateCheck(
    @JvmField val state: CancelUploadContinuation,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 0 means finished either way, 1 means failed, 2 means still pending, and any other value
     * means succeeded.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (state.result.value as pa.a_2?) != null || (state.error.value as Throwable?) != null
        1 -> (state.error.value as Throwable?) != null
        2 -> (state.result.value as pa.a_2?) == null && (state.error.value as Throwable?) == null
        else -> (state.result.value as pa.a_2?) != null
    }
}
