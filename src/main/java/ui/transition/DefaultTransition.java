package ui.transition;

/**
 * Transition used when none is given.
 */
public final class DefaultTransition extends TransitionSet {
    /**
     * Every beginTransition call without a transition clones this one shared set.
     */
    public DefaultTransition() {
        setOrdering(1);
        addTransition(new Visibility(2));
        addTransition(new ChangeBounds());
        addTransition(new Visibility(1));
    }
}
