/*
 * Calls one composable again with the captured flag and two callbacks: tag 0 draws
 * AppUpdateScreen.AppUpdateButton, and any other tag draws NewsInfoScreens.InfoSheetContent.
 */
package app.ui.compose7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.box2box.ui.NewsInfoScreens;

import androidx.compose.runtime.Composer;

public final class DualLambdaInvoker implements Function2 {

    public final boolean flag;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    // Selects which screen content is rendered.
    public final /* synthetic */ int $tag;

    /**
     * Only the last argument becomes $tag; the int before it is not stored.
     */
    public /* synthetic */ DualLambdaInvoker(boolean flag, Function0 primaryAction, Function0 secondaryAction, int i, int i2) {
        this.$tag = i2;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags Integer is only null-checked through getClass. Both branches pass the
        // flags built by updateChangedFlags(1) instead of the incoming ones.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch ($tag) {
            case 0:
                AppUpdateScreen.AppUpdateButton(this.flag, this.primaryAction, this.secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                NewsInfoScreens.InfoSheetContent(this.flag, this.primaryAction, this.secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
