/*
 * Exposes one shared ObjectEncoder whose static initializer passes a three-level Marker binding to
 * ClassRegistry. Its encode method rejects all input by throwing.
 */
package app.ui2;

public final class ClassChainRegistrarZ2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ2 INSTANCE;

    static {
        ClassChainRegistrarZ2 encoder = new ClassChainRegistrarZ2();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // Java evaluates the nested calls inside out: the inner bind on TagMarker(1), then link
        // with 2, the middle bind, link with 3, and the outer bind. Register is called once, with
        // that outer bind.
        INSTANCE = encoder;

        // Three-level registration chain for Marker: TagMarker(1), then
        // index 2, then index 3. Runs once, at class initialization.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)), 3)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Throws the error created from value, so no encoding happens.
        throw ui.indication.ErrorFactory.create(value);
    }
}
