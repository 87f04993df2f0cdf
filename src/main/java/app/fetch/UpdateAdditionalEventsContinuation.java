package app.fetch;

import be1.c_2;

import java.util.List;

/**
 * Coroutine continuation for {@code updateAdditionalEvents}.
 */
public final class UpdateAdditionalEventsContinuation extends c_2 {
    /**
     * List saved so updateAdditionalEvents can keep working on it after resuming.
     */
    public List list;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public UpdateAdditionalEventsContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // The false argument is ignored on resume; the list being processed is restored from the
        // list field.
        return this.viewModel.updateAdditionalEvents(false, this);
    }
}
