/*
 * Navigation command that shows the remove-product popup directly on the activity's fragment
 * manager, without going through a router.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.fragment.OrderRemoveProductPopupFragment
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand

class OrderRemoveProductCommand(private val form: Form) : NavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        val fragment = OrderRemoveProductPopupFragment.newInstance(form)
        // The fixed tag lets this popup be looked up by name in the activity's support fragment
        // manager.
        fragment.show(target.supportFragmentManager, "OrderRemoveProductDialogFragment")
    }
}
