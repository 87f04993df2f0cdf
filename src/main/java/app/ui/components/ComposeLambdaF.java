package app.ui.components;

import errors.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of ErrorHandler.render so the call can be replayed with the same values.
 */
public final class ComposeLambdaF implements Function2 {

    public final int value;
    public final boolean enabled;
    public final h3.g_2 firstContent;
    public final h3.g_2 secondContent;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambdaF(int value, boolean enabled, h3.g_2 firstContent, h3.g_2 secondContent, int changedFlags, int defaultFlags) {
        this.value = value;
        this.enabled = enabled;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z2.l composer = (z2.l) obj;
        // Bit 0 is forced on before N; defaultFlags is passed unchanged.
        int composedFlag = z2.q_2.N(this.changedFlags | 1);
        ErrorHandler.render(
            this.value,
            this.enabled,
            this.firstContent,
            this.secondContent,
            composer,
            composedFlag,
            this.defaultFlags
        );

        return Unit.INSTANCE;
    }
}
