/*
 * Single-element Modifier whose fold and predicate methods treat it as a chain of one element.
 */
package app.order.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierElement implements androidx.compose.ui.Modifier.Element {
    @Override
    public final Modifier then(Modifier modifier) {
        return Modifier.Element.super.then(modifier);
    }

    @Override
    public final boolean all(Function1 function1) {
        // The predicate's answer for this one element is the result, so the predicate must return
        // a Boolean for the cast to succeed.
        return (boolean) function1.invoke(this);
    }

    @Override
    public final Object foldIn(Object r, Function2 function2) {
        return function2.invoke(r, this);
    }
}
