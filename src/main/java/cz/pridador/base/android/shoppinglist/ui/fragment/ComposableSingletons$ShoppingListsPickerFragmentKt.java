/*
 * Keeps a single static Compose lambda that is created at class initialization and shared by all
 * users.
 */
package cz.pridador.base.android.shoppinglist.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ShoppingListsPickerFragmentKt {
    public static final ComposableSingletons$ShoppingListsPickerFragmentKt INSTANCE = new ComposableSingletons$ShoppingListsPickerFragmentKt();

    /**
     * Wraps a MultiLambda created with 23, registered under a fixed key, with false as the tracked
     * argument.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-893729906, false, new MultiLambda(23));
}
