/*
 * Navigation command that opens the order helpdesk screen, passing the same form to the fragment
 * factory and to the destination route so that both describe one screen.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.destination.OrderHelpdeskDestination
import cz.pridador.base.android.order.ui.fragment.OrderHelpdeskFragment
import cz.pridador.base.navigation.command.FragmentNavCommand
import cz.pridador.base.utils.form.model.data.Form

class OrderHelpdeskCommand(private val form: Form) : FragmentNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getFragmentRouter().navigate(
            target,
            OrderHelpdeskFragment.Factory(form),
            OrderHelpdeskDestination.route(form)
        )
    }
}
