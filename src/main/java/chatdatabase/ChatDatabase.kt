package chatdatabase

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.db.TableAdapter
import cz.pridador.base.api.chat.api.model.data.Message

/**
 * The chat's local store: the last-read time of each session and the messages whose hub send
 * failed. Every query runs through [driver], which must hold the tables of [Schema]; the failed
 * message is stored through [failedAdapter] (the message column's adapter, JSON text).
 */
class ChatDatabase(
    driver: SqlDriver,
    failedAdapter: TableAdapter<Message, String>,
) : TransacterImpl(driver) {
    val lastReadQueries = LastReadQueries(driver)
    val failedQueries = FailedQueries(driver, failedAdapter)

    /** One row per session: the time (epoch milliseconds) up to which its messages were read. */
    class LastReadQueries(driver: SqlDriver) : TransacterImpl(driver) {

        fun selectTimestamp(sessionId: String): Query<Long> =
            SelectTimestampQuery(sessionId) { cursor -> cursor.getLong(0)!! }

        /** Stores [timestamp] for the session, replacing an earlier one. */
        fun insert(sessionId: String, timestamp: Long): QueryResult<Long> {
            val result = driver.execute(
                INSERT_LAST_READ,
                "INSERT OR REPLACE INTO lastRead (sessionId, timestamp) VALUES (?, ?)",
                2,
            ) {
                bindString(0, sessionId)
                bindLong(1, timestamp)
            }
            notifyQueries(INSERT_LAST_READ) { emit -> emit("lastRead") }
            return result
        }

        /** Forgets every session's last-read time (ConversationDataSource, on logout). */
        fun deleteAll(): QueryResult<Long> {
            val result = driver.execute(DELETE_ALL_LAST_READ, "DELETE FROM lastRead", 0)
            notifyQueries(DELETE_ALL_LAST_READ) { emit -> emit("lastRead") }
            return result
        }

        private inner class SelectTimestampQuery<out T : Any>(
            val sessionId: String,
            mapper: (SqlCursor) -> T,
        ) : Query<T>(mapper) {

            override fun addListener(listener: Listener) {
                driver.addListener("lastRead", listener = listener)
            }

            override fun removeListener(listener: Listener) {
                driver.removeListener("lastRead", listener = listener)
            }

            override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(
                    SELECT_TIMESTAMP,
                    "SELECT timestamp FROM lastRead WHERE sessionId = ?",
                    mapper,
                    1,
                ) {
                    bindString(0, sessionId)
                }

            override fun toString(): String = "LastRead.sq:selectTimestamp"
        }
    }

    /** Messages of a session whose send failed, keyed by the id their Error status carries. */
    class FailedQueries(
        driver: SqlDriver,
        private val failedAdapter: TableAdapter<Message, String>,
    ) : TransacterImpl(driver) {

        fun insert(id: String, sessionId: String, message: Message): QueryResult<Long> {
            val result = driver.execute(
                INSERT_FAILED,
                "INSERT OR REPLACE INTO failed (id, sessionId, message, acknowledged) VALUES (?, ?, ?, 0)",
                3,
            ) {
                bindString(0, id)
                bindString(1, sessionId)
                bindString(2, failedAdapter.columnAdapter.encode(message))
            }
            notifyQueries(INSERT_FAILED) { emit -> emit("failed") }
            return result
        }

        fun delete(id: String): QueryResult<Long> {
            val result = driver.execute(DELETE_FAILED, "DELETE FROM failed WHERE id = ?", 1) {
                bindString(0, id)
            }
            notifyQueries(DELETE_FAILED) { emit -> emit("failed") }
            return result
        }

        /** Marks the session's failed messages as seen by the user. */
        fun acknowledge(sessionId: String): QueryResult<Long> {
            val result = driver.execute(
                ACKNOWLEDGE_FAILED,
                "UPDATE failed SET acknowledged = 1 WHERE sessionId = ?",
                1,
            ) {
                bindString(0, sessionId)
            }
            notifyQueries(ACKNOWLEDGE_FAILED) { emit -> emit("failed") }
            return result
        }

        /** Drops every failed message (ConversationDataSource, on logout). */
        fun deleteAll(): QueryResult<Long> {
            val result = driver.execute(DELETE_ALL_FAILED, "DELETE FROM failed", 0)
            notifyQueries(DELETE_ALL_FAILED) { emit -> emit("failed") }
            return result
        }
    }

    /** Creates the tables of a new database (version 1, no migrations yet). */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                "CREATE TABLE lastRead (sessionId TEXT NOT NULL PRIMARY KEY, timestamp INTEGER NOT NULL)",
                0,
            )
            driver.execute(
                null,
                "CREATE TABLE failed (id TEXT NOT NULL PRIMARY KEY, sessionId TEXT NOT NULL, " +
                    "message TEXT NOT NULL, acknowledged INTEGER NOT NULL DEFAULT 0)",
                0,
            )
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }

    private companion object {
        // Statement identifiers: the driver may cache statements by them, and a transaction
        // collects them to notify the affected queries once it ends.
        const val SELECT_TIMESTAMP = 1
        const val INSERT_LAST_READ = 2
        const val INSERT_FAILED = 3
        const val DELETE_FAILED = 4
        const val ACKNOWLEDGE_FAILED = 5
        const val DELETE_ALL_LAST_READ = 6
        const val DELETE_ALL_FAILED = 7
    }
}
