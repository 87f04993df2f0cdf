package app.ui2;

public final class ClassChainRegistrarY8 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarY8 INSTANCE;

    static {
        ClassChainRegistrarY8 encoder = new ClassChainRegistrarY8();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        INSTANCE = encoder;

        // The same five-level chain as the Y7 registrar, indexes 2 through 5 around
        // TagMarker(1). It is registered again each time this class initializes.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Never returns; it always throws the error built from value.
     */
    @Override
    public void encode(final Object value, final Object context) {
        throw ui.indication.ErrorFactory.create(value);
    }
}
