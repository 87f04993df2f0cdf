/*
 * Registers a navigation screen whose only route argument is an Int, read as dcCode, for both a
 * Compose path and a fragment path. Render wires the view model's effects to navController, passes
 * dcCode to init and draws CrossSellContent.
 */
package app.crosssell.intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import content.CrossSellContent
import cz.pridador.base.android.crosssell.ui.fragment.CrossSellFragment
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import fragment.BaseFragmentFactory
import kotlinx.serialization.builtins.serializer
import androidx.navigation.NavController
import screen.ComposeScreen
import viewmodel.EffectHandler
import viewmodel.provideTypeSafeViewModel

object CrossSellScreen : ComposeScreen<Int>(Int.serializer()) {

    @Composable
    override fun Render(
        navController: NavController,
        backStackEntry: NavBackStackEntry,
        dcCode: Int
    ) {
        // Resolved from backStackEntry; EffectHandler and init receive this same instance.
        val vm: CrossSellViewModel = provideTypeSafeViewModel(backStackEntry)
        EffectHandler(vm, navController)
        // Keyed on the view model and dcCode, so init receives dcCode once, not each time this
        // screen recomposes.
        LaunchedEffect(vm, dcCode) {
            vm.init(dcCode)
        }
        CrossSellContent()
    }

    /**
     * The fragment path receives the same Int as the route argument.
     */
    override fun contentFactory(params: Int): BaseFragmentFactory<CrossSellFragment.Args?> =
        CrossSellFragment.Factory(params)
}
