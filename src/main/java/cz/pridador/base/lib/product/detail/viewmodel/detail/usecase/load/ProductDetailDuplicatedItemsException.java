/*
 * Message-less IllegalStateException subtype that lets callers catch this failure by its type.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail.usecase.load;

public final class ProductDetailDuplicatedItemsException extends IllegalStateException {
}
