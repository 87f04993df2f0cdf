/*
 * Creates the content lambda for the user's own review list once, at class load, and exposes it
 * through a static final field so it is never rebuilt.
 */
package cz.pridador.base.android.detail.review.ui.fragment.myreview;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$MyReviewListFragmentKt {
    public static final ComposableSingletons$MyReviewListFragmentKt INSTANCE = new ComposableSingletons$MyReviewListFragmentKt();
    public static final ComposableLambda myReviewListContent;

    static {
        SwitchReducer switchReducer = new SwitchReducer(17);
        // The SwitchReducer becomes the body of a ComposableLambda registered under a constant
        // key, with the tracked flag false.
        myReviewListContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(456097845, false, switchReducer);
    }

}
