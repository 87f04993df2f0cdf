package cz.pridador.base.api.cart.content.api.repository;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService;
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService;
import cz.pridador.base.api.product.api.model.data.AmountInCart;
import cz.pridador.base.api.product.api.model.data.Product;
import cz.pridador.base.api.catalog.api.model.data.ProductBuyType;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Repository for managing cart items, including adding, removing, updating and querying products
 * and services in the user's cart.
 *
 */
public interface CartItemsRepository {
    /**
     * Adds a product to the cart.
     */
    Object addProduct(Product product, int amount, List options, ProductBuyType productType, Continuation continuation);

    /**
     * Replaces an order item data of a product in the cart.
     */
    Object replaceOrderItem(AmountInCart productInCart, OrderItemDataService orderItemData, Continuation continuation);

    /**
     * Removes an order item from the cart.
     */
    Object removeOrderItem(OrderItemService orderItem, Continuation continuation);

    /**
     * Deletes an order item data.
     */
    Object deleteOrderItemData(OrderItemDataService orderItemData, Continuation continuation);

    /**
     * Returns a flow of the cart items.
     */
    Flow cartItems();

    /**
     * Loads a cart item by its ID.
     */
    Object loadCartItem(String id, Continuation continuation);

    /**
     * Removes a product from the cart.
     */
    Object removeFromCart(AmountInCart product, Continuation continuation);

    /**
     * Updates the amount of a product in the cart.
     */
    Object updateAmount(AmountInCart productInCart, boolean refresh, int positionInCart, Continuation continuation);

    /**
     * Updates an order item of a product in the cart.
     */
    Object updateOrderItem(AmountInCart product, OrderItemService orderItem, Continuation continuation);

    /**
     * Adds a product to the cart by its ID.
     */
    Object addProductById(int productId, int amount, List options, ProductBuyType productType, Continuation continuation);

    /**
     * Removes a cart item by its ID.
     */
    Object removeCartItemById(String id, Continuation continuation);

    /**
     * Default argument handling for addProduct and addProductById.
     */
    abstract class DefaultArguments {
        public static Object addProductById$default(CartItemsRepository cartItemsRepository, int productId, int amount, List options, ProductBuyType productType, Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which this path refuses with an
            // exception.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addProduct");
            }
            // Example: mask 6 sets amount to 1 and options to an empty list but keeps the given
            // productType.
            if ((mask & 2) != 0) {
                amount = 1;
            }
            if ((mask & 4) != 0) {
                options = CollectionsKt.emptyList();
            }
            // Without this bit, a null productType passes through to the implementation unchanged.
            if ((mask & 8) != 0) {
                productType = ProductBuyType.Normal.INSTANCE;
            }
            // Bit 1 (productId) has no default, so the value passed in is always used.
            return cartItemsRepository.addProductById(productId, amount, options, productType, continuation);
        }

        /**
         * Same mask layout as addProductById; the two must stay in step or callers get different
         * defaults.
         */
        public static Object addProduct$default(CartItemsRepository cartItemsRepository, Product product, int amount, List options, ProductBuyType productType, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addProduct");
            }
            if ((mask & 2) != 0) {
                amount = 1;
            }
            if ((mask & 4) != 0) {
                options = CollectionsKt.emptyList();
            }
            if ((mask & 8) != 0) {
                productType = ProductBuyType.Normal.INSTANCE;
            }
            return cartItemsRepository.addProduct(product, amount, options, productType, continuation);
        }
    }

    /**
     * Raised when the dialog for a used product is closed without confirming; callers should
     * handle it separately from other failures.
     */
    final class UsedProductCancelledException extends Exception {
        public UsedProductCancelledException() {
            super("User cancelled has closed dialog for used product");
        }
    }
}
