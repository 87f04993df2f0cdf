/*
 * Provides state modifiers for the discussion post list, shared as three instances in the
 * companion object. Kind 0 sets a GoBackCommand side effect, while kinds 1 and 2 return an
 * unchanged copy of the state.
 */
package app.discussion.postlist

import cz.pridador.base.utils.navigation.command.GoBackCommand

class StateCommandModifier(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as DiscussionPostListViewState).copy(sideEffect = GoBackCommand())
        1 -> (p1 as DiscussionPostListViewState).copy()
        else -> (p1 as DiscussionPostListViewState).copy()
    }

    companion object {
        /**
         * DiscussionPostCollector emits this instance for its kind 0.
         */
        val GO_BACK_MODIFIER = StateCommandModifier(0)
        val RESET_MODIFIER = StateCommandModifier(1)
        val CLEAR_MODIFIER = StateCommandModifier(2)
    }
}
