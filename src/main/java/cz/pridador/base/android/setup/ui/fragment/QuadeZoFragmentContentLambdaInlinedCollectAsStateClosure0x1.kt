package cz.pridador.base.android.setup.ui.fragment

import quadezo.QuadeZoState
import app.mvi.DataHolder

/**
 * Selects the data holder from the home proxy state
 */
class QuadeZoFragmentContentLambdaInlinedCollectAsStateClosure0x1 : (QuadeZoState) -> DataHolder<*> {
    /**
     * Returns only the holder, so collectors see changes to the holder and nothing else.
     */
    override fun invoke(state: QuadeZoState): DataHolder<*> = state.holder
}
