package app.ui2;

import app.continuation.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

/**
 * Registers a single nested reference, id 2; encode always throws.
 */
public final class ClassRefSetupFour implements ObjectEncoder {
    public static final ClassRefSetupFour INSTANCE = new ClassRefSetupFour();

    static {
        Class cls = ComplaintEmitter.class;
        ClassRegistry.register(ClassRegistry.classRef(ComplaintEmitter.class, ClassRegistry.withId(ClassRegistry.classRef(cls, new ConsUpdateContinuation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
