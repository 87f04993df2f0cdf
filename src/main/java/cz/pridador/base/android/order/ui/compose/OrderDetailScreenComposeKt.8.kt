package cz.pridador.base.android.order.ui.compose

import actions.tertiaryActionButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import button.ButtonContent
import app.alza.button.ResIdImage
import app.ui.components.PhoneInputFields
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.utils.action.model.data.AppAction
import app.resources2.DrawableResources
import spacing.VerticalSpacer
import theme.LocalTheme

@Composable
private fun Refund(
    data: RefundViewData?,
    onClick: () -> Unit,
    onFirst: (RefundAccountInfo) -> Unit,
    onSecond: (String) -> Unit,
    onThird: (String) -> Unit,
    onFourth: (AppAction) -> Unit,
) {
    // Only an available refund shows the option and its confirm button
    if (data !is RefundViewData.Available) return

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The parameter names are rotated between the two functions: Refund's onFourth feeds
        // RefundOption's onFirst, onFirst feeds onSecond, onSecond feeds onThird and onThird feeds
        // onFourth, so reordering either list silently rewires the callbacks.
        RefundOption(
            data = data.selectedOption,
            onFirst = onFourth,
            onSecond = onFirst,
            onThird = onSecond,
            onFourth = onThird,
        )
        // The confirm button is hidden when the option is not confirmable; it is labelled with the
        // option's name.
        if (data.selectedOption.isConfirmVisible) {
            Button(
                modifier = Modifier.padding(top = 12.dp),
                onClick = onClick,
                content = ButtonContent(
                    ResIdImage(DrawableResources.icRefund.resId),
                    data.selectedOption.orderRefundOption.name,
                ),
                alignment = ButtonAlignment.START,
                testTag = "RefundOptionButton",
            )
        }
    }
}

@Composable
private fun RefundOption(
    data: RefundViewData.OrderRefundOptionViewData,
    onFirst: (AppAction) -> Unit,
    onSecond: (RefundAccountInfo) -> Unit,
    onThird: (String) -> Unit,
    onFourth: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The promo label and the info icon are each omitted when their value is null, and the
            // Row may be left empty.
            data.orderRefundOption.promoLabel?.let { promoLabel ->
                Text(
                    text = promoLabel,
                    color = LocalTheme.current.green500,
                    fontSize = 12.sp,
                )
            }

            data.orderRefundOption.onMoreInfoClick?.let { onMoreInfoClick ->
                Image(
                    painter = painterResource(DrawableResources.icInfoFlat.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(4.dp)
                        .clickable {
                            // The action stored on the option is passed out unchanged; this click
                            // only forwards it and never runs it here.
                            onFirst(onMoreInfoClick)
                        },
                    colorFilter = ColorFilter.tint(LocalTheme.current.gray4),
                )
            }
        }

        // The two paddings add up, giving 16.dp on top and 8.dp on the start, end and bottom.
        val accountModifier = Modifier
            .padding(start = 0.dp, top = 8.dp)
            .padding(8.dp)

        when (val accountInfo = data.accountInfo) {
            is RefundAccountInfo.BankAccount -> Column(accountModifier) {
                PhoneInputFields(
                    text = accountInfo.accountNumber,
                    hint = accountInfo.accountNumberLabel,
                    isEnabled = true,
                    testTag = "OrderBankNumberField",
                    onValueChange = onThird,
                )

                // The bank code field is only composed when the flag is set, so onFourth only
                // fires for account types that show a code.
                if (accountInfo.bankCodeVisible) {
                    PhoneInputFields(
                        modifier = Modifier.width(120.dp),
                        text = accountInfo.bankCode,
                        hint = accountInfo.bankCodeLabel,
                        isEnabled = true,
                        testTag = "OrderBankCodeField",
                        onValueChange = onFourth,
                    )
                }

                // A missing description becomes an empty string, so the description is always
                // composed for bank account types, even when empty.
                BankDescription(data.orderRefundOption.description ?: "")
            }

            is RefundAccountInfo.ListOfBankAccounts -> Column(accountModifier) {
                Text(
                    text = accountInfo.accountOptions.label ?: "",
                    color = LocalTheme.current.gray8,
                    fontSize = 14.sp,
                )

                VerticalSpacer(4.dp)

                Row(
                    Modifier.clickable {
                        // The whole account list is passed back, not only the selected account, so
                        // the handler can offer every option.
                        onSecond(accountInfo)
                    },
                ) {
                    Text(
                        text = accountInfo.selectedBankAccount.label,
                        modifier = Modifier.weight(1f),
                        color = LocalTheme.current.green500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // This arrow sits in the Column below the clickable Row, so tapping it does not
                // trigger onSecond.
                Image(
                    painter = painterResource(DrawableResources.icArrowDown.resId),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(LocalTheme.current.gray5),
                )

                BankDescription(data.orderRefundOption.description ?: "")
            }

            else -> {
                val description = data.orderRefundOption.description ?: ""
                // Unlike the account branches, a null or whitespace-only description composes
                // nothing here, not even the padded Column.
                if (!description.isBlank()) {
                    Column(accountModifier) {
                        BankDescription(description)
                    }
                }
            }
        }
    }
}

@Composable
private fun ReservedUntil(reservedUntil: String?) {
    // A null date composes nothing, so no blank line takes up space.
    if (reservedUntil != null) {
        Text(
            text = reservedUntil,
            color = LocalTheme.current.text.primary,
        )
    }
}

@Composable
private fun ShareAppAction(
    viewData: OrderViewData?,
    listener: () -> Unit,
) {
    // The share button is shown only when the selected part has a share text
    if (viewData?.selectedPart?.statusShareText != null) {
        tertiaryActionButton(listener)
    }
}
