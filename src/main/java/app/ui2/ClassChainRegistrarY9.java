/*
 * Holds a singleton ObjectEncoder. Initializing the class registers a two-level Marker bind/link
 * chain with ClassRegistry, and its encode method never writes output.
 */
package app.ui2;

public final class ClassChainRegistrarY9 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarY9 INSTANCE;

    static {
        ClassChainRegistrarY9 encoder = new ClassChainRegistrarY9();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // INSTANCE is set before the registry calls run, so the field already holds the encoder
        // while registration happens.
        INSTANCE = encoder;

        // A two-level chain: bind around TagMarker(1), wrapped once with index 2.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Every call throws the error built from value, and context is never read.
        throw ui.indication.ErrorFactory.create(value);
    }
}
