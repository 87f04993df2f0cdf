/*
 * ObjectEncoder whose encode always throws an exception built from the payload; its class
 * initialization registers Marker in ClassRegistry five levels deep.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain5A implements ObjectEncoder {
    /**
     * Assigned before the static block, which runs right after within the same initialization.
     * Arguments there are evaluated innermost first: forClass with TagMarker(1), then withFlagset
     * 2 up to 5, then makeUnmodifiable.
     */
    public static final ThrowingAcceptorChain5A INSTANCE = new ThrowingAcceptorChain5A();
    static {
        // Five nested registrations of Marker: TagMarker(1) innermost, withFlagset 2
        // through 5 around it. The outermost is made unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                new TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Ignores vm and writes nothing, so callers must expect an exception for any payload.
     */
    @Override
    public final void encode(Object payload, Object vm) {
        throw ErrorFactory.create(payload);
    }
}
