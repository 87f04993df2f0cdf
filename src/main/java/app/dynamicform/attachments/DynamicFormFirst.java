/*
 * Builds a FormEffectHandler from StateTransform(29) and a FastCheckoutContentLambda that binds
 * the given callback with the argument 4.
 */
package app.dynamicform.attachments;

import app.callbacks.CommandCallback;
import app.complaint3.StateTransform;
import app.payment.ui2.FastCheckoutContentLambda;

public final class DynamicFormFirst extends FormEffectHandler
{
    public DynamicFormFirst(final CommandCallback callback) {
        super(new StateTransform(29), new FastCheckoutContentLambda(callback, 4));
    }
}
