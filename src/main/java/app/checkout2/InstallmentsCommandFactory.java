/*
 * CommandFactory that turns an AppAction into an InstallmentsCalculatorCommand, built from a
 * product context and the action's form, and returns it directly without suspending.
 */
package app.checkout2;

import commandcontext.CommandContext;
import commands.CommandFactory;
import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext;
import cz.pridador.base.lib.payment.navigation.command.InstallmentsCalculatorCommand;
import cz.pridador.base.utils.action.model.data.AppAction;

public final class InstallmentsCommandFactory implements CommandFactory {
    @Override
    public final Integer getLimit() {
        return null;
    }

    @Override
    public final Object createCommand(AppAction action, kotlin.coroutines.Continuation continuation) {
        // Goes through createCommandWithContext with a null context, so the command built here
        // receives a null InstallmentsCalculatorProductContext.
        return createCommandWithContext(action, null, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
    }

    @Override
    public final Object createCommandWithContext(AppAction action, CommandContext commandContext, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // Any other CommandContext subtype fails this cast with ClassCastException; null passes
        // the cast unchanged.
        InstallmentsCalculatorProductContext context = (InstallmentsCalculatorProductContext) commandContext;
        return new InstallmentsCalculatorCommand(context, action.getForm());
    }
}
