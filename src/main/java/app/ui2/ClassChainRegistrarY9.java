package app.ui2;

public final class ClassChainRegistrarY9 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassChainRegistrarY9 INSTANCE;

    static {
        ClassChainRegistrarY9 encoder = new ClassChainRegistrarY9();
        Class<ComplaintEmitter> clazz = ComplaintEmitter.class;
        INSTANCE = encoder;

        // A two-level chain: forClass around ConsUpdateContinuation(1), wrapped once with index 2.
        registry.ClassRegistry.register(registry.ClassRegistry.forClass(clazz,
                registry.ClassRegistry.withIndex(registry.ClassRegistry.forClass(clazz, new ConsUpdateContinuation(1)), 2)));
    }

    /**
     * Always throws, so callers cannot rely on a normal return.
     */
    @Override
    public void encode(final Object value, final Object context) {
        throw errors.ErrorFactory.create(value);
    }
}
