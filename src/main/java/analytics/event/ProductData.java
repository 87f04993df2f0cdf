/*
 * Concrete ProductInfo2 carrying a nullable product id, with value equality on that id alone.
 */
package analytics.event;

public final class ProductData extends ProductInfo2 {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Accepts any ProductInfo2, not only ProductData, and compares ids through
            // getProductId; two null ids count as equal, so ProductData(null) equals any
            // ProductInfo2 whose id is null.
            if (obj instanceof ProductInfo2) {
                Integer productId = this.productId;
                ProductInfo2 productData = (ProductInfo2) obj;
                if (productId == null) {
                    return productData.getProductId() == null;
                }

                if (productId.equals(productData.getProductId())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        Integer productId = this.productId;
        // A null id hashes as 0 ^ 1000003, which is 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProductData{productId=").append(this.productId).append("}").toString();
    }
}
