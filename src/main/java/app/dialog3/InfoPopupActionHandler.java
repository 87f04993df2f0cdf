/*
 * Button callback for a custom info popup. Index 0 handles the action button and any other index
 * the cancel button. Whichever button it reads, a button flagged as cancel runs onCancelAction.
 * Otherwise the button's id goes to onButtonClicked.
 */
package app.dialog3;

import cz.pridador.base.api.dialog.api.model.InfoPopupParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoPopupActionHandler implements Function0 {
    public final int actionIndex;
    public final InfoPopupParams infoPopupParams;
    public final Function0 onCancelAction;
    public final Function1 onButtonClicked;

    public InfoPopupActionHandler(InfoPopupParams infoPopupParams, Function0 onCancelAction, Function1 onButtonClicked, int actionIndex) {
        this.actionIndex = actionIndex;
        this.infoPopupParams = infoPopupParams;
        this.onCancelAction = onCancelAction;
        this.onButtonClicked = onButtonClicked;
    }

    @Override
    public final Object invoke() {
        int index = this.actionIndex;
        switch (index) {
            case 0: {
                // The cast requires the params to be the CustomAction variant. Any other
                // InfoPopupParams type throws ClassCastException when the button is clicked.
                InfoPopupParams.CustomAction popupParams = (InfoPopupParams.CustomAction) this.infoPopupParams;
                if (popupParams.getActionButton().isCancel()) {
                    this.onCancelAction.invoke();
                } else {
                    // The id is forwarded as the boxed Integer that was read, without unboxing, so
                    // onButtonClicked receives it exactly as stored.
                    Integer buttonId = popupParams.getActionButton().getButtonId();
                    this.onButtonClicked.invoke(buttonId);
                }
                break;
            }
            default: {
                InfoPopupParams.CustomAction popupParams = (InfoPopupParams.CustomAction) this.infoPopupParams;
                // The cancel-button slot is also checked with isCancel. A cancel button that is
                // not flagged as cancel reports its id through onButtonClicked like any other
                // button.
                if (popupParams.getCancelButton().isCancel()) {
                    this.onCancelAction.invoke();
                } else {
                    Integer buttonId = popupParams.getCancelButton().getButtonId();
                    this.onButtonClicked.invoke(buttonId);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
