/*
 * Stores the arguments of one of two composables and calls it with the composer passed to invoke.
 * Variant 0 calls ProductComposablesKt.productWithAmount for a ProductWithAmount and five
 * Function1 callbacks. Variant 1 calls OrderStatusScreens.OrderItemContent for an OrderItem, two
 * FlowEmitters and three composable slots. Shared fields typed Object or Function hold the
 * per-variant values, and invoke casts each one back according to variant. A field filled by one
 * constructor therefore must not be read with the other variant's type.
 */
package io;

import androidx.compose.runtime.internal.ComposableLambda;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import flow.FlowEmitter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import order.OrderItem;
import app.cart.collect.OrderStatusScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProductDetailLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object item;
    public final Object primaryAction;
    public final Object secondaryAction;
    /**
     * Declared as kotlin.Function, but these slots get Function1 values in variant 0 and ComposableLambda
     * values in variant 1, and invoke casts them back.
     */
    public final Function firstSlot;
    public final Function secondSlot;
    public final Function thirdSlot;
    public final boolean enabled;
    public final int changed;

    /**
     * Sets variant 0. The Function1 arguments go into the fields in order, with the last three in
     * the slot fields.
     */
    public ProductDetailLambda(Modifier modifier, ProductWithAmount productWithAmount, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, boolean z, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.item = productWithAmount;
        this.primaryAction = function1;
        this.secondaryAction = function12;
        this.firstSlot = function13;
        this.secondSlot = function14;
        this.thirdSlot = function15;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches break to the shared return of Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                ProductWithAmount productWithAmount = (ProductWithAmount) this.item;
                Function1 function1 = (Function1) this.primaryAction;
                Function1 function12 = (Function1) this.secondaryAction;
                Function1 function13 = (Function1) this.firstSlot;
                Function1 function14 = (Function1) this.secondSlot;
                Function1 function15 = (Function1) this.thirdSlot;
                // The | 1 forces recomposition. No default mask exists here, so the callee
                // receives only the changed word.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductComposablesKt.productWithAmount(this.modifier, productWithAmount, function1, function12, function13, function14, function15, this.enabled, (Composer) obj, i);
                break;
            default:
                OrderItem orderItem = (OrderItem) this.item;
                FlowEmitter flowEmitter = (FlowEmitter) this.primaryAction;
                FlowEmitter flowEmitter2 = (FlowEmitter) this.secondaryAction;
                ComposableLambda composableLambda = (ComposableLambda) this.firstSlot;
                ComposableLambda composableLambda2 = (ComposableLambda) this.secondSlot;
                ComposableLambda composableLambda3 = (ComposableLambda) this.thirdSlot;
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // enabled comes third here but last before the composer in the productWithAmount
                // call, so the two callees take their arguments in different orders.
                OrderStatusScreens.OrderItemContent(this.modifier, orderItem, this.enabled, flowEmitter, flowEmitter2, composableLambda, composableLambda2, composableLambda3, (Composer) obj, i2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1. item holds the OrderItem, and primaryAction and secondaryAction hold the two
     * FlowEmitters.
     */
    public ProductDetailLambda(Modifier modifier, OrderItem product, boolean z, FlowEmitter flowEmitter, FlowEmitter flowEmitter2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.item = product;
        this.enabled = z;
        this.primaryAction = flowEmitter;
        this.secondaryAction = flowEmitter2;
        this.firstSlot = composableLambda;
        this.secondSlot = composableLambda2;
        this.thirdSlot = composableLambda3;
        this.changed = i;
    }
}
