package app.viewmodel.effects;

import coroutines.Resumable;

import suspension.SuspendFrame;

/**
 * Resumption frame for the mapper's emit; holds the result and label between suspensions.
 */
public final class ItemActionContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final IntentEffectMapper mapper;

    public ItemActionContinuation(IntentEffectMapper mapper2, Resumable completion) {
        super(completion);
        this.mapper = mapper2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit flags re-entry so emit resumes at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
