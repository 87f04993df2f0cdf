package cz.pridador.base.android.shoppinglist.ui.fragment;

import app.delivery.ui.MultiLambda;

import h3.ComposableLambda;

/**
 * Holds one shared composable content lambda, created once at class load.
 */
public final class ComposableSingletons$ShoppingListsFragmentKt {
    public static final ComposableSingletons$ShoppingListsFragmentKt INSTANCE = new ComposableSingletons$ShoppingListsFragmentKt();

    /**
     * Dispatcher index 22 chooses the body; the integer key is fixed and passed along with false.
     */
    public static final ComposableLambda content = new ComposableLambda(new MultiLambda(22), false, -1970736946);
}
