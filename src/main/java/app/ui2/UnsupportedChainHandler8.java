package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;

public final class UnsupportedChainHandler8 implements ObjectEncoder {
    public static final UnsupportedChainHandler8 INSTANCE = new UnsupportedChainHandler8();

    static {
        Class<ComplaintEmitter> depth1 = ComplaintEmitter.class;
        // Nests two single-entry maps keyed by ComplaintEmitter around ConsUpdateContinuation(1),
        // with position 2 on the inner map.
        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth1, new ConsUpdateContinuation(1)), 2)));
    }

    /**
     * Never encodes. Every call throws the error built from obj.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
