package app.dao;

import androidx.work.impl.WorkDatabase;

public abstract class InsertDao extends h8.m_2 {

    /**
     * Must bind every parameter of stmt from obj before insert executes it.
     */
    public abstract void bind(o8.i_2 stmt, Object obj);

    /**
     * Obtains a statement, binds it and executes the insert; the statement is always returned
     * through p, even when binding throws.
     */
    public final void insert(Object data) {
        o8.i_2 stmt = this.a();
        try {
            bind(stmt,data);
            stmt.b.executeInsert();
        } finally {
            this.p(stmt);
        }
    }

    public InsertDao(WorkDatabase workDatabase) {
        super(workDatabase);
    }
}
