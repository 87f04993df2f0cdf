/*
 * Creates a MelmeTecCommand for ReturnReason params built from the form of the action and returns
 * it directly, ignoring the continuation.
 */
package complaint.guide2;

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

import actions.ActionHandler;

import kotlin.coroutines.Continuation;

public final class ReturnReasonGuideAction implements ActionHandler {
   @Override
   public Object createCommand(AppAction action, Continuation continuation) {
      // Only the form is read from the action.
      MelmeTecParams.ReturnReason params = new MelmeTecParams.ReturnReason(action.getForm());
      return new MelmeTecCommand(params);
   }

   @Override
   public Integer requestCode() {
      // Null signals that the action carries no request code.
      return null;
   }
}
