package app.navigation.destination3

import android.content.Context
import android.content.Intent
import app.argument.encodeArgument
import app.buyback.BuybackDetailForm
import app.buyback.BuybackListForm
import app.buyback.BuybackProductForm
import app.buyback.BuybackSpecificationForm
import app.buyback.BuybackStateForm
import app.buyback.BuybackUserInfoForm
import app.checkout.form2.OrderCheckoutConfirmForm
import app.comparison.ComparisonDestination
import app.comparison.ComparisonPickDestination
import app.complaint.form2.ComplaintChangeDescriptionForm
import app.complaint.form2.ComplaintChangeReturnReasonForm
import app.complaint.form2.ComplaintListForm
import app.content.CategoryAvailabilityFilterForm
import app.form2.CyleFenForm
import app.form2.NewPaymentCardForm
import app.form2.SecurityCodeComplementForm
import app.deeplink.NavigationEntry as ContentFactory
import app.navigation.destination4.DetailGalsaLixForm
import app.navigation.destination4.PrideRexForm
import app.navigation.destination4.VerifiedUserAuthenticationSelectForm
import app.navigation.destination4.VerifiedUserPaymentConditionsForm
import app.navigation.destination4.VerifiedUserPaymentInfoForm
import app.navigation.destination4.VerifiedUserReAuthenticationForm
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.navigation.screen.SerializedNavDestination
import app.route.PresentationStyle
import app.route.Route
import app.settings.SettingsDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json

// The variant selects which Form destination this instance stands for.
internal class FormDestination(
  val variant: Int,
  val form: Form
) : ResolvedDestination {

  /**
   * Variants 0 to 23 map to fixed routes; any other value, including negatives, falls through to
   * "comparison", so an out-of-range variant never fails here.
   */
  override fun get(): Route =
    when (variant) {
      // Most variants pass the whole form as one encoded query value, so the route carries
      // everything the screen needs without separate parameters.
      0 ->
        Route(
          path = "splitOrder",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      1 ->
        Route(
          path = "unavailableOrderAction",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      2 ->
        Route(
          path = "buybackDetail",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      3 ->
        Route(
          path = "buybackList",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      4 ->
        Route(
          path = "buybackProduct",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      5 ->
        Route(
          path = "buybackSpecification",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      6 ->
        Route(
          path = "buybackState",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      7 ->
        Route(
          path = "buybackUserInfo",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      8 ->
        Route(
          path = "cyleFen",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      9 ->
        Route(
          path = "newPaymentCard",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      10 ->
        Route(
          path = "securityCodeComplement",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      11 ->
        Route(
          path = "detailGalsaLix",
          queries = form.toNavQueries(),
          type = PresentationStyle.FULLSCREEN
        )
      12 ->
        Route(
          path = "prideRex",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      13 ->
        Route(
          path = "verifiedUserAuthenticationSelect",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      14 ->
        Route(
          path = "verifiedUserPaymentConditions",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      15 ->
        Route(
          path = "verifiedUserPaymentInfo",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      // Variant 16 is the only variant presented as a dialog.
      16 ->
        Route(
          path = "verifiedUserReAuthentication",
          queries = form.toNavQueries(),
          type = PresentationStyle.DIALOG
        )
      17 ->
        Route(
          path = "orderCheckoutConfirm",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      18 ->
        Route(
          path = "categoryAvailabilityFilter",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      19 ->
        Route(
          path = "complaintChangeDescription",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      20 ->
        Route(
          path = "complaintChangeReturnReason",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      // Unlike the other variants, this one passes the form as a named "args" argument rather than
      // as a query, matching the serialized content factory it is paired with.
      21 ->
        Route(
          path = "complaintList",
          arguments = mapOf("args" to form.serialize()),
          type = PresentationStyle.SCREEN
        )
      // Variant 22 sits between the serialized variants 21 and the else branch, yet still uses
      // queries and the compose factory.
      22 ->
        Route(
          path = "b2bConfirmOrder",
          queries = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      // Variant 23 uses queries, while the else branch uses the "args" argument, though both
      // relate to comparison screens.
      23 ->
        Route(
          path = "comparisonAdd",
          queries = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      else ->
        Route(
          path = "comparison",
          arguments = mapOf("args" to form.serialize()),
          type = PresentationStyle.SCREEN
        )
    }

  // The complaint list and the comparison screens use the serialized factory, the rest the compose one.
  override fun contentFactory(factory: DestinationFactory): ContentFactory =
    when (variant) {
      in 0..20, 22, 23 -> (factory as ComposeNavDestination).contentFactory(form)
      else -> (factory as SerializedNavDestination).serializedContentFactory(form)
    }

  /**
   * Each number here must match the same number in get() and contentFactory(); renumbering one
   * table without the others pairs a route with the wrong content key.
   */
  override fun getContentKey(): Class<*> =
    when (variant) {
      // Variants 0 and 1 key on continuation types rather than form classes, unlike the
      // neighbouring form variants.
      0 -> AddAttachmentContinuation::class.java
      1 -> AttachmentSelectedContinuation::class.java
      2 -> BuybackDetailForm::class.java
      3 -> BuybackListForm::class.java
      4 -> BuybackProductForm::class.java
      5 -> BuybackSpecificationForm::class.java
      6 -> BuybackStateForm::class.java
      7 -> BuybackUserInfoForm::class.java
      8 -> CyleFenForm::class.java
      9 -> NewPaymentCardForm::class.java
      10 -> SecurityCodeComplementForm::class.java
      11 -> DetailGalsaLixForm::class.java
      12 -> PrideRexForm::class.java
      13 -> VerifiedUserAuthenticationSelectForm::class.java
      14 -> VerifiedUserPaymentConditionsForm::class.java
      15 -> VerifiedUserPaymentInfoForm::class.java
      16 -> VerifiedUserReAuthenticationForm::class.java
      17 -> OrderCheckoutConfirmForm::class.java
      18 -> CategoryAvailabilityFilterForm::class.java
      19 -> ComplaintChangeDescriptionForm::class.java
      20 -> ComplaintChangeReturnReasonForm::class.java
      21 -> ComplaintListForm::class.java
      // Variants 22 and 23 key on destination classes, while their routes are "b2bConfirmOrder"
      // and "comparisonAdd".
      22 -> SettingsDestination::class.java
      23 -> ComparisonDestination::class.java
      else -> ComparisonPickDestination::class.java
    }

  /**
   * Only variant 11, the fullscreen delivery availability route, builds its intent through the
   * compose factory; it requires a ComposeNavDestination or the cast throws.
   */
  override fun activityIntent(context: Context, factory: DestinationFactory): Intent =
    when (variant) {
      // Variant 11 is also the only FULLSCREEN presentation in get().
      11 -> (factory as ComposeNavDestination).activityIntent(context, form)
      else -> super.activityIntent(context, factory)
    }
}

// Serializes the form to JSON and wraps it as the single route argument.
private fun Form.toNavQueries() =
  listOf(encodeArgument(Json.encodeToString(Form.serializer(), this)))

// Serialized form for the "args" map entry, or null when there is no form.
private fun Form?.serialize() =
  if (this != null) encodeArgument(Json.encodeToString(Form.serializer(), this)) else null
