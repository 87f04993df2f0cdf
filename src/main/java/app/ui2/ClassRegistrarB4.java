package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarB4 implements rh.c_2 {
    public static final ClassRegistrarB4 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the error built from obj; obj2 is never read.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarB4();
        // Two levels keyed by ComplaintEmitter.class: FieldTag(1) innermost, wrapped with 2.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)));
    }
}
