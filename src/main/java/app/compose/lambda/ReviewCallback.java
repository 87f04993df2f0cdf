/*
 * Binds a Review to a one-argument callback so the pair can be run as a no-argument function;
 * invoke hands the stored review to the callback and returns Unit.
 */
package app.compose.lambda;

import cz.pridador.base.lib.detail.review.common.model.list.data.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Review review;

    public ReviewCallback(Function1 function1, Review review, int i) {
        this.kind = i;
        this.callback = function1;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        Review review = this.review;
        // Both kinds do the same thing, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                function1.invoke(review);
                return Unit.INSTANCE;
            default:
                function1.invoke(review);
                return Unit.INSTANCE;
        }
    }
}
