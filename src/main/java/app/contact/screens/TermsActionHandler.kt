package app.contact.screens

import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

internal class TermsActionHandler(private val viewModel: TermsViewModel, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 0 handles button clicks, kind 1 builds a reducer for a side effect, and any other kind
     * returns the view model's no-change reducer.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val item = input as MenuItem.Button
            val clicked = item.onClicked
            // Buttons with no click action are ignored.
            if (clicked != null) viewModel.dispatch(TermsIntent.OnItemClicked(clicked))
            Unit
        }

        1 -> {
            val data = input as SideEffect
            viewModel.createReducer { state -> state.handleSideEffect(data) }
        }

        else -> viewModel.noChange
    }
}
