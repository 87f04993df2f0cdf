/*
 * Offers a shared ObjectEncoder whose static block registers the longest Marker bind/link chain
 * among these encoders. Any call to encode throws instead of writing.
 */
package app.ui2;

public final class ClassChainRegistrarZ4 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ4 INSTANCE;

    static {
        ClassChainRegistrarZ4 encoder = new ClassChainRegistrarZ4();
        Class<app.util.Marker> clazz = app.util.Marker.class;
        // Counting the calls gives eleven bind calls and ten link calls, since each index from 2
        // to 11 adds one link and one bind. Evaluation runs from the TagMarker(1) bind outward, so
        // the last link uses 11, and only the final bind's result reaches the single register
        // call.
        INSTANCE = encoder;

        // Deepest chain in this group: TagMarker(1) wrapped with indexes 2 through 11
        // in increasing order outward. Changing an index or the nesting order changes what gets
        // registered for Marker.
        app.shared.ClassRegistry.register(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz,
                app.shared.ClassRegistry.link(app.shared.ClassRegistry.bind(clazz, new app.util.TagMarker(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Whatever chain was registered for Marker, this method performs no encoding: it throws
        // the error that ErrorFactory.create builds from value.
        throw ui.indication.ErrorFactory.create(value);
    }
}
