/*
 * ObjectEncoder that rejects every payload by throwing; its class initialization registers Marker
 * in ClassRegistry seven levels deep, and the outermost result is made unmodifiable.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain7A implements ObjectEncoder {
    /**
     * Assigned before the static block, since static initializers execute top to bottom; the first
     * use of INSTANCE therefore also triggers the registration. Java evaluates the nested
     * arguments innermost first: forClass with TagMarker(1), then each withFlagset from 2 to 7.
     */
    public static final ThrowingAcceptorChain7A INSTANCE = new ThrowingAcceptorChain7A();
    static {
        // Seven nested registrations of Marker, starting from TagMarker(1) and
        // wrapped by withFlagset 2 through 7. The outermost level is made unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                new TagMarker(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * vm is ignored and nothing is encoded; the exception ErrorFactory builds from the payload is
     * thrown on every call.
     */
    @Override
    public final void encode(Object payload, Object vm) {
        throw ErrorFactory.create(payload);
    }
}
