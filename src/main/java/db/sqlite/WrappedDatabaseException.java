/*
 * Runtime exception that carries a failure cause together with a context object.
 */
package db.sqlite;

public final class WrappedDatabaseException extends RuntimeException {

    public final o8.e_2 context;

    public final Throwable cause;

    public WrappedDatabaseException(o8.e_2 context, Throwable th) {
        super(th);
        this.context = context;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        // Returns the stored throwable, which the superclass also received.
        return this.cause;
    }
}
