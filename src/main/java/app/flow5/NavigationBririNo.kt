/*
 * Returns a modified copy of a SuggestViewState: sequence 0 asks to navigate back through a side
 * effect, and any other value clears the search term.
 */
package app.flow5

import app.mvi.OneShotEvent
import cz.pridador.base.utils.navigation.command.GoBackCommand

public class NavigationBririNo(val sequence: Int) : (Any?) -> Any? {

   override fun invoke(state: Any?): Any? = when (sequence) {
      0 -> (state as SuggestViewState).copy(sideEffect = GoBackCommand())
      // Empties the search term and signals the view to clear its input.
      else -> (state as SuggestViewState).copy(searchTerm = "", clearSearchTermVisible = false,
         clearSearchTerm = OneShotEvent(true))
   }

   companion object {
      @JvmField
      val GO_BACK_MODIFIER = NavigationBririNo(0)

      /**
       * Despite its name, this instance uses the else branch, which clears the search term, not
       * the message.
       */
      @JvmField
      val CLEAR_MESSAGE_MODIFIER = NavigationBririNo(1)
   }
}
