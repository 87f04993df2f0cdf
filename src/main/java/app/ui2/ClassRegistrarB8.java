package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

public final class ClassRegistrarB8 implements rh.c_2 {
    /**
     * The field initializer runs before the static block, so INSTANCE is set before the registry
     * chain.
     */
    public static final ClassRegistrarB8 INSTANCE = new ClassRegistrarB8();

    @Override
    public final void a(Object o, Object o2) {
        throw ErrorFactory.create(o);
    }

    static {
        // Three levels: FieldTag(1) innermost, wrapped with 2, then 3.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(
                ComplaintEmitter.class, ClassRegistry.withUnmodifiableMap(
                        ClassRegistry.singleEntryMap(ComplaintEmitter.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)));
    }
}
