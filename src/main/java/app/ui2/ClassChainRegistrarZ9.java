/*
 * Holds one shared ObjectEncoder. Initializing the class registers a two-level Marker chain with
 * ClassRegistry, and encode throws for all values.
 */
package app.ui2;

public final class ClassChainRegistrarZ9 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ9 INSTANCE;

    static {
        ClassChainRegistrarZ9 encoder = new ClassChainRegistrarZ9();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // The inner bind is evaluated first, then link with 2, then the outer bind, and register
        // is called once.
        INSTANCE = encoder;

        // Two-level chain: TagMarker(1) wrapped with index 2, registered once.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Rejects value by throwing the error built from it.
        throw ui.indication.ErrorFactory.create(value);
    }
}
