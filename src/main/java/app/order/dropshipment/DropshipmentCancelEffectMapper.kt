/*
 * Maps events from the dropshipment-cancel screen to reducers for its view model, choosing the
 * mapping from the kind fixed at construction. Kind 0 branches on the subtype of a load-state
 * marker. The other kinds cast the event to a side effect or a localized text and pass it, with a
 * fixed selector, to a shared state updater. Every branch returns the result of
 * BaseViewModel.createReducer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.order.dropshipment

import app.complaint.detail.LoadingStateUpdater
import app.flow12.ServiceStateMapper
import app.mvi.BaseViewModel
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.LoadState
import app.resource.LocalizedText
import app.commodity.SideEffectStateUpdater
import box2box.recipient.reducer.RecipientViewStateReducer
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class DropshipmentCancelEffectMapper(
    private val viewModel: OrderDropshipmentCancelViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // The event must be a LoadState; the when covers only three subtypes, so this is
                // exhaustive only if LoadState is sealed to them.
                when (val uiMarker = event as LoadState) {
                    is ConfirmIntent -> {
                        // The confirm and error branches hand the marker itself to the reducer,
                        // with selectors 1 and 2 respectively.
                        BaseViewModel.createReducer(
                            viewModel,
                            RecipientViewStateReducer(uiMarker, 1)
                        )
                    }

                    is ErrorState2 -> {
                        BaseViewModel.createReducer(
                            viewModel,
                            RecipientViewStateReducer(uiMarker, 2)
                        )
                    }

                    is LoadingStateMarker -> {
                        // The loading branch ignores the marker and always uses the fixed mapper
                        // with selector 29.
                        BaseViewModel.createReducer(
                            viewModel,
                            ServiceStateMapper(29)
                        )
                    }
                }
            }

            1 -> {
                // Kinds 1 and 3 build the same kind of updater and differ only in the selector
                // passed, 17 or 18.
                BaseViewModel.createReducer(
                    viewModel,
                    SideEffectStateUpdater(
                        event as SideEffect,
                        17
                    )
                )
            }

            2 -> {
                // Kind 2 and every kind other than 0 to 3 differ only in the selector passed to
                // LoadingStateUpdater, 3 or 4.
                BaseViewModel.createReducer(
                    viewModel,
                    LoadingStateUpdater(
                        event as LocalizedText,
                        3
                    )
                )
            }

            3 -> {
                BaseViewModel.createReducer(
                    viewModel,
                    SideEffectStateUpdater(
                        event as SideEffect,
                        18
                    )
                )
            }

            else -> {
                BaseViewModel.createReducer(
                    viewModel,
                    LoadingStateUpdater(
                        event as LocalizedText,
                        4
                    )
                )
            }
        }
    }
}
