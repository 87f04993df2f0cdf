/*
 * Builds four shared adapters once, when the class is initialised. FeatureFlags.enabled decides
 * whether each is a ReactiveAdapter or a fallback. Each adapter gets its own DispatchLambda or
 * DefinitionFactory argument.
 */
package app.serial;

import adapter.FeatureFlags;
import adapter.FlowHolder;
import adapter.ReactiveAdapter;
import adapter.ValueAdapter;
import app.flow.collect5.ByteAdapter;
import fallback.FallbackAdapter;
import app.modules2.DispatchLambda;
import app.subscription.savings.DefinitionFactory;

public abstract class SerialConstants {
    public static final FlowHolder primary;
    public static final FlowHolder secondary;
    public static final ValueAdapter primaryBuffer;
    public static final ValueAdapter secondaryBuffer;

    // The flag is read once; every field then gets the matching implementation.
    static {
        DispatchLambda a = new DispatchLambda(1);
        // The flag is copied into a local, so a later change to FeatureFlags.enabled leaves these
        // final fields as they were set.
        boolean enabled = FeatureFlags.enabled;
        primary = enabled ? new ReactiveAdapter(a) : new FallbackAdapter(a);
        DispatchLambda b = new DispatchLambda(2);
        secondary = enabled ? new ReactiveAdapter(b) : new FallbackAdapter(b);
        DefinitionFactory c = new DefinitionFactory((byte) 0, 1);
        // When the flag is off, the two buffers fall back to ByteAdapter rather than
        // FallbackAdapter. When it is on, all four fields use ReactiveAdapter.
        primaryBuffer = enabled ? new ReactiveAdapter(c) : new ByteAdapter(c);
        DefinitionFactory d = new DefinitionFactory((byte) 0, 2);
        secondaryBuffer = enabled ? new ReactiveAdapter(d) : new ByteAdapter(d);
    }
}
