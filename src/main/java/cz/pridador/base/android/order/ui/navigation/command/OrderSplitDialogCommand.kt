/*
 * Navigation command that asks the router to show the split-order dialog, created by
 * SplitOrderDialogFragment.Factory with the form supplied at construction.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.fragment.SplitOrderDialogFragment
import cz.pridador.base.navigation.command.RouterNavCommand
import cz.pridador.base.utils.form.model.data.Form

class OrderSplitDialogCommand(
    private val form: Form,
) : RouterNavCommand() {
    override fun consumeExecute(target: FragmentActivity) {

        getRouter().show(target, SplitOrderDialogFragment.Factory(form))
    }
}
