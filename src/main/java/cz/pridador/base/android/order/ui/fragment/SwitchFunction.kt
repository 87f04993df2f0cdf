/*
 * Dispatches one two-argument call to one of thirty bodies, picked by the integer kind fixed at
 * construction. Some bodies emit composable content and others are reducers that return a copied
 * view state. Every branch casts p1 and p2 without checking, so callers must pass the types that
 * the chosen kind expects, and a mismatch throws ClassCastException only when invoke runs.
 * Composable kinds take a Composer and its changed-bit Int. Reducer kinds take the previous state,
 * and sometimes a value, and return a new state without mutating the old one. Kinds outside 0 to
 * 28 fall into the payment-card rename reducer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.fragment

import app.productdetail.ui.BenchmarkComposables
import app.productdetail.ui.ProductDetailComposables
import io.ktor.http.HttpMethod
import app.admin.login.SelectionUpdater
import cz.pridador.base.api.cart.content.api.model.data.UsedProductDialogInfo
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.lib.feedback.model.data.form.FeedbackOption
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import app.intent.mapping.UsedProductViewState
import app.prilanor.PrilaNorViewState
import app.alza.button.DividerComposables
import app.box2box.actions.ProductPageState
import app.watchdog.WatchdogComposables
import app.feedback4.FeedbackSectionState
import app.flow.map.LoginViewState
import app.payment.subscription.SubscriptionPaymentMethodViewState
import app.flow.operators.PaymentCardsViewState
import app.ui2.ResultMapping
import app.mvi.SuccessResult
import me.IconSet
import app.cart.collect.IconCalls
import app.common.util.ErrorHandler
import androidx.compose.runtime.Composer

/**
 * Two-argument function whose body is selected by [kind]: composable content or a state reducer.
 */
class SwitchFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is discarded and only kind decides the branch, so SwitchFunction(7, 5)
     * behaves exactly like SwitchFunction(5).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The branch is chosen on every call, not once, so one instance always runs the same body
        // for its kind.
        return when (kind) {
            // Kinds 0 to 12 pass the Composer and the incoming changed bits unchanged to each
            // fragment's singleton content.
            0 -> `ComposableSingletons$CommodityManualsFragmentKt`.content(p1 as Composer, p2 as Int)
            1 -> `ComposableSingletons$OrderAddProductFragmentKt`.content(p1 as Composer, p2 as Int)
            2 -> `ComposableSingletons$OrderCancelFragmentKt`.content(p1 as Composer, p2 as Int)
            3 -> `ComposableSingletons$OrderDetailFragmentKt`.content(p1 as Composer, p2 as Int)
            4 -> `ComposableSingletons$OrderDropshipmentCancelFragmentKt`.content(p1 as Composer, p2 as Int)
            5 -> `ComposableSingletons$OrderFragmentKt`.content(p1 as Composer, p2 as Int)
            6 -> `ComposableSingletons$OrderHelpdeskFragmentKt`.content(p1 as Composer, p2 as Int)
            7 -> `ComposableSingletons$OrderProductDetailFragmentKt`.content(p1 as Composer, p2 as Int)
            8 -> `ComposableSingletons$OrderProductManualsFragmentKt`.content(p1 as Composer, p2 as Int)
            9 -> `ComposableSingletons$OrderRemoveProductPopupFragmentKt`.content(p1 as Composer, p2 as Int)
            10 -> `ComposableSingletons$ScoringFailedFragmentKt`.content(p1 as Composer, p2 as Int)
            11 -> `ComposableSingletons$SplitOrderDialogFragmentKt`.content(p1 as Composer, p2 as Int)
            12 -> `ComposableSingletons$UnavailableOrderActionFragmentKt`.content(p1 as Composer, p2 as Int)
            // The reducers here and in kinds 14, 18, 25 and 28 use copy, so the incoming state
            // object is untouched and only the named field differs.
            13 -> (p1 as UsedProductViewState).copy(dialogInfo = p2 as UsedProductDialogInfo)
            // p2 is ignored here, and a new FinishCommand object is built on every call.
            14 -> (p1 as UsedProductViewState).copy(sideEffect = FinishCommand())
            15 -> {
                val state = p1 as PrilaNorViewState
                val selectedDay = p2 as DeliveryTimeFrame
                // The selection is applied through ResultMapping.mapValue to the wrapped time
                // frames. Kind 16 differs only in the SelectionUpdater selector and in passing a
                // slot instead of a day.
                state.copy(timeFrames = ResultMapping.mapValue(state.timeFrames, SelectionUpdater(9, selectedDay)))
            }
            16 -> {
                val state = p1 as PrilaNorViewState
                val selectedHour = p2 as PrilaNorSlot
                state.copy(timeFrames = ResultMapping.mapValue(state.timeFrames, SelectionUpdater(8, selectedHour)))
            }
            17 -> {
                // Kinds 17 and 22 ignore p2 and pass androidx.compose.runtime.updateChangedFlags(1) in place of the incoming changed
                // bits.
                DividerComposables.Divider(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            18 -> (p1 as ProductPageState).copy(sideEffect = PopNavCommand())
            // An index outside 0 until length throws IndexOutOfBoundsException.
            19 -> (p1 as CharSequence).get(p2 as Int)
            // Reads one Char from the method's value string; for example, HttpMethod.Get with
            // index 0 yields 'G'.
            20 -> (p1 as HttpMethod).value[p2 as Int]
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // Worked bits: changed = 2 gives (2 and 3) == 2, so the first argument is false
                // and the low bit is 0, which leaves the composer free to skip. With changed = 0
                // or 3 the first argument is true and the icon is emitted.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The 48 and 12 trailing ints are passed unchanged to IconCalls.Icon as its own call
                    // flags.
                    IconCalls.Icon(IconSet.imageVector(), null, null, 0L, composerImpl, 48, 12)
                } else {
                    // When the body is skipped, the current group still has to be closed so the
                    // composer's slot table stays aligned with what was emitted last time.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                WatchdogComposables.WatchdogRoute(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            23 -> {
                val state = p1 as FeedbackSectionState
                val reasonText = p2 as String
                // A null formState stays null, so before a form exists the result only differs
                // from the input by identity.
                state.copy(
                    formState =
                        state.formState?.let { formState ->
                            val items = formState.formItems.valueOrNull() as FeedbackFormItems?
                            formState.copy(
                                formItems =
                                    items?.let {
                                        // Only reason.value changes. If reason itself is null it
                                        // stays null, yet the items are still rewrapped in a new
                                        // SuccessResult.
                                        SuccessResult(
                                            it.copy(
                                                reason = it.reason?.copy(value = ErrorHandler.valueSetOf(reasonText)),
                                            ),
                                        )
                                    } ?: formState.formItems,
                            )
                        },
                )
            }
            24 -> {
                val state = p1 as FeedbackSectionState
                val option = p2 as FeedbackOption
                // The option is applied both to the formItems options and to the form values,
                // matched by name. Every entry with that name is updated, so duplicates all
                // change.
                state.copy(
                    formState =
                        state.formState?.let { formState ->
                            val items = formState.formItems.valueOrNull() as FeedbackFormItems?
                            formState.copy(
                                formItems =
                                    items?.let {
                                        SuccessResult(
                                            it.copy(
                                                options =
                                                    it.options?.map { booleanValue ->
                                                        if (booleanValue.name == option.name) {
                                                            // Matching is by name alone; if no name matches, the
                                                            // options list comes back with the same contents.
                                                            booleanValue.copy(value = option.value)
                                                        } else {
                                                            booleanValue
                                                        }
                                                    },
                                            ),
                                        )
                                    } ?: formState.formItems,
                                form =
                                    formState.form?.let { form ->
                                        form.copy(
                                            values =
                                                form.values.map { value ->
                                                    if (value is Value.BooleanValue && value.name == option.name) {
                                                        // Reached only for BooleanValue entries named like
                                                        // the option. A value of another kind with the same
                                                        // name is left as it is, and a null form stays null.
                                                        value.copy(value = option.value)
                                                    } else {
                                                        value
                                                    }
                                                },
                                        )
                                    },
                            )
                        },
                )
            }
            25 -> (p1 as LoginViewState).copy(sideEffect = FinishCommand())
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes changed bits 0 to the content instead of the incoming ones; kind 27
                    // does the same for ProductDetailComposables.
                    BenchmarkComposables.content(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ProductDetailComposables.content(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Any kind not listed above, negatives included, reaches the next branch, which stores
            // the PaymentCard from p2 as the card active for rename.
            28 -> (p1 as SubscriptionPaymentMethodViewState).copy(sideEffect = FinishCommand())
            else -> (p1 as PaymentCardsViewState).copy(cardActiveForRename = p2 as PaymentCard)
        }
    }
}
