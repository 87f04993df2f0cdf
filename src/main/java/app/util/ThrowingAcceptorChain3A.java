/*
 * ObjectEncoder whose encode always throws what ErrorFactory.create makes from the payload; class
 * initialization registers Marker in ClassRegistry three levels deep.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain3A implements ObjectEncoder {
    /**
     * Created before the static block, since static initializers run top to bottom; touching
     * INSTANCE first also runs the registration.
     */
    public static final ThrowingAcceptorChain3A INSTANCE = new ThrowingAcceptorChain3A();
    static {
        // Three nested registrations of Marker: TagMarker(1) innermost, then
        // withFlagset 2 and 3. The result is made unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                new TagMarker(1)), 2)), 3)));
    }

    /**
     * vm is ignored and nothing is encoded.
     */
    @Override
    public final void encode(Object payload, Object vm) {
        throw ErrorFactory.create(payload);
    }
}
