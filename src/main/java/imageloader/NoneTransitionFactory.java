package imageloader;

import app.image.result.ConstantEmitContinuation;

public final class NoneTransitionFactory implements TransitionFactory {
    @Override
    public Transition create(ConstantEmitContinuation constantEmitContinuation, app.image.request.ConstantEmitContinuation constantEmitContinuation2) {
        return new NoneTransition(constantEmitContinuation, constantEmitContinuation2);
    }

    /**
     * Every instance is interchangeable, so equality depends only on type.
     */
    public boolean equals(Object obj) {
        return obj instanceof NoneTransitionFactory;
    }

    public int hashCode() {
        // A class-based hash keeps all instances equal in hash, matching equals.
        return NoneTransitionFactory.class.hashCode();
    }
}
