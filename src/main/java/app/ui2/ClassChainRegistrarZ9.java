package app.ui2;

public final class ClassChainRegistrarZ9 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ9 INSTANCE;

    static {
        ClassChainRegistrarZ9 encoder = new ClassChainRegistrarZ9();
        Class<ComplaintEmitter> clazz = ComplaintEmitter.class;
        INSTANCE = encoder;

        // Two-level chain: ConsUpdateContinuation(1) wrapped with index 2, registered once.
        registry.ClassRegistry.register(registry.ClassRegistry.forClass(clazz,
                registry.ClassRegistry.withIndex(registry.ClassRegistry.forClass(clazz, new ConsUpdateContinuation(1)), 2)));
    }

    /**
     * Always throws, so callers never get a normal return.
     */
    @Override
    public void encode(final Object value, final Object context) {
        throw errors.ErrorFactory.create(value);
    }
}
