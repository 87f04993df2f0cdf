package app.dao;

import androidx.work.impl.WorkDatabase;

public abstract class InsertDao extends androidx.room.SharedSQLiteStatement {

    /**
     * Must bind every parameter of stmt from obj before insert executes it.
     */
    public abstract void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object obj);

    /**
     * Obtains a statement, binds it and executes the insert; the statement is always returned
     * through release, even when binding throws.
     */
    public final void insert(Object data) {
        androidx.sqlite.db.SupportSQLiteStatement stmt = this.acquire();
        try {
            bind(stmt,data);
            stmt.executeInsert();
        } finally {
            this.release(stmt);
        }
    }

    public InsertDao(WorkDatabase workDatabase) {
        super(workDatabase);
    }
}
