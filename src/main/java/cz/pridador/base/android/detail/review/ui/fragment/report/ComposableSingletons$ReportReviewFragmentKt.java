/*
 * Holds a single shared Compose lambda for the report review content, built in the static
 * initializer and reused by every caller afterwards.
 */
package cz.pridador.base.android.detail.review.ui.fragment.report;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit4.ReducerFunction;

public final class ComposableSingletons$ReportReviewFragmentKt {
    public static final ComposableSingletons$ReportReviewFragmentKt INSTANCE = new ComposableSingletons$ReportReviewFragmentKt();
    public static final ComposableLambda reportReviewContent;

    static {
        ReducerFunction reducerFunction = new ReducerFunction(6);
        // Wraps the ReducerFunction in a ComposableLambda under a fixed, negative key, with the
        // tracked flag false; the final field keeps this one instance.
        reportReviewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1792562831, false, reducerFunction);
    }

}
