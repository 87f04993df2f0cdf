/*
 * Resumes IntentFlowMapper.emit by saving the result, flagging the label and passing itself back
 * to emit.
 */
package box2box.recipient.reducer;

import sellelia.IntentFlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationL extends ContinuationImpl
{
    public final IntentFlowMapper owner;
    public Object result;
    public int label;

    public EmitContinuationL(
        final IntentFlowMapper owner,
        final kotlin.coroutines.Continuation completion
    )
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Setting Integer.MIN_VALUE's bit keeps the rest, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
