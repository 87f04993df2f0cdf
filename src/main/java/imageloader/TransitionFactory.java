package imageloader;

import app.image.result.ConstantEmitContinuation;

public interface TransitionFactory {

    /**
     * A shared stateless factory; since instances are interchangeable, this one can be reused
     * everywhere.
     */
    NoneTransitionFactory NONE = new NoneTransitionFactory();

    Transition create(ConstantEmitContinuation target, app.image.request.ConstantEmitContinuation request);
}
