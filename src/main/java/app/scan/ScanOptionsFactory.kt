/*
 * Builds the scan option list once, at construction, from the current authorization state of the
 * user repository. It takes the shared auth data from either an authorized or an unauthorized
 * state. The data's country decides whether the pickup-box option leads the list. The
 * product-barcode and promo-QR options are always present. A later change in authorization does
 * not rebuild the list.
 */
package app.scan

import auth.AuthorizationStateHolder
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.vision.model.data.ScanOption
import identity.AlternateServerIdentity
import identity.EmptyServerIdentity
import identity.RegionalServerIdentity
import app.resources2.DrawableResources
import app.scanner.ScanStrings
import app.router.auth.UserRepository

internal class ScanOptionsFactory(userCommonRepository: UserRepository) {
    val scanOptions: List<ScanOption>

    init {
        // The cast requires the repository to also implement AuthorizationStateHolder. Only the
        // state's value at this moment is read.
        val authorization = (userCommonRepository as AuthorizationStateHolder).authorizationState.value
        // Both authorization branches carry shared data, so the country is available even for a
        // user who is not signed in.
        val authShared = when (authorization) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        } as AuthShared
        // The pickup box option is offered only for these countries.
        val pickupBoxAvailable = authShared.country.matchesAny(
            EmptyServerIdentity,
            AlternateServerIdentity,
            RegionalServerIdentity
        )
        // takeIf returns null when pickup boxes are unavailable, and listOfNotNull drops that
        // entry. For a non-matching country, the list is [product barcodes, promo QR codes].
        scanOptions = listOfNotNull(
            ScanOption(
                icon = DrawableResources.icAddCircle,
                iconColor = GrayColorSelector,
                label = ScanStrings.pickupBox,
                labelFaded = ScanStrings.pickupBoxHint
            ).takeIf {
                pickupBoxAvailable
            },
            ScanOption(
                icon = DrawableResources.icScanBarcode,
                iconColor = null,
                label = ScanStrings.productBarcodes,
                labelFaded = ScanStrings.productBarcodeHint
            ),
            ScanOption(
                icon = DrawableResources.icScanBarcode,
                iconColor = null,
                label = ScanStrings.promoQrCodes,
                labelFaded = ScanStrings.qrPageHint
            )
        )
    }
}
