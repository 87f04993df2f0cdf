/*
 * Runs a fade-out, then bounds changes, then a fade-in, one after another.
 */
package ui.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

/**
 * Transition used when none is given.
 */
public final class DefaultTransition extends TransitionSet {
    public DefaultTransition() {
        // Ordering 1 is sequential in androidx TransitionSet, and Fade modes 2 and 1 are out and
        // in, which makes the three children play in sequence.
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
