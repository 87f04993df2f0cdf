package app.util;

import ui.indication.ErrorFactory;
import ef1.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Throwing encoder; the static block registers two nested EncodedField bindings tagged 1 and 2.
 */
public final class ThrowingEncoderDepth1 implements ObjectEncoder {
    public static final ThrowingEncoderDepth1 INSTANCE = new ThrowingEncoderDepth1();

    static {
        ClassRegistry.register(ClassRegistry.bind(EncodedField.class,
                ClassRegistry.tagged(ClassRegistry.bind(EncodedField.class, new FieldTag(1)), 2)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        // Always throws the exception built for the object.
        throw ErrorFactory.create(o);
    }
}
