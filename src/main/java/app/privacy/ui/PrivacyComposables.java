package app.privacy.ui;

import app.complaint.detail.ReducerFunction;
import app.payment.ui2.ComposableContentLambda;

/**
 * Composable content lambdas created once and shared. The int numbers are fixed group keys.
 */
public abstract class PrivacyComposables {

    public static final h3.g_2 consentFooterContent;
    public static final h3.g_2 consentActionContent;
    public static final h3.g_2 consentRowContent;
    public static final h3.g_2 consentTitleContent;

    static {
        // The false argument means these lambdas capture nothing and never need tracking.
        consentRowContent = new h3.g_2(new ReducerFunction(12), false, -682212279);

        consentTitleContent = new h3.g_2(new ComposableContentLambda(26), false, -480788143);

        consentFooterContent = new h3.g_2(new ComposableContentLambda(27), false, -1161316476);

        consentActionContent = new h3.g_2(new ReducerFunction(13), false, -1173549929);
    }
}
