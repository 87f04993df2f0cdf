package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ThrowingHandlerA implements rh.c_2 {
    public static final ThrowingHandlerA instance = new ThrowingHandlerA();

    static {
        // Evaluated at class load; the result is not kept.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMapOf(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(ComplaintEmitter.class,
                new ConsUpdateContinuation(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw ErrorFactory.unsupportedError(obj);
    }
}
