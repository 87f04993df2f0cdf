/*
 * Callback that resumes a continuation with the value it receives, as success for kind 0 and as
 * failure for any other kind.
 */
package app.common3

class ResumeCallback(
    @JvmField val continuation: xe1.m_2<Any?>,
    @JvmField val kind: Int,
) : pa.m_2<Any?> {
    override fun onResult(value: Any?) {
        when (kind) {
            0 -> if (!continuation.w()) {
                continuation.resumeWith(Result.success(value))
            }
            else -> {
                // A null value here throws at error!! instead of resuming the continuation.
                val error = value as Throwable?
                if (!continuation.w()) {
                    continuation.resumeWith(Result.failure(error!!))
                }
            }
        }
    }
}
