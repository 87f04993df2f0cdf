/*
 * Renders one app action in Compose. invoke receives the composer and a changed mask, and kind
 * picks which composable draws action with onClick. Kind 0 goes to the product-detail ActionButton
 * and any other kind to the Box2Box ActionItem.
 */
package app.productdetail.ui;

import app.box2box.ui.Box2BoxScreenKt;

public final class AppActionComposable implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final cz.pridador.base.utils.action.model.data.AppAction action;

    public final kotlin.jvm.functions.Function0 onClick;

    public AppActionComposable(
            cz.pridador.base.utils.action.model.data.AppAction action,
            kotlin.jvm.functions.Function0 onClick,
            int flags,
            int kind) {
        this.kind = kind;
        this.action = action;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        int kindValue = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        // The incoming changed mask is only type-checked on the line above. Both branches pass a
        // fresh mask from updateChangedFlags(1) instead of forwarding it.
        switch (kindValue) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailComponents.INSTANCE.ActionButton(action, onClick, composer, changed);
                break;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxScreenKt.ActionItem(action, onClick, composer, changed);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
