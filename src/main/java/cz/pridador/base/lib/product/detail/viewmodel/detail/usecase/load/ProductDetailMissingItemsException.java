/*
 * Message-less IllegalStateException subtype, told apart from other state errors only by its type.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail.usecase.load;

public final class ProductDetailMissingItemsException extends IllegalStateException {
}
