/*
 * Adapts one two-argument function type to many call sites, with the behaviour chosen by the
 * integer kind fixed at construction. Kinds 0, 4, 5, 7, 10 and 13–16 wrap both arguments into an
 * intent for the product detail, quick order, fast checkout, user info, category or product list
 * view model and pass it to the listener. Kinds 1–3, 6, 8, 9, 11 and 12 act as composable bodies
 * that take a Composer and a change mask. Any other kind filters a TextFieldValue to digits and
 * lets the listener replace it. The listener is fixed for the object's life and shared by every
 * call, so one instance always dispatches to the same receiver.
 */
package app.productdetail.ui

import app.cart.collect.runInComposer
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import checkoutlabels.CheckoutLabels
import content.UserInfoSlots
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.utils.action.model.data.AppAction
import designsystem.ActionButton
import designsystem.LabeledAction
import app.form.actions.IntentDispatchAction
import app.obroren.IntentAction
import labels.ActionLabels
import rows.ClickableRow
import textfield.withText
import resources.StringResources

/**
 * Two-argument callbacks and item bodies that forward to [listener]; [kind] selects the body.
 */
class IntentCallback : (Any?, Any?) -> Any? {
    /**
     * Set once by a constructor and never changed. Values outside 0–16 route invoke to the
     * digit-filter branch.
     */
    val kind: Int
    /**
     * Receives the values built by invoke. For the intent kinds it must be non-null, because those
     * branches call it with !! and would throw a NullPointerException; the digit filter accepts
     * null.
     */
    val listener: ((Any?) -> Any?)?

    constructor(unused: Int, listener: ((Any?) -> Any?)?, unusedFlag: Boolean) {
        // This constructor does not store its Int or Boolean argument and always produces kind 1,
        // the empty composable body.
        kind = 1
        this.listener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each branch casts both arguments to the types its kind expects, so a mismatched caller
        // gets a ClassCastException rather than a wrong intent. Intent kinds fall out of the when
        // and return Unit, discarding whatever the listener returned.
        when (this.kind) {
            0 -> {
                val url = o as String
                val mimeType = o1 as String
                val clicked = ProductDetailIntent.OnDownloadFileClicked(url, mimeType)
                this.listener!!.invoke(clicked)
            }
            1 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                // The low two bits of changed equal 2 when the caller reports no changed
                // parameters; only then may shouldExecute let the composer skip, and
                // skipToGroupEnd moves past the group's recorded content. Bit 0 goes in as the
                // flags argument. Example: changed = 6 gives 6 and 3 = 2, a skip candidate, while
                // changed = 1 gives 1, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When executed, the body only opens and closes a replace group with nothing
                    // inside, so it draws nothing. Kinds 2 and 3 do the same under their own group
                    // keys.
                    composer.startReplaceGroup(618779058)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.startReplaceGroup(1418352750)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.startReplaceGroup(-2077040017)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val checked = o as Boolean
                val consent = o1 as Consent
                val toggle = QuickOrderIntent.OnConsentToggle(checked, consent)
                this.listener!!.invoke(toggle)
            }
            5 -> {
                val product = o as AppAction
                val index = o1 as Int
                val clicked = CategoryDirectoryIntent.OnLastVisitedProductClicked(product, index)
                this.listener!!.invoke(clicked)
            }
            6 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is read on every execution of the body and is not remembered.
                    val label = StringResources.stringResource(ActionLabels.actionLabel, composer)
                    val listener = this.listener
                    // Comparing the current listener with the one the composer last saw decides
                    // whether the remembered action is stale. Kind 6 builds an IntentAction with
                    // the number 25.
                    val listenerChanged = composer.changed(listener)
                    var action = composer.rememberedValue()
                    // A new action is built and handed to composer.n0 only when composer.f reports
                    // the listener changed or composer.N returned androidx.compose.runtime.Composer.Empty. Otherwise the value
                    // from composer.N is used as is. Kinds 8, 9, 11 and 12 follow the same
                    // pattern.
                    if (listenerChanged || action === androidx.compose.runtime.Composer.Empty) {
                        action = IntentAction(listener, 25)
                        composer.updateRememberedValue(action)
                    }
                    // rememberedValue returns Any?, so the action is cast back to a no-argument
                    // function before it is paired with the label for the button.
                    ActionButton(LabeledAction(action as () -> Any?, label), null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val checked = o as Boolean
                val consent = o1 as Consent
                val toggle = FastCheckoutIntent.OnConsentToggle(checked, consent)
                this.listener!!.invoke(toggle)
            }
            8 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val listener = this.listener
                    val listenerChanged = composer.changed(listener)
                    var action = composer.rememberedValue()
                    if (listenerChanged || action === androidx.compose.runtime.Composer.Empty) {
                        // Kinds 8 and 9 differ only in the number given to IntentDispatchAction, 2
                        // versus 3. Both draw the same flat secondary button with the delivery
                        // card label and test tag.
                        action = IntentDispatchAction(listener, 2)
                        composer.updateRememberedValue(action)
                    }
                    // The Button call runs through runInComposer with the current composer. Its
                    // label string is resolved inside that lambda on each execution.
                    runInComposer(composer) { Button(onClick = action as () -> Any?, style = ButtonStyle.FLAT_SECONDARY, content = OnlyText(0, 30, StringResources.stringResource(CheckoutLabels.deliveryCardButton, composer), null), testTag = "FastCheckoutDeliveryCard") }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val listener = this.listener
                    val listenerChanged = composer.changed(listener)
                    var action = composer.rememberedValue()
                    if (listenerChanged || action === androidx.compose.runtime.Composer.Empty) {
                        action = IntentDispatchAction(listener, 3)
                        composer.updateRememberedValue(action)
                    }
                    runInComposer(composer) { Button(onClick = action as () -> Any?, style = ButtonStyle.FLAT_SECONDARY, content = OnlyText(0, 30, StringResources.stringResource(CheckoutLabels.deliveryCardButton, composer), null), testTag = "FastCheckoutDeliveryCard") }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val key = o as String
                val newValue = o1 as String
                val changed = UserInfoIntent.OnTextValueChanged(key, newValue)
                this.listener!!.invoke(changed)
            }
            11 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val listener = this.listener
                    val listenerChanged = composer.changed(listener)
                    var action = composer.rememberedValue()
                    if (listenerChanged || action === androidx.compose.runtime.Composer.Empty) {
                        // Kinds 11 and 12 build the same clickable row. They differ in the
                        // dispatch number, 22 versus 23, and in using the primary versus the
                        // secondary user info slot.
                        action = IntentDispatchAction(listener, 22)
                        composer.updateRememberedValue(action)
                    }
                    ClickableRow(action as () -> Any?, null, false, null, null, null, UserInfoSlots.primarySlot, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val listener = this.listener
                    val listenerChanged = composer.changed(listener)
                    var action = composer.rememberedValue()
                    if (listenerChanged || action === androidx.compose.runtime.Composer.Empty) {
                        action = IntentDispatchAction(listener, 23)
                        composer.updateRememberedValue(action)
                    }
                    ClickableRow(action as () -> Any?, null, false, null, null, null, UserInfoSlots.secondarySlot, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val first = o as Int
                val second = o1 as Int
                // Kinds 13 and 15 build identical scroll intents, as do kinds 14 and 16, so either
                // kind number yields the same dispatch.
                val scrolled = ProductListIntent.OnPriceKillerScrolled(first, second)
                this.listener!!.invoke(scrolled)
            }
            14 -> {
                val group = o as ParamGroupList.Group
                val param = o1 as ParamGroupList.FilterParam
                val clicked = ProductListIntent.OnHierarchicGroupClicked(group, param)
                this.listener!!.invoke(clicked)
            }
            15 -> {
                val first = o as Int
                val second = o1 as Int
                val scrolled = ProductListIntent.OnPriceKillerScrolled(first, second)
                this.listener!!.invoke(scrolled)
            }
            16 -> {
                val group = o as ParamGroupList.Group
                val param = o1 as ParamGroupList.FilterParam
                val clicked = ProductListIntent.OnHierarchicGroupClicked(group, param)
                this.listener!!.invoke(clicked)
            }
            else -> {
                // The first argument is only type-checked; the filtering works on the second.
                o as androidx.compose.ui.text.input.TextFieldValue
                var fieldValue = o1 as androidx.compose.ui.text.input.TextFieldValue
                // Keeps digits only, then lets the listener adjust the value
                val nonDigit = Regex("[^\\d]")
                val text = fieldValue.a.b
                if (nonDigit.containsMatchIn(text)) {
                    val digits = nonDigit.replace(fieldValue.a.b, "")
                    fieldValue = withText(fieldValue, digits)
                }
                val listener = this.listener
                if (listener != null) {
                    // A null listener or a null result keeps the filtered value. A non-null result
                    // replaces it and is not filtered again.
                    val transformed = listener.invoke(fieldValue) as androidx.compose.ui.text.input.TextFieldValue?
                    if (transformed != null) {
                        fieldValue = transformed
                    }
                }
                // This branch alone returns the value instead of Unit, so a caller that uses it as
                // a text transformer gets a TextFieldValue back.
                return fieldValue
            }
        }
        return Unit
    }

    /**
     * Stores the kind as given, without a range check; an out-of-range kind selects the digit
     * filter.
     */
    constructor(listener: ((Any?) -> Any?)?, kind: Int) {
        this.kind = kind
        this.listener = listener
    }

    /**
     * Behaves like the two-argument constructor; the middle Int is not stored.
     */
    constructor(listener: ((Any?) -> Any?)?, unused: Int, kind: Int) {
        this.kind = kind
        this.listener = listener
    }
}
