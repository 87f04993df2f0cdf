package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ClassChainMapperJ implements ObjectEncoder {
    public static final ClassChainMapperJ INSTANCE = new ClassChainMapperJ();

    static {
        // Chains tags 1 through 5 for ComplaintEmitter, innermost first, then makes them
        // unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(ComplaintEmitter.class,
                ClassRegistry.withTag(ClassRegistry.putAll(ComplaintEmitter.class,
                ClassRegistry.withTag(ClassRegistry.putAll(ComplaintEmitter.class,
                ClassRegistry.withTag(ClassRegistry.putAll(ComplaintEmitter.class,
                ClassRegistry.withTag(ClassRegistry.putAll(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)), 4)),
                5)));
    }

    /**
     * encode never writes anything; it always throws an error built from obj.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
