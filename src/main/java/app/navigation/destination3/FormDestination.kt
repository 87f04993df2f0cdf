/*
 * Maps a nullable Form and an integer variant to one of twenty-five screens across buyback,
 * payment, verified user, complaint, checkout and comparison flows. get() picks the route path and
 * presentation style, contentKey picks the screen class and contentFactory picks the factory kind,
 * each keyed on the same variant numbers, so adding or moving a screen means editing all three
 * branches together. Most variants carry the form as one wrapped JSON path parameter and need it
 * non-null, while variant 21 and the fallback send it as an "args" query that may be empty. Only
 * variant 11 builds its own activity intent.
 */
package app.navigation.destination3

import android.content.Context
import android.content.Intent
import app.cache.ArgumentWrapper
import app.buyback.destination.BuybackDetailScreen
import app.buyback.destination.BuybackListScreen
import app.buyback.destination.ProductDestination
import app.buyback.destination.SpecificationDestination
import app.buyback.destination.StateDestination
import app.buyback.destination.UserInfoDestination
import app.checkout.form2.OrderCheckoutConfirmForm
import app.destination.ComparisonAddDestination
import app.destination.ComparisonDestination
import app.complaint.form2.ComplaintChangeDescriptionForm
import app.complaint.form2.ComplaintChangeReturnReasonForm
import app.complaint.form2.ComplaintListForm
import app.catalog.bridge.AvailabilityFilterRoute
import app.form2.CyleFenForm
import app.form2.NewPaymentCardForm
import app.form2.SecurityCodeComplementForm
import app.deeplink.NavigationEntry
import app.nav.screens.GalsaLixDestination
import app.nav.screens.PrideRexDestination
import app.nav.screens.VerifiedUserAuthenticationSelectDestination
import app.nav.screens.VerifiedUserPaymentConditionsDestination
import app.nav.screens.VerifiedUserPaymentInfoScreen
import app.nav.screens.VerifiedUserReAuthScreen
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.navigation.screen.SerializedNavDestination
import app.route.PresentationStyle
import app.route.Route
import app.b2b.screens.B2bConfirmOrderScreen
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json

// The variant selects which Form destination this instance stands for.
internal class FormDestination(
  val variant: Int,
  val form: Form?
) : ResolvedDestination {

  /**
   * Unknown variants never fail here: any value outside 0..23, such as 24 or -1, takes the else
   * branch and opens the comparison route.
   */
  override fun get(): Route =
    when (variant) {
      // Bottom sheet style is used by variants 0, 13, 14, 15, 17, 18 and 22; 11 is the only
      // fullscreen one and 16 the only dialog, and all others are plain screens.
      0 ->
        Route(
          path = "splitOrder",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      1 ->
        Route(
          path = "unavailableOrderAction",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      // Buyback variants 2 to 7 each pass the form as one path parameter and go through the
      // compose factory in contentFactory.
      2 ->
        Route(
          path = "buybackDetail",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      3 ->
        Route(
          path = "buybackList",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      4 ->
        Route(
          path = "buybackProduct",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      5 ->
        Route(
          path = "buybackSpecification",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      6 ->
        Route(
          path = "buybackState",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      7 ->
        Route(
          path = "buybackUserInfo",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      8 ->
        Route(
          path = "cyleFen",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      9 ->
        Route(
          path = "newPaymentCard",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      10 ->
        Route(
          path = "securityCodeComplement",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      11 ->
        Route(
          path = "detailGalsaLix",
          params = form.toNavQueries(),
          type = PresentationStyle.FULLSCREEN
        )
      12 ->
        Route(
          path = "prideRex",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      13 ->
        Route(
          path = "verifiedUserAuthenticationSelect",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      14 ->
        Route(
          path = "verifiedUserPaymentConditions",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      15 ->
        Route(
          path = "verifiedUserPaymentInfo",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      16 ->
        Route(
          path = "verifiedUserReAuthentication",
          params = form.toNavQueries(),
          type = PresentationStyle.DIALOG
        )
      17 ->
        Route(
          path = "orderCheckoutConfirm",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      18 ->
        Route(
          path = "categoryAvailabilityFilter",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      19 ->
        Route(
          path = "complaintChangeDescription",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      20 ->
        Route(
          path = "complaintChangeReturnReason",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      // With a null form, orEmpty turns the missing value into an empty args entry instead of
      // throwing, unlike the toNavQueries variants, which fail in requireNotNull.
      21 ->
        Route(
          path = "complaintList",
          queries = mapOf("args" to form?.serialize().orEmpty()),
          type = PresentationStyle.SCREEN
        )
      22 ->
        Route(
          path = "b2bConfirmOrder",
          params = form.toNavQueries(),
          type = PresentationStyle.BOTTOM_SHEET
        )
      // Any new variant has to be placed before the else branch in get, contentKey and
      // contentFactory alike, or it silently opens the comparison screen.
      23 ->
        Route(
          path = "comparisonAdd",
          params = form.toNavQueries(),
          type = PresentationStyle.SCREEN
        )
      else ->
        Route(
          path = "comparison",
          queries = mapOf("args" to form.serialize().orEmpty()),
          type = PresentationStyle.SCREEN
        )
    }

  // The complaint list and the comparison screens use the serialized factory, the rest the compose one.
  override fun contentFactory(factory: DestinationFactory): NavigationEntry =
    when (variant) {
      in 0..20, 22, 23 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
      else -> (factory as SerializedNavDestination<Form>).contentFactory(form)
    }

  /**
   * Each number returns the screen class for the route of the same number in get(); for example,
   * 18 pairs categoryAvailabilityFilter with AvailabilityFilterRoute.
   */
  override val contentKey: Class<*>
    get() =
    when (variant) {
      0 -> SplitOrderRoute::class.java
      1 -> UnavailableOrderActionRoute::class.java
      2 -> BuybackDetailScreen::class.java
      3 -> BuybackListScreen::class.java
      4 -> ProductDestination::class.java
      5 -> SpecificationDestination::class.java
      6 -> StateDestination::class.java
      7 -> UserInfoDestination::class.java
      8 -> CyleFenForm::class.java
      9 -> NewPaymentCardForm::class.java
      10 -> SecurityCodeComplementForm::class.java
      11 -> GalsaLixDestination::class.java
      12 -> PrideRexDestination::class.java
      13 -> VerifiedUserAuthenticationSelectDestination::class.java
      14 -> VerifiedUserPaymentConditionsDestination::class.java
      15 -> VerifiedUserPaymentInfoScreen::class.java
      16 -> VerifiedUserReAuthScreen::class.java
      17 -> OrderCheckoutConfirmForm::class.java
      18 -> AvailabilityFilterRoute::class.java
      19 -> ComplaintChangeDescriptionForm::class.java
      20 -> ComplaintChangeReturnReasonForm::class.java
      // Variant 21 is also the only numbered case that contentFactory routes to the serialized
      // factory, which accepts a null form.
      21 -> ComplaintListForm::class.java
      22 -> B2bConfirmOrderScreen::class.java
      23 -> ComparisonAddDestination::class.java
      else -> ComparisonDestination::class.java
    }

  /**
   * Only variant 11, the fullscreen detailGalsaLix route, asks the compose factory for its own
   * intent; every other variant falls back to the interface's default.
   */
  override fun activityIntent(context: Context, factory: DestinationFactory): Intent =
    when (variant) {
      // Both the form and the returned intent are asserted non-null, so a missing form or a
      // factory that returns null throws NullPointerException here.
      11 -> (factory as ComposeNavDestination<Form>).activityIntent(context, form!!)!!
      else -> super.activityIntent(context, factory)
    }
}

// Serializes the form to JSON and wraps it as the single route argument; only the "args" variants
// (21 and the comparison one) are built without a form, so the others require one.
private fun Form?.toNavQueries() =
  listOf(ArgumentWrapper.wrap(Json.encodeToString(Form.serializer(), requireNotNull(this))))

// Serialized form for the "args" map entry, or null when there is no form.
private fun Form?.serialize() =
  if (this != null) ArgumentWrapper.wrap(Json.encodeToString(Form.serializer(), this)) else null
