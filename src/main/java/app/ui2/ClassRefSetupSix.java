package app.ui2;

import app.continuation.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

/**
 * Registers the deepest chain in this group, with ids 2 to 11, and runs once when the class is
 * initialized; encode always throws.
 */
public final class ClassRefSetupSix implements ObjectEncoder {
    public static final ClassRefSetupSix INSTANCE = new ClassRefSetupSix();

    static {
        Class cls = ComplaintEmitter.class;
        ClassRegistry.register(ClassRegistry.classRef(ComplaintEmitter.class, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, ClassRegistry.withId(ClassRegistry.classRef(cls, new ConsUpdateContinuation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
