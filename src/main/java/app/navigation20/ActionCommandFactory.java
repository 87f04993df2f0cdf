/*
 * Turns an app action into a navigation command object, with the integer given at construction
 * picking one of sixteen command kinds. createCommand reads the action's form value and passes it
 * into the chosen command's constructor. It returns the command at once without suspending, so the
 * continuation argument is never used. getRequestCode reports no request code for any type, so one
 * instance serves a single fixed command kind for its whole lifetime.
 */
package app.navigation20;

import app.action.ActionHandler;
import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams;
import cz.pridador.base.lib.account.navigation.command.ChangeAvatarCommand;
import cz.pridador.base.lib.account.navigation.command.PersonalDataCommand;
import cz.pridador.base.lib.account.navigation.command.UserNewsCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackDetailCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackIntroCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackListCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackProductCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackSpecificationCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackStateCommand;
import cz.pridador.base.lib.buyback.navigation.command.BuybackUserInfoCommand;
import cz.pridador.base.lib.crosssell.navigation.command.AdditionalServicesCommand;
import cz.pridador.base.lib.order.checkout.confirm.navigation.command.OrderCheckoutConfirmDialogCommand;
import cz.pridador.base.lib.order.navigation.command.OrderProductManualsCommand;
import cz.pridador.base.lib.order.navigation.command.OrderRemoveProductCommand;
import cz.pridador.base.lib.order.navigation.command.OrderSearchProductCommand;
import cz.pridador.base.lib.order.navigation.command.OrderSplitDialogCommand;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.coroutines.Continuation;

// Builds the navigation command for an app action; the type selects which command.
public final class ActionCommandFactory implements ActionHandler {
    /**
     * Fixed selector read by both methods; values 0 to 14 map to their own command, and any other
     * value, negative or above 14, falls to the default branch.
     */
    public final int type;

    public ActionCommandFactory(int type) {
        this.type = type;
    }

    @Override
    public final Integer getRequestCode() {
        // Every branch, default included, returns null, so the type never changes the outcome
        // here.
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object createCommand(AppAction appAction, Continuation continuation) {
        // For example, type 9 yields a BuybackDetailCommand on the action's form, while type 20
        // reaches the default and yields a BuybackUserInfoCommand.
        switch (this.type) {
            case 0:
                return new OrderProductManualsCommand(appAction.getForm());
            case 1:
                // The second constructor argument is left null for removal, and likewise for the
                // additional-services command in type 4.
                return new OrderRemoveProductCommand(appAction.getForm(), null);
            case 2:
                return new OrderSearchProductCommand(appAction.getForm());
            case 3:
                return new OrderSplitDialogCommand(appAction.getForm());
            case 4:
                return new AdditionalServicesCommand(appAction.getForm(), null);
            case 5:
                return new OrderCheckoutConfirmDialogCommand(appAction.getForm());
            case 6:
                return new ChangeAvatarCommand(appAction.getForm());
            case 7:
                // Type 7 is the only branch that ignores the action entirely.
                return new PersonalDataCommand();
            case 8:
                return new UserNewsCommand(appAction.getForm());
            case 9:
                return new BuybackDetailCommand(appAction.getForm());
            case 10:
                // The form is first wrapped in BuybackParams with a null second value before
                // reaching the intro command.
                return new BuybackIntroCommand(new BuybackParams(appAction.getForm(), null));
            case 11:
                // The list command is always built with its flag set to false.
                return new BuybackListCommand(appAction.getForm(), false);
            case 12:
                return new BuybackProductCommand(appAction.getForm());
            case 13:
                return new BuybackSpecificationCommand(appAction.getForm());
            case 14:
                return new BuybackStateCommand(appAction.getForm());
            default:
                return new BuybackUserInfoCommand(appAction.getForm());
        }
    }
}
