/*
 * ConfirmItemsState case that carries the Throwable behind it.
 */
package app.flow4;

public final class Failure extends ConfirmItemsState {
    public final Throwable error;

    public Failure(Throwable th) {
        this.error = th;
    }

}
