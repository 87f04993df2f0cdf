package imageloader;

import app.image.request.ComplaintDetailRenderer;
import app.image.request.OnFinishCancelledContinuation;
import app.image.result.ConstantEmitContinuation;

public final class NoneTransition implements Transition {
    public final ConstantEmitContinuation target;
    public final app.image.request.ConstantEmitContinuation request;

    public NoneTransition(ConstantEmitContinuation constantEmitContinuation, app.image.request.ConstantEmitContinuation constantEmitContinuation2) {
        this.target = constantEmitContinuation;
        this.request = constantEmitContinuation2;
    }

    @Override
    public void run() {
        app.image.request.ConstantEmitContinuation constantEmitContinuation = this.request;
        boolean z5 = constantEmitContinuation instanceof OnFinishCancelledContinuation;
        ConstantEmitContinuation constantEmitContinuation2 = this.target;
        // Only these two result types reach the target; any other result does nothing.
        if (z5) {
            constantEmitContinuation2.getClass();
        } else if (constantEmitContinuation instanceof ComplaintDetailRenderer) {
            constantEmitContinuation2.getClass();
        }
    }
}
