package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;

public final class UnsupportedChainHandlerG3 implements ObjectEncoder {
    public static final UnsupportedChainHandlerG3 INSTANCE = new UnsupportedChainHandlerG3();

    static {
        Class<ComplaintEmitter> depth1 = ComplaintEmitter.class;
        Class<ComplaintEmitter> depth2 = ComplaintEmitter.class;
        // Nests three single-entry maps keyed by ComplaintEmitter around
        // ConsUpdateContinuation(1). Positions 2 and 3 are attached from the innermost map
        // outward.
        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(ComplaintEmitter.class,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth2,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth1, new ConsUpdateContinuation(1)), 2)), 3)));
    }

    /**
     * Never encodes. Every call throws the error built from obj, and obj2 is ignored.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
