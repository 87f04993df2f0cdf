package app.ui2;

import app.continuation.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

/**
 * Registers nested references with ids 2 to 6; encoding always throws.
 */
public final class ClassRefSetupSeven implements ObjectEncoder {
    public static final ClassRefSetupSeven INSTANCE = new ClassRefSetupSeven();

    static {
        Class cls = ComplaintEmitter.class;
        ClassRegistry.register(ClassRegistry.classRef(ComplaintEmitter.class, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, new ConsUpdateContinuation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
