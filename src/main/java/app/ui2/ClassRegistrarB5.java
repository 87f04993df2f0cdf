package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

/**
 * Singleton reached through INSTANCE; its only method never returns normally.
 */
public final class ClassRegistrarB5 implements rh.c_2 {
    public static final ClassRegistrarB5 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the error built from obj, so callers never see a normal return; obj2 is
        // never read.
        throw ErrorFactory.create(obj);
    }

    static {
        // INSTANCE is assigned before the registry chain runs during class initialization.
        INSTANCE = new ClassRegistrarB5();
        // Fifteen levels deep: FieldTag(1) is innermost, and each enclosing withUnmodifiableMap
        // adds the next number, 2 up to 15 at the outermost.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }
}
