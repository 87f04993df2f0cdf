package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarC6 implements rh.c_2 {
    public static final ClassRegistrarC6 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the error built from obj; obj2 is never read.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarC6();
        // Four levels keyed by ComplaintEmitter.class: FieldTag(1) innermost, then 2, 3 and 4
        // outward.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)), 4)));
    }
}
