/*
 * Renders one of four quick-order or category blocks as a composable lambda taking an item or
 * scope argument, a `Composer` and the change flags. `kind` selects the content: a delivery
 * section (0), a voucher section (1), an error screen with retry (2) or category content (any
 * other value). The branches unwrap the shared `state` holder as a success or error result, and
 * `spacing` sets their padding. They wrap `onIntent` into callbacks cached in the composer, so
 * user actions flow back out as intents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import app.form.actions.IntentDispatchAction
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.CallbackForwarder
import app.catalog.ui.CategoryScreenKt
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import app.ui2.ErrorMessageMapper
import app.mvi.DataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.ui.compose2.ConfirmationScreens
import androidx.compose.foundation.layout.fillMaxSize

/**
 * The caller must pair `kind` with a matching `state`, because kinds 0 and 1 cast it to
 * `SuccessResult` and kind 2 casts it to `ErrorResult`.
 */
class QuickOrderSectionContent : (Any?, Any?, Any?) -> Any {
    @JvmField
    val kind: Int

    @JvmField
    val spacing: Float

    @JvmField
    val state: DataHolder<*>

    @JvmField
    val onIntent: Function1<*, *>

    /**
     * General constructor; `kind` is given explicitly and the other fields are stored unchanged.
     */
    constructor(spacing: Float, kind: Int, state: DataHolder<*>, onIntent: Function1<*, *>) {
        this.kind = kind
        this.spacing = spacing
        this.state = state
        this.onIntent = onIntent
    }

    /**
     * Fixes `kind` at 3, which reaches the `else` branch that renders category content.
     */
    constructor(spacing: Float, state: DataHolder<*>, onIntent: Function1<*, *>) {
        kind = 3
        this.state = state
        this.onIntent = onIntent
        this.spacing = spacing
    }

    /**
     * The first argument is the lazy item scope in kinds 0 and 1 and is unused in the other kinds;
     * the second is the composer, and the third is the change flags as an `Int`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                var changed = o2 as Int
                // When the caller left the scope argument's change bits unset, they are filled in
                // here: 4 if the composer reports it changed, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(o)) 4 else 2
                }
                // Uses the flags to decide whether the body runs; when skipped, the composer jumps
                // to the end of the group and the previous output stays.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = with(o as LazyItemScope) { Modifier.animateItem() }
                        .padding(horizontal = spacing)
                        .padding(top = spacing)
                    // The summary provides the delivery and payment method data; a non-success
                    // state fails this cast.
                    val summary = (state as SuccessResult<*>).data as QuickOrderSummaryState
                    val delivery = summary.delivery
                    val paymentMethods = summary.paymentMethods
                    val onIntent = this.onIntent as (Any?) -> Unit
                    // Each callback is remembered in its own composer slot and rebuilt only when
                    // `onIntent` changes or the slot is empty; the order of these remember calls
                    // must stay fixed, because slots are matched by position.
                    val firstChanged = composer.changed(onIntent)
                    var onFirstAction = composer.rememberedValue()
                    if (firstChanged || onFirstAction === Composer.Empty) {
                        onFirstAction = IntentDispatchAction(onIntent, 14)
                        composer.updateRememberedValue(onFirstAction)
                    }
                    // The second callback wraps the same `onIntent` with a different selector, so
                    // both actions reach the same intent handler.
                    val secondChanged = composer.changed(onIntent)
                    var onSecondAction = composer.rememberedValue()
                    if (secondChanged || onSecondAction === Composer.Empty) {
                        onSecondAction = IntentDispatchAction(onIntent, 15)
                        composer.updateRememberedValue(onSecondAction)
                    }
                    // The trailing zeros are the change and default flags passed to the section.
                    QuickOrderComposables.DeliverySection(
                        modifier,
                        delivery,
                        paymentMethods,
                        onFirstAction as () -> Unit,
                        onSecondAction as () -> Unit,
                        composer,
                        0,
                        0,
                    )
                } else {
                    // Skipping still has to consume the group, so the slot layout remains aligned
                    // for later recompositions.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(o)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = with(o as LazyItemScope) { Modifier.animateItem() }
                        .padding(horizontal = spacing)
                        .padding(top = spacing)
                    val summary = (state as SuccessResult<*>).data as QuickOrderSummaryState
                    val showVouchers = summary.showVouchers
                    val vouchers = summary.vouchers
                    val onIntent = this.onIntent as (Any?) -> Unit
                    val firstChanged = composer.changed(onIntent)
                    var onFirstAction = composer.rememberedValue()
                    if (firstChanged || onFirstAction === Composer.Empty) {
                        onFirstAction = IntentForwarder(onIntent, 1)
                        composer.updateRememberedValue(onFirstAction)
                    }
                    val secondChanged = composer.changed(onIntent)
                    var onSecondAction = composer.rememberedValue()
                    if (secondChanged || onSecondAction === Composer.Empty) {
                        onSecondAction = CallbackForwarder(onIntent, 27)
                        composer.updateRememberedValue(onSecondAction)
                    }
                    QuickOrderComposables.VoucherSection(
                        modifier,
                        showVouchers,
                        vouchers,
                        onFirstAction as (Any?) -> Unit,
                        onSecondAction as (Any?) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                // The error and category branches skip the scope-argument check and use only the
                // caller's flags.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier.fillMaxSize().padding(horizontal = spacing)
                    val error = (state as ErrorResult).error
                    val onIntent = this.onIntent as (Any?) -> Unit
                    // The retry callback is cached like the others, so the mapped error gets a
                    // stable instance across recompositions.
                    val retryChanged = composer.changed(onIntent)
                    var onRetry = composer.rememberedValue()
                    if (retryChanged || onRetry === Composer.Empty) {
                        onRetry = IntentDispatchAction(onIntent, 13)
                        composer.updateRememberedValue(onRetry)
                    }
                    // The mapper turns the error into the screen's message, with the retry
                    // callback attached to it.
                    ConfirmationScreens.ErrorScreen(
                        modifier,
                        ErrorMessageMapper.map(error, null, null, onRetry as () -> Unit),
                        composer,
                        6,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Receives the whole state holder rather than unwrapped data, along with
                    // `onIntent` and `spacing`.
                    CategoryScreenKt.CategoryContent(state, onIntent as (Any?) -> Unit, spacing, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
