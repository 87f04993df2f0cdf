/*
 * Singleton that hands out a new, empty ArrayList both as a Callable and as an RxJava Function,
 * which ignores its input.
 */
package app.rx.internal;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, Function {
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
