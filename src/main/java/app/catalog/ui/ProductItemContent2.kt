/*
 * Draws a full-width box that centres an error screen built from the error in result, with the
 * retry and primary action callbacks passed into the mapped message. invoke takes the composable
 * calling shape, a composer plus changed flags, and either emits one layout node or skips its
 * group. Both caseId branches run the same code. When the body runs, result must be an ErrorResult
 * or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.ui

import app.mvi.DataHolder
import app.mvi.ErrorResult
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.compose2.ConfirmationScreens
import app.ui2.ErrorMessageMapper
import androidx.compose.ui.materialize

class ProductItemContent(
  val result: DataHolder<*>,
  val onRetryClicked: () -> Unit,
  val onPrimaryActionClicked: () -> Unit,
  val caseId: Int
) : (u1.p_2, androidx.compose.runtime.Composer, Int) -> Unit {
  override fun invoke(scope: u1.p_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    when(caseId) {
      0 -> {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Skip when the changed flags say nothing needs recomposing
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
          // Centre alignment puts the error screen in the middle of the box; false keeps minimum
          // constraints from passing down to the child.
          val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
          val keyHash = composerImpl.compositeKeyHashCode
          // Folds the 64-bit key hash into an Int by xoring its high half into its low half; for
          // 0x0000000100000002 the shift gives 1 and the Int result is 3.
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val materialized = composerImpl.materialize(modifier)
          val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
          // Create or reuse the layout node and apply its properties
          composerImpl.startReusableNode()
          // inserting is true on first composition, when a new node must be built; otherwise the
          // existing node at this position is reused.
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
          } else {
            composerImpl.useNode()
          }
          // These properties are set after the node exists and before errorScreen emits its
          // children inside it.
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
          ConfirmationScreens.errorScreen(null, ErrorMessageMapper.map((result as ErrorResult).error, null, null, onRetryClicked, onPrimaryActionClicked), composerImpl, 0, 1)
          // Closes the node begun by startReusableNode; without it the composer's node nesting
          // would be unbalanced.
          composerImpl.endNode()
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      else -> {
        // Same steps as case 0, so any caseId other than 0 gives identical output.
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Skip when the changed flags say nothing needs recomposing
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
          val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
          val keyHash = composerImpl.compositeKeyHashCode
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val materialized = composerImpl.materialize(modifier)
          val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
          // Create or reuse the layout node and apply its properties
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
          } else {
            composerImpl.useNode()
          }
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
          ConfirmationScreens.errorScreen(null, ErrorMessageMapper.map((result as ErrorResult).error, null, null, onRetryClicked, onPrimaryActionClicked), composerImpl, 0, 1)
          composerImpl.endNode()
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
    }
  }
}
