/*
 * Exposes one static Compose lambda, built once when the class loads, backed by
 * CaseDispatchFunction with argument 25; the terms and discussion-list singletons use 26 and 27.
 */
package cz.pridador.base.android.contact.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$BillingInfoFragmentKt {

    public static final ComposableSingletons$BillingInfoFragmentKt instance = new ComposableSingletons$BillingInfoFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(390100432, false, new CaseDispatchFunction(25));
}
