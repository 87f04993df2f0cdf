/*
 * Factory that fixes a PollPolicy at construction and creates a ComplaintDetailRenderer per call
 * from the repository's source, the options, that policy and config.
 */
package app.render;

import coil.request.Options;
import app.ui.compose5.PollPolicy;
import policy.PollPolicyDefaults;
import repository.RequestRepository;

public final class RenderFactoryImpl implements RenderFactory {
    public final PollPolicy spec;
    public final CancellationViewContinuation config;

    public RenderFactoryImpl(
        int i,
        CancellationViewContinuation config)
    {
        super();
        this.config = config;
        // Reading the defaults makes sure their class is initialized before the policy is built.
        int defaultValue = PollPolicyDefaults.defaultValue;
        // The second policy argument is always 0; only i varies between factories.
        this.spec = new PollPolicy(i, 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal whatever their spec or config; hashCode returns one
        // class-wide value to match.
        return obj instanceof RenderFactoryImpl;
    }

    @Override
    public int hashCode() {
        return RenderFactoryImpl.class.hashCode();
    }

    @Override
    public Renderer create(RequestRepository requestRepository, Options progressListener) {
        return new ComplaintDetailRenderer(requestRepository.source, progressListener, this.spec, this.config);
    }
}
