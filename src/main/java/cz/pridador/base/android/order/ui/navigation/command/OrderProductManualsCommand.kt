/*
 * Navigation command that shows the product manuals screen through the router, giving
 * OrderProductManualsFragment.Factory the held form when executed against an activity.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.fragment.OrderProductManualsFragment
import cz.pridador.base.navigation.command.RouterNavCommand
import cz.pridador.base.utils.form.model.data.Form

class OrderProductManualsCommand(private val manualsForm: Form) : RouterNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getRouter().show(
            target,
            OrderProductManualsFragment.Factory(manualsForm)
        )
    }
}
