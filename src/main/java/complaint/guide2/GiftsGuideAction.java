/*
 * Turns an action into a MelmeTecCommand holding Gifts params built from its form; the command is
 * returned immediately, with no suspension.
 */
package complaint.guide2;

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

import actions.ActionHandler;

import kotlin.coroutines.Continuation;

public final class GiftsGuideAction implements ActionHandler {
   @Override
   public Object createCommand(AppAction action, Continuation continuation) {
      MelmeTecParams.Gifts params = new MelmeTecParams.Gifts(action.getForm());
      return new MelmeTecCommand(params);
   }

   @Override
   public Integer requestCode() {
      // Null here means no request code is attached.
      return null;
   }
}
