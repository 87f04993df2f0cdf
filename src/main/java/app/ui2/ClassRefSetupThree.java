package app.ui2;

import app.continuation.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

/**
 * Same registration chain as ClassRefSetupTwo, ids 2 to 4; encode always throws.
 */
public final class ClassRefSetupThree implements ObjectEncoder {
    public static final ClassRefSetupThree INSTANCE = new ClassRefSetupThree();

    static {
        Class cls = ComplaintEmitter.class;
        ClassRegistry.register(ClassRegistry.classRef(ComplaintEmitter.class, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, new ConsUpdateContinuation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
