/*
 * Reads either the target state or the current state of a Compose animation Transition on each
 * invoke, with the choice fixed by tag at construction. Many tag values map to the same two reads,
 * so instances differ only in which of the two they return.
 */
package app.comparison;

import androidx.compose.animation.core.Transition;

/**
 * Even tags read source.getTargetState() and odd tags call source.getCurrentState(); any tag above 22, or negative,
 * falls to getCurrentState().
 */
public final class StateValueGetter implements kotlin.jvm.functions.Function0 {
    public final int tag;
    /**
     * Read on every invoke, so each call returns the Transition's value at that moment rather than
     * one captured at construction.
     */
    public final Transition source;

    public StateValueGetter(Transition source, int tag) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The result has the Transition's state type and is returned as Object without a cast.
        switch (tag) {
            case 0:  return source.getTargetState();
            case 1:  return source.getCurrentState();
            case 2:  return source.getTargetState();
            case 3:  return source.getCurrentState();
            case 4:  return source.getTargetState();
            case 5:  return source.getCurrentState();
            case 6:  return source.getTargetState();
            case 7:  return source.getCurrentState();
            case 8:  return source.getTargetState();
            case 9:  return source.getCurrentState();
            case 10: return source.getTargetState();
            case 11: return source.getCurrentState();
            case 12: return source.getTargetState();
            case 13: return source.getCurrentState();
            case 14: return source.getTargetState();
            case 15: return source.getCurrentState();
            case 16: return source.getTargetState();
            case 17: return source.getCurrentState();
            case 18: return source.getTargetState();
            case 19: return source.getCurrentState();
            case 20: return source.getTargetState();
            case 21: return source.getCurrentState();
            case 22: return source.getTargetState();
            default: return source.getCurrentState();
        }
    }
}
