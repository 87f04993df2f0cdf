package app.rx.internal;

import app.rx.functions.ProtocolProvider;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stateless supplier of a new ArrayList per call, so callers never share a list.
 */
public enum ArrayListSupplier implements Callable, ProtocolProvider {
    INSTANCE;

    ArrayListSupplier() {
    }

    @Override
    public final Object apply(Object o) {
        return new ArrayList();
    }

    @Override
    public final Object call() {
        return new ArrayList();
    }

}
