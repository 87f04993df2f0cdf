/*
 * The kind, fixed at construction, decides both the modifier and the type the emitted value is
 * cast to, so the source flow must emit what that kind expects. Every reducer is built over the
 * same stateStore.
 */
package app.flow12

import account.AccountState
import app.box2box.actions.BooleanBririNo
import app.ui.content.BririNoLambda
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.BaseViewModel

// Wraps each emitted value in the state modifier selected by kind and forwards the resulting reducer upstream.
class StateUpdateCollector<T>(
    val upstream: FlowCollector<Any>,
    val stateStore: StateStore,
    val kind: Int,
) : FlowCollector<T> {
    /**
     * Casting branches check nothing first, so a value of the wrong type throws inside emit and
     * nothing reaches upstream.
     */
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean and passes it to BooleanBririNo together with the
                // constant 4.
                val isLoading = value as Boolean
                upstream.emit(BaseViewModel.createReducer(stateStore, BooleanBririNo(isLoading, 4)))
            }

            // Authorization and navigation kinds build their reducer through BririNoLambda
            // with tags 15 and 16.
            1 -> {
                val modifier = BririNoLambda(
                    15,
                    value as Authorization<*>
                )
                upstream.emit(BaseViewModel.createReducer<AccountState>(stateStore, modifier))
            }

            2 -> {
                val flowCollection = upstream
                val modifier = BririNoLambda(
                    16,
                    value as NavCommandWithFinish
                )
                flowCollection.emit(BaseViewModel.createReducer<AccountState>(stateStore, modifier))
            }

            // Kind 3: true raises the visibility event, and false queues a FinishCommand, through
            // FinishBririNo.
            3 -> upstream.emit(
                BaseViewModel.createReducer(
                    stateStore,
                    FinishBririNo(value as Boolean)
                )
            )

            // Kinds 4 to 7 ignore the emitted value; each emission applies the same fixed modifier
            // again.
            4 -> upstream.emit(BaseViewModel.createReducer(stateStore, FinishCommandModifier))
            5 -> upstream.emit(
                BaseViewModel.createReducer(
                    stateStore,
                    FlagToggleModifier.ENABLE
                )
            )

            6 -> upstream.emit(
                BaseViewModel.createReducer(
                    stateStore,
                    FlagToggleModifier.DISABLE
                )
            )

            7 -> upstream.emit(
                BaseViewModel.createReducer(
                    stateStore,
                    FlagToggleModifier.TOGGLE
                )
            )

            // Kind 8 casts to a non-null String, so a null value fails here; any other kind,
            // negatives included, falls to the else branch, whose WebUrlModifier accepts null.
            8 -> upstream.emit(
                BaseViewModel.createReducer(
                    stateStore,
                    UrlDataModifier(value as String)
                )
            )

            else -> upstream.emit(
                BaseViewModel.createReducer(
                    stateStore,
                    WebUrlModifier(value as String?)
                )
            )
        }
    }
}
