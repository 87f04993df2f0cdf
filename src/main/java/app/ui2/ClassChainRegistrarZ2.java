package app.ui2;

public final class ClassChainRegistrarZ2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarZ2 INSTANCE;

    static {
        ClassChainRegistrarZ2 encoder = new ClassChainRegistrarZ2();
        Class<ComplaintEmitter> clazz = ComplaintEmitter.class;
        INSTANCE = encoder;

        // Three-level registration chain for ComplaintEmitter: ConsUpdateContinuation(1), then
        // index 2, then index 3. Runs once, at class initialization.
        registry.ClassRegistry.register(registry.ClassRegistry.forClass(clazz,
                registry.ClassRegistry.withIndex(registry.ClassRegistry.forClass(clazz,
                registry.ClassRegistry.withIndex(registry.ClassRegistry.forClass(clazz, new ConsUpdateContinuation(1)), 2)), 3)));
    }

    /**
     * Always throws the error built from value; never returns.
     */
    @Override
    public void encode(final Object value, final Object context) {
        throw errors.ErrorFactory.create(value);
    }
}
