/*
 * ObjectEncoder whose encode always throws what ErrorFactory builds from the payload; class
 * initialization registers Marker in ClassRegistry four levels deep.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain4A implements ObjectEncoder {
    /**
     * Assigned before the static block runs. Java evaluates the nested arguments innermost first,
     * so forClass with TagMarker(1) runs before any withFlagset call and makeUnmodifiable runs
     * last.
     */
    public static final ThrowingAcceptorChain4A INSTANCE = new ThrowingAcceptorChain4A();
    static {
        // Four nested registrations of Marker: TagMarker(1) innermost, withFlagset 2
        // through 4 around it. The outermost is made unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                new TagMarker(1)), 2)), 3)), 4)));
    }

    /**
     * vm is unused and nothing is written.
     */
    @Override
    public final void encode(Object payload, Object vm) {
        throw ErrorFactory.create(payload);
    }
}
