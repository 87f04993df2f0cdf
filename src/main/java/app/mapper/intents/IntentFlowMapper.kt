/*
 * Acts as a flow-collector stage that receives events and either forwards them unchanged, forwards
 * one field taken from them, or drops them. The choice is fixed by kind at construction. Most
 * events are pairs whose first element is a screen intent. Each call emits to downstream at most
 * once, and no state is kept between calls. An event whose shape does not match the chosen kind
 * throws ClassCastException from the unchecked casts.
 */
package app.mapper.intents

import app.result.SuccessResult
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoIntent
import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent
import kotlinx.coroutines.flow.FlowCollector
import navigation.reference.ActionNavReference
import address.delivery.timeselection.DeliveryOptionsState
import address.delivery.timeselection.DeliverySearchTextRequest

/**
 * Maps or filters intent events of several screens before passing them to [downstream];
 * [kind] selects which transformation is applied.
 */
class IntentFlowMapper(
  val downstream: FlowCollector<Any?>,
  val kind: Int,
) : FlowCollector<Any?> {

  /**
   * Branches are checked by exact kind value. Any kind not listed, including negative numbers,
   * falls into the else branch.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      // --- delivery time ---

      0 -> {
        // Wraps only the raw text in DeliverySearchTextRequest, so downstream never sees the rest
        // of the intent or the pair's second element.
        val intent = (value as Pair<*, *>).first as DeliveryTimeIntent.OnSuggestSearchTextChanged
        downstream.emit(DeliverySearchTextRequest(intent.text))
      }

      1 -> {
        val intent = (value as Pair<*, *>).first as DeliveryTimeIntent.OnDayClicked
        downstream.emit(intent.day)
      }

      2 -> {
        val intent = (value as Pair<*, *>).first as DeliveryTimeIntent.OnZipChanged
        downstream.emit(intent.deliverySuggestResult)
      }

      3 -> {
        val event = value as Pair<*, *>
        val intent = event.first as DeliveryTimeIntent.OnZipChanged
        val payload = event.second as DeliveryItemsProvider
        // The second element of the pair supplies the loaded items. If dataOrNull yields null,
        // form is null and nothing is emitted.
        val items = payload.items.dataOrNull()
        val form = items?.deliveryOptionsForm
        val deliverySuggest = intent.deliverySuggestResult
        // A state is built only when both the form and the suggest result are present. For
        // example, a zip change with no suggest result is dropped even if a form was loaded.
        val state = if (form != null && deliverySuggest != null) {
          DeliveryOptionsState(form = form, deliverySuggestResult = deliverySuggest)
        } else {
          null
        }
        if (state != null) downstream.emit(state)
      }

      4 -> {
        val intent = (value as Pair<*, *>).first as DeliveryTimeIntent.OnSuggestSearchTextChanged
        // A null text is skipped, unlike kind 0, which wraps the text as it is.
        intent.text?.let { downstream.emit(it) }
      }

      // --- subscription promo ---

      5 -> {
        val navigationReference = ((value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnNavigationClicked).navigationReference
        // Kinds 5 and 6 split navigation clicks into two complementary streams. A reference that
        // is not an ActionNavReference, or has no action, compares as null, so it goes here and
        // never to kind 6.
        if ((navigationReference as? ActionNavReference)?.action?.appLink != "userSignIn") {
          downstream.emit(value)
        }
      }

      6 -> {
        val navigationReference = ((value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnNavigationClicked).navigationReference
        // Only action references whose appLink is exactly "userSignIn" pass; the whole pair is
        // forwarded.
        if ((navigationReference as? ActionNavReference)?.action?.appLink == "userSignIn") {
          downstream.emit(value)
        }
      }

      7 -> {
        val formAction = ((value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnActionClicked).action
        // Kinds 7 and 8 split action clicks the same way as kinds 5 and 6, comparing the action's
        // appLink directly without a type check.
        if (formAction.appLink != "userSignIn") {
          downstream.emit(value)
        }
      }

      8 -> {
        val formAction = ((value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnActionClicked).action
        if (formAction.appLink == "userSignIn") {
          downstream.emit(value)
        }
      }

      9 -> {
        // Pure type filters like this one forward the original pair and drop every other intent
        // type.
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnViewInitialized) downstream.emit(value)
      }

      10 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnViewInitialized) downstream.emit(value)
      }

      11 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnReloadClicked) downstream.emit(value)
      }

      12 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnViewInitialized) downstream.emit(value)
      }

      13 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnSheetClosed) downstream.emit(value)
      }

      14 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnNavigationClicked) downstream.emit(value)
      }

      15 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnNavigationClicked) downstream.emit(value)
      }

      16 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnViewInitialized) downstream.emit(value)
      }

      17 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnActionClicked) downstream.emit(value)
      }

      18 -> {
        if ((value as Pair<*, *>).first is OblaVelPromoUnauthorizedIntent.OnActionClicked) downstream.emit(value)
      }

      19 -> {
        // Kinds 19 to 21 emit the extracted field, which may be null, without filtering.
        val intent = (value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnViewInitialized
        downstream.emit(intent.params.promoForm)
      }

      20 -> {
        val intent = (value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnNavigationClicked
        downstream.emit(intent.navigationReference)
      }

      21 -> {
        val intent = (value as Pair<*, *>).first as OblaVelPromoUnauthorizedIntent.OnActionClicked
        downstream.emit(intent.action)
      }

      22 -> {
        // Here the pair's second element is itself a pair, and its first element is the
        // initialization intent. A null promo form is skipped.
        val prev = (value as Pair<*, *>).second as Pair<*, *>
        val intent = prev.first as OblaVelPromoUnauthorizedIntent.OnViewInitialized
        intent.params.promoForm?.let { form ->
          downstream.emit(form)
        }
      }

      23 -> {
        val prev = (value as Pair<*, *>).second as Pair<*, *>
        (prev.first as OblaVelPromoUnauthorizedIntent.OnViewInitialized).params?.let {
          downstream.emit(it)
        }
      }

      24 -> {
        val prev = (value as Pair<*, *>).second as Pair<*, *>
        (prev.first as OblaVelPromoUnauthorizedIntent.OnViewInitialized).params?.let {
          downstream.emit(it)
        }
      }

      // --- box2box ---

      25 -> {
        if ((value as Pair<*, *>).first is Box2BoxNewsInfoIntent.OnViewInitialized) downstream.emit(value)
      }

      26 -> {
        if ((value as Pair<*, *>).first is Box2BoxNewsInfoIntent.OnOpenBox2BoxClicked) downstream.emit(value)
      }

      // --- buyback ---

      27 -> {
        // Unlike the other kinds, the value here is the model itself rather than a pair, and it is
        // wrapped in a SuccessResult.
        val item = value as BuyoutIntro
        downstream.emit(SuccessResult(item))
      }

      // --- comparison ---

      28 -> {
        if ((value as Pair<*, *>).first is ComparisonIntent.OnViewInitialized) downstream.emit(value)
      }

      else -> {
        // Forwards only product-removal intents from the comparison screen.
        if ((value as Pair<*, *>).first is ComparisonIntent.OnProductRemoveClicked) downstream.emit(value)
      }
    }
  }
}
