/*
 * Implements SQLDelight's driver contract on a SupportSQLiteDatabase. Writes go through compiled
 * statements, and reads go through a one-off SupportSQLiteQuery whose cursor is handed to the
 * mapper; both bind their parameters through ProgramBinder. Transactions are tracked per thread as
 * a chain of Transaction objects, and only the outermost one begins and ends a real SQLite
 * transaction. Query listeners live in one shared map guarded by its own lock. SchemaCallback
 * builds a second driver over the database being opened, so create and migrate run before the lazy
 * handle returns.
 */
package app.chat.db

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.DatabaseContext
import chatdatabase.ChatDatabase

/**
 * The chat database's [SqlDriver] over the platform SQLite (androidx.sqlite framework helper).
 * The file is opened on first use; a new file gets the tables of [ChatDatabase.Schema], an older
 * version is migrated by it. Parameter indices of the binders start at 0.
 */
class SqlDriverProvider private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    openedDatabase: SupportSQLiteDatabase?,
) : SqlDriver {

    /**
     * Building the open helper does not open the file; the database argument is null, so the lazy
     * handle falls back to the helper.
     */
    constructor(databaseContext: DatabaseContext) : this(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(databaseContext.context)
                .name(DATABASE_NAME)
                .callback(SchemaCallback)
                .build()
        ),
        null,
    )

    private val database: SupportSQLiteDatabase by lazy {
        // For a driver made by SchemaCallback the already open database is used and openHelper is
        // null; with neither present, requireNotNull throws.
        openedDatabase ?: requireNotNull(openHelper).writableDatabase
    }

    /**
     * Holds the calling thread's innermost open transaction, or null when none is open;
     * newTransaction pushes onto it and endTransaction pops back to the enclosing one.
     */
    private val transactions = ThreadLocal<Transaction?>()
    /**
     * Maps each query key to its listeners in insertion order; one listener may be registered
     * under several keys.
     */
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = database.compileStatement(sql)
        // The statement is closed in finally even when binding or execution throws; the value
        // returned is the count of rows changed.
        return try {
            binders?.invoke(ProgramBinder(statement))
            QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // argCount tells the helper how many arguments to expect, and bindTo is called by the
        // helper when it prepares the query, so binding happens inside database.query.
        val query = object : SupportSQLiteQuery {
            override val sql: String = sql
            override val argCount: Int = parameters
            override fun bindTo(statement: SupportSQLiteProgram) {
                binders?.invoke(ProgramBinder(statement))
            }
        }
        // The mapper reads every row it needs before the cursor is closed.
        return database.query(query).use { cursor -> mapper(CursorReader(cursor)) }
    }

    /**
     * For example, outer T1 begins a SQLite transaction; nested T2 has T1 as enclosing, so nothing
     * begins; ending T2 only restores T1, and ending T1 commits when successful.
     */
    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        // Nested transactions ride on the outermost SQLite transaction.
        if (enclosing == null) {
            database.beginTransactionNonExclusive()
        }
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        // Listeners run outside the lock, so they may add or remove listeners; one registered
        // under several notified keys runs once, since toNotify is a set.
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        // With a helper, the helper closes the file; a SchemaCallback driver has no helper and
        // closes the database itself.
        if (openHelper != null) openHelper.close() else database.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost transaction reaches SQLite, so a nested transaction's successful
            // flag is not recorded here.
            if (enclosingTransaction == null) {
                if (successful) {
                    database.setTransactionSuccessful()
                }
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Binds 0-based SQLDelight parameters to the 1-based SQLite program; null binds NULL. */
    private class ProgramBinder(private val program: SupportSQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) {
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        }

        override fun bindLong(index: Int, long: Long?) {
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        }

        override fun bindDouble(index: Int, double: Double?) {
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        }

        override fun bindString(index: Int, string: String?) {
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        }

        override fun bindBoolean(index: Int, boolean: Boolean?) {
            // Booleans are stored as 1 or 0, and null still binds NULL.
            bindLong(index, boolean?.let { if (it) 1L else 0L })
        }
    }

    /** Reads the current row of [cursor]; a NULL column reads as null. */
    private class CursorReader(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

        override fun getString(index: Int): String? =
            if (cursor.isNull(index)) null else cursor.getString(index)

        override fun getLong(index: Int): Long? =
            if (cursor.isNull(index)) null else cursor.getLong(index)

        override fun getBytes(index: Int): ByteArray? =
            if (cursor.isNull(index)) null else cursor.getBlob(index)

        override fun getDouble(index: Int): Double? =
            if (cursor.isNull(index)) null else cursor.getDouble(index)

        override fun getBoolean(index: Int): Boolean? =
            if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
    }

    /** Creates the schema when the file is new and migrates it when its version is older. */
    private object SchemaCallback : SupportSQLiteOpenHelper.Callback(ChatDatabase.Schema.version.toInt()) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // A driver wrapping db is needed because the outer driver's lazy database is still
            // being opened when this runs.
            ChatDatabase.Schema.create(SqlDriverProvider(null, db))
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // The helper's Int versions are widened to the Long versions the SQLDelight schema
            // takes.
            ChatDatabase.Schema.migrate(SqlDriverProvider(null, db), oldVersion.toLong(), newVersion.toLong())
        }
    }

    private companion object {
        const val DATABASE_NAME = "chat.db"
    }
}
