/*
 * Keeps one Compose lambda in a static field and exposes it through a getter as well as the public
 * field.
 */
package cz.pridador.base.android.product.detail.ui.fragment;

import cz.pridador.base.android.order.ui.fragment.SwitchFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ProductDetailFragmentKt {
    public static final ComposableSingletons$ProductDetailFragmentKt INSTANCE = new ComposableSingletons$ProductDetailFragmentKt();

    /**
     * Wraps a SwitchFunction made with 27, registered under a fixed key and not tracked.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(745266392, false, new SwitchFunction(27));

    /**
     * Returns the object held in content, so callers get the same lambda on every call.
     */
    public static ComposableLambda getContent() {
        return content;
    }
}
