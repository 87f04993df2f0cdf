/*
 * Keeps the reward screen body in one static ComposableLambdaImpl with a fixed key. It is built
 * when the class loads and exposed through the release getter.
 */
package cz.pridador.base.android.vision.code128.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$Code128RewardFragmentKt {
    public static final ComposableSingletons$Code128RewardFragmentKt INSTANCE = new ComposableSingletons$Code128RewardFragmentKt();

    public static Function2 lambda_1 = new ComposableLambdaImpl(-1387454484, false, ComposableSingletons$Code128RewardFragmentKt$1.INSTANCE);

    public final Function2 getLambda_1$visionCode128Ui_release() {
        return lambda_1;
    }
}
