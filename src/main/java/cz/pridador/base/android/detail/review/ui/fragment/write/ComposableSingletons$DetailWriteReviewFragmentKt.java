/*
 * Builds the content lambda for writing a review once, when the class is loaded, and stores it in
 * a static final field that every caller shares.
 */
package cz.pridador.base.android.detail.review.ui.fragment.write;

import androidx.compose.runtime.internal.ComposableLambda;

import app.box2box.ui.ScreenContentLambda2;

public final class ComposableSingletons$DetailWriteReviewFragmentKt {
    public static final ComposableSingletons$DetailWriteReviewFragmentKt INSTANCE = new ComposableSingletons$DetailWriteReviewFragmentKt();
    public static final ComposableLambda detailWriteReviewContent;

    static {
        ScreenContentLambda2 screenContentLambda = new ScreenContentLambda2(17);
        // The ScreenContentLambda2 instance is wrapped in a ComposableLambda under a constant key,
        // with the tracked flag false, so the same object is handed out on each access.
        detailWriteReviewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-551619140, false, screenContentLambda);
    }

}
