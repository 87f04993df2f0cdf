/*
 * Maps an AppAction to a ComplaintDetailCommand carrying full complaint parameters built from the
 * action's form. The command is returned immediately without suspending, and getRequestCode yields
 * null.
 */
package app.order.complaint;

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams;
import cz.pridador.base.lib.order.complaint.navigation.command.ComplaintDetailCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

import app.action.ActionHandler;

public final class FullComplaintFactory implements ActionHandler {

  @Override public final Integer getRequestCode() {
        return null;
  }

  @Override public final Object createCommand(AppAction action, kotlin.coroutines.Continuation continuation) {
        return new ComplaintDetailCommand(new ComplaintDetailParams.Full(action.getForm()), false);
  }
}
