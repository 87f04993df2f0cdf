package app.rx.disposables;

/**
 * A container of disposables (CompositeDisposable): remove removes and disposes, add adds (or disposes at
 * once when the container is disposed), delete removes without disposing. Each returns whether it
 * changed the container.
 */
public interface DisposableContainer {
    boolean remove(Disposable d);

    boolean add(Disposable d);

    boolean delete(Disposable d);
}
