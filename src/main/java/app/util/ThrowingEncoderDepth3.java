package app.util;

import ui.indication.ErrorFactory;
import ef1.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Throwing encoder with four nested EncodedField bindings tagged 1 through 4, registered once when
 * the class loads.
 */
public final class ThrowingEncoderDepth3 implements ObjectEncoder {
    public static final ThrowingEncoderDepth3 INSTANCE = new ThrowingEncoderDepth3();

    static {
        ClassRegistry.register(ClassRegistry.bind(EncodedField.class,
                ClassRegistry.tagged(ClassRegistry.bind(EncodedField.class,
                ClassRegistry.tagged(ClassRegistry.bind(EncodedField.class,
                ClassRegistry.tagged(ClassRegistry.bind(EncodedField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        // Always throws the exception built for the object.
        throw ErrorFactory.create(o);
    }
}
