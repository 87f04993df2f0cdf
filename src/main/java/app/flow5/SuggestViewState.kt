/*
 * Holds the immutable state of the search suggestion screen: the variant, the typed term, whether
 * the clear button shows, and a one-shot request to clear the input. It also holds the suggestion
 * data, the loading flag, a one-shot message and a side effect. Modifiers such as ErrorBririNo and
 * NavigationBririNo derive new states through copy rather than mutating one. Equality and hashing
 * use all eight fields, so states that agree field by field count as equal.
 */
package app.flow5

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.EventMessage
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.catalog.api.model.data.Whisperer
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * message and sideEffect implement the members required by SideEffectViewState and
 * ViewStateMarker.
 */
public final data class SuggestViewState(
   public final val suggestVariant: SuggestVariant,
   public final val searchTerm: String?,
   public final val clearSearchTermVisible: Boolean,
   public final val clearSearchTerm: OneShotEvent<Boolean>?,
   public final val contentState: DataHolder<Whisperer>,
   public final val loading: Boolean,
   public final override val message: OneShotEvent<EventMessage>?,
   public final override val sideEffect: SideEffect
) : Response, SideEffectViewState, ViewStateMarker {

   public override fun toString(): String {
      return "SuggestViewState(suggestVariant=" + this.suggestVariant + ", searchTerm=" + this.searchTerm + ", clearSearchTermVisible=" + this.clearSearchTermVisible + ", clearSearchTerm=" + this.clearSearchTerm + ", contentState=" + this.contentState + ", loading=" + this.loading + ", message=" + this.message + ", sideEffect=" + this.sideEffect + ")"
   }

   /**
    * Folds the fields in declaration order with multiplier 31, and a null nullable field adds 0.
    * For example, with a null searchTerm that step is just result * 31 + 0.
    */
   public override fun hashCode(): Int {
      var result: Int = this.suggestVariant.hashCode()
      result = result * 31 + (this.searchTerm?.hashCode() ?: 0)
      result = result * 31 + this.clearSearchTermVisible.hashCode()
      result = result * 31 + (this.clearSearchTerm?.hashCode() ?: 0)
      result = result * 31 + this.contentState.hashCode()
      result = result * 31 + this.loading.hashCode()
      result = result * 31 + (this.message?.hashCode() ?: 0)
      result = result * 31 + this.sideEffect.hashCode()
      return result
   }

   /**
    * Checks identity first, then type, then each field in declaration order, returning false at
    * the first mismatch. The contentState check is written as a nested positive test but gives the
    * same result.
    */
   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is SuggestViewState) {
         return false
      } else {
         val otherState: SuggestViewState = other
         if (this.suggestVariant != otherState.suggestVariant) {
            return false
         } else if (!(this.searchTerm == otherState.searchTerm)) {
            return false
         } else if (this.clearSearchTermVisible != otherState.clearSearchTermVisible) {
            return false
         } else if (!(this.clearSearchTerm == otherState.clearSearchTerm)) {
            return false
         } else if (this.contentState == otherState.contentState) {
            if (this.loading != otherState.loading) {
               return false
            } else if (!(this.message == otherState.message)) {
               return false
            } else {
               return this.sideEffect == otherState.sideEffect
            }
         } else {
            return false
         }
      }
   }
}
