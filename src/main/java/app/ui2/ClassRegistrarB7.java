package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarB7 implements rh.c_2 {
    public static final ClassRegistrarB7 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the error built from obj; obj2 is never read.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarB7();
        // Seven levels keyed by ComplaintEmitter.class: FieldTag(1) innermost, each enclosing
        // withUnmodifiableMap adds 2 up to 7 at the outermost.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }
}
