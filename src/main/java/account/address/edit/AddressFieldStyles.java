/*
 * Holds four composable lambdas, created once when the class is initialised and then shared by all
 * readers. Each comes from composableLambdaInstance with a fixed integer key, tracking turned off
 * (false), and a content object picked by a small index.
 */
package account.address.edit;

import androidx.compose.runtime.internal.ComposableLambda;

import app.comparison.ComparisonComposableLambda;

import account.userinfo.StateReducers;

import ui.common.ComposableContent;

public abstract class AddressFieldStyles {
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda placeholderStyle;
    public static final ComposableLambda hintStyle;
    public static final ComposableLambda errorStyle;

    static {
        // Compose identifies each lambda by its key, so changing a key makes the runtime treat the
        // content as a new group.
        labelStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1802617804, false, new ComposableContent(3));
        placeholderStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(370492202, false, new ComparisonComposableLambda(16));
        hintStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1804703902, false, new ComposableContent(4));
        errorStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1098163671, false, new StateReducers(18));
    }
}
