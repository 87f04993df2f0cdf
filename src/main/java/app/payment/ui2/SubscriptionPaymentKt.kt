/*
 * Builds the Compose UI for a subscription payment step. SubscriptionPaymentScreen reads a single
 * state flow from OblaVelOrderViewModel and splits it into separate per-field flows with
 * MappedFlow. It passes the toolbar values, the content transition and the view model's callbacks
 * into AlzaScaffold. The smaller composables draw a stored or new card choice, a product row with
 * skeleton placeholders and a section header. The LazyListScope extensions add payment method rows
 * and section titles to a lazy list under string keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderStoredPaymentMethod
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import listitem.ListItemContent
import listitem.ListItemIcon
import resources.localizedString
import paymentres.PaymentStrings
import progress.ProgressDialog
import richtext.FormattedText
import scaffold.AlzaScaffold
import app.cache.MappedFlow
import app.resource.LocalizedText
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import uimodifiers.skeleton
import widgets.FormattedTextView
import widgets.RemoteImage

/**
 * Each UI concern collects its own projection of viewModel.state, so the toolbar values, the
 * processing flag and the content are read as independent state values. The view model's methods
 * are passed down as bound function references.
 */
@Composable
fun SubscriptionPaymentScreen(viewModel: OblaVelOrderViewModel) {
    val state = viewModel.state
    val onBackClick = viewModel::onBackClick
    val onAdditionalServiceSelectionChanged = viewModel::onAdditionalServiceSelectionChanged
    val onChoosePaymentMethodClick = viewModel::onChoosePaymentMethodClick
    val onContinueClick = viewModel::onContinueClick
    // Whenever the mapped isProcessing value is true, ProgressDialog is composed in addition to
    // the scaffold, not instead of it.
    if (MappedFlow({ it.isProcessing }, state).collectAsState().value) {
        ProgressDialog()
    }
    // remember keeps the same MappedFlow instance across recompositions. The lifecycle-aware
    // collection then feeds the toolbar's title, subtitle and close flag.
    val title = remember { MappedFlow({ it.title }, state) }.collectAsStateWithLifecycle()
    val subtitle = remember { MappedFlow({ it.subtitle }, state) }.collectAsStateWithLifecycle()
    val closeVisible = remember { MappedFlow({ it.isCloseVisible }, state) }.collectAsStateWithLifecycle()
    // The transition's target state is the latest mapped content value. SubscriptionOrderContent
    // receives the transition itself, so it can see both the old and the new content while the
    // target changes.
    val transition = updateTransition(
        remember { MappedFlow({ it.content }, state) }.collectAsStateWithLifecycle().value,
        label = "crossFadeTransition",
    )
    // Zero content padding and the gray1 background are set here. The list holds exactly one
    // toolbar, which gets the back callback and the three collected values.
    AlzaScaffold(
        contentPadding = PaddingValues(0.dp),
        backgroundColor = LocalColorTheme.current.gray1,
        useSafeDrawingPadding = true,
        toolbars = listOf<@Composable () -> Unit>({
            SubscriptionOrderToolbar(onBackClick, title.value, closeVisible.value, subtitle.value)
        }),
        content = {
            SubscriptionOrderContent(
                transition,
                onChoosePaymentMethodClick,
                onAdditionalServiceSelectionChanged,
                onContinueClick,
            )
        },
    )
}

/**
 * Shows one payment choice as a radio item with the card icon. An optional description is drawn
 * below it, centred in the secondary text colour, and only when it is non-null.
 */
@Composable
fun PaymentMethodCard(
    modifier: Modifier = Modifier,
    cardLabel: String?,
    selected: Boolean,
    description: FormattedText?,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val icon = ListItemIcon(cz.pridador.eshop.R.drawable.ic_payment_card)
        // A non-null cardLabel is passed to format() on the stored-method string, so a label such
        // as "1234" fills that string's placeholder. A null label falls back to the plain
        // new-method string.
        val title = cardLabel?.let { localizedString(PaymentStrings.storedPaymentMethod).format(it) }
            ?: localizedString(PaymentStrings.newPaymentMethod)
        PaymentMethodRadioItem(ListItemContent(icon, title), selected, onClick)
        if (description != null) {
            FormattedTextView(
                description,
                style = LocalTextTypography.current.body2Regular.copy(
                    color = LocalColorTheme.current.text.secondary,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * Each null argument turns its slot into a skeleton placeholder. A null imageUrl skeletons the
 * 60dp image, and a null name or price skeletons the matching text, which is given empty text.
 */
@Composable
fun SubscriptionProductRow(modifier: Modifier, name: String?, imageUrl: String?, price: String?) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.background.primary)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                RemoteImage(
                    modifier = Modifier.fillMaxSize().skeleton(visible = imageUrl == null),
                    url = imageUrl,
                    contentDescription = name,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = name ?: "",
                    modifier = Modifier.widthIn(min = 140.dp).skeleton(visible = name == null),
                    color = LocalColorTheme.current.text.primary,
                    textAlign = TextAlign.Start,
                    style = LocalTextTypography.current.body1Medium,
                )
                Text(
                    text = price ?: "",
                    // Reserve room for the skeleton while the price is still loading
                    modifier = (if (price == null) Modifier.widthIn(min = 80.dp) else Modifier)
                        .skeleton(visible = price == null),
                    color = LocalColorTheme.current.price.emphasis,
                    textAlign = TextAlign.Center,
                    style = LocalTextTypography.current.body1Medium,
                )
            }
        }
    }
}

/**
 * Draws the payment method title on the primary background. The explicit 20sp fontSize overrides
 * the size taken from headline2Medium.
 */
@Composable
fun PaymentMethodHeader() {
    Text(
        text = localizedString(PaymentStrings.paymentMethodTitle),
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.background.primary)
            .padding(start = 16.dp),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        style = LocalTextTypography.current.headline2Medium,
    )
}

/**
 * Adds two items for one option, a 16dp spacer followed by the option row, and both share one
 * derived key suffix. A null option still adds both items, with the suffix "null-null".
 */
fun LazyListScope.AddPaymentMethodItems(
    option: OblaVelPaymentMethodOption?,
    onSelect: (OblaVelPaymentMethodOption?) -> Unit,
) {
    val methodId = option?.method?.id
    // Only the first stored method that is a QuickOrderStoredPaymentMethod contributes a token.
    // For example, method id 7 with token "t1" gives the suffix "7-t1". Two options with the same
    // id and first token would produce equal keys, and lazy lists require keys to be unique.
    val tokenId = option?.method?.storedPaymentMethods
        ?.firstOrNull { it is QuickOrderStoredPaymentMethod }
        ?.tokenId
    // The item keys combine the method id with the stored token so each stored card is its own item
    val key = "$methodId-$tokenId"
    item(key = "paymentMethodSpacer-$key", contentType = "paymentMethodSpacer") {
        Spacer(Modifier.height(16.dp))
    }
    item(key = "paymentMethod-$key", contentType = "paymentMethod") {
        PaymentMethodOptionItem(option, onSelect)
    }
}

/**
 * A null title produces the key "paymentMethodSectionTitle-0". Any other title is inserted through
 * its string form, so two sections whose titles print the same would share a key.
 */
fun LazyListScope.AddPaymentMethodSectionTitle(title: LocalizedText?) {
    item(key = "paymentMethodSectionTitle-${title ?: 0}", contentType = "paymentMethodSectionTitle") {
        PaymentMethodSectionTitle(title)
    }
}
