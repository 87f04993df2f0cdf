package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarC9 implements rh.c_2 {
    /**
     * The field initializer runs before the static block, so INSTANCE is set first.
     */
    public static final ClassRegistrarC9 INSTANCE = new ClassRegistrarC9();

    @Override
    public final void a(Object o, Object o2) {
        throw ErrorFactory.create(o);
    }

    static {
        // Unlike its siblings, numbering starts at FieldTag(3), wrapped with 4 and then 5.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(
                ComplaintEmitter.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(3)), 4)), 5)));
    }
}
