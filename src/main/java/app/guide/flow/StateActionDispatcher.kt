/*
 * Dispatches on an integer kind to one of many small lambdas, each receiving one argument. Some
 * copy view-state objects with one or two fields changed, and one sets a carousel semantics role.
 * Others build carousel state from a list, create a ViewModel from CreationExtras, or return 700
 * ms navigation fades or a back-stack entry id. Each branch casts its argument to the type it
 * expects, so kind and input must match or a ClassCastException follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.guide.flow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavigator
import app.carousel.CarouselHost
import app.carousel.HostState
import app.cart.flow.CartContentViewState
import app.catalog.localtitle.LocalTitleViewState
import app.flow.internal.PrivacyConsentsSource
import app.mvi.PrilaNorEmpty
import app.serial.PageCountProvider
import cz.pridador.base.utils.navigation.command.FinishCommand

/**
 * The kind is fixed at construction and selects the branch for every call; any kind outside 0 to
 * 28 falls to else.
 */
class StateActionDispatcher(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val s = p1 as ButtonStyle
                // Only prilaNor changes; every other ButtonStyle field carries over from s.
                return s.copy(prilaNor = PrilaNorEmpty)
            }

            1 -> {
                // A new FinishCommand is built on each call, so results never share a command
                // instance.
                return (p1 as ButtonStyle).copy(command = FinishCommand())
            }

            2 -> {
                (p1 as SemanticsPropertyReceiver).role = Role.Carousel
                // The branch only mutates the semantics receiver, so Unit is its result.
                return Unit
            }

            3 -> {
                val list = p1 as List<*>
                // The list needs an Int at index 0 and a Float at index 1; a shorter list throws
                // IndexOutOfBoundsException. The whole list and 1 go to PageCountProvider.
                return HostState(
                    list[0] as Int,
                    list[1] as Float,
                    PageCountProvider(list, 1),
                )
            }

            4 -> {
                val list = p1 as List<*>
                // Uses the same list layout as kind 3, but passes 2 to PageCountProvider.
                return CarouselHost(
                    list[0] as Int,
                    list[1] as Float,
                    PageCountProvider(list, 2),
                )
            }

            5 -> {
                // Kinds 5 to 18 copy CartContentViewState: 5, 6, 8, 9 and 16 set
                // progressDialogVisible true, and the rest set it false.
                return (p1 as CartContentViewState).copy(progressDialogVisible = true)
            }

            6 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = true)
            }

            7 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            8 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = true)
            }

            9 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = true)
            }

            10 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            11 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            12 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            13 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            14 -> {
                // This is the only cart branch that also changes a second field, clearing
                // pickServiceInfo.
                return (p1 as CartContentViewState).copy(
                    pickServiceInfo = null,
                    progressDialogVisible = false
                )
            }

            15 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            16 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = true)
            }

            17 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            18 -> {
                return (p1 as CartContentViewState).copy(progressDialogVisible = false)
            }

            19 -> {
                // The handle is derived from the extras the ViewModel factory receives.
                val savedStateHandle = (p1 as CreationExtras).createSavedStateHandle()
                return BackStackEntryIdViewModel(savedStateHandle)
            }

            20 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Kinds 20 and 22 return the same 700 ms fade-in; the cast only checks the
                // argument type.
                return fadeIn(tween(700))
            }

            21 -> {
                val backStackEntry = (p1 as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
                val destination = backStackEntry.destination as ComposeNavigator.Destination
                // Walks the destination hierarchy without taking anything from it
                for (hierarchyDestination in destination.hierarchy) {
                }
                // Returns null for every hierarchy, but the casts above still throw if the target
                // is not a ComposeNavigator destination.
                return null
            }

            22 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeIn(tween(700))
            }

            23 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Kinds 23 and 25 return the same 700 ms fade-out.
                return fadeOut(tween(700))
            }

            24 -> {
                p1 as NavBackStackEntry
                // The entry's id string can serve as a key per back-stack entry.
                return p1.id
            }

            25 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeOut(tween(700))
            }

            26 -> {
                return (p1 as PrivacyConsentsSource).copy(privacyConsentsInfo = PrilaNorEmpty)
            }

            27 -> {
                // Kind 27 hides the LocalTitleViewState dialog; kind 28 and every unlisted kind
                // show it.
                return (p1 as LocalTitleViewState).copy(progressDialogVisible = false)
            }

            28 -> {
                return (p1 as LocalTitleViewState).copy(progressDialogVisible = true)
            }

            else -> {
                return (p1 as LocalTitleViewState).copy(progressDialogVisible = true)
            }
        }
    }
}
