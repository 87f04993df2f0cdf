/*
 * Abstract base for product data that exposes an Integer product id.
 */
package analytics.event;

public abstract class ProductInfo2 {
    public abstract Integer getProductId();
}
