/*
 * Wraps a SingleEventIntentMapper and a DeliveryOptionItem as a no-argument Function0, so a later
 * call hands that item to the mapper. Both branches of invoke make the same call, so every kind
 * behaves alike and returns Unit.
 */
package app.ui.compose3;

import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeliveryOptionAction implements Function0 {
    public final SingleEventIntentMapper callback;
    public final DeliveryOptionItem item;
    public final int kind;

    public DeliveryOptionAction(SingleEventIntentMapper intent, DeliveryOptionItem deliveryOptionItem, int kind) {
        this.kind = kind;
        this.callback = intent;
        this.item = deliveryOptionItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.item);
                break;
            }
            default: {
                this.callback.invoke(this.item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
