package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain6A implements ObjectEncoder {
    public static final ThrowingAcceptorChain6A INSTANCE = new ThrowingAcceptorChain6A();
    static {
        // Registers Marker six levels deep. TagMarker(1) is innermost, each outer
        // level is wrapped by withFlagset 2 through 6, and the outermost result is made
        // unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                new TagMarker(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object payload, Object vm) {
        // Never returns normally. It always throws what ErrorFactory builds from payload, and vm
        // is ignored.
        throw ErrorFactory.create(payload);
    }
}
