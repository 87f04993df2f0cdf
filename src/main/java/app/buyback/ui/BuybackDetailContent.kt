/*
 * Turns a BuybackDetailWithAddresses into a composable LazyItemScope lambda for the caller to
 * place as a list item, with kind choosing between price information and a formatted creation
 * date.
 */
package app.buyback.ui

import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailWithAddresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import buybackcomponents.InfoText
import dateformat.DateFormatHolder

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import java.util.Locale

/**
 * List item content of a buyback detail: kind 0 shows the device status with prices,
 * any other kind the creation date.
 */
fun buybackDetailContent(
    details: BuybackDetailWithAddresses,
    kind: Int
): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        0 -> {
            // Every value comes from details.buybackDetail: the device status and its info message
            // from the detail, and the prices, price label and price phase from its product.
            BuybackPriceInfo(
                deviceStatus = details.buybackDetail.deviceStatus,
                formattedActualPrice = details.buybackDetail.product.formattedPrice,
                priceLabelDescription = details.buybackDetail.product.priceLabel,
                formattedPreviousPrice = details.buybackDetail.product.previousFormattedPrice,
                buybackStatus = details.buybackDetail.product.pricePhase,
                message = details.buybackDetail.deviceStatusInfo
            )
        }
        else -> {
            // The formatter is built for the default locale on each composition. createdDate is
            // converted to local date-time in the system default time zone and then to java.time,
            // so the holder's dateFormatter can format it.
            val formats = DateFormatHolder(Locale.getDefault())
            val dateText = details.buybackDetail.createdDate
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .toJavaLocalDateTime()
                .format(formats.dateFormatter)

            InfoText(dateText)
        }
    }
}
