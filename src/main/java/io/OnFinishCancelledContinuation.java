/*
 * Callback with no arguments that sends one fixed singleton intent to onIntent. The intent is
 * chosen by kind: 0 is feedback and 1 is refresh, both local title intents; 2 is sign-in, 3 is
 * sign-up and any other kind is skip, all intro login intents.
 */
package io;

import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OnFinishCancelledContinuation implements Function0 {
    public final int kind;
    public final Function1 onIntent;

    /**
     * The callback comes before kind in the argument list, the reverse of the field order.
     */
    public OnFinishCancelledContinuation(Function1 function1, int i) {
        this.kind = i;
        onIntent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onIntent.invoke(LocalTitleIntent.OnFeedbackClicked.INSTANCE);
                break;
            case 1:
                this.onIntent.invoke(LocalTitleIntent.OnRefreshClicked.INSTANCE);
                break;
            case 2:
                this.onIntent.invoke(IntroLoginIntent.OnSignInClicked.INSTANCE);
                break;
            case 3:
                this.onIntent.invoke(IntroLoginIntent.OnSignUpClicked.INSTANCE);
                break;
            // Any kind outside 0 to 3, negative values included, ends up sending the skip intent.
            default:
                this.onIntent.invoke(IntroLoginIntent.OnSkipClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
