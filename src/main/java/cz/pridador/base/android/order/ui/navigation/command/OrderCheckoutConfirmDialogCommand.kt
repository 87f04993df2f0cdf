/*
 * Navigation command that shows the checkout confirmation dialog. On execute it hands the router a
 * Factory wrapping the form, and that Factory later parcels the form and puts it into the
 * fragment's arguments.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.fragment.OrderCheckoutConfirmDialogFragment
import cz.pridador.base.navigation.command.RouterNavCommand
import cz.pridador.base.utils.form.model.data.Form

class OrderCheckoutConfirmDialogCommand(private val form: Form) : RouterNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getRouter().show(
            target,
            OrderCheckoutConfirmDialogFragment.Factory(form)
        )
    }
}
