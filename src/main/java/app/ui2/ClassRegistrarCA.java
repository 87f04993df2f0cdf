package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarCA implements rh.c_2 {
    public static final ClassRegistrarCA INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarCA();
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)));
    }
}
