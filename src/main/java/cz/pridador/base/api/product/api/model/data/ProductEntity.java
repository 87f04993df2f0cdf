package cz.pridador.base.api.product.api.model.data;

/**
 * Any model that carries a Product.
 */
public interface ProductEntity {
        public abstract Product getProduct();
}
