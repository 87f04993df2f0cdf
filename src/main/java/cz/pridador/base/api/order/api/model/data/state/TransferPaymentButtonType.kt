/*
 * Models a transfer-payment button as either Share or Pay, each supplying its Intent lazily
 * through navCommand.
 */
package cz.pridador.base.api.order.api.model.data.state

import android.content.Intent
import android.graphics.drawable.Drawable

sealed interface TransferPaymentButtonType {
    val navCommand: () -> Intent

    data class Share(
        override val navCommand: () -> Intent,
    ) : TransferPaymentButtonType

    /**
     * Only Pay can carry an app icon, which is null by default.
     */
    data class Pay(
        val appIcon: Drawable? = null,
        override val navCommand: () -> Intent,
    ) : TransferPaymentButtonType
}
