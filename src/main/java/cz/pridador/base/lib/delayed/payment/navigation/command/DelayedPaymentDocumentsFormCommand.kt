/*
 * Side effect that runs the dynamic-form navigation the router builds from the stored params, then
 * turns off the activity transition animation.
 */
package cz.pridador.base.lib.delayed.payment.navigation.command

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.navigation.command.SideEffect
import app.productdetail.state.DynamicFormNavigationRouter
import execution.CommandExecutor

class DelayedPaymentDocumentsFormCommand(
    private val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    private val dynamicFormParams: DynamicFormParams
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        dynamicFormNavigationRouter.navigation(dynamicFormParams).execute(executor)
        // On Android, overridePendingTransition applies to the most recent activity start or
        // finish, so it has to stay after execute. Zero for both resources means no enter or exit
        // animation.
        executor.activity.overridePendingTransition(0, 0)
    }

    companion object
}
