package app.chat.db

import app.database.DatabaseContext
import app.db.TableAdapter
import chatdatabase.ChatDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat's local store on the app's own SQLite driver: the last-read time of a session is kept (a later one
 * replaces it), sessions are kept apart, and the logout reset drops every session's rows.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationDataSourceTest {

    @Test
    fun lastReadTimesAreKeptPerSessionAndDroppedOnLogout() = runBlocking {
        val driver = SqlDriverProvider(DatabaseContext(RuntimeEnvironment.getApplication()))
        val database = ChatDatabase(driver, TableAdapter(15, JsonColumnAdapter(Json)))
        val lastRead = database.lastReadQueries

        lastRead.insert("first", 100L)
        lastRead.insert("first", 200L)
        lastRead.insert("second", 50L)
        assertEquals(200L, lastRead.selectTimestamp("first").executeAsOne())
        assertEquals(50L, lastRead.selectTimestamp("second").executeAsOne())

        ConversationDataSource(database).resolveState(null)

        assertNull(lastRead.selectTimestamp("first").executeAsOneOrNull())
        assertNull(lastRead.selectTimestamp("second").executeAsOneOrNull())
    }
}
