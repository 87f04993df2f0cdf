package cz.pridador.base.android.shoppinglist.ui.fragment;

import app.delivery.ui.MultiLambda;

import h3.ComposableLambda;

/**
 * Holds one shared composable content lambda, created once when the class is loaded.
 */
public final class ComposableSingletons$ShoppingListsPickerFragmentKt {
    public static final ComposableSingletons$ShoppingListsPickerFragmentKt INSTANCE = new ComposableSingletons$ShoppingListsPickerFragmentKt();

    /**
     * Dispatcher index 23 chooses the body; the integer key is fixed and passed along with false.
     */
    public static final ComposableLambda content = new ComposableLambda(new MultiLambda(23), false, -893729906);
}
