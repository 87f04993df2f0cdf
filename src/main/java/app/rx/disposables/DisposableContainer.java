package app.rx.disposables;

/**
 * A container of disposables (CompositeDisposable): b removes and disposes, c adds (or disposes at
 * once when the container is disposed), d removes without disposing. Each returns whether it
 * changed the container.
 */
public interface DisposableContainer {
    boolean b(Disposable d);

    boolean c(Disposable d);

    boolean d(Disposable d);
}
