package launch

/**
 * Counts app launches; LaunchCountInitializer calls it once per process start, after Koin has started.
 */
interface LaunchCounter {

    /** Adds one to the stored launch count. */
    suspend fun incrementLaunchCount()
}
