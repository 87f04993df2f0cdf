/*
 * Holds four composable lambda singletons, created once at class load. Each wraps a
 * ReducerFunction or ComposableContentLambda chosen by an int and is keyed by a fixed int so the
 * composer can identify it across recompositions.
 */
package app.privacy.ui;

import app.complaint.detail.ReducerFunction;
import app.payment.ui2.ComposableContentLambda;

public abstract class PrivacyComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda consentFooterContent;
    public static final androidx.compose.runtime.internal.ComposableLambda consentActionContent;
    public static final androidx.compose.runtime.internal.ComposableLambda consentRowContent;
    public static final androidx.compose.runtime.internal.ComposableLambda consentTitleContent;

    static {
        // The false argument creates the lambdas untracked; they exist outside any composition and
        // capture only their kind.
        consentRowContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-682212279, false, new ReducerFunction(12));

        consentTitleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-480788143, false, new ComposableContentLambda(26));

        consentFooterContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1161316476, false, new ComposableContentLambda(27));

        consentActionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1173549929, false, new ReducerFunction(13));
    }
}
