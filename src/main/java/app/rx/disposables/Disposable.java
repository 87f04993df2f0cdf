package app.rx.disposables;

/**
 * Contract for anything whose resources are released by calling dispose.
 */
public interface Disposable {
   void dispose();
}
