package work

import app.coroutines.Clock

object WorkDbPaths {
    private val TAG = Clock.tagWithPrefix("WrkDbPathHelper")
    /**
     * Side files that accompany a SQLite database and must be handled together with it.
     */
    val suffixes = arrayOf("-journal", "-shm", "-wal")
}
