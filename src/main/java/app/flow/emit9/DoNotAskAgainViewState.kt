package app.flow.emit9

import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.Response

/**
 * State class for the Do Not Ask Again view.
 *
 * @param params Parameters for the "Do not ask again" dialog.
 * @param isChecked Flag indicating whether "Do not ask again" checkbox is checked.
 * @param sideEffect Side effect that should be performed.
 */
data class DoNotAskAgainViewState(
    val params: DoNotAskAgainParams,
    val isChecked: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState {

    /**
     * Constructs a DoNotAskAgainViewState with the given default parameters.
     *
     * @param params Parameters for the "Do not ask again" dialog.
     */
    constructor(
        params: DoNotAskAgainParams
    ) : this(
        params = params,
        isChecked = false,
        sideEffect = SideEffect.doNothing(),
    )

}
