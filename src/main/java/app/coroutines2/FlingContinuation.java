/*
 * Holds suspension state for SectionsContent.runAnimation. invokeSuspend saves the resumed result
 * and calls runAnimation again with null arguments, so the real inputs have to come from this
 * object. callback, action and value are slots for runAnimation to keep across suspension.
 */
package app.coroutines2;

public final class FlingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public kotlin.Function callback;
    public kotlin.jvm.functions.Function0 action;
    public float value;
    public Object result;
    public int label;
    public final SectionsContent owner;

    public FlingContinuation(SectionsContent owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so the callee reuses this continuation
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.runAnimation(null, null, this);
    }

}
