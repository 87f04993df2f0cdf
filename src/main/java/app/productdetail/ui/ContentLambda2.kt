/*
 * Draws one row of a lazy list in one of four forms, chosen by the branch value given at
 * construction: a benchmark resolution button, a payment card, a Box2Box recipient card or an
 * active complaint. ContentLambda2 is called with the item scope, the row index, the composer and
 * the change flags. It works out which inputs changed, skips the row when none did, and otherwise
 * reads items[index] and builds the row. The five captures are untyped and each branch casts them
 * to different types, so the caller must pair each branch with matching captures and items. Click
 * actions and effects are kept in the composer's remembered slots and rebuilt only when their
 * inputs change.
 */
package app.productdetail.ui

import app.cart.collect.runInComposer
import android.view.View
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.box2box.ui.Box2BoxRecipientComposables
import app.box2box.ui.RecipientDelayedAction
import app.comparison.ActionInvoker
import app.complaint.ComplaintListIntentDispatcher2
import app.complaint.ui.ComplaintComposables
import app.device.DeviceInfoProvider
import app.flow.continuation3.MultiCaseSuspendLambda
import app.shared.createTriple
import app.theme.color.ColorTheme
import app.ui.components.ActionButton
import app.ui.components.ButtonState
import app.ui.components.Clickable
import app.ui.compose3.PaymentItemCard
import app.ui.compose3.SingleEventIntentMapper
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution

/**
 * Holds the item list, five untyped captures and the branch selector; invoke only reads these
 * fields and never changes them.
 */
class ContentLambda2(
   val items: List<Any>, val capture0: Any, val capture1: Any,
   val capture2: Any, val capture3: Any, val capture4: Any,
   val branch: Int
) :
   Function4<Any?, Any?, Any?, Any?, Any> {
   /**
    * Returns Unit in every branch. Branches 0, 1 and 2 each pick a row type, and any other value
    * falls through to the complaint row. A capture of the wrong type, a null p2 or p4, or an index
    * outside items throws instead of returning.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
      when (branch) {
         0 -> {
            val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            val index = (p2 as kotlin.Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            val changed: Int = (p4 as kotlin.Number).toInt()
            val selectedResolution = capture4 as androidx.compose.runtime.MutableState<*>
            // Compose change flags: bits for the item scope and the index
            var dirty = changed
            // The bits masked by 6 describe itemScope. When the caller left them zero, the
            // composer is asked and stores 4 for changed or 2 for the same.
            if ((changed and 6) == 0) {
               dirty = changed or if (composer.changed(itemScope)) 4 else 2
            }
            // The bits masked by 48 do the same for the index, storing 32 for changed or 16 for
            // the same.
            if ((changed and 48) == 0) {
               dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            // Worked case: with changed = 128 and both inputs the same, dirty = 128|2|16 = 146, so
            // dirty and 147 equals 146 and the body is skipped. A changed index gives 128|2|32 =
            // 162, which masks to 130, so the row is drawn again.
            if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
               val Resolution = this.items[index] as CommodityBenchmarkGameResolution
               // Every group opened here is closed by the endReplaceGroup at the end of this
               // block; leaving one open would break the composer's group structure.
               composer.startReplaceGroup(683604066)
               // Selection is checked with equals against the shared MutableState, so this
               // button's look follows whichever row last wrote that state.
               val isSelected = selectedResolution.value == Resolution
               val empty = androidx.compose.runtime.Composer.Empty
               val clickable: Clickable
               if (isSelected) {
                  // The selected and unselected paths use different group keys. As a result the
                  // remembered ActionInvoker and ResolutionSelectAction sit in separate slots, and
                  // a change of selection never reads the other path's object.
                  composer.startReplaceGroup(1130432681)
                  val resolutionChanged = composer.changed(Resolution)
                  var action = composer.rememberedValue()
                  // The action is rebuilt only when Resolution changed or the value from N() still
                  // equals androidx.compose.runtime.Composer.Empty; otherwise the earlier instance is reused.
                  if (resolutionChanged || action == empty) {
                     action = ActionInvoker(Resolution, 1, selectedResolution)
                     composer.updateRememberedValue(action)
                  }
                  clickable = Clickable(action as Function0<*>, ButtonState.SELECTED, null, 4)
                  composer.endReplaceGroup()
               } else {
                  composer.startReplaceGroup(1130439952)
                  // The select action depends on the resolution, the game, the coroutine scope and
                  // the list state; a change in any of them, or an empty slot, rebuilds it.
                  val capturesChanged =
                     composer.changed(Resolution) or composer.changed(this.capture0 as CommodityBenchmarkGame) or composer.changedInstance(
                        this.capture1 as kotlinx.coroutines.CoroutineScope
                     ) or composer.changed(this.capture2 as androidx.compose.foundation.lazy.LazyListState)
                  var action = composer.rememberedValue()
                  if (capturesChanged || action == empty) {
                     val resolutionSelectAction = ResolutionSelectAction(
                        Resolution, this.capture0 as CommodityBenchmarkGame,
                        this.capture1 as kotlinx.coroutines.CoroutineScope, selectedResolution,
                        this.capture2 as androidx.compose.foundation.lazy.LazyListState
                     )
                     composer.updateRememberedValue(resolutionSelectAction)
                     action = resolutionSelectAction
                  }
                  clickable = Clickable(action as Function0<*>, null, null, 6)
                  composer.endReplaceGroup()
               }
               // A selected button is tinted with the palette's selected colour, and an unselected
               // one passes null. The label is a tracked composable lambda built from the
               // resolution and its selected flag.
               runInComposer(composer) { ActionButton(buttonStyleComparable = clickable, colorValue = if (isSelected) androidx.compose.ui.graphics.Color(
                     (this.capture3 as ColorTheme).palette().selectedColor()
                  ) else null, testTag = "CommodityBenchmarkResolutionButton", content = androidx.compose.runtime.internal.composableLambda(
                     composer,
                     -854413812, true,
                     BenchmarkTextContent(Resolution, isSelected, 0)
                  )) }
               // Closes the group opened for this row before the row's content was built.
               composer.endReplaceGroup()
            } else {
               // No input changed, so the row's earlier output is kept as it is.
               composer.skipToGroupEnd()
            }
            return Unit
         }
         1 -> {
            val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            val index = (p2 as kotlin.Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            val changed: Int = (p4 as kotlin.Number).toInt()
            var dirty = changed
            if ((changed and 6) == 0) {
               dirty = changed or if (composer.changed(itemScope)) 4 else 2
            }
            if ((changed and 48) == 0) {
               dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
               // This cast requires the list for this branch to hold only PaymentItem values.
               val PaymentItem = items[index] as PaymentItem
               composer.startReplaceGroup(-602171407)
               // All three springs use stiffness 400; the middle one animates IntOffset values and
               // the other two animate Float values.
               val triple = createTriple(
                  itemScope as t1.e_2,
                  androidx.compose.animation.core.spring<Float>(stiffness = 400.0f),
                  // threshold is the offset (1, 1) packed into one long
                  androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset(1L and 0xffffffffL or (1L shl 32))),
                  androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
               )
               // Each of the five captures is passed on, in order, as a SingleEventIntentMapper.
               PaymentItemCard(
                  triple,
                  PaymentItem,
                  capture0 as SingleEventIntentMapper,
                  capture1 as SingleEventIntentMapper,
                  capture2 as SingleEventIntentMapper,
                  capture3 as SingleEventIntentMapper,
                  capture4 as SingleEventIntentMapper,
                  composer, 12582912
               )
               composer.endReplaceGroup()
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         2 -> {
            val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            val index = (p2 as kotlin.Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            val changed: Int = (p4 as kotlin.Number).toInt()
            var dirty = changed
            if ((changed and 6) == 0) {
               dirty = changed or if (composer.changed(itemScope)) 4 else 2
            }
            if ((changed and 48) == 0) {
               dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
               val Recipient = items[index] as Box2BoxRecipient
               composer.startReplaceGroup(145686370)
               // Six inputs decide whether the recipient action is rebuilt. The keyboard
               // controller, the Function1 and the recipient are compared with changed, and the
               // other three with changedInstance.
               val capturesChanged =
                  composer.changed(capture0 as SoftwareKeyboardController) or composer.changedInstance(capture1 as s3.m_2) or composer.changedInstance(
                     capture2 as View
                  ) or composer.changedInstance(capture3 as DeviceInfoProvider) or composer.changed(capture4 as Function1<*, *>) or composer.changed(
                     Recipient
                  )
               val remembered = composer.rememberedValue()
               // When none of the six inputs changed and the slot is filled, the stored action is
               // reused as is.
               val action = if (capturesChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                  val recipientDelayedAction = RecipientDelayedAction(
                     capture0 as SoftwareKeyboardController, capture1 as s3.m_2,
                     capture2 as View, capture3 as DeviceInfoProvider,
                     capture4 as Function1<*, *>, Recipient
                  )
                  composer.updateRememberedValue(recipientDelayedAction)
                  recipientDelayedAction
               } else remembered
               // The card receives the remembered action, so its click handler stays the same
               // object across recompositions as long as the inputs hold.
               Box2BoxRecipientComposables.RecipientCard(
                  Recipient,
                  action as Function0<*>, composer, 0
               )
               composer.endReplaceGroup()
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         else -> {
            val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            val index = (p2 as kotlin.Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            val changed: Int = (p4 as kotlin.Number).toInt()
            var dirty = changed
            if ((changed and 6) == 0) {
               dirty = changed or if (composer.changed(itemScope)) 4 else 2
            }
            if ((changed and 48) == 0) {
               dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
               val ActiveComplaint = items[index] as ActiveComplaint
               composer.startReplaceGroup(1843286968)
               // Only capture0 and the complaint decide when the effect is rebuilt; captures 1 to
               // 4 go straight to the card.
               val capturesChanged =
                  composer.changed(capture0 as ComplaintListIntentDispatcher2) or composer.changed(
                     ActiveComplaint
                  )
               val remembered = composer.rememberedValue()
               val effect = if (capturesChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                  // The effect gets the first dispatcher and the complaint; the last two arguments
                  // are passed as given.
                  val multiCaseSuspendLambda = MultiCaseSuspendLambda(
                     capture0 as ComplaintListIntentDispatcher2, ActiveComplaint, null, 24
                  )
                  composer.updateRememberedValue(multiCaseSuspendLambda)
                  multiCaseSuspendLambda
               } else remembered
               // The effect is stored in the composer before this call, so the same instance is
               // passed on while the dispatcher and the complaint stay equal.
               app.cart.collect.EffectCalls.LaunchedEffect(Unit, effect as Function2<*, *, *>, composer)
               // The complaint is drawn with the four remaining captures, each cast to
               // ComplaintListIntentDispatcher2.
               ComplaintComposables.showActiveComplaint(
                  ActiveComplaint,
                  capture1 as ComplaintListIntentDispatcher2,
                  capture2 as ComplaintListIntentDispatcher2,
                  capture3 as ComplaintListIntentDispatcher2,
                  capture4 as ComplaintListIntentDispatcher2, composer, 0
               )
               // Closes the row group that was opened right after the complaint was read.
               composer.endReplaceGroup()
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
      }
   }
}
