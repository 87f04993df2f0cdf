/*
 * Navigation command that, on execution, has the router show the add-product screen built by
 * OrderAddProductFragment.Factory from the held form.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.fragment.OrderAddProductFragment
import cz.pridador.base.navigation.command.RouterNavCommand
import cz.pridador.base.utils.form.model.data.Form

class OrderSearchProductCommand(
    private val form: Form,
) : RouterNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getRouter().show(
            target,
            OrderAddProductFragment.Factory(form)
        )
    }
}
