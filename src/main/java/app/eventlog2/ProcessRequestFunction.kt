package app.eventlog2

import app.requestprocessor.RequestProcessor

// Accepts every request.
internal object ProcessRequestFunction : Function1<RequestProcessor, Boolean> {
    /**
     * Filter that never rejects a request.
     */
    override fun invoke(it: RequestProcessor): Boolean {
        return true
    }
}
