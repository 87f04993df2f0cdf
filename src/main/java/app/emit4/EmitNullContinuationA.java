package app.emit4;

import app.navigation.state.SubscriptionEffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SubscriptionEffectCollector}'s emit; resuming it
 * re-enters emit with a null value.
 */
public final class EmitNullContinuationA extends ContinuationImpl {

    /** The collector whose emit is re-entered. */
    public final SubscriptionEffectCollector collector;

    /** Last result passed to {@code invokeSuspend}. */
    public Object result;

    /** Label bits; {@code invokeSuspend} sets the sign bit. */
    public int state;

    /**
     * The completion passed here is the caller's continuation; this object is handed back to emit
     * so emit can resume with it.
     */
    public EmitNullContinuationA(
            SubscriptionEffectCollector collector,
            kotlin.coroutines.Continuation superCompletion) {
        super(superCompletion);
        this.collector = collector;
    }

    /**
     * Stores the result, sets the high bit on {@code state} and calls
     * the collector's {@code emit} with a null value and this continuation.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, telling emit to restart from its saved label.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
