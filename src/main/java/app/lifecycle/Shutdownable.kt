package app.lifecycle

/** Something that can be shut down; PlatformBridge's shutdown does nothing. */
interface Shutdownable {
    fun shutdown()
}
