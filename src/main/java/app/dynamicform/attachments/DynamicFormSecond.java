/*
 * Builds the same kind of FormEffectHandler from IndexedMapper(0) and a FastCheckoutContentLambda
 * that binds the callback with the argument 5.
 */
package app.dynamicform.attachments;

import app.callbacks.CommandCallback;
import app.payment.ui2.FastCheckoutContentLambda;

public final class DynamicFormSecond extends FormEffectHandler
{
    public DynamicFormSecond(final CommandCallback callback) {
        super(new IndexedMapper(0), new FastCheckoutContentLambda(callback, 5));
    }
}
