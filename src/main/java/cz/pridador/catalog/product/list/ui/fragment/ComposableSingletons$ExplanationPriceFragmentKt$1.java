/*
 * Singleton Compose body with no state that draws the explanation price content, or skips it when
 * allowed.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import productlistui.ExplanationPriceFragmentKt;

import kotlin.Unit;

final class ComposableSingletons$ExplanationPriceFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ExplanationPriceFragmentKt$1 INSTANCE = new ComposableSingletons$ExplanationPriceFragmentKt$1();

    public ComposableSingletons$ExplanationPriceFragmentKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only if both conditions hold: the flags masked with 3 give 2, and
        // isSkipping is true; flags of 0 give 0 and always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ExplanationPriceFragmentKt.ExplanationPriceContent(composer, 0);
        }
        // Returns Unit because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
