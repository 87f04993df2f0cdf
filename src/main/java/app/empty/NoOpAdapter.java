/*
 * Implements ProductDetailState2 without declaring any members of its own.
 */
package app.empty;

import app.productdetail.state.ProductDetailState2;

public final class NoOpAdapter implements ProductDetailState2 {
}
