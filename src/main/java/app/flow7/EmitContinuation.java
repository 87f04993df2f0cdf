/*
 * Holds the suspended state of MultiCaseFlowCollector.emit. invokeSuspend records the resumed
 * value and sets the sign bit of label to flag resumption. It then re-enters emit with null and
 * this continuation.
 */
package app.flow7;

import app.ui.content.MultiCaseFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public Object result;
        public int label;

        public EmitContinuation(MultiCaseFlowCollector multiCaseFlowCollector, kotlin.coroutines.Continuation continuation) {
            super(continuation);
            this.owner = multiCaseFlowCollector;
        }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return this.owner.emit(null, this);
            }

    public final MultiCaseFlowCollector owner;
}
