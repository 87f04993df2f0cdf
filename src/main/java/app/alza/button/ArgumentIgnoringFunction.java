package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that ignores its argument and returns what {@link #action} gives, so a
 * no-argument callback can stand where a one-argument one is expected.
 */
public final class ArgumentIgnoringFunction implements Function1 {
    public final Function0 action;

    public ArgumentIgnoringFunction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object ignored) {
        return this.action.invoke();
    }
}
