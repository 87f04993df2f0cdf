/*
 * Wraps an int product id as a ProductKey value. Two instances are equal only when their ids
 * match, and the id itself is the hash code, so new Product2(7) and another new Product2(7) are
 * equal and land in the same hash bucket.
 */
package app.review;

import strings.HashCombiner;

public final class Product2 implements ProductKey {
    public final int productId;

    public Product2(int id) {
        this.productId = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product2)) {
            return false;
        }
        Product2 otherProduct = (Product2) other;
        return this.productId == otherProduct.productId;
    }

    public final int hashCode() {
        return this.productId;
    }

    public final String toString() {
        // The text is built by HashCombiner.format from the id, a fixed prefix and a closing
        // parenthesis.
        return HashCombiner.format(this.productId, "Product(productId=", ")");
    }
}
