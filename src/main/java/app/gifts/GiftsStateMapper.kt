/*
 * Maps a value according to selector. Selectors 0, 1 and any value above 3 wrap a Flow in
 * GiftsStateFlow with mode 1, 2 or 0. Selectors 2 and 3 wrap a SideEffect or LocalizedText in a
 * reducer for owner.
 */
package app.gifts

import app.catalog.localtitle.SideEffectAction
import app.flow.emit11.ProductStateUpdater
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

class GiftsStateMapper(
    val owner: GiftsViewModel,
    val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (selector) {
            // The Flow branches cast the input, so passing a non-Flow value here throws
            // ClassCastException.
            0    -> GiftsStateFlow(value as Flow<*>, owner, 1)
            1   -> GiftsStateFlow(value as Flow<*>, owner, 2)
            2    -> BaseViewModel.createReducer(owner, SideEffectAction(value as SideEffect, 0x18))
            3 -> BaseViewModel.createReducer(owner, ProductStateUpdater(value as LocalizedText, 0xe))
            else         -> GiftsStateFlow(value as Flow<*>, owner, 0)
        }
}
