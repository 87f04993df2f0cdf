/*
 * Exposes a singleton ObjectEncoder whose static initializer hands ClassRegistry a three-level
 * Marker chain. Its encode method never produces output and throws instead.
 */
package app.ui2;

public final class ClassChainRegistrarZ7 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ7 INSTANCE;

    static {
        ClassChainRegistrarZ7 encoder = new ClassChainRegistrarZ7();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // INSTANCE is filled before registration. The arguments then evaluate inside out (bind,
        // link 2, bind, link 3, bind), so register runs once.
        INSTANCE = encoder;

        // Three-level chain: TagMarker(1), then index 2, then index 3, registered
        // once at class initialization.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)), 3)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Every value is rejected with the error ErrorFactory.create returns.
        throw ui.indication.ErrorFactory.create(value);
    }
}
