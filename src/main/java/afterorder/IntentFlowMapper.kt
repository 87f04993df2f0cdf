/*
 * Adapts a single upstream flow for one fixed caseIndex. Depending on that index, it either pulls
 * one field out of an incoming intent or view-state value, or forwards the value unchanged only
 * when its first element is a particular intent type. Most branches expect the value to be a Pair
 * whose first element is an intent; some also read the second element or a nested pair. Every
 * result goes to the wrapped collector through a suspending emit.
 */
package afterorder

import app.payment.afterorder.InfoContent
import app.payment.cards.CachedCards
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailIntent
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarIntent
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellIntent
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent
import cz.pridador.base.paymentcard.common.model.`data`.PaymentCard
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps incoming intent values depending on [caseIndex] and forwards the result to [collector].
 */
public class IntentFlowMapper(
  private val collector: FlowCollector<Any?>,
  private val caseIndex: Int,
) : FlowCollector<Any?> {
  @Suppress(names = ["UNCHECKED_CAST"])
  override suspend fun emit(`value`: Any?) {
    // caseIndex never changes after construction, so an instance takes the same branch for every
    // value. A failed `as` cast throws ClassCastException. A failed `is` check only drops the
    // value, though the value must still be a Pair.
    when (caseIndex) {
      0 -> collector.emit((((value as Pair<*, *>).first as AfterOrderPaymentIntent.OnPaymentCardClicked).payment))
      1 -> collector.emit(((value as Pair<*, *>).first as AfterOrderPaymentIntent.OnViewLoaded))
      2 -> collector.emit(((value as AfterOrderPaymentIntent.OnViewLoaded).params))
      3 -> ((value as Pair<*, *>).first as AfterOrderPaymentIntent.OnInfoClicked).let { intent ->
          collector.emit(InfoContent(intent.name, intent.text))
      }
      4 -> {
          // The second element is the view state. Null content data or a null estimate emits
          // nothing, and non-null data that is not Data makes the cast throw.
          val costEstimate = ((value as Pair<*, *>).second as AfterOrderPaymentViewState).contentState.data.let { it as Data? }?.costEstimate
          if (costEstimate != null) {
              collector.emit(costEstimate)
          }
      }
      // Wraps each cached card in PaymentCard and emits the whole list; no cards gives an empty
      // list.
      5 -> collector.emit(((value as CachedCards).cards.map { card -> PaymentCard(card) }))
      // Forwards the whole pair only when its second element is true.
      6 -> if ((value as Pair<*, *>).second as Boolean) {
          collector.emit((value))
      }
      // Both tests must hold: (1.0f, 1) passes, while (0.99f, 1) and (1.5f, 2) are dropped.
      7 -> if ((value as Pair<*, *>).first as Float >= 1.0f && value.second as Int == 1) {
          collector.emit((value))
      }
      // Cases 10 and 12 apply this same test, so they behave identically.
      8 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnViewInitialized) {
          collector.emit(value)
      }
      9 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnReloadClicked) {
          collector.emit(value)
      }
      10 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnViewInitialized) {
          collector.emit((value))
      }
      11 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnRefreshInvoked) {
          collector.emit((value))
      }
      12 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnViewInitialized) {
          collector.emit((value))
      }
      13 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnToolbarArrowClicked) {
          collector.emit((value))
      }
      14 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnNavigationClicked) {
          collector.emit((value))
      }
      15 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnActionClicked) {
          collector.emit((value))
      }
      16 -> if ((value as Pair<*, *>).first is BuybackDetailIntent.OnCancelClicked) {
          collector.emit((value))
      }
      17 -> collector.emit((((value as Pair<*, *>).first as BuybackDetailIntent.OnViewInitialized).data))
      // Here, and in case 19, the intent sits inside a nested pair, shaped (x, (intent, y)).
      18 -> collector.emit((((value as Pair<*, *>).second as Pair<*, *>).first as BuybackDetailIntent.OnViewInitialized).data)
      19 -> collector.emit((((value as Pair<*, *>).second as Pair<*, *>).first as BuybackDetailIntent.OnViewInitialized).data)
      20 -> collector.emit((((value as Pair<*, *>).first as BuybackDetailIntent.OnNavigationClicked).navigationReference))
      21 -> collector.emit((((value as Pair<*, *>).first as BuybackDetailIntent.OnActionClicked).action))
      // Emits the form held by the cancel action, not the action itself.
      22 -> collector.emit((((value as Pair<*, *>).first as BuybackDetailIntent.OnCancelClicked).action.form))
      23 -> if ((value as Pair<*, *>).first is ToolbarIntent.OnTextSubmitted) {
          collector.emit((value))
      }
      24 -> if ((value as Pair<*, *>).first is ToolbarIntent.OnVoiceSearchClicked) {
          collector.emit((value))
      }
      // Emits only the submitted text, without the pair.
      25 -> collector.emit(((value as Pair<*, *>).first as ToolbarIntent.OnTextSubmitted).text)
      26 -> if ((value as Pair<*, *>).first is CrossSellIntent.OnViewLoaded) {
          collector.emit((value))
      }
      27 -> if ((value as Pair<*, *>).first is CrossSellIntent.OnServiceGroupInfoClicked) {
          collector.emit((value))
      }
      28 -> if ((value as Pair<*, *>).first is CrossSellIntent.OnContinueShoppingClicked) {
          collector.emit((value))
      }
      else -> if ((value as Pair<*, *>).first is CrossSellIntent.OnSheetClosed) {
          // Reached for any caseIndex outside 0 to 28, negative ones included.
          collector.emit((value))
      }
    }
  }
}
