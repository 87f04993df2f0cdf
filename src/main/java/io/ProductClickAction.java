/*
 * Click callback that passes its product to onProduct, with kind deciding how a null product is
 * handled. Kinds 0 to 2 skip the call when product is null, and every other kind calls onProduct
 * even with null. The two constructors differ only in argument order and fill the same fields.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductClickAction implements Function0 {
    public final int kind;
    public final ProductEntity product;
    public final Function1 onProduct;

    public ProductClickAction(Function1 function1, ProductEntity productEntity, int i) {
        kind = i;
        onProduct = function1;
        product = productEntity;
    }

    public ProductClickAction(ProductEntity productEntity, Function1 function1, int i) {
        kind = i;
        product = productEntity;
        onProduct = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                ProductEntity productEntity = this.product;
                // For example, kind 1 with no product does nothing, while kind 4 or kind 9 calls
                // onProduct with null.
                if (productEntity != null) {
                    this.onProduct.invoke(productEntity);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                this.onProduct.invoke(this.product);
                break;
            default:
                this.onProduct.invoke(this.product);
                break;
        }
        return Unit.INSTANCE;
    }
}
