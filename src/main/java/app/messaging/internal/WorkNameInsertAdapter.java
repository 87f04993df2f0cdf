/*
 * Supplies the SQL and parameter binding for inserting WorkName rows: createQuery gives a
 * statement with two placeholders, and bind fills them with the name and the work spec id.
 */
package app.messaging.internal;

import androidx.work.impl.WorkDatabase_Impl;
import app.dao.InsertDao;
import db.sqlite.SqliteStatementWrapper;

public final class WorkNameInsertAdapter extends InsertDao {
    public WorkNameInsertAdapter(WorkDatabase_Impl workDatabase_Impl) {
        super(workDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        // INSERT OR IGNORE makes SQLite skip a row that breaks a uniqueness or other constraint
        // instead of failing the insert.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatementWrapper, Object obj) {
        androidx.work.impl.model.WorkName cancellationViewContinuation = (androidx.work.impl.model.WorkName) obj;
        sqliteStatementWrapper.bindString(1, cancellationViewContinuation.getName());
        sqliteStatementWrapper.bindString(2, cancellationViewContinuation.getWorkSpecId());
    }
}
