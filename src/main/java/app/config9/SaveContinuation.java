/*
 * Saves the state modifiers and preferences of a suspended ConfigRepository.save and calls save
 * again when resumed.
 */
package app.config9;

import app.catalog.localtitle.StateModifiers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public Object result;
    public StateModifiers modifiers;
    public ConfigPreferences preferences;
    public int state;

    public SaveContinuation(ConfigRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, then calls save with five null arguments and this object.
        this.state |= 0x80000000;
        return this.owner.save(null, null, null, null, null, this);
    }
}
