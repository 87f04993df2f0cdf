/*
 * Navigation command for the scoring-failed screen that calls the fragment router's replace rather
 * than navigate. It passes the same ScoringFailedArgs to the fragment factory and to the
 * destination route.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.destination.ScoringFailedDestination
import cz.pridador.base.android.order.ui.fragment.ScoringFailedFragment
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.navigation.command.FragmentNavCommand

class ScoringFailedCommand(
    private val args: ScoringFailedArgs,
) : FragmentNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getFragmentRouter().replace(
            target,
            ScoringFailedFragment.Factory(args),
            ScoringFailedDestination.route(args),
        )
    }
}
