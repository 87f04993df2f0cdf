package hooks

import app.account.flow.SignalRConnection
import wa1.t1_2

/**
 * The log sink a hub connection is built with (ActionDispatcher case 28 passes
 * `ConnectionHooks(16, connection)`): each line of the hub client goes to that connection's
 * SignalRLogger, which stores it in the SignalR log.
 */
class ConnectionHooks(private val kind: Int, private val owner: Any?) : (t1_2, String, Throwable?) -> Unit {
    override fun invoke(level: t1_2, message: String, error: Throwable?) {
        // Kind 16 is the only kind the app builds: the owner is the SignalRConnection.
        val logger = (owner as SignalRConnection).callbacks
        logger.logMessage(if (error == null) "[$level] $message" else "[$level] $message: $error")
    }
}
