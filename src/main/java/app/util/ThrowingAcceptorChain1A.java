/*
 * ObjectEncoder whose encode always throws what ErrorFactory builds from the payload; initializing
 * the class also registers Marker with ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain1A implements ObjectEncoder {
    public static final ThrowingAcceptorChain1A INSTANCE = new ThrowingAcceptorChain1A();
    static {
        // Single registration of Marker with TagMarker(1), made unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class, new TagMarker(1)));
    }

    /**
     * Ignores vm and writes nothing; callers get an exception for every payload.
     */
    @Override
    public final void encode(Object payload, Object vm) {
        throw ErrorFactory.create(payload);
    }
}
