/*
 * Creates the feedback screen's Compose content lambda a single time at class load and keeps it in
 * a static final field shared by all callers.
 */
package cz.pridador.base.android.feedback.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.StateReducerLambda;

public final class ComposableSingletons$FeedbackFragmentKt {
    public static final ComposableSingletons$FeedbackFragmentKt INSTANCE = new ComposableSingletons$FeedbackFragmentKt();
    public static final ComposableLambda feedbackContent;

    static {
        StateReducerLambda stateReducerLambda = new StateReducerLambda(18);
        // Wraps StateReducerLambda in a ComposableLambda under a fixed key, with the tracked flag
        // false, so every access returns this one object.
        feedbackContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(384918063, false, stateReducerLambda);
    }

}
