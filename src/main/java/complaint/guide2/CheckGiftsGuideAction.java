/*
 * Maps an app action to a MelmeTecCommand with CheckGifts params taken from the form of the
 * action, returning it at once without suspending.
 */
package complaint.guide2;

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

import actions.ActionHandler;

import kotlin.coroutines.Continuation;

public final class CheckGiftsGuideAction implements ActionHandler {
   @Override
   public Object createCommand(AppAction action, Continuation continuation) {
      return new MelmeTecCommand(new MelmeTecParams.CheckGifts(action.getForm()));
   }

   @Override
   public Integer requestCode() {
      // Null means this action declares no request code.
      return null;
   }
}
