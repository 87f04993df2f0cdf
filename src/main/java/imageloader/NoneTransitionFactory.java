/*
 * Builds only instant, unanimated transitions, whatever the result is.
 */
package imageloader;

import coil.transition.TransitionTarget;

public final class NoneTransitionFactory implements TransitionFactory {
    @Override
    public Transition create(TransitionTarget constantEmitContinuation, coil.request.ImageResult constantEmitContinuation2) {
        return new NoneTransition(constantEmitContinuation, constantEmitContinuation2);
    }

    /**
     * All instances are equal and share the class hash, so any one can stand in for another in
     * comparisons or hashed collections.
     */
    public boolean equals(Object obj) {
        return obj instanceof NoneTransitionFactory;
    }

    public int hashCode() {
        return NoneTransitionFactory.class.hashCode();
    }
}
