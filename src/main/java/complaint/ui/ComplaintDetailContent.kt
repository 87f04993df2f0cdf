/*
 * Renders a complaint's detail as a vertical stack of titled sections: type, preferred resolution
 * method, delivery address, delivery, and creation date. Each middle section is drawn only when
 * its field on Complaint is non-null, and each one starts with a Spacer so it stands apart from
 * whatever came before. The content never handles clicks itself; the address change button and the
 * delivery name pass the AppAction stored in the complaint to the caller's callbacks.
 */
package complaint.ui

import actions.ActionButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.texts.ReturnTexts
import components.Spacer
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import cz.pridador.base.utils.action.model.data.AppAction
import dateformat.DateFormatter
import app.resources2.DrawableResources
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import textvalue.TextResources
import app.theme.style.AccountTheme

@Composable
internal fun ComplaintDetailContent(
    complaint: Complaint,
    onAddressChange: (AppAction) -> Unit,
    onDeliveryDetailClick: (AppAction) -> Unit,
) {
    Column {
        // The type heading is drawn even when complaint.type is null, so the column always opens
        // with this title, possibly with no value under it.
        SectionTitle(TextResources.resolve(ReturnTexts.typeTitle))
        val type = complaint.type
        if (type != null) {
            DetailValueText(
                text = type,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }

        val preferredResolutionMethod = complaint.preferredResolutionMethod
        if (preferredResolutionMethod != null) {
            Spacer()
            SectionTitle(TextResources.resolve(ReturnTexts.resolutionMethodTitle))
            DetailValueText(
                text = preferredResolutionMethod,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }

        val deliveryAddress = complaint.deliveryAddress
        if (deliveryAddress != null) {
            Spacer()
            SectionTitle(TextResources.resolve(deliveryAddress.typeTitle))
            DetailValueText(
                text = TextResources.resolve(deliveryAddress.address),
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            // The edit button appears only when the address carries a change action. The same
            // action is used to render the button and is handed back through onAddressChange.
            val changeAction = deliveryAddress.changeAction
            if (changeAction != null) {
                ActionButton(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                    action = changeAction,
                    prefixEndIcon = DrawableResources.icEdit,
                    prefixEndIconColor = AccountTheme.LocalColors.current.blue700,
                    onClick = { onAddressChange(changeAction) }
                )
            }
        }

        val deliveryName = complaint.deliveryName
        if (deliveryName != null) {
            Spacer()
            SectionTitle(TextResources.resolve(ReturnTexts.deliveryTitle))
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // When a delivery type name exists, it is shown to the left of the delivery name
                // with an 8dp gap. Otherwise the row holds only the name.
                val deliveryTypeName = complaint.deliveryTypeName
                if (deliveryTypeName != null) {
                    DetailValueText(text = deliveryTypeName)
                }

                // The name is tappable only when deliveryDetailAction is non-null. The click
                // lambda reads it again and does nothing if it is null.
                DetailValueText(
                    text = deliveryName,
                    isEnabled = complaint.deliveryDetailAction != null,
                    onClick = { complaint.deliveryDetailAction?.let(onDeliveryDetailClick) }
                )
            }
        }

        // The creation date section has no null check and is always last. createdDate is converted
        // to a local date-time in the device's current time zone and formatted with the default
        // locale. As a result, the same instant can show a different day or hour on devices set to
        // different zones.
        Spacer()
        SectionTitle(TextResources.resolve(ReturnTexts.createdDateTitle))
        DetailValueText(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = DateFormatter(Locale.getDefault())
                .format(complaint.createdDate.toLocalDateTime(TimeZone.currentSystemDefault()))
        )
    }
}
