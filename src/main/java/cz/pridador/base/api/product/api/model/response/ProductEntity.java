package cz.pridador.base.api.product.api.model.response;

/**
 * Entity wrapper for products
 */
public interface ProductEntity {
    /**
     * Response-side product wrapper, kept separate from the data-model interface of the same name.
     */
    Product getProduct();
}
