/*
 * Navigation command that, when executed against an activity, asks the router to show the order
 * cancel screen built by OrderCancelFragment.Factory from the held form.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.fragment.OrderCancelFragment
import cz.pridador.base.navigation.command.RouterNavCommand
import cz.pridador.base.utils.form.model.data.Form

class OrderCancelCommand(
    val form: Form,
) : RouterNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getRouter().show(target, OrderCancelFragment.Factory(form))
    }
}
