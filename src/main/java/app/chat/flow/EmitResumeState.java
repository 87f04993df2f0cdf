package app.chat.flow;

import app.navigation.effects.ActionEffectCollector;

/**
 * Continuation state for a suspended emit on the action effect collector; result and label are
 * read back by emit when it resumes.
 */
public final class EmitResumeState extends be1.c_2 {

    public final ActionEffectCollector flow;
    public Object result;
    public int label;

    public EmitResumeState(final ActionEffectCollector flow, final zd1.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return flow.emit((Object) null, this);
    }
}
