/*
 * Holds one shared Compose lambda that is created once, when the class is first initialized.
 */
package cz.pridador.base.android.shoppinglist.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ShoppingListsFragmentKt {
    public static final ComposableSingletons$ShoppingListsFragmentKt INSTANCE = new ComposableSingletons$ShoppingListsFragmentKt();

    /**
     * Passes a MultiLambda built with 22 as the body, with a constant key and with tracking
     * switched off.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1970736946, false, new MultiLambda(22));
}
