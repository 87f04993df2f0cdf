/*
 * Maps the orderHelpdesk route, with its parameter typed as Form, to a fragment built through
 * OrderHelpdeskFragment.Factory.
 */
package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.fragment.OrderHelpdeskFragment
import cz.pridador.base.utils.form.model.data.Form
import fragmentnavigation.FragmentDestination

object OrderHelpdeskDestination : FragmentDestination<Form>(
        baseRoute = "orderHelpdesk",
        paramKClass = Form::class,
        factoryProvider = { OrderHelpdeskFragment.Factory(it) }
    )
