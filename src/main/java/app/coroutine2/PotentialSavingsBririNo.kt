/*
 * Bundles many small state transforms behind one Function1, choosing the branch by the index fixed
 * at construction. Each call casts its untyped argument to the type that branch expects, so an
 * index paired with the wrong value throws ClassCastException. Most branches return a data-class
 * copy of a view state with a few flags changed. One builds an encoded query parameter, two wrap
 * events, and the fallback starts a slide-in animation.
 */
package app.coroutine2

import androidx.compose.animation.AnimatedContentTransitionScope
import app.box2box.intro.IntroViewState
import app.crosssell.services.FailureEvent
import app.crosssell.services.SideEffectEvent
import app.dispatch.ParamEncoder
import app.errors.ErrorMessages
import app.flow5.SuggestViewState
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.quavidex.QuaviDexViewState
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Values 0 to 28 select explicit cases; any other value, including a negative one, reaches the
 * fallback.
 */
internal class PotentialSavingsBririNo(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * The result is Any? because branches return different types, so the caller must cast it to
     * what its chosen case yields.
     */
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            // Cases 0 and 1 give the same result: the progress dialog is shown and content and
            // side effect are kept.
            0 -> (value as OblaVelPotentialSavingsViewState).copy(progressDialogVisible = true)
            1 -> (value as OblaVelPotentialSavingsViewState).copy(progressDialogVisible = true)
            // Resets the content to PrilaNorEmpty and leaves the dialog flag and any pending side
            // effect as they are.
            2 -> (value as OblaVelPotentialSavingsViewState).copy(contentState = PrilaNorEmpty)
            // Cases 3 to 5 do the same on IntroViewState as cases 0 to 2 do on the
            // potential-savings state.
            3 -> (value as IntroViewState).copy(progressDialogVisible = true)
            4 -> (value as IntroViewState).copy(progressDialogVisible = true)
            5 -> (value as IntroViewState).copy(state = PrilaNorEmpty)
            6 -> {
                // Expects a name-value pair whose first element is a String; any other first
                // element throws.
                val event = value as Pair<*, *>
                buildString {
                    append(ParamEncoder.encode(event.first as String, true))
                    val paramValue = event.second
                    // A null value yields only the encoded name with no equals sign, while ("q",
                    // 5) yields the encoded "q", then "=", then the encoded text "5".
                    if (paramValue != null) {
                        append("=")
                        // toString lets non-text values such as numbers be encoded.
                        append(ParamEncoder.encode(paramValue.toString(), true))
                    }
                }
            }
            // A copy with no arguments returns a new instance equal to the input; case 21 does the
            // same for QuaviDexViewState.
            7 -> (value as SuggestViewState).copy()
            8 -> (value as SuggestViewState).copy(loading = false, message = null)
            // The value must already be a SideEffect.
            9 -> SideEffectEvent(value as SideEffect)
            // Ignores its argument and always builds the same generic failure with a try-again
            // action.
            10 -> FailureEvent(
                GeneralWithMessage(
                    ErrorMessages.genericError,
                    ErrorMessages.tryAgainLater,
                    ActionExceptionData(ErrorMessages.tryAgain),
                ),
            )
            // Shows list progress while hiding the map blur, the map toggle and the search
            // progress.
            11 -> with(value as QuaviDexViewState) {
                copy(
                    placesViewState = placesViewState.copy(progressVisible = true),
                    mapViewState = mapViewState.copy(blurVisible = false),
                    toolbarViewState = toolbarViewState.copy(mapVisible = false),
                    searchViewState = searchViewState.copy(progressVisible = false),
                )
            }
            // Opens search without focus and hides the clear button.
            12 -> with(value as QuaviDexViewState) {
                copy(
                    searchViewState = searchViewState.copy(isOpen = true, hasFocus = false, clearVisible = false),
                )
            }
            13 -> (value as QuaviDexViewState).copy(sideEffect = PopNavCommand())
            // Hides only the places-level error; the top-level errorVisible is left as is.
            14 -> with(value as QuaviDexViewState) {
                copy(
                    placesViewState = placesViewState.copy(errorVisible = false),
                )
            }
            // Clears the top-level error and shows list progress, leaving the places-level error
            // flag unchanged.
            15 -> with(value as QuaviDexViewState) {
                copy(
                    errorVisible = false,
                    placesViewState = placesViewState.copy(progressVisible = true),
                )
            }
            // Case 26 matches this and also hides the progress dialog.
            16 -> (value as QuaviDexViewState).copy(
                sideEffect = PopNavCommand(),
                isLowerBoxSelected = false,
            )
            // Resets the list to scroll position 0 with more pages expected. Selection turns
            // active only when startPosition and endPosition differ by equals, so two equal
            // filters give false.
            17 -> with(value as QuaviDexViewState) {
                copy(
                    placesViewState = placesViewState.copy(
                        hasNext = true,
                        scrolledPosition = OneShotEvent(0),
                    ),
                    toolbarViewState = toolbarViewState.copy(
                        filterVisible = false,
                        searchVisible = true,
                        mapVisible = false,
                        selectionActive = toolbarViewState.startPosition != toolbarViewState.endPosition,
                    ),
                    searchViewState = searchViewState.copy(progressVisible = false),
                    mapViewState = mapViewState.copy(blurVisible = false),
                )
            }
            18 -> with(value as QuaviDexViewState) {
                copy(
                    placesViewState = placesViewState.copy(progressVisible = true, noItemsVisible = false),
                )
            }
            19 -> with(value as QuaviDexViewState) {
                copy(
                    placesViewState = placesViewState.copy(listBottomSheetState = PlacesState.HalfExpanded),
                )
            }
            // selectionActive copies isMapReady, and endPosition becomes a copy of defaultFilter,
            // or null when there is none.
            20 -> with(value as QuaviDexViewState) {
                copy(
                    mapViewState = mapViewState.copy(blurVisible = false),
                    toolbarViewState = toolbarViewState.copy(
                        filterVisible = false,
                        searchVisible = true,
                        selectionActive = toolbarViewState.isMapReady,
                        // Reset to a copy of the default filter
                        endPosition = toolbarViewState.defaultFilter?.copy(),
                    ),
                )
            }
            21 -> (value as QuaviDexViewState).copy()
            // Also drops the search suggestions by setting them to null.
            22 -> with(value as QuaviDexViewState) {
                copy(
                    mapViewState = mapViewState.copy(blurVisible = false),
                    toolbarViewState = toolbarViewState.copy(mapVisible = false),
                    searchViewState = searchViewState.copy(progressVisible = false, suggestions = null),
                )
            }
            // Combines case 11 with clearing the top-level error and scrolling the list back to 0.
            23 -> with(value as QuaviDexViewState) {
                copy(
                    errorVisible = false,
                    placesViewState = placesViewState.copy(
                        progressVisible = true,
                        scrolledPosition = OneShotEvent(0),
                    ),
                    mapViewState = mapViewState.copy(blurVisible = false),
                    toolbarViewState = toolbarViewState.copy(mapVisible = false),
                    searchViewState = searchViewState.copy(progressVisible = false),
                )
            }
            24 -> (value as QuaviDexViewState).copy(progressDialogVisible = true)
            25 -> (value as QuaviDexViewState).copy(progressDialogVisible = false)
            26 -> (value as QuaviDexViewState).copy(
                sideEffect = PopNavCommand(),
                isLowerBoxSelected = false,
                progressDialogVisible = false,
            )
            // Clears only the address of placesItems; a null placesItems stays null.
            27 -> with(value as QuaviDexViewState) {
                copy(
                    placesViewState = placesViewState.copy(
                        placesItems = placesViewState.placesItems?.copy(address = null),
                    ),
                )
            }
            // Sets both error flags and hides list progress and the no-items view, so only the
            // error shows.
            28 -> with(value as QuaviDexViewState) {
                copy(
                    errorVisible = true,
                    placesViewState = placesViewState.copy(
                        progressVisible = false,
                        errorVisible = true,
                        noItemsVisible = false,
                    ),
                )
            }
            else -> {
                (value as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            }
        }
}
