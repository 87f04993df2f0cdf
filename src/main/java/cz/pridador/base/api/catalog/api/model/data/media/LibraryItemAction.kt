/*
 * An item either builds an optional screen command on demand, or runs an action on nullable
 * cross-flow arguments.
 */
package cz.pridador.base.api.catalog.api.model.data.media

sealed interface LibraryItemAction {
    class Navigation(val createNavCommand: () -> ExternalActivityScreen?) : LibraryItemAction
    class Action(val action: CrossFlowArguments?.() -> Unit) : LibraryItemAction
}
