package app.productdetail.ui;

import app.box2box.ui.Box2BoxScreenKt;

/**
 * Forwards an action and its click handler to ActionButton for kind 0, and to ActionItem for any
 * other kind.
 */
public final class AppActionComposable implements ke1.f_2 {

    public final int kind;

    public final cz.pridador.base.utils.action.model.data.AppAction action;

    public final ke1.a_2 onClick;

    public AppActionComposable(
            cz.pridador.base.utils.action.model.data.AppAction action,
            ke1.a_2 onClick,
            int flags,
            int kind) {
        this.kind = kind;
        this.action = action;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        int kindValue = kind;
        z2.l composer = (z2.l) composerObj;
        ((Integer) changedObj).getClass();

        switch (kindValue) {
            case 0: {
                // The caller's changed value is only checked to be an Integer; N(1) is passed on
                // in its place.
                int changed = z2.q_2.N(1);
                ProductDetailComponents.ActionButton(action, onClick, composer, changed);
                break;
            }
            default: {
                int changed = z2.q_2.N(1);
                Box2BoxScreenKt.ActionItem(action, onClick, composer, changed);
                break;
            }
        }

        return ud1.z_2.a;
    }
}
