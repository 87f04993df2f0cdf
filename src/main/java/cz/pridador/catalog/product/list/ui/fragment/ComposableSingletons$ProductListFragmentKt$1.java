/*
 * Singleton Compose body without state that draws the product list content unless skipping
 * applies.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import productlistui.ProductListFragmentKt;

import kotlin.Unit;

final class ComposableSingletons$ProductListFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ProductListFragmentKt$1 INSTANCE = new ComposableSingletons$ProductListFragmentKt$1();

    public ComposableSingletons$ProductListFragmentKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs flags whose value & 3 is 2 together with a skipping composer; flags 1
        // give 1, so the content is always drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Zero is passed as the change flags of the product list call.
            ProductListFragmentKt.ProductListContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
