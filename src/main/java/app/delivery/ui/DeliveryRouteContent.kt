/*
 * Builds the composable body for two delivery destinations, chosen by variant. Each branch reads
 * the entry's arguments, decodes the nested "args" bundle into its AddressDeliveryStep subtype,
 * starts a step effect tied to the shared state and hands remembered navigation actions to its
 * screen. The "args" key matches the one selectAddressScreen writes when it encodes a step for its
 * view model factory.
 */
package app.delivery.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import bundleformat.BundleFormat
import bundlecodec.decodeFromBundle
import app.serialization.modules.defaultSerializersModule
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep

/**
 * Destination content for the delivery routes; [variant] 0 shows the variants step,
 * any other value the hour step. The step is read from the "args" bundle of the entry.
 */
fun DeliveryRouteContent(
    onContentScrolled: (Float) -> Unit,
    navController: NavController,
    state: MutableState<*>,
    variant: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    when (variant) {
        // Only 0 picks the variants branch; 1, -1 or any other value all fall into the hour
        // branch.
        0 -> {
            val arguments = backStackEntry.arguments
            val step: AddressDeliveryStep? = if (arguments != null) {
                val args = arguments.getBundle("args")
                if (args != null) {
                    decodeFromBundle(
                        BundleFormat(defaultSerializersModule),
                        args,
                        AddressDeliveryStep.Variants::class,
                    )
                } else {
                    null
                }
            } else {
                null
            }
            // Missing arguments and a missing "args" bundle both end here, so a route opened
            // without its step fails during composition instead of rendering an empty screen.
            if (step == null) {
                throw IllegalArgumentException("AddressDeliveryStage is required")
            }
            val variants = step as AddressDeliveryStep.Variants
            // Remembered without keys, so the effect object, and the LaunchedEffect keyed on Unit
            // that runs it, is created and started once while this entry stays composed;
            // recompositions do not restart it.
            val effect = remember { StepEffect(state, 2) }
            LaunchedEffect(Unit, effect)
            // Keyed on navController, so a new controller yields a fresh action instead of one
            // bound to the old controller.
            val onBack = remember(navController) { NavAction(navController, 2) }
            VariantsScreen(variants, onContentScrolled, onBack)
        }
        else -> {
            val arguments = backStackEntry.arguments
            val step: AddressDeliveryStep? = if (arguments != null) {
                val args = arguments.getBundle("args")
                if (args != null) {
                    decodeFromBundle(
                        BundleFormat(defaultSerializersModule),
                        args,
                        AddressDeliveryStep.Hour::class,
                    )
                } else {
                    null
                }
            } else {
                null
            }
            if (step == null) {
                throw IllegalArgumentException("AddressDeliveryStage is required")
            }
            val hour = step as AddressDeliveryStep.Hour
            val effect = remember { StepEffect(state, 3) }
            LaunchedEffect(Unit, effect)
            // The hour screen gets two actions from the same controller, built with 0 and 1
            // instead of the 2 used in the variants branch.
            val firstAction = remember(navController) { NavAction(navController, 0) }
            val secondAction = remember(navController) { NavAction(navController, 1) }
            HourScreen(hour, onContentScrolled, firstAction, secondAction)
        }
    }
}
