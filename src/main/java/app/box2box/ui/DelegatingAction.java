/*
 * Runs a wrapped no-argument function when invoked, tagged with an integer mode so one class can
 * serve many call sites. Every mode, including values outside 0 to 16, invokes the delegate and
 * returns Unit. Modes 5 and 10 check the delegate for null first and do nothing when it is null;
 * all other modes call it directly and throw NullPointerException on a null delegate.
 */
package app.box2box.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Selects the branch in invoke; ListOrderContent builds its detail-button handler with mode 0.
     */
    public final int mode;
    /**
     * A null value is tolerated only in modes 5 and 10.
     */
    public final Function0 delegate;

    public DelegatingAction(int i, Function0 function0) {
        this.mode = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                // Read into a local before the null check so the check and the call use the same
                // reference.
                Function0 function0 = this.delegate;
                if (function0 != null) function0.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                Function0 function02 = this.delegate;
                if (function02 != null) function02.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Any mode below 0 or above 16 lands here and behaves like the numbered cases.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
