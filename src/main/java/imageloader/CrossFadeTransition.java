package imageloader;

import android.graphics.drawable.Drawable;
import app.image.drawable.DrawableTransition;
import app.image.request.OnFinishCancelledContinuation;
import app.image.result.ConstantEmitContinuation;
import ui.size.FlowMapper;

public final class CrossFadeTransition implements Transition {
    public final int durationMillis;
    public final ConstantEmitContinuation target;
    public final app.image.request.ConstantEmitContinuation request;

    public CrossFadeTransition(ConstantEmitContinuation constantEmitContinuation, app.image.request.ConstantEmitContinuation constantEmitContinuation2, int i7) {
        this.target = constantEmitContinuation;
        this.request = constantEmitContinuation2;
        this.durationMillis = i7;
        // Repeats the factory's check because this transition can also be built directly.
        if (i7 <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void run() {
        ConstantEmitContinuation constantEmitContinuation = this.target;
        constantEmitContinuation.getClass();
        app.image.request.ConstantEmitContinuation constantEmitContinuation2 = this.request;
        Drawable drawableA = constantEmitContinuation2.getDrawable();
        FlowMapper flowMapper = constantEmitContinuation2.getConfig().flowMapper;
        OnFinishCancelledContinuation onFinishCancelledContinuation = constantEmitContinuation2 instanceof OnFinishCancelledContinuation ? (OnFinishCancelledContinuation) constantEmitContinuation2 : null;
        // The flag is true unless the result is of this type and marked as cached, so results of
        // any other type always count as not cached.
        boolean z5 = onFinishCancelledContinuation == null || !onFinishCancelledContinuation.cached;
        int i7 = this.durationMillis;
        new DrawableTransition(drawableA, flowMapper, i7, z5);
    }
}
