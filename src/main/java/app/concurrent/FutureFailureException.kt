/*
 * A throwable with an integer kind that decides, through the fillInStackTrace override, whether a
 * stack trace is recorded. The no-argument constructor uses kind 0. The other constructors record
 * a trace unless their kind skips it.
 */
package app.concurrent

class FutureFailureException : Throwable {
    val kind: Int

    constructor(message: String) : super(message) {
        this.kind = 1
        // This second call is needed because the Throwable constructor's own call runs before kind
        // is assigned, so it sees 0 and skips capture.
        fillInStackTrace()
    }

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
        fillInStackTrace()
    }

    constructor() : super("Failure occurred while trying to finish a future.") {
        this.kind = 0
    }

    @Synchronized
    private fun captureCancelled(): Throwable = this

    @Synchronized
    private fun captureTimeout(): Throwable = this

    @Synchronized
    private fun captureInterrupted(): Throwable = this

    // Kinds 0, 2 and 3 skip capturing a stack trace.
    override fun fillInStackTrace(): Throwable =
        when (kind) {
            0 -> captureCancelled()
            2 -> captureTimeout()
            3 -> captureInterrupted()
            else -> super.fillInStackTrace()
        }
}
