/*
 * Builds one Compose lambda for the review list content when the class loads, and keeps it in a
 * static final field so every caller shares the same instance.
 */
package cz.pridador.base.android.detail.review.ui.fragment.list;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose2.SwitchingLambda;

public final class ComposableSingletons$DetailReviewListFragmentKt {
    public static final ComposableSingletons$DetailReviewListFragmentKt INSTANCE = new ComposableSingletons$DetailReviewListFragmentKt();
    public static final ComposableLambda detailReviewListContent;

    static {
        SwitchingLambda switchingLambda = new SwitchingLambda(26);
        // Wraps the SwitchingLambda body in a ComposableLambda under a fixed key, with the tracked
        // flag set to false.
        detailReviewListContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(877728401, false, switchingLambda);
    }

}
