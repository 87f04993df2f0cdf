/*
 * A no-argument callback that reports, as a boxed Boolean, whether item is currently in the shared
 * ProductDetailSectionsKt.sequenceItems collection.
 */
package app.productdetail.ui;

import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AvailabilityLambda implements Function0 {
    public final int kind;
    public final ProductDetailSequenceItem item;

    public AvailabilityLambda(ProductDetailSequenceItem productDetailSequenceItem, int i) {
        this.kind = i;
        this.item = productDetailSequenceItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind, including any value other than 0 and 1, gives the same membership answer;
        // kind 0 calls contains on the collection directly, while the others go through the Kotlin
        // Iterable helper.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ProductDetailSectionsKt.sequenceItems.contains(this.item));
            case 1:
                return Boolean.valueOf(CollectionsKt.contains((Iterable) ProductDetailSectionsKt.sequenceItems, this.item));
            default:
                return Boolean.valueOf(CollectionsKt.contains((Iterable) ProductDetailSectionsKt.sequenceItems, this.item));
        }
    }
}
