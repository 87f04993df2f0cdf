/*
 * A no-argument callback that passes the item of a KeyedItem to onValue and returns Unit. Both
 * kind branches do the same work, so the kind value does not change the outcome.
 */
package app.payment.ui2;

import app.cache.KeyedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FieldForwardAction implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final KeyedItem source;

    public FieldForwardAction(Function1 onValue, KeyedItem source, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.onValue;
        KeyedItem keyedItem = this.source;
        switch (i) {
            case 0:
                // The item is read each time the callback runs, not when it is built.
                Object obj = keyedItem.getItem();
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                Object obj2 = keyedItem.getItem();
                function1.invoke(obj2);
                return Unit.INSTANCE;
        }
    }
}
