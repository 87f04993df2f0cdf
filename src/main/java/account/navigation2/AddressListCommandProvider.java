/*
 * Action handler that answers any action with a command opening the address list in its list mode;
 * the action and continuation are ignored, and the priority is null.
 */
package account.navigation2;

import cz.pridador.base.api.account.navigation.model.AddressListParams;
import cz.pridador.base.lib.account.navigation.command.AddressListCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

import action.ActionHandler;

import kotlin.coroutines.Continuation;

public final class AddressListCommandProvider implements ActionHandler {
	@Override
	public final Integer getPriority() {
		return null;
	}

	@Override
	public final Object handle(AppAction appAction, Continuation continuation) {
		return new AddressListCommand(AddressListParams.List.INSTANCE);
	}
}
