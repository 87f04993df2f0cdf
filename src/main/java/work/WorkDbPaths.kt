/*
 * Holds a log tag and the journal, shared-memory and write-ahead-log suffixes that SQLite uses.
 */
package work

import androidx.work.Logger

object WorkDbPaths {
    private val TAG = Logger.tagWithPrefix("WrkDbPathHelper")
    val suffixes = arrayOf("-journal", "-shm", "-wal")
}
