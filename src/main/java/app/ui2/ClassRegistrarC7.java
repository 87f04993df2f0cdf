package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarC7 implements rh.c_2 {
    public static final ClassRegistrarC7 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the error built from obj.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarC7();
        // A single level: just FieldTag(1), with no withUnmodifiableMap wrapping.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)));
    }
}
