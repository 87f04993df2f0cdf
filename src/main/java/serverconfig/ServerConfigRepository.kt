package serverconfig

/** The servers the app talks to, as configured for the current build and profile. */
interface ServerConfigRepository {

    /** Tells whether the host of [url] is one of the configured servers' hosts. */
    fun containsHost(url: String): Boolean
}
