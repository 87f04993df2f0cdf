/*
 * ObjectEncoder that throws on every encode call; class initialization builds a two-level Marker
 * registration in ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ThrowingAcceptorChain2B implements ObjectEncoder {
    /**
     * Built first during class initialization, before the static block below.
     */
    public static final ThrowingAcceptorChain2B INSTANCE = new ThrowingAcceptorChain2B();
    static {
        // Two-level registration: TagMarker(1) inside, withFlagset 2 outside, then made
        // unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.forClass(Marker.class,
                ClassRegistry.withFlagset(ClassRegistry.forClass(Marker.class,
                new TagMarker(1)), 2)));
    }

    /**
     * Never returns normally: the payload is turned into an exception and thrown, and vm is
     * ignored.
     */
    @Override
    public final void encode(Object payload, Object vm) {
        throw ErrorFactory.create(payload);
    }
}
