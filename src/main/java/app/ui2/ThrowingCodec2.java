package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingCodec2 implements ObjectEncoder {
    public static final ThrowingCodec2 INSTANCE = new ThrowingCodec2();

    static {
        ClassRegistry.build(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                                new ConsUpdateContinuation(1)), 2)), 3)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object obj, Object context) {
        throw ErrorFactory.create(obj);
    }
}
