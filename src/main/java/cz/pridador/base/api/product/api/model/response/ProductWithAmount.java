package cz.pridador.base.api.product.api.model.response;

public interface ProductWithAmount extends ProductEntity {
    /**
     * @return The amount of product in the cart.
     */
    AmountInCart getAmountInCart();
}
