/*
 * Holds one ObjectEncoder instance. Class initialization registers a two-level Marker chain with
 * ClassRegistry, and encode rejects every value.
 */
package app.ui2;

public final class ClassChainRegistrarZ6 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ6 INSTANCE;

    static {
        ClassChainRegistrarZ6 encoder = new ClassChainRegistrarZ6();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // The inner bind runs first, then link with 2, then the outer bind, whose result goes once
        // to register.
        INSTANCE = encoder;

        // Two-level chain for Marker: TagMarker(1), wrapped with index 2.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Throws the error built from value, and context is ignored.
        throw ui.indication.ErrorFactory.create(value);
    }
}
