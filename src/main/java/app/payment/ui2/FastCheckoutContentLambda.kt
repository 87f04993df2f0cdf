/*
 * Composes the fast checkout screen pieces and updates numeric form values, with variant choosing
 * the branch and onIntent as the only captured state. Variants 0 to 3 are Compose bodies taking a
 * scope, a value, a Composer and changed flags. They cover a blocking error with retry, a card, a
 * selectable delivery place, and a checkout body that switches on a DataHolder: request, success
 * with the full summary, error, or nothing. The last two variants take no composer. They copy a
 * decimal or integer form value with the new text, number and validation state and pass the copy
 * to onIntent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import app.form.actions.IntentDispatchAction
import androidx.compose.ui.platform.testTag
import animation.ContentScope
import cards.CardViews
import app.ui.components.ComposeWidgets
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.obroren.IntentAction
import delivery.PlaceViews
import errors.ErrorViews
import cart.content.ui.FastCheckoutSections
import foundation.NodeHashUpdater
import androidx.compose.foundation.layout.Arrangement
import layout.BoxContentScope
import app.ui.layout.BoxLayout
import layout.ColumnScopeImpl
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.padding
import lazygrid.GridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.cache.KeyedItem
import material.TextViews
import modifiers.Materializer
import app.mvi.DataHolder
import app.mvi.ErrorResult
import app.mvi.Request
import app.mvi.SuccessResult
import androidx.compose.ui.node.ComposeUiNode
import app.theme.color.ColorTheme
import productdetail.ProductDetailLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import spacing.ErrorFactory
import resources.StringResources
import androidx.compose.ui.text.style.TextAlign
import textstyle.TextStyleSpec
import texts.CheckoutTexts
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.ConsentViewUtils
import app.ui2.ErrorMessageMapper
import app.ui2.FormattedTextUi
import androidx.compose.ui.unit.dp

/** Fast checkout bodies and form value updaters; [variant] selects which one runs. */
class FastCheckoutContentLambda(
    onIntent: (Any?) -> Any?,
    variant: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Chosen at construction: 0 is the error body, 1 the card, 2 the delivery place, 3 the
     * checkout body, 4 the decimal updater, and any other value the integer updater.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Every branch reaches this callback, directly or through a remembered wrapper, and the
     * updaters return whatever it returns.
     */
    @JvmField
    val onIntent: (Any?) -> Any? = onIntent

    /**
     * Compose variants receive scope, value, Composer and flags. The form updaters instead receive
     * a form value, a ValidationState, a parsed number and the raw text.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        return when (this.variant) {
            0 -> {
                o1 as BoxContentScope
                val stateError = o2 as ErrorResult
                val composer = o3 as Composer
                var flags = o4 as Int
                // When neither 0x10 nor 0x20 is set, the caller has not said whether stateError
                // changed, so it is checked here: by equality when 0x40 is clear, otherwise by
                // instance. 32 marks it changed and 16 marks it the same.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (if ((flags and 0x40) == 0) (composer as Composer).changed(stateError) else (composer as Composer).changedInstance(stateError)) 32 else 16)
                }
                // The body is skipped only when 0x80 and 0x10 are set and bit 1 is clear. For
                // example, flags 0x90 gives 0x90 = 144, so the body may be skipped. flags 0xA0
                // gives 0x80, so it runs.
                val changed = (flags and 0x91) != 144
                val force = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, force)) {
                    val error = stateError.error
                    val onIntent = this.onIntent
                    val intentChanged = composerImpl.changed(onIntent)
                    var onRetry = composerImpl.rememberedValue()
                    // The retry action is rebuilt only when onIntent changes or on first
                    // composition.
                    if (intentChanged || onRetry === androidx.compose.runtime.Composer.Empty) {
                        onRetry = IntentDispatchAction(onIntent, 6)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    // The error is mapped, with the remembered retry, into the state shown by the
                    // blocking error view.
                    ErrorViews.BlockingError(null, ErrorMessageMapper.map(error, null, null, onRetry as () -> Any?), composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                o1 as GridItemScope
                o2 as Int
                val composer = o3 as Composer
                val flags = o4 as Int
                // The grid index is ignored. The card is skipped only when 0x80 is set and bit 1
                // is clear.
                val changed = (flags and 0x81) != 128
                val force = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, force)) {
                    // The card gets onIntent; everything else uses defaults, selected by the mask
                    // 93.
                    CardViews.card(null, null, 0.0f, 0, this.onIntent, composerImpl, 48, 93)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                o1 as LazyItemScope
                val place = o2 as KeyedItem
                val composer = o3 as Composer
                var flags = o4 as Int
                if ((flags and 0x30) == 0) {
                    // As in variant 0, the place is compared here when the caller left its change
                    // bits empty.
                    flags = flags or (if ((composer as Composer).changed(place)) 32 else 16)
                }
                val changed = (flags and 0x91) != 144
                val force = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, force)) {
                    val deliveryPlace = place.item as DeliveryPlace
                    val onIntent = this.onIntent
                    // (flags and 0x70) == 32 is true when place was reported changed. The wrapper
                    // captures both onIntent and place, so a new place alone forces a rebuild. For
                    // example, flags 0x20 rebuilds even when onIntent is unchanged.
                    val intentChanged = composerImpl.changed(onIntent) or ((flags and 0x70) == 32)
                    var onSelect = composerImpl.rememberedValue()
                    if (intentChanged || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = CancelUploadContinuation(onIntent, place, 1)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    // The item must wrap a DeliveryPlace, or the cast above throws.
                    PlaceViews.placeItem(deliveryPlace, onSelect as () -> Any?, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                o1 as ContentScope
                val state = o2 as DataHolder<*>
                val composer = o3 as Composer
                o4 as Int
                // A Request shows only the delivery info section.
                if (state is Request) {
                    val composerImpl = composer as Composer
                    // Each state branch uses its own group key, so switching states replaces the
                    // content instead of reusing the other branch's slots.
                    composerImpl.startReplaceGroup(-1750266456)
                    FastCheckoutSections.deliveryInfo(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val isSuccess = state is SuccessResult
                    val onIntent = this.onIntent
                    val modifier = Modifier.Companion
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (isSuccess) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1749941049)
                        // The outer column spaces its children 12dp apart. It stays open until the
                        // endNode just before the spacer.
                        val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp)
                        val start = Alignment.Start
                        val columnPolicy = BoxLayout.columnMeasurePolicy(spacing, start, composerImpl, 6)
                        val keyHash = composerImpl.compositeKeyHashCode
                        val hash = (keyHash xor (keyHash ushr 32)).toInt()
                        val locals = composerImpl.currentCompositionLocalMap
                        val materialized = Materializer.materialize(modifier, composerImpl)
                        val constructor = ComposeUiNode.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, setKeyHash)
                        val applyOnReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                        Updater<Nothing>(composerImpl).reconcile(applyOnReuse)
                        val setModifier = ComposeUiNode.SetModifier
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
                        val intro = StringResources.stringResource(CheckoutTexts.intro, composerImpl)
                        val typographyKey = ThemeTypographyKey.LocalTypography
                        val body1Regular = (composerImpl.consume(typographyKey) as AlzaTextTypography).body1Regular
                        val colorsKey = AccountTheme.LocalColors
                        val textColor = (composerImpl.consume(colorsKey) as ColorTheme).text.primary()
                        // 16 is used both as the horizontal padding of most children and as the
                        // height passed to the trailing spacer.
                        val gap = 16f
                        TextViews.Text(intro, modifier.padding(horizontal = gap.dp), textColor, null, 0L, null, null, 0L, null, TextAlign.Start, 0L,
                                0, false, 0, 0, null, body1Regular, composerImpl, 48, 0, 130040)
                        // Success data must be a FastCheckoutDialog, or this cast throws.
                        val dialog = (state as SuccessResult).data as FastCheckoutDialog
                        // Delivery card, payment card, price rows and icon are emitted in this
                        // order inside the column.
                        FastCheckoutSections.deliveryCard(0, dialog.deliveryIcon, dialog.deliveryName, onIntent, composerImpl)
                        FastCheckoutSections.paymentCard(onIntent, dialog.paymentIcon, dialog.paymentName, dialog.paymentCardName, composerImpl, 0)
                        FastCheckoutSections.priceRows(dialog.deliveryPrice, dialog.paymentPrice, composerImpl, 0)
                        ComposeWidgets.IconWithDefaults(modifier.padding(horizontal = gap.dp, vertical = 6f.dp), false, null, composerImpl, 0, 14)
                        // The test tag lets UI tests find the total price row.
                        val totalModifier = modifier.padding(horizontal = gap.dp).fillMaxWidth(1.0f)
                                .testTag("FastCheckoutTotalPrice")
                        // The centered row holds the total label and the order price, both
                        // headline3Medium, with the price in red500.
                        val rowPolicy = BoxLayoutBuilder.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composerImpl, 6)
                        val rowKeyHash = composerImpl.compositeKeyHashCode
                        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                        val rowLocals = composerImpl.currentCompositionLocalMap
                        val rowModifier = Materializer.materialize(totalModifier, composerImpl)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
                        NodeHashUpdater.updateCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyOnReuse)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
                        TextViews.Text(StringResources.stringResource(CheckoutTexts.totalPrice, composerImpl), null, (composerImpl.consume(colorsKey) as ColorTheme).text.primary(), null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (composerImpl.consume(typographyKey) as AlzaTextTypography).headline3Medium, composerImpl, 0, 0, 131066)
                        TextViews.Text(dialog.orderPrice, null, (composerImpl.consume(colorsKey) as ColorTheme).red500, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (composerImpl.consume(typographyKey) as AlzaTextTypography).headline3Medium, composerImpl, 0, 0, 131066)
                        // Closes the total row; the terms column opens next as a sibling inside
                        // the outer column.
                        composerImpl.endNode()
                        val termsSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp)
                        val termsPadding = modifier.padding(horizontal = gap.dp, vertical = 8f.dp)
                        // Terms are spaced 4dp apart, padded 16dp horizontally and 8dp vertically.
                        val termsPolicy = BoxLayout.columnMeasurePolicy(termsSpacing, start, composerImpl, 6)
                        val termsKeyHash = composerImpl.compositeKeyHashCode
                        val termsHash = (termsKeyHash xor (termsKeyHash ushr 32)).toInt()
                        val termsLocals = composerImpl.currentCompositionLocalMap
                        val termsModifier = Materializer.materialize(termsPadding, composerImpl)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(termsPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(termsLocals, setLocals)
                        NodeHashUpdater.updateCompositeKeyHash(termsHash, composerImpl, setKeyHash, composerImpl, applyOnReuse)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(termsModifier, setModifier)
                        // The replace group lets the number of terms change between compositions.
                        composerImpl.startReplaceGroup(1703894498)
                        // Each term reads its own remembered slot in loop order, so every term
                        // gets its own forwarder, rebuilt only when onIntent changes.
                        for (term in dialog.terms) {
                            val termStyle = TextStyleSpec.copyWith((composerImpl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).body2Regular,
                                    (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).text.secondary(), 0L, null, null, 0L, 0, 0L, null,
                                    null, 16777214)
                            val termChanged = composerImpl.changed(onIntent)
                            var onTermClick = composerImpl.rememberedValue()
                            if (termChanged || onTermClick === empty) {
                                onTermClick = IntentForwarder(onIntent, 15)
                                composerImpl.updateRememberedValue(onTermClick)
                            }
                            FormattedTextUi.formattedText(term, null, termStyle, 0L, 0, 0, false, onTermClick as (Any?) -> Any?, null, null, composerImpl, 0, 890)
                        }
                        composerImpl.endReplaceGroup()
                        // Closes the terms column.
                        composerImpl.endNode()
                        val cartConsents = dialog.cartConsents
                        // For null or empty consents, only an empty group is opened. Either way,
                        // exactly one group is opened, and the endReplaceGroup after the branch
                        // closes it.
                        if (!cartConsents.isNullOrEmpty()) {
                            composerImpl.startReplaceGroup(-1631379955)
                            val consentChanged = composerImpl.changed(onIntent)
                            var onConsentChange = composerImpl.rememberedValue()
                            if (consentChanged || onConsentChange === empty) {
                                onConsentChange = ProductDetailLambda(onIntent, 7)
                                composerImpl.updateRememberedValue(onConsentChange)
                            }
                            val consentChange = onConsentChange as (Any?, Any?) -> Any?
                            val conditionChanged = composerImpl.changed(onIntent)
                            var onConditionClick = composerImpl.rememberedValue()
                            if (conditionChanged || onConditionClick === empty) {
                                onConditionClick = IntentForwarder(onIntent, 16)
                                composerImpl.updateRememberedValue(onConditionClick)
                            }
                            ConsentViewUtils.ConsentList(cartConsents, consentChange, onConditionClick as (Any?) -> Any?, composerImpl, 48)
                        } else {
                            // The different key keeps the empty branch's slots apart from the
                            // consent list's slots.
                            composerImpl.startReplaceGroup(-1641838921)
                        }
                        composerImpl.endReplaceGroup()
                        // Closes the outer column; the spacer below is emitted after it, not
                        // inside it.
                        composerImpl.endNode()
                        ErrorFactory.spacer(ColumnScopeImpl.Instance, gap, composerImpl, 48)
                        composerImpl.endReplaceGroup()
                    } else if (state is ErrorResult) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1744243032)
                        // The error and retry are handled as in variant 0, but the view is padded
                        // 16dp horizontally.
                        val error = state.error
                        val intentChanged = composerImpl.changed(onIntent)
                        var onRetry = composerImpl.rememberedValue()
                        if (intentChanged || onRetry === empty) {
                            onRetry = IntentAction(onIntent, 5)
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        val errorState = ErrorMessageMapper.map(error, null, null, onRetry as () -> Any?)
                        ErrorViews.BlockingError(modifier.padding(horizontal = 16f.dp), errorState, composerImpl, 6, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as Composer
                        // Any other DataHolder state emits an empty group, so nothing is shown.
                        composerImpl.startReplaceGroup(-1857367130)
                        composerImpl.endReplaceGroup()
                    }
                }
                Unit
            }
            4 -> {
                // Decimal updater: o1 is the current value, o2 the new state, o3 the parsed number
                // and o4 the raw text.
                val decimal = o1 as DynamicFormValue.Decimal
                val state = o2 as DynamicFormValue.ValidationState
                val text = o4 as String
                val value = decimal.value
                // Keep the previous number when the parsed input is not a decimal.
                val number = o3 as? Double
                // A non-Double o3, including null, keeps the old number while the text is still
                // replaced. For example, text "1.", o3 null and old 2.0 give value 2.0 with text
                // "1.".
                val updatedValue = value.copy(value = number ?: decimal.value.value)
                val errorMessage = decimal.errorMessage
                // The existing error message is kept only when the state is INVALID and cleared
                // for every other state.
                val updated = decimal.copy(
                    text = text,
                    errorMessage = if (state == DynamicFormValue.ValidationState.INVALID) errorMessage else null,
                    state = state,
                    value = updatedValue,
                )
                // The copy is sent to onIntent, and its result becomes the return value.
                this.onIntent.invoke(updated)
            }
            else -> {
                // Integer updater; the argument order matches the decimal one.
                val integer = o1 as DynamicFormValue.Integer
                val state = o2 as DynamicFormValue.ValidationState
                val text = o4 as String
                val value = integer.value
                // Keep the previous number when the parsed input is not an integer.
                val number = o3 as? Int
                // A non-Int o3 keeps the old number. For example, o3 7 replaces an old 3 with 7,
                // while null keeps 3.
                val updatedValue = value.copy(value = number ?: integer.value.value)
                val errorMessage = integer.errorMessage
                val updated = integer.copy(
                    text = text,
                    errorMessage = if (state == DynamicFormValue.ValidationState.INVALID) errorMessage else null,
                    state = state,
                    value = updatedValue,
                )
                // Same rules as the decimal updater: the message is kept only for INVALID, and
                // onIntent's result is returned.
                this.onIntent.invoke(updated)
            }
        }
    }
}
