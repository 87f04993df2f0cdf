/*
 * Composable content for rows on the order and product detail screens. It captures an item, a
 * float weight, a callback or list, and an int, and invoke picks the composable by kind. Kinds 0
 * to 3 forward p2 as the incoming flags. Kind 4 sets bit 0 on the stored flags before conversion.
 * Kind 5 computes its flags from a constant and passes the stored int as an extra last argument.
 * Of the three constructors, only the middle one lets the caller choose kind.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.catalog.api.model.data.TitleWithAction;
import cz.pridador.base.api.order.api.model.data.WarrantyClaimMessageBanner;
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct;
import cz.pridador.base.api.order.api.model.data.item.OrderItemService;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.obroren.CommonComponentsKt;

import io.ProductComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductRowContentLambda implements Function2 {

    /**
     * The first constructor fixes kind at 4 and the third at 5, while the middle one takes it from
     * its last argument.
     */
    public final int kind;

    public final float weight;

    /**
     * Typed as Object because it holds an OrderDetailProduct, a WarrantyClaimMessageBanner, an
     * OrderItemService, a String, a TitleWithAction or a Modifier, depending on kind.
     */
    public final Object item;

    /**
     * A Function1 for kinds 0 to 4, but a List for kind 5.
     */
    public final Object onClick;

    /**
     * For kind 5 this is the third constructor's last int, not the int argument before it.
     */
    public final int changedFlags;

    /**
     * Always produces kind 4: a title-with-action row.
     */
    public ProductRowContentLambda(float f5, TitleWithAction titleWithAction, Function1 function1, int $changed) {
        this.kind = 4;
        this.weight = f5;
        this.item = titleWithAction;
        this.onClick = function1;
        this.changedFlags = $changed;
    }

    public ProductRowContentLambda(Object obj, float f5, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.item = obj;
        this.weight = f5;
        this.onClick = function1;
        this.changedFlags = i;
    }

    /**
     * Always produces kind 5: the Modifier goes into item and the list into the onClick field.
     */
    public ProductRowContentLambda(androidx.compose.ui.Modifier modifier, float f5, List list, int i, int i2) {
        this.kind = 5;
        this.item = modifier;
        this.weight = f5;
        this.onClick = list;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                OrderDetailProduct orderDetailProduct = (OrderDetailProduct)this.item;
                Function1 function1 = (Function1)this.onClick;
                int intValue = (Integer)p2;
                return OrderDetailScreenComposeKt.productItem(orderDetailProduct, this.weight, function1, this.changedFlags, (Composer)p1, intValue);
            case 1:
                WarrantyClaimMessageBanner warrantyClaimMessageBanner = (WarrantyClaimMessageBanner)this.item;
                Function1 function12 = (Function1)this.onClick;
                int intValue2 = (Integer)p2;
                return OrderDetailScreenComposeKt.warrantyClaimBanner(warrantyClaimMessageBanner, this.weight, function12, this.changedFlags, (Composer)p1, intValue2);
            case 2:
                OrderItemService orderItemService = (OrderItemService)this.item;
                Function1 function13 = (Function1)this.onClick;
                int intValue3 = (Integer)p2;
                return OrderDetailScreenComposeKt.serviceItem(orderItemService, this.weight, function13, this.changedFlags, (Composer)p1, intValue3);
            case 3:
                String str = (String)this.item;
                Function1 function14 = (Function1)this.onClick;
                int intValue4 = (Integer)p2;
                return OrderProductDetailScreenComposeKt.titleRow(str, this.weight, function14, this.changedFlags, (Composer)p1, intValue4);
            case 4:
                // For example, stored flags of 6 become 7 before updateChangedFlags is applied.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductComposablesKt.TitleWithActionItem(this.weight, (TitleWithAction)this.item, (Function1)this.onClick, (Composer)p1, updatedFlags);
                return Unit.INSTANCE;
            default:
                // The flags start from the constant 49, independent of both p2 and the stored
                // value. The stored value is passed separately as ItemList's last argument.
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                CommonComponentsKt.ItemList((androidx.compose.ui.Modifier)this.item, this.weight, (List)this.onClick, (Composer)p1, defaultFlags, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
