package app.util;

import ui.indication.ErrorFactory;
import ef1.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Same throwing encoder shape, with three nested EncodedField bindings tagged 1 through 3.
 */
public final class ThrowingEncoderDepth2 implements ObjectEncoder {
    public static final ThrowingEncoderDepth2 INSTANCE = new ThrowingEncoderDepth2();

    static {
        ClassRegistry.register(ClassRegistry.bind(EncodedField.class,
                ClassRegistry.tagged(ClassRegistry.bind(EncodedField.class,
                ClassRegistry.tagged(ClassRegistry.bind(EncodedField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        // Always throws the exception built for the object.
        throw ErrorFactory.create(o);
    }
}
