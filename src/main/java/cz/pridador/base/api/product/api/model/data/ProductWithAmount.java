package cz.pridador.base.api.product.api.model.data;

public interface ProductWithAmount extends ProductEntity {

        /**
         * Adds the cart amount to the product.
         */
        public abstract AmountInCart getAmountInCart();
}
