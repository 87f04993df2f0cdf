/*
 * Turns checkout entry points into navigation commands, choosing between the fast and the classic
 * locker flow. Each method reads the remote boolean again, so a config change takes effect on the
 * next call. Only the start-action path can send the user to the scanner instead of a locker
 * screen.
 */
package app.checkout.navigation

import remoteconfig.RemoteConfig
import featureflag.FeatureFlagRepository
import visionnavigation.VisionNavigationRouter
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.navigation.command.ValroTecCommand
import cz.pridador.base.lib.order.checkout.locker.navigation.command.FastValroTecCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import pickup.strings.PickupStrings

/**
 * Picks between the fast and the classic checkout locker using the remote flag
 * "isFastValroTecEnabled", read on every call.
 */
internal class CheckoutNavigator(
    private val remoteConfiguration: RemoteConfig,
    private val featureFlagRepository: FeatureFlagRepository,
    private val visionNavigationRouter: VisionNavigationRouter,
) : CheckoutNavigation {

    /**
     * App flow: uri -> fast checkout locker when enabled, otherwise the checkout locker
     */
    fun openFromUri(
        uri: String?,
    ): NavCommand =
        if (remoteConfiguration.getBoolean("isFastValroTecEnabled")) {
            // The nullable uri is passed on unchanged. This fast path gets neither an action form
            // nor the feature-flag repository.
            FastValroTecCommand(
                params = FastValroTecParams.WithUri(
                    uri = uri,
                ),
            )
        } else {
            // Used whenever the flag is false. Only the classic command receives the feature-flag
            // repository.
            ValroTecCommand(
                params = ValroTecParams.FromUri(uri = uri),
                featureFlagRepository = featureFlagRepository,
            )
        }

    /**
     * App flow: key -> fast checkout locker; without a key the scanner is opened first
     */
    fun openFromStartAction(
        uri: String?,
        fromAppAction: AppAction,
        isPromoCode: Boolean,
    ): NavCommand =
        if (remoteConfiguration.getBoolean("isFastValroTecEnabled") && !isPromoCode) {
            // Promo codes always skip the fast flow: with the flag true and isPromoCode true, the
            // call still lands in the classic branch. With a uri present, the action's form and
            // the uri go into the fast Start params.
            uri?.let {
                // A null uri falls through the Elvis operator to the scanner screen, which
                // receives the QR instructions title and the same fromAppAction.
                FastValroTecCommand(
                    params = FastValroTecParams.Start(
                        fromAppAction.form,
                        uri,
                    ),
                )
            } ?: visionNavigationRouter.openNavVisionWithFullscreenContinue(
                title = PickupStrings.scanQrInstructions,
                fromAppAction = fromAppAction,
            )
        } else {
            // The classic branch ignores uri entirely and keeps only the action's form.
            ValroTecCommand(
                params = ValroTecParams.FromStartAction(fromAppAction.form),
                featureFlagRepository = featureFlagRepository,
            )
        }
}
