/*
 * Continuation for ComplaintDetailRenderer.render: it carries the renderer plus value and source
 * slots, and on resume re-enters render with itself.
 */
package app.render;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import policy.PollSource;

public final class ContinuationState extends ContinuationImpl {
    public Object value;
    public final ComplaintDetailRenderer renderer;
    public int label;
    public Object result;
    public PollSource source;

    public ContinuationState(ComplaintDetailRenderer complaintDetailRenderer, ContinuationImpl continuation) {
        super(continuation);
        this.renderer = complaintDetailRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume and the low bits keep the state, e.g. 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.render(this);
    }
}
