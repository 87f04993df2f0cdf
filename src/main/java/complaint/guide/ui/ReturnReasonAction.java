/*
 * Zero-argument callback that dispatches OnReturnReasonChanged to the MelmeTecViewModel. It passes
 * the captured product items and form, with null as the third argument. Each call builds a fresh
 * intent and returns Unit.
 */
package complaint.guide.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel;
import cz.pridador.base.utils.form.model.data.Form;

public final class ReturnReasonAction implements Function0 {
    public final Form form;
    public final ReturnReasonProductItems items;
    public final int kind;
    public final MelmeTecViewModel presenter;
    
    public ReturnReasonAction(final MelmeTecViewModel presenter, final ReturnReasonProductItems items, final Form form, final int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
        this.items = items;
        this.form = form;
    }
    
    @Override
    public Object invoke() {
        MelmeTecIntent.OnReturnReasonChanged command;
        // Both branches build and dispatch the same intent, so the value of kind does not change
        // what is sent.
        switch (this.kind) {
            default:
                command = new MelmeTecIntent.OnReturnReasonChanged(this.items, this.form, null, 4, null);
                this.presenter.dispatch(command);
                break;
            case 0:
                command = new MelmeTecIntent.OnReturnReasonChanged(this.items, this.form, null, 4, null);
                this.presenter.dispatch(command);
                break;
        }
        return Unit.INSTANCE;
    }
}
