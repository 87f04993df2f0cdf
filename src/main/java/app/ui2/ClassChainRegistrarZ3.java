/*
 * Keeps a single ObjectEncoder instance whose class initialization hands ClassRegistry a six-level
 * Marker chain. Its encode method does no encoding and throws for every value.
 */
package app.ui2;

public final class ClassChainRegistrarZ3 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ3 INSTANCE;

    static {
        ClassChainRegistrarZ3 encoder = new ClassChainRegistrarZ3();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // The nested arguments evaluate innermost first: six bind calls and five link calls, with
        // indexes 2 to 6. Only the outermost bind, whose inner link carries index 6, reaches
        // register, and register is called once.
        INSTANCE = encoder;

        // Six-level chain for Marker: TagMarker(1) innermost, then indexes
        // 2 through 6 outward. Registration happens once, when this class is first initialized.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // The context argument is unused, and the error built from value is thrown.
        throw ui.indication.ErrorFactory.create(value);
    }
}
