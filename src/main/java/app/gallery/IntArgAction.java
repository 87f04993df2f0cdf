/*
 * Zero-argument action that boxes the int it was built with and passes it to callback each time it
 * is invoked, then returns Unit.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgAction implements Function0 {

    public IntArgAction(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer value = this.value;
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    public final Function1 callback;
    public final int value;
}
