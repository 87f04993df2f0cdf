package app.permission

import java.io.File
import okio.Path

/**
 * Where the app keeps its files on the device, as the Koin definitions hand it to the classes that
 * read or write files (the callers name it appFileSystemProvider): the private files directory,
 * as a path text and as a Path, and the external cache directory, which may be missing.
 */
interface SettingsStore {

    /** Path text of the app's private files directory. */
    val filesDir: String

    /** The external cache directory, or null when there is none. */
    val externalCacheDir: File?

    /** The app's private files directory. */
    fun filesDirectory(): Path
}
