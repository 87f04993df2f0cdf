/*
 * Maps the scoringFailed route, with its parameter typed as ScoringFailedArgs, to
 * ScoringFailedFragment.Factory. The route and parameter class are passed by position and the
 * factory by name.
 */
package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.fragment.ScoringFailedFragment
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import fragmentnavigation.FragmentDestination

object ScoringFailedDestination : FragmentDestination<ScoringFailedArgs>(
    "scoringFailed",
    ScoringFailedArgs::class,
    factoryProvider = { ScoringFailedFragment.Factory(it) }
)
