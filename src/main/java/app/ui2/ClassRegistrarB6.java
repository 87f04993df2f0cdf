package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarB6 implements rh.c_2 {
    public static final ClassRegistrarB6 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the error built from obj; obj2 is never read, so nothing after a call here
        // runs.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarB6();
        // Nine levels keyed by ComplaintEmitter.class: FieldTag(1) innermost, then 2 through 9
        // outward, one number per withUnmodifiableMap.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)));
    }
}
