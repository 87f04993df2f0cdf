/*
 * Stands for one of eighteen argument-free screens, or a fallback, chosen by one immutable integer
 * index. get() switches on that index for the route name and presentation style, contentFactory
 * for the entry, activityIntent for an Intent and contentKey for the screen's key class. For
 * example, index 6 gives the privacySettingsFullscreen route in FULLSCREEN style, an entry and an
 * intent from NoParamDestination, and the PrivacySettingsFullscreenDestination key.
 */
package app.navigation.destination5

import android.content.Context
import android.content.Intent
import app.b2b.screens.B2bAddDalvaVioScreen
import product.detail.intents.CommodityBenchmarkScreen
import app.chat.ui.ChatDetailScreen
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.deeplink.NavigationEntry
import app.paymentcard.intent.PaymentCardListDestination
import destinations2.BaseDestination
import destinations2.ChangePasswordDestination
import destinations2.EditPersonalDataDestination
import destinations2.PersonalDataDestination
import destinations2.PrivacyDestination
import destinations2.PrivacySettingsFullscreenDestination
import app.navigation.destinations.RegisterDestination
import app.route.PresentationStyle
import app.route.Route
import app.navigation.screen.DestinationFactory
import app.navigation.screen.NoParamDestination
import app.navigation.settings.LocaleSettingsDestination
import app.navigation.settings.NotificationsSettingsDestination
import app.navigation.settings.SecuritySettingsDestination
import app.navigation.settings.ThemeSettingsScreen
import oblavel.destination.SubscriptionDestination
import app.setup.initializers.AppRatingDestination
import app.account.key.BottomSheetKey
import app.account.key.UserWebAccountKey

/** Destination without arguments; [index] selects which fixed screen it stands for. */
class ScreenDestination(
    val index: Int,
) : ResolvedDestination {

    /**
     * Each index from 0 to 17 names one fixed route. Any other value, negatives included, falls
     * through to the b2bAddDalvaVio bottom sheet. contentFactory, activityIntent and
     * contentKey branch on the same index, so a new screen needs a matching branch in all four.
     */
    override fun get(): Route = when (index) {
        // Routes are built without an argument list, while IntroLoginDestination passes its
        // encoded args.
        0 -> Route("appRating", type = PresentationStyle.SCREEN)
        1 -> Route("changePassword", type = PresentationStyle.SCREEN)
        // Indices 2, 3, 10 and 11 open as bottom sheets, and so does the fallback.
        2 -> Route("editPersonalData", type = PresentationStyle.BOTTOM_SHEET)
        3 -> Route("expiredStudent", type = PresentationStyle.BOTTOM_SHEET)
        4 -> Route("personalData", type = PresentationStyle.SCREEN)
        5 -> Route("privacy", type = PresentationStyle.SCREEN)
        // Index 6 is the only route presented FULLSCREEN.
        6 -> Route("privacySettingsFullscreen", type = PresentationStyle.FULLSCREEN)
        7 -> Route("localeSettings", type = PresentationStyle.SCREEN)
        8 -> Route("notificationSettings", type = PresentationStyle.SCREEN)
        9 -> Route("securitySettings", type = PresentationStyle.SCREEN)
        10 -> Route("themeSettings", type = PresentationStyle.BOTTOM_SHEET)
        11 -> Route("chat", type = PresentationStyle.BOTTOM_SHEET)
        // Indices 12 and 13 are both SCREEN routes keyed by classes from app.account.key.
        12 -> Route("userWebAccountBottomSheet", type = PresentationStyle.SCREEN)
        13 -> Route("userWebAccount", type = PresentationStyle.SCREEN)
        14 -> Route("oblaVel", type = PresentationStyle.SCREEN)
        15 -> Route("register", type = PresentationStyle.SCREEN)
        16 -> Route("paymentCard", type = PresentationStyle.SCREEN)
        17 -> Route("commodityBenchmark", type = PresentationStyle.SCREEN)
        else -> Route("b2bAddVerifiedPerson", type = PresentationStyle.BOTTOM_SHEET)
    }

    /**
     * Every branch, the fallback included, casts the factory to NoParamDestination and calls
     * entry(), so the result does not depend on index. A factory of another type throws
     * ClassCastException for any index.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry = when (index) {
        0 -> (factory as NoParamDestination).entry()
        1 -> (factory as NoParamDestination).entry()
        2 -> (factory as NoParamDestination).entry()
        3 -> (factory as NoParamDestination).entry()
        4 -> (factory as NoParamDestination).entry()
        5 -> (factory as NoParamDestination).entry()
        6 -> (factory as NoParamDestination).entry()
        7 -> (factory as NoParamDestination).entry()
        8 -> (factory as NoParamDestination).entry()
        9 -> (factory as NoParamDestination).entry()
        10 -> (factory as NoParamDestination).entry()
        11 -> (factory as NoParamDestination).entry()
        12 -> (factory as NoParamDestination).entry()
        13 -> (factory as NoParamDestination).entry()
        14 -> (factory as NoParamDestination).entry()
        15 -> (factory as NoParamDestination).entry()
        16 -> (factory as NoParamDestination).entry()
        17 -> (factory as NoParamDestination).entry()
        else -> (factory as NoParamDestination).entry()
    }

    /**
     * Indices 0, 6, 12 and 13 take the intent straight from NoParamDestination.intent. Every other
     * index, the fallback included, passes this destination with the context and factory to
     * DestinationIntents.createIntent.
     */
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent = when (index) {
        // Here the factory must be a NoParamDestination, or the cast throws ClassCastException.
        0 -> (factory as NoParamDestination).intent(context)
        // The !! turns a null result from createIntent into a NullPointerException. This branch
        // does not cast the factory itself.
        1 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        2 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        3 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        4 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        5 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        // Index 6, the FULLSCREEN route, also builds its intent from the factory directly.
        6 -> (factory as NoParamDestination).intent(context)
        7 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        8 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        9 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        10 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        11 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        // Indices 12 and 13, the two app.account.key screens, share this direct path.
        12 -> (factory as NoParamDestination).intent(context)
        13 -> (factory as NoParamDestination).intent(context)
        14 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        15 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        16 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        17 -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
        else -> DestinationIntents.createIntent(this@ScreenDestination, context, factory)!!
    }

    /**
     * The fallback key, B2bAddDalvaVioScreen, lines up with the fallback b2bAddDalvaVio route in
     * get(). For example, index 42 yields that route with this key.
     */
    override val contentKey: Class<*> get() = when (index) {
        // Because this is a getter, the when runs on every read, whereas IntroLoginDestination
        // stores its key once.
        0 -> AppRatingDestination::class.java
        1 -> ChangePasswordDestination::class.java
        2 -> EditPersonalDataDestination::class.java
        // Index 3, the expiredStudent route, is keyed by BaseDestination.
        3 -> BaseDestination::class.java
        4 -> PersonalDataDestination::class.java
        5 -> PrivacyDestination::class.java
        6 -> PrivacySettingsFullscreenDestination::class.java
        7 -> LocaleSettingsDestination::class.java
        8 -> NotificationsSettingsDestination::class.java
        9 -> SecuritySettingsDestination::class.java
        10 -> ThemeSettingsScreen::class.java
        11 -> ChatDetailScreen::class.java
        12 -> BottomSheetKey::class.java
        13 -> UserWebAccountKey::class.java
        14 -> SubscriptionDestination::class.java
        15 -> RegisterDestination::class.java
        16 -> PaymentCardListDestination::class.java
        // Index 17, commodityBenchmark, is a SCREEN route whose intent comes from createIntent.
        17 -> CommodityBenchmarkScreen::class.java
        else -> B2bAddDalvaVioScreen::class.java
    }
}
