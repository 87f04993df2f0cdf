package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that ignores its argument and returns what {@link #b} gives, so a
 * no-argument callback can stand where a one-argument one is expected.
 */
public final class g_2 implements Function1 {
    public final Function0 b;

    public g_2(Function0 b) {
        this.b = b;
    }

    @Override
    public final Object invoke(Object ignored) {
        return this.b.invoke();
    }
}
