package app.ui2;

public final class ClassChainRegistrarY7 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarY7 INSTANCE;

    static {
        ClassChainRegistrarY7 encoder = new ClassChainRegistrarY7();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        INSTANCE = encoder;

        // Registers a chain of nested bind entries for Marker, innermost
        // TagMarker(1), then wrapped with indexes 2 through 5 outward. Runs once,
        // when the class is first initialized.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Always throws whatever ErrorFactory.create builds from value, so this method never returns
     * normally.
     */
    @Override
    public void encode(final Object value, final Object context) {
        throw ui.indication.ErrorFactory.create(value);
    }
}
