/*
 * Gathers the small callbacks of the cart and checkout screens into one three-argument function
 * object, and kind, fixed at construction, chooses which callback runs. Kinds 0–10 and 28 are item
 * or grid bodies: they take a scope, the Composer and a flag word, and either emit UI or skip
 * their group. Kinds 3, 4, 5 and the fallback wrap their work in a replaceable group and return a
 * value instead of Unit. Kinds 11–27 return a copy of a billing or delivery form with one field's
 * value and validation state replaced. Any kind outside 0–28 builds a title marked with a red
 * asterisk.
 */
package app.obroren

import app.animation.spring
import app.cart.messages.CartMessages
import app.cartcontent.AnimatedItem
import app.cartcontent.SubtitleText
import androidx.compose.runtime.Composer
import app.foundation.background
import app.graphics.defaultShape
import app.grid.GridItemScope
import app.labels2.LocalizedLabels
import app.layout.LayoutScope
import app.layout.RowLayoutScope
import app.layout.divider
import app.layout.fillMaxWidth
import app.layout.layoutModifier
import app.layout.padding
import app.lazy.ItemAnimation
import app.motion.offsetSpring
import resources.stringResource
import app.screen.HashCombiner
import app.serialization.factory.AnnotatedStringBuilder
import androidx.compose.ui.text.SpanStyle
import app.theme.color.ColorTheme
import app.theme.local.localColors
import app.ui.compose2.RememberedTitleProvider
import app.ui.compose2.SectionTitle
import app.ui.compose2.UiMarker
import androidx.compose.ui.Modifier
import app.ui.strings.UiStrings
import androidx.compose.foundation.lazy.LazyItemScope
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class ScreenContentLambda(
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(t1: Any?, t2: Any?, t3: Any?): Any? {
        return when (kind) {
            0 -> { t1 as LazyItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                // The body runs unless bits 0 and 4 of the flag word read exactly 16 and the
                // composer allows skipping; e.g. i = 16 masks to 16 and may skip, while i = 17
                // masks to 17 and runs.
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    SectionSpacer(0f, composer, 0, 1)
                } else {
                    // Skipping must jump over the whole group so the composer's recorded structure
                    // stays in step with what was emitted before; the same holds for every skip
                    // branch below.
                    composer.skipToGroupEnd()
                }
                Unit }
            1 -> { t1 as LazyItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    // Kinds 1 and 2 are identical: an 8f spacer with the same trailing arguments.
                    SectionSpacer(8f, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            2 -> { t1 as LazyItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    SectionSpacer(8f, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            3 -> { val scope = t1 as UiMarker
                val composer = t2 as Composer
                val i = t3 as Int
                // The start and end calls must pair on every path, so the value is computed
                // between them and returned only after the group closes; the key is a fixed
                // constant for this call site.
                composer.startReplaceableGroup(539329963)
                val title = UiStrings.deliveryDates
                // The flag word is shifted left by 3 and masked to bits 4–6 before being passed
                // on; e.g. i = 6 becomes 48 and i = 2 becomes 16.
                val result = (scope as RememberedTitleProvider).rememberTitle(title, composer, i shl 3 and 0x70)
                composer.endReplaceableGroup(false)
                result }
            4 -> { val instance = t1 as Modifier
                val composer = t2 as Composer
                t3 as Int
                composer.startReplaceableGroup(-1316018523)
                val color = (composer.consume(localColors) as ColorTheme).tabs().background()
                // Order matters in this chain: full width is applied to the incoming modifier
                // first, then the tab background colour read from the theme with the default
                // shape, then the padding.
                val result = padding(background(fillMaxWidth(instance, 1.0f), color, defaultShape), 16f, 0.0f, 2)
                composer.endReplaceableGroup(false)
                result }
            5 -> { val item = t1 as UiMarker
                val composer = t2 as Composer
                t3 as Int
                composer.startReplaceableGroup(-1847204722)
                // The title string is read through the composer, so this call must run inside
                // composition.
                val result = HashCombiner.titleToolbar(item, stringResource(CartMessages.screenTitle, composer), 12)
                composer.endReplaceableGroup(false)
                result }
            6 -> { t1 as GridItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    Gap(LayoutScope, 16f, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            7 -> { val section = t1 as LazyItemScope
                val composer = t2 as Composer
                var dirty = t3 as Int
                // Bits 1–2 record whether the scope changed; they are filled in only when the
                // caller left both at zero, with 4 for changed and 2 for unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(section)) 4 else 2)
                }
                // Mask 0x13 tests bits 0, 1 and 4: with dirty = 16 and an unchanged scope, dirty
                // becomes 18 and the body may skip; a changed scope gives 20, which masks to 16,
                // so the body runs.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val firstSpec = spring(0.0f, 400.0f, null, 5)
                    val one = 1L
                    // two values of 1 packed into the lower and upper 32 bits
                    val offsetSpec = offsetSpring(0.0f, 400.0f, 1, (one and 0xffffffffL) or (one shl 32))
                    val lastSpec = spring(0.0f, 400.0f, null, 5)
                    // The first and last springs are built with identical parameters; only the
                    // middle spec comes from offsetSpring.
                    AnimatedItem(ItemAnimation(firstSpec, offsetSpec, lastSpec), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            8 -> { t1 as GridItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    SectionTitle(0, stringResource(CartMessages.sectionTitle, composer), null, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            9 -> { t1 as LazyItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    SubtitleText(0, stringResource(LocalizedLabels.buyMoreSaveLabel, composer), null, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            10 -> { t1 as LazyItemScope
                val composer = t2 as Composer
                val i = t3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    divider(layoutModifier(Modifier.Companion), composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit }
            // Kinds 11–27 share one shape: the receiver form is copied with a single field rebuilt
            // from its first component plus the new value and validation state. Where the field is
            // read with ?.let, a null field stays null and the new value and validation are
            // dropped; where plain let is used, the field is always replaced.
            11 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(bankCode = receiver.bankCode?.let { it.copy(it.component1(), value, validation) }) }
            12 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(accountNumber = receiver.accountNumber?.let { it.copy(it.component1(), value, validation) }) }
            13 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(bic = receiver.bic?.let { it.copy(it.component1(), value, validation) }) }
            14 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(iban = receiver.iban?.let { it.copy(it.component1(), value, validation) }) }
            15 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(internalNumber = receiver.internalNumber.let { it.copy(it.component1(), value, validation) }) }
            16 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(ownerName = receiver.ownerName?.let { it.copy(it.component1(), value, validation) }) }
            17 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(street = receiver.street.let { it.copy(it.component1(), value, validation) }) }
            18 -> { val receiver = t1 as DeliveryForm
                val value = t2 as String
                val validation = t3 as ValidationState
                // Delivery name uses plain let, so it is always replaced, unlike the other
                // delivery fields, which stay null when absent.
                receiver.copy(name = receiver.name.let { it.copy(it.component1(), value, validation) }) }
            19 -> { val receiver = t1 as DeliveryForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(firm = receiver.firm?.let { it.copy(it.component1(), value, validation) }) }
            20 -> { val receiver = t1 as DeliveryForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(street = receiver.street?.let { it.copy(it.component1(), value, validation) }) }
            21 -> { val receiver = t1 as DeliveryForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(city = receiver.city?.let { it.copy(it.component1(), value, validation) }) }
            22 -> { val receiver = t1 as DeliveryForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(zip = receiver.zip?.let { it.copy(it.component1(), value, validation) }) }
            23 -> { val receiver = t1 as DeliveryForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(note = receiver.note?.let { it.copy(it.component1(), value, validation) }) }
            // Billing zip, city, street, name and internalNumber are rebuilt unconditionally;
            // bankCode, accountNumber, bic, iban, ownerName and email stay null when absent.
            24 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(zip = receiver.zip.let { it.copy(it.component1(), value, validation) }) }
            25 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(city = receiver.city.let { it.copy(it.component1(), value, validation) }) }
            26 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(email = receiver.email?.let { it.copy(it.component1(), value, validation) }) }
            27 -> { val receiver = t1 as UserBillingForm
                val value = t2 as String
                val validation = t3 as ValidationState
                receiver.copy(name = receiver.name.let { it.copy(it.component1(), value, validation) }) }
            28 -> { t1 as RowLayoutScope
                val composer = t2 as Composer
                val i = t3 as Int
                // When the body is allowed to run it emits nothing; the only effect is skipping
                // the group when permitted.
                if (!composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit }
            else -> { val title = t1 as String
                val composer = t2 as Composer
                t3 as Int
                // Any kind not matched above, including negative values, lands here.
                composer.startReplaceableGroup(1434053344)
                val builder = AnnotatedStringBuilder()
                builder.append(title)
                // pushStyle returns the stack depth to restore, and popping to it in finally keeps
                // the builder's style stack balanced even if the append throws; only the marker is
                // red, and the title keeps its own style.
                val index = builder.pushStyle(SpanStyle((composer.consume(localColors) as ColorTheme).red500))
                try {
                    // The non-breaking space keeps the asterisk on the same line as the last word
                    // of the title.
                    builder.append("\u00a0*")
                } finally {
                    builder.pop(index)
                }
                // For the title "Name" the result is "Name" followed by a non-breaking space and
                // "*", with the last two characters in red500.
                val result = builder.toAnnotatedString()
                composer.endReplaceableGroup(false)
                result
            }
        }
    }
}
