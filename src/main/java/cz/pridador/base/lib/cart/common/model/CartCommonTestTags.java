/*
 * Shared price-to-pay test tag constant. The private constructor leaves INSTANCE as the only
 * instance.
 */
package cz.pridador.base.lib.cart.common.model;

public final class CartCommonTestTags {
    public static final CartCommonTestTags INSTANCE = new CartCommonTestTags();
    public static final String TEST_TAG_PRICE_TO_PAY = "PriceToPay";

    private CartCommonTestTags() {
    }
}
