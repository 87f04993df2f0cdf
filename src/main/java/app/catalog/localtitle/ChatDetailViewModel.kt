/*
 * Acts as a two-argument lambda with two behaviours chosen by variant: variant 0 turns loaded
 * items and an optional header into a reducer from the view model, and any other variant returns a
 * copy of the view state carrying a homepage reset side effect.
 */
package app.catalog.localtitle

import app.catalog.viewstate.MappingFunction
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import cz.pridador.base.lib.catalog.model.data.LocalTitleItems
import cz.pridador.base.lib.catalog.navigation.command.HomepageResetCommand
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel

// One instance runs one of several merged lambdas, picked by [variant].
class ChatDetailViewModel(
    private val viewModel: LocalTitleViewModel,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // The header cast is nullable, so a null second argument is passed through, while a
            // non-items first argument throws ClassCastException.
            0 -> viewModel.createReducer(MappingFunction(p1 as LocalTitleItems, 10, p2 as LocalTitleHeader?))
            else -> {
                p1 as LocalTitleViewState
                // The second argument must be Unit; anything else fails the cast before the copy
                // is made.
                p2 as Unit

                p1.copy(sideEffect = HomepageResetCommand())
            }
        }
    }
}
