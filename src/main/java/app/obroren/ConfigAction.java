/*
 * Composable body that, given a Composer, calls either showLabel or showIllustration with a stored
 * scale and key. The constructor overload used decides which one.
 */
package app.obroren;

import cart.content.ui.UsedProductDialogKt;

public final class ConfigAction implements kotlin.jvm.functions.Function2 {
    // Selects which of the two composables this instance renders.
    public final int kind;
    public final float scale;
    public final String key;

    /**
     * Float before String fixes kind 0, which routes invoke to CommonComponentsKt.showLabel.
     */
    public ConfigAction(float f, String str, int ordinal) {
        this.kind = 0;
        this.scale = f;
        this.key = str;
    }

    /**
     * String before float fixes kind 1, which routes invoke to
     * UsedProductDialogKt.showIllustration.
     */
    public ConfigAction(String str, float f, int ordinal) {
        this.kind = 1;
        this.key = str;
        this.scale = f;
    }

    /**
     * Expects a Composer and an Integer; any other argument types make the casts throw
     * ClassCastException. The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                CommonComponentsKt.showLabel(this.scale, changed, this.key, composer);
                break;
            default:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UsedProductDialogKt.showIllustration(this.scale, changed, this.key, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
