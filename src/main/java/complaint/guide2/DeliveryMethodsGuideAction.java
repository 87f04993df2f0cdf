/*
 * Wraps the form of the action in DeliveryMethods params and returns a MelmeTecCommand for them
 * directly; the continuation is never used.
 */
package complaint.guide2;

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

import actions.ActionHandler;

import kotlin.coroutines.Continuation;

public final class DeliveryMethodsGuideAction implements ActionHandler {
   @Override
   public Object createCommand(AppAction action, Continuation continuation) {
      MelmeTecParams.DeliveryMethods params = new MelmeTecParams.DeliveryMethods(action.getForm());
      return new MelmeTecCommand(params);
   }

   @Override
   public Integer requestCode() {
      // Returns no request code for this action, signalled by null.
      return null;
   }
}
