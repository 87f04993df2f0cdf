/*
 * Zero-argument callback tied to a MelmeTecViewModel, with kind picking what happens. Kinds 0 to 3
 * each dispatch one singleton intent and return Unit. Any other kind builds a ScreenStateReducer
 * and returns whatever BaseViewModel.createReducer yields for the presenter and that reducer.
 */
package complaint.guide.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.mvi.BaseViewModel;
import app.screen.ScreenStateReducer;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel;

public final class GuideIntentAction implements Function0 {
    public final int kind;
    public final MelmeTecViewModel presenter;
    
    public GuideIntentAction(final MelmeTecViewModel presenter, final int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
    }
    
    @Override
    public Object invoke() {
        ScreenStateReducer reducer;
        // The reducer code does not follow the kind: kind 4 uses 12, kind 7 uses 4, and any kind
        // above 10 or below 0 uses 10.
        switch (this.kind) {
            case 0:
                this.presenter.dispatch(MelmeTecIntent.OnCancelUploadAttachmentClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.presenter.dispatch(MelmeTecIntent.OnConfirmationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.presenter.dispatch(MelmeTecIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.presenter.dispatch(MelmeTecIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                reducer = new ScreenStateReducer(12);
                break;
            case 5:
                reducer = new ScreenStateReducer(5);
                break;
            case 6:
                reducer = new ScreenStateReducer(6);
                break;
            case 7:
                reducer = new ScreenStateReducer(4);
                break;
            case 8:
                reducer = new ScreenStateReducer(7);
                break;
            case 9:
                reducer = new ScreenStateReducer(8);
                break;
            case 10:
                reducer = new ScreenStateReducer(11);
                break;
            default:
                reducer = new ScreenStateReducer(10);
                break;
        }
        // Only kinds 4 and up, and negative kinds, reach this line, because kinds 0 to 3 return
        // earlier.
        return BaseViewModel.createReducer(this.presenter, reducer);
    }
}
