/*
 * Models how the compare action is shown, with separate state sets for list and detail screens.
 * Only Detail.Visible carries the AppAction to run.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

sealed class CompareActionState {
    sealed class List : CompareActionState() {
        object Hidden : List()
        object Disabled : List()
        object Inactive : List()
        object Active : List()
    }

    sealed class Detail : CompareActionState() {
        data class Visible(val action: AppAction) : Detail()
        object Hidden : Detail()
        object Disabled : Detail()
        object Loading : Detail()
    }
}
