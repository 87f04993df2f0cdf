/*
 * Updates a TransitionSet's bookkeeping from its children's events, with one listener class whose
 * behaviour depends on kind. The transition stored at construction is the owner whose counters and
 * flags change, while the transition passed to each callback is the child reporting. Kinds 1 and 2
 * unregister themselves after their single end event. Kinds that have no case in a callback ignore
 * it.
 */
package ui.transition;

/**
 * Listener whose behaviour depends on kind: 0 tracks canceled children of a transition set,
 * 1 tracks started and ended children of a transition set, 2 runs the animators of the
 * transition once the observed one ends.
 */
public final class TransitionListenerAdapter extends TransitionListener {

    public final int kind;
    public final Transition transition;

    public TransitionListenerAdapter(Transition transition, final int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 1:
                TransitionSet set = (TransitionSet) this.transition;
                // Each child end lowers the running count. Once the last child ends, started is
                // cleared before end() is called, so a later run can start the set again.
                --set.runningCount;
                if (set.runningCount == 0) {
                    set.started = false;
                    set.end();
                }
                // Removing itself from the child means the same child can never be counted twice.
                transition.removeListener(this);
                break;
            case 2:
                this.transition.runAnimators();
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        switch (kind) {
            case 0:
                TransitionSet set = (TransitionSet) this.transition;
                // The canceled child leaves the set. If no animators remain, listeners hear
                // cancel, ended is set, and then they hear end.
                set.transitions.remove(transition);
                if (!set.hasAnimators()) {
                    set.notifyListeners(set, TransitionEvent.ON_CANCEL, false);
                    set.ended = true;
                    set.notifyListeners(set, TransitionEvent.ON_END, false);
                }
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (kind) {
            case 1:
                TransitionSet set = (TransitionSet) this.transition;
                // Only the first child start starts the set. Later child starts see started
                // already true and do nothing.
                if (!set.started) {
                    set.start();
                    set.started = true;
                }
                break;
        }
    }
}
