/*
 * Stateless singleton Compose body that draws the parameter list content when the composer cannot
 * skip it.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import paramlistui.ParamListFragmentKt;

import kotlin.Unit;

final class ComposableSingletons$ParamListFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ParamListFragmentKt$1 INSTANCE = new ComposableSingletons$ParamListFragmentKt$1();

    public ComposableSingletons$ParamListFragmentKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The two lowest flag bits must equal 2 and the composer must report skipping before it
        // jumps to the group end; flags 6 give 6 & 3 = 2 and can skip.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // The nested call receives 0 as its change flags.
            ParamListFragmentKt.ParamListContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
