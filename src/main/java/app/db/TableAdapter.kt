package app.db

import app.cash.sqldelight.ColumnAdapter

/**
 * The column adapter a table of a generated database needs, in the shape those table adapters
 * share: [kind] says which table it serves (15 is the chat's table of failed messages, see the
 * chat database definition) and [columnAdapter] converts that table's typed column.
 */
class TableAdapter<T : Any, S>(
    val kind: Int,
    val columnAdapter: ColumnAdapter<T, S>,
)
