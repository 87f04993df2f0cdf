package app.dynamicform;

import app.cart.collect.AccessoryState;

import app.dates.CardClickedContinuation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.time.DateInstant;

/**
 * Passes the provider's stored value, or the default when none is stored, to {@code onValue}.
 */
public final class DelayedValueAction implements Function0 {

    /**
     * Receives the resulting date.
     */
    public final Function1 onValue;
    /**
     * Source of the stored value.
     */
    public final AccessoryState provider;
    /**
     * Used when the provider has no value.
     */
    public final long defaultValue;

    public DelayedValueAction(Function1 onValue, AccessoryState provider, long defaultValue) {

        this.onValue = onValue;
        this.provider = provider;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        // The value is read when the action is invoked, not when it is built, so it reflects the
        // current state.
        var existing = provider.currentValue();
        var stored = DateInstant.ZERO;
        // A null value falls back to defaultValue. Either way onValue gets exactly one date.
        if (existing != null) {
            stored = CardClickedContinuation.fromMillis(existing);
        } else {
            var def = this.defaultValue;
            stored = CardClickedContinuation.fromMillis(def);
        }

        this.onValue.invoke(stored);

        return Unit.INSTANCE;
    }
}
