/*
 * Turns one input value into a bririNo call that carries the shared RecipientViewModel store and a
 * reducer object chosen by the value. The kind fixed at construction sets the type the input must
 * have: 0 a UiMarker, 1 a FormState, 2 a PhoneFormFieldState, 3 a SideEffect, and any other kind,
 * negative ones included, a LocalizedText. A value of another type fails its cast with
 * ClassCastException. Form results and ErrorState2 markers go to RecipientStateReducer and
 * RecipientViewStateReducer in this package, and both of those copy a RecipientViewState.
 */
package box2box.recipient.reducer

import app.commodity.SideEffectStateUpdater
import app.coroutine2.BririNo
import app.dispatch2.EmptyFormState
import app.dispatch2.ErrorState
import app.dispatch2.FormState
import app.dispatch2.SuccessState
import app.dispatch2.ValidationFailedState
import app.format.FormatLambda
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.UiMarker
import app.mvi.bririNo
import app.personaldata.PhoneFieldModifier
import app.resource.LocalizedText
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.navigation.command.SideEffect
import order.cancel.CancelBririNo

/**
 * Each instance handles a single kind, so each input type needs its own mapper. The store is
 * passed unchanged into every bririNo call.
 */
class RecipientEventMapper(
    private val store: RecipientViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val uiState = value as UiMarker

                // Loading is matched by equality with the LoadingStateMarker object and the other
                // two cases by type. A UiMarker that is none of the three ends in
                // NoWhenBranchMatchedException.
                when {
                    uiState == LoadingStateMarker -> bririNo(
                        store = store,
                        fn = FormatLambda(kind = 2),
                    )

                    uiState is ConfirmIntent -> bririNo(
                        store = store,
                        fn = BririNo(
                            value = uiState,
                            kind = 29,
                        ),
                    )

                    uiState is ErrorState2 -> bririNo(
                        store = store,
                        fn = RecipientViewStateReducer(
                            message = uiState,
                            kind = 0,
                        ),
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val formState = value as FormState<*>

                when {
                    // EmptyFormState is compared with its single INSTANCE. The three result types
                    // map to RecipientStateReducer kinds 0, 1 and 2, which is the order in which
                    // that reducer casts to SuccessState, ValidationFailedState and ErrorState.
                    formState == EmptyFormState.INSTANCE -> bririNo(
                        store = store,
                        fn = FormatLambda(kind = 1),
                    )

                    formState is SuccessState -> bririNo(
                        store = store,
                        fn = RecipientStateReducer(
                            state = formState,
                            kind = 0,
                        ),
                    )

                    formState is ValidationFailedState<*> -> bririNo(
                        store = store,
                        fn = RecipientStateReducer(
                            state = formState,
                            kind = 1,
                        ),
                    )

                    formState is ErrorState -> bririNo(
                        store = store,
                        fn = RecipientStateReducer(
                            state = formState,
                            kind = 2,
                        ),
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val state = value as PhoneFormFieldState
                bririNo(
                    store = store,
                    fn = PhoneFieldModifier(
                        value = state,
                        kind = 1,
                    ),
                )
            }

            3 -> {
                val effect = value as SideEffect
                bririNo(
                    store = store,
                    fn = SideEffectStateUpdater(
                        value = effect,
                        kind = 4,
                    ),
                )
            }

            else -> {
                val message = value as LocalizedText
                bririNo(
                    store = store,
                    fn = CancelBririNo(
                        value = message,
                        kind = 17,
                    ),
                )
            }
        }
}
