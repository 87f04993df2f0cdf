package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingCodec9 implements ObjectEncoder {
    public static final ThrowingCodec9 INSTANCE = new ThrowingCodec9();

    static {
        ClassRegistry.build(ClassRegistry.singleEntryMap(ComplaintEmitter.class, new ConsUpdateContinuation(1)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object obj, Object context) {
        throw ErrorFactory.create(obj);
    }
}
