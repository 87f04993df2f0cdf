package app.ui2;

import app.continuation.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

/**
 * The static block registers nested ComplaintEmitter references with ids 2 to 3; encoding is not
 * supported.
 */
public final class ClassRefSetupOne implements ObjectEncoder {
    public static final ClassRefSetupOne INSTANCE = new ClassRefSetupOne();

    static {
        Class cls = ComplaintEmitter.class;
        ClassRegistry.register(ClassRegistry.classRef(ComplaintEmitter.class, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, new ConsUpdateContinuation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
