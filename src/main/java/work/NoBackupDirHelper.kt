/*
 * Returns the app's no-backup files directory for the given context.
 */
package work

import android.content.Context
import java.io.File

object NoBackupDirHelper {
    fun getNoBackupDir(context: Context): File = context.noBackupFilesDir
}
