package app.ui2;

import app.continuation.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

/**
 * Same chain as ClassRefSetupSeven, ids 2 to 6; encode always throws.
 */
public final class ClassRefSetupEight implements ObjectEncoder {
    public static final ClassRefSetupEight INSTANCE = new ClassRefSetupEight();

    static {
        Class cls = ComplaintEmitter.class;
        ClassRegistry.register(ClassRegistry.classRef(ComplaintEmitter.class, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, new ConsUpdateContinuation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
