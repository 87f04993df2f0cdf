/*
 * Abstract base that stores an order value and a flags value fixed at construction; subclasses
 * implement handle to act on a SupportSQLiteDatabase.
 */
package handler;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BaseHandler {
    public final int order;
    public final int flags;

    public BaseHandler(int order, int flags) {
        this.order = order;
        this.flags = flags;
    }

    public abstract void handle(SupportSQLiteDatabase target);
}
