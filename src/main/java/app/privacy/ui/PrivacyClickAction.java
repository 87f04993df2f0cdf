/*
 * Click action whose kind decides how the payload string reaches the dispatcher. Kind 0 wraps it
 * in an OnMoreInfo intent and kind 1 in an OnPrivacyInfoClicked intent. Every other kind passes
 * the raw string. Every path returns Unit.
 */
package app.privacy.ui;

import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent;
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivacyClickAction implements Function0 {
    public final int kind;
    public final Function1 dispatcher;
    public final String payload;

    public PrivacyClickAction(Function1 function1, String str, int i) {
        this.kind = i;
        this.dispatcher = function1;
        this.payload = str;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so one instance always takes the same branch on every
        // click.
        switch (this.kind) {
            case 0:
                PrivacyAskForPreferenceIntent.OnMoreInfo onMoreInfo = new PrivacyAskForPreferenceIntent.OnMoreInfo(this.payload);
                this.dispatcher.invoke(onMoreInfo);
                break;
            case 1:
                PrivacyIntent.OnPrivacyInfoClicked onPrivacyInfoClicked = new PrivacyIntent.OnPrivacyInfoClicked(this.payload);
                this.dispatcher.invoke(onPrivacyInfoClicked);
                break;
            // Cases 2 through 8 and the default all hand the unwrapped string to the dispatcher,
            // so any kind other than 0 or 1 behaves the same.
            case 2:
                this.dispatcher.invoke(this.payload);
                break;
            case 3:
                this.dispatcher.invoke(this.payload);
                break;
            case 4:
                this.dispatcher.invoke(this.payload);
                break;
            case 5:
                this.dispatcher.invoke(this.payload);
                break;
            case 6:
                this.dispatcher.invoke(this.payload);
                break;
            case 7:
                this.dispatcher.invoke(this.payload);
                break;
            case 8:
                this.dispatcher.invoke(this.payload);
                break;
            default:
                this.dispatcher.invoke(this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
