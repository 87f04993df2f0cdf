package app.ui2;

public final class ClassChainRegistrarZ6 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ6 INSTANCE;

    static {
        ClassChainRegistrarZ6 encoder = new ClassChainRegistrarZ6();
        Class<ComplaintEmitter> clazz = ComplaintEmitter.class;
        INSTANCE = encoder;

        // Two-level chain for ComplaintEmitter: ConsUpdateContinuation(1), wrapped with index 2.
        registry.ClassRegistry.register(registry.ClassRegistry.forClass(clazz,
                registry.ClassRegistry.withIndex(registry.ClassRegistry.forClass(clazz, new ConsUpdateContinuation(1)), 2)));
    }

    /**
     * Always throws; this method never returns normally.
     */
    @Override
    public void encode(final Object value, final Object context) {
        throw errors.ErrorFactory.create(value);
    }
}
