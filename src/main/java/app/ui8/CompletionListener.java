/*
 * Callback base with a failure path that carries a Throwable and a success path with no arguments.
 */
package app.ui8;

public abstract class CompletionListener {
    public abstract void onFailure(Throwable error);

    public abstract void onSuccess();
}
