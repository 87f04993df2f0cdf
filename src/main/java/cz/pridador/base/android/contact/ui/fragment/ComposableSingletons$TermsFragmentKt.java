/*
 * Exposes one static Compose lambda created at class load from CaseDispatchFunction(26), sharing
 * that class with the billing-info (25) and discussion-list (27) singletons, and passed untracked.
 */
package cz.pridador.base.android.contact.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$TermsFragmentKt {

    public static final ComposableSingletons$TermsFragmentKt instance = new ComposableSingletons$TermsFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-712116908, false, new CaseDispatchFunction(26));
}
