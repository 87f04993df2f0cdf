package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ClassChainMapperI implements ObjectEncoder {
    public static final ClassChainMapperI INSTANCE = new ClassChainMapperI();

    static {
        // Registers ComplaintEmitter with tags 1, 2 and 3, then seals the result.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(ComplaintEmitter.class,
                ClassRegistry.withTag(ClassRegistry.putAll(ComplaintEmitter.class,
                        ClassRegistry.withTag(ClassRegistry.putAll(ComplaintEmitter.class, new FieldTag(1)), 2)), 3)));
    }

    /**
     * encode never writes anything; it always throws, built from obj.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
