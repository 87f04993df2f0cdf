/*
 * One-argument callback for text input: it receives a String and dispatches OnReturnReasonChanged
 * to the MelmeTecViewModel with the captured items, the form and that text.
 */
package complaint.guide.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel;
import cz.pridador.base.utils.form.model.data.Form;

public final class ReturnReasonTextAction implements Function1 {
    public final Form form;
    public final ReturnReasonProductItems items;
    public final int kind;
    public final MelmeTecViewModel presenter;
    
    public ReturnReasonTextAction(final MelmeTecViewModel presenter, final ReturnReasonProductItems items, final Form form, final int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
        this.items = items;
        this.form = form;
    }
    
    @Override
    public Object invoke(final Object o) {
        // A non-String argument fails this cast with ClassCastException, while null passes through
        // as the text.
        final String s = (String) o;
        MelmeTecIntent.OnReturnReasonChanged command;
        // Both branches dispatch the same intent, so kind has no effect on what is sent.
        switch (this.kind) {
            default:
                command = new MelmeTecIntent.OnReturnReasonChanged(this.items, this.form, s);
                this.presenter.dispatch(command);
                break;
            case 0:
                command = new MelmeTecIntent.OnReturnReasonChanged(this.items, this.form, s);
                this.presenter.dispatch(command);
                break;
        }
        return Unit.INSTANCE;
    }
}
