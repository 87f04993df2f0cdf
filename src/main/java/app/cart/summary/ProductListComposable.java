package app.cart.summary;

/**
 * Holder that the product detail's analytics senders (app.productdetail4 *AnalyticsSender,
 * *Analytics) read their analytics provider from: {@link #payload} is cast to
 * app.navigation9.AnalyticsApiProvider and used as an AnalyticsEventTracker.
 */
public final class ProductListComposable {
    public final Object payload;

    public ProductListComposable(Object payload) {
        this.payload = payload;
    }
}
