/*
 * Base for database open callbacks. Subclasses must supply the creation and upgrade steps, while
 * configure and open do nothing and downgrade fails by default. The version field holds the schema
 * version given at construction. The companion's helper deletes a database file unless the name is
 * the in-memory name or is blank after trimming, and it ignores any error from the deletion.
 */
package app.sqlite

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import java.io.IOException

abstract class DbCallback(
    val version: Int
) {

    open fun onConfigure(db: SupportSQLiteDatabase) {
    }

    @Throws(IOException::class)
    abstract fun onCreate(db: SupportSQLiteDatabase)

    @Throws(IOException::class)
    abstract fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

    @Throws(IOException::class)
    open fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // By default any downgrade is rejected with an SQLiteException naming both versions.
        throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    @Throws(IOException::class)
    open fun onOpen(db: SupportSQLiteDatabase) {
    }

    companion object {

        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // The name :memory:, in any letter case, denotes an in-memory database with no file,
            // so there is nothing to delete.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            
            // Trim characters up to ' ' from both ends; a blank path is not deleted
            var i = 0
            var len = fileName.length - 1
            var trimStarted = false
            
            // The start index first skips leading characters, then the end index backs off
            // trailing ones; for " a.db ", i ends at 1 and len at 4, giving "a.db".
            while (i <= len) {
                if (!trimStarted) {
                    val isWhitespace = fileName[i] <= ' '
                    if (!isWhitespace) {
                        trimStarted = true
                    } else {
                        i++
                    }
                } else {
                    val isWhitespace = fileName[len] <= ' '
                    if (!isWhitespace) {
                        break
                    } else {
                        len--
                    }
                }
            }
            
            val trimmed = fileName.subSequence(i, len + 1).toString()
            if (trimmed.isEmpty()) {
                return
            }
            // Any exception thrown while deleting is swallowed, so callers get no signal of
            // failure.
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (ex: Exception) {
            }
        }
    }
}
