/*
 * Dispatches two-argument callbacks for the delivery, payment, buyback, watchdog and dynamic form
 * screens. Each case reads two captured values and casts the two call arguments to the types that
 * case expects. Two cases are state reducers: one turns a chosen delivery option into a navigation
 * or popup effect, and the other pushes a message reducer into a view model. The composable cases
 * take a Composer and an int change mask, then either emit UI themselves, skipping when nothing
 * changed, or re-invoke a named composable with the captured arguments. If caseIndex does not
 * match the captured and passed types, the first failing cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui2

import app.alza.button.ButtonStyle
import button.Buttons
import app.alza.button.OnlyText
import app.buyback.ui.BuybackCards
import app.buyback.ui.BuybackComposables
import buyback.BuybackStateComposables
import app.buyback.ui.BuybackUserInfoComposables
import buybackstrings.BuybackStrings
import app.cart.navigation.CartContentNavigationRouter
import app.catalog.placeholder.CatalogPlaceholder
import androidx.compose.runtime.Composer
import cz.pridador.base.android.order.ui.destination.OrderDestinationLambda
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.buyback.model.state.data.BuybackStates
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentItems
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryPaymentTip
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.detail.watchdog.model.data.PriceSelectorData
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.navigation.command.SideEffect
import app.ui.compose3.DeliveryPaymentUiKt
import app.ui.compose3.IntentSenderLambda
import app.ui.compose3.SingleEventIntentMapper
import dynamicform.ui.DynamicFormActions
import dynamicform.ui.DynamicFormBooleanValueKt
import dynamicform.ui.DynamicFormDateValueKt
import dynamicform.ui.DynamicFormDecimalValueKt
import dynamicform.ui.DynamicFormIntegerValueKt
import dynamicform.ui.DynamicFormRangeValueKt
import dynamicform.ui.DynamicFormTextValueKt
import dynamicform.ui.SetOptionComposables
import dynamicform.ui.SubmitButtonComposables
import formstrings.FormStrings
import image.RemoteImages
import intent.IntentDispatcher
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayout
import layout.ColumnScopeImpl
import layout.PaddingModifiers
import layout.PaddingKt
import layout.SizeKt
import links.LinkButtons
import app.resource.LocalizedText
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import app.mvi.DataHolder
import mvi.StateUpdates
import app.mvi.SuccessResult
import neo.NeoMessageReducer
import androidx.compose.ui.node.ComposeUiNode
import app.theme.color.ColorTheme
import resources.StringResources
import sizing.ImageSize
import spacing.Spacers
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.watchdog.WatchdogComposables
import watchdogstrings.WatchdogStrings
import webnavigation.WebNavigationRouter
import web.navigation.WebCommandFactory
import widgets.Dividers
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Two-argument lambda shared by several screens; [caseIndex] selects the body to run.
 */
class UiContentLambda(
    val captured1: Any?,
    val caseIndex: Int,
    val captured2: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order that takes both captured values before the selector and forwards
     * them to the primary constructor in its order.
     */
    constructor(captured1: Any?, captured2: Any?, flags: Int, caseIndex: Int) : this(captured1, caseIndex, captured2)

    /**
     * In the Composer cases, second is the change mask: (second and 3) != 2 means some input may
     * have changed, and second and 1 asks shouldExecute to run regardless. For example, second = 2
     * lets the body be skipped, while second = 0 or 3 runs it.
     */
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {

        // Reducer for opening a delivery option's details. It returns a copy of the state in which
        // only the effect changes, chosen from what the option provides.
        0 -> {
            // The router must also implement WebCommandFactory, otherwise the URL branch throws at
            // its cast.
            val webNavigationRouter = captured1 as WebNavigationRouter
            val placeholder = captured2 as CatalogPlaceholder?
            val state = first as DeliveryOptionsState
            val preview = second as DelPayOption
            val url = preview.articleUrl
            val desc = preview.desc
            // An article URL wins over a description. With both set, the full-screen web page
            // opens; with only a description, an info popup shows it; with neither, the current
            // effect is kept unchanged.
            val effect: SideEffect = if (url != null) {
                (webNavigationRouter as WebCommandFactory).createWebCommand(
                    WebParams(WebParams.WebRequest.Load(url), WebParams.Style.Screen.FullScreen)
                )
            } else if (desc != null) {
                // Cancel-style popup that uses the option name as its title and the description as
                // its message text.
                val cancel = InfoPopupParams.Cancel(
                    LocalizedText.fromString(preview.name),
                    InfoPopupParams.MessageType.TypeStringResource(LocalizedText.fromString(desc)),
                    InfoPopupParams.PopupStyle.Default
                )
                placeholder!!
                InfoPopupCommand(cancel)
            } else {
                state.effect
            }
            state.copy(effect = effect)
        }

        // Buyback product card: a full-width column with 10 of top padding, holding the product
        // image, the name, an optional maximal price, an optional serial number, a divider and the
        // buyout button.
        1 -> {
            val product = captured1 as BuybackProduct
            val onBuyoutClick = captured2 as () -> Unit
            val composer = first as Composer
            // When shouldExecute says nothing needs redoing, the whole card is skipped and the
            // content emitted earlier stays in place.
            if (composer.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                val columnModifier = PaddingKt.padding(SizeKt.fillWidth, top = 10.0f)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash, composition locals and materialized modifier are gathered before
                // the node is emitted so they can be applied to it straight after creation or
                // reuse.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ModifierMaterializer.materialize(columnModifier, composer)
                val nodeFactory = ComposeUiNode.Constructor
                // Emit the column node, creating it on first composition and reusing it afterwards.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Each Updater.set stores the value and applies it to the node only when it
                // differs from what was stored, so unchanged properties cost nothing on
                // recomposition. These updates must come after the node is started and before its
                // children are emitted.
                androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // The image is inset by 16 on each side, while the texts below use 12.
                RemoteImages.remoteImage(
                    PaddingModifiers.symmetricPadding(Modifier, horizontal = 16.0f),
                    product.imageUrl,
                    ImageSize(148),
                    null,
                    composer,
                    390,
                    24
                )
                // Spacers go into the column scope, giving 12 after the image and 10 between the
                // later sections.
                Spacers.verticalSpacer(ColumnScopeImpl, 12.0f, composer, 54)
                val name = product.name
                // The colour and typography are read from composition locals, so the name follows
                // the current theme.
                val textColor = (composer.consume(AccountTheme.localColors) as ColorTheme).text.primary
                val headline4Medium = (composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline4Medium
                TextCalls.Text(
                    name, PaddingModifiers.symmetricPadding(Modifier, horizontal = 12.0f), textColor, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 2, 2, null, headline4Medium, composer, 48, 221184, 81912
                )
                val maximalBuybackPriceInfo = product.maximalBuybackPriceInfo
                // Each optional field uses two distinct replace-group keys. When the field
                // switches between null and a value, its slot is replaced instead of being matched
                // against the other branch. The null branch emits an empty group.
                if (maximalBuybackPriceInfo == null) {
                    composer.startReplaceGroup(1597164154)
                } else {
                    composer.startReplaceGroup(1597164155)
                    // When present, the maximal price is drawn in the theme's green below a 10
                    // spacer.
                    Spacers.verticalSpacer(ColumnScopeImpl, 10.0f, composer, 54)
                    TextCalls.Text(
                        maximalBuybackPriceInfo,
                        PaddingModifiers.symmetricPadding(Modifier, horizontal = 12.0f),
                        (composer.consume(AccountTheme.localColors) as ColorTheme).green500,
                        null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136
                    )
                }
                composer.endReplaceGroup()
                val serialNumber = product.serialNumber
                // The serial number adds a localized title and the value itself, and only when it
                // is non-null.
                if (serialNumber == null) {
                    composer.startReplaceGroup(1597441852)
                } else {
                    composer.startReplaceGroup(1597441853)
                    Spacers.verticalSpacer(ColumnScopeImpl, 10.0f, composer, 54)
                    BuybackComposables.infoTitle(StringResources.stringResource(BuybackStrings.serialNumber, composer), composer, 0)
                    BuybackComposables.infoText(serialNumber, composer, 0)
                }
                // Closes whichever group was started just above, so both branches stay balanced.
                composer.endReplaceGroup()
                Spacers.verticalSpacer(ColumnScopeImpl, 10.0f, composer, 54)
                Dividers.divider(null, true, null, composer, 48, 13)
                val buttonModifier = Modifier.fillMaxWidth(1.0f)
                // If the action name is missing, the label falls back to an empty string; the
                // click itself runs the captured callback.
                val buttonText = product.onBuyoutActionClick.name
                Buttons.button(
                    buttonModifier,
                    onBuyoutClick,
                    ButtonStyle.FLAT_SECONDARY,
                    OnlyText(0, 30, buttonText ?: "", null),
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    "BuybackProductButton",
                    null,
                    composer,
                    390,
                    384,
                    12272
                )
                // Closes the column node opened by startReusableNode, and must always pair with it
                // whatever children were emitted.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Restart of the archive buyback card with the captured arguments. The incoming int is
        // only type-checked, and updateChangedFlags(1) passes the force bit so the callee runs
        // instead of skipping.
        2 -> {
            val archiveBuyback = captured1 as ArchiveBuyback
            val onClick = captured2 as () -> Unit
            val composer3 = first as Composer
            second as Int
            BuybackCards.archiveBuyback(archiveBuyback, onClick, composer3, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Same restart pattern, for a single buyback state row with its click callback.
        3 -> {
            val buybackState = captured1 as BuybackState
            val onClick = captured2 as () -> Unit
            val composer4 = first as Composer
            second as Int
            BuybackStateComposables.buybackState(buybackState, onClick, composer4, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Same restart pattern, for the buyback state list; its click callback takes one argument.
        4 -> {
            val buybackStates = captured1 as BuybackStates
            val onStateClick = captured2 as Function1<Any?, Unit>
            val composer5 = first as Composer
            second as Int
            BuybackStateComposables.buybackStates(buybackStates, onStateClick, composer5, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the buyback price info block; here the modifier is captured first and the
        // price info second.
        5 -> {
            val modifier = captured1 as Modifier
            val priceInfo = captured2 as BuybackPriceInfo
            val composer6 = first as Composer
            second as Int
            BuybackUserInfoComposables.priceInfo(modifier, priceInfo, composer6, androidx.compose.runtime.updateChangedFlags(7))
            Unit
        }

        // Continue button of the buyback user info form. It is enabled only while the items report
        // canContinue, and its label is the items' finish text.
        6 -> {
            val onContinue = captured1 as () -> Unit
            val buybackUserInfoItems = captured2 as BuybackUserInfoItems
            val composer7 = first as Composer
            if (composer7.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                val buttonModifier = PaddingModifiers.symmetricPadding(Modifier, vertical = 12.0f).fillMaxWidth(1.0f)
                val finishButtonText = buybackUserInfoItems.finishButtonText
                Buttons.button(
                    buttonModifier,
                    onContinue,
                    null,
                    OnlyText(0, 30, finishButtonText, null),
                    null,
                    null,
                    buybackUserInfoItems.canContinue,
                    false,
                    false,
                    null,
                    null,
                    false,
                    "BuybackUserInfoContinue",
                    null,
                    composer7,
                    6,
                    384,
                    12212
                )
            } else {
                composer7.skipToGroupEnd()
            }
            Unit
        }

        // Restart of the delivery payment action header with its modifier and intent sender.
        7 -> {
            val modifier8 = captured1 as Modifier
            val intentSender = captured2 as IntentSenderLambda
            val composer8 = first as Composer
            second as Int
            DeliveryPaymentUiKt.actionHeader(modifier8, intentSender, composer8, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the delivery payment tip block.
        8 -> {
            val modifier9 = captured1 as Modifier
            val tip = captured2 as DeliveryPaymentTip
            val composer9 = first as Composer
            second as Int
            DeliveryPaymentUiKt.deliveryPaymentTip(modifier9, tip, composer9, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the action footer, which takes the same intent sender type as the header
        // case.
        9 -> {
            val modifier10 = captured1 as Modifier
            val intentSender = captured2 as IntentSenderLambda
            val composer10 = first as Composer
            second as Int
            DeliveryPaymentUiKt.actionFooter(modifier10, intentSender, composer10, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the cost estimate info block with its click callback.
        10 -> {
            val costEstimateInfoTexts = captured1 as CostEstimateInfoTexts
            val onClick = captured2 as () -> Unit
            val composer11 = first as Composer
            second as Int
            DeliveryPaymentUiKt.costEstimateInfo(costEstimateInfoTexts, onClick, composer11, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the special price row; the single event mapper is passed to the callee as
        // captured.
        11 -> {
            val specialPrice = captured1 as SpecialPrice
            val singleEventIntentMapper = captured2 as SingleEventIntentMapper
            val composer12 = first as Composer
            second as Int
            DeliveryPaymentUiKt.specialPrice(specialPrice, singleEventIntentMapper, composer12, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of one delivery item row with its modifier.
        12 -> {
            val modifier11 = captured1 as Modifier
            val deliveryItem = captured2 as DeliveryItem
            val composer13 = first as Composer
            second as Int
            DeliveryPaymentUiKt.deliveryItem(modifier11, deliveryItem, composer13, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Continue button of the delivery payment screen. captured1 must hold a successful result
        // wrapping DeliveryPaymentItems; for any other DataHolder the cast throws.
        13 -> {
            val deliveryPaymentItems = captured1 as DataHolder<*>
            val intentDispatcher = captured2 as IntentDispatcher
            val composer14 = first as Composer
            if (composer14.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                val canContinue = ((deliveryPaymentItems as SuccessResult<*>).data as DeliveryPaymentItems).canContinue
                // The click lambda is remembered and rebuilt only when the dispatcher changes or
                // nothing has been remembered yet. This way every recomposition hands
                // continueButton the same instance.
                val dispatcherChanged = composer14.changed(intentDispatcher)
                var onContinue = composer14.rememberedValue()
                if (dispatcherChanged || onContinue === androidx.compose.runtime.Composer.Empty) {
                    onContinue = IntentSenderLambda(intentDispatcher, 0)
                    composer14.updateRememberedValue(onContinue)
                }
                DeliveryPaymentUiKt.continueButton(canContinue, onContinue as () -> Unit, composer14, 0)
            } else {
                composer14.skipToGroupEnd()
            }
            Unit
        }

        // Primary, full-width watchdog set button with a localized label.
        14 -> {
            val watchdogState = captured1 as WatchdogState?
            val onSetClick = captured2 as () -> Unit
            val composer15 = first as Composer
            if (composer15.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                val style = ButtonStyle.PRIMARY
                // A null watchdog state disables the button; otherwise its canContinue decides
                // whether it is enabled.
                val canContinue = watchdogState != null && watchdogState.canContinue
                val buttonModifier = Modifier.fillMaxWidth(1.0f)
                val buttonText = StringResources.stringResource(WatchdogStrings.setWatchdog, composer15)
                Buttons.button(
                    buttonModifier,
                    onSetClick,
                    style,
                    OnlyText(0, 30, buttonText, null),
                    null,
                    null,
                    canContinue,
                    false,
                    false,
                    null,
                    null,
                    false,
                    "WatchdogSetButton",
                    null,
                    composer15,
                    390,
                    384,
                    12208
                )
            } else {
                composer15.skipToGroupEnd()
            }
            Unit
        }

        // Restart of the watchdog price selector, whose change callback takes two arguments.
        15 -> {
            val priceSelectorData = captured1 as PriceSelectorData
            val onPriceChange = captured2 as Function2<Any?, Any?, Unit>
            val composer16 = first as Composer
            second as Int
            WatchdogComposables.priceSelector(priceSelectorData, onPriceChange, composer16, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Cart message reducer: builds a NeoMessageReducer from the message and the cart router,
        // pushes it into the view model and returns whatever reduce returns. The second argument
        // must be an AmountInCart.
        16 -> {
            val obroRenViewModel = captured1 as ObroRenViewModel
            val cartContentNavigationRouter = captured2 as CartContentNavigationRouter
            val message = first as LocalizedText
            val amountInCart = second as AmountInCart
            StateUpdates.reduce(obroRenViewModel, NeoMessageReducer(message, 4, cartContentNavigationRouter))
        }

        // Restart of a boolean form field with its one-argument change callback.
        17 -> {
            val booleanValue = captured1 as DynamicFormValue.Boolean
            val onChange = captured2 as Function1<Any?, Unit>
            val composer17 = first as Composer
            second as Int
            DynamicFormBooleanValueKt.booleanValue(booleanValue, onChange, composer17, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Confirm link for a form button value, whose click lambda binds the form actions and that
        // button.
        18 -> {
            val dynamicFormActions = captured1 as DynamicFormActions
            val button2 = captured2 as DynamicFormValue.Button
            val composer18 = first as Composer
            if (composer18.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                // Uses or rather than the short-circuit operator, so both changed checks run on
                // every pass and their remembered slots stay in step. The actions are compared by
                // equality and the button by identity, and the lambda is rebuilt when either
                // differs.
                val inputsChanged = composer18.changed(dynamicFormActions) or composer18.changedInstance(button2)
                var onClick = composer18.rememberedValue()
                if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = OrderDestinationLambda(dynamicFormActions, 10, button2)
                    composer18.updateRememberedValue(onClick)
                }
                LinkButtons.linkButton(
                    0,
                    StringResources.stringResource(FormStrings.confirm, composer18),
                    onClick as () -> Unit,
                    null,
                    composer18,
                    false
                )
                Unit
            } else {
                composer18.skipToGroupEnd()
                Unit
            }
        }

        // Text field of a dynamic form. Unlike the restart cases further down, it can skip when
        // unchanged and takes its callback from the shared actions.
        19 -> {
            val text = captured1 as DynamicFormValue.Text
            val dynamicFormActions4 = captured2 as DynamicFormActions
            val composer19 = first as Composer
            if (composer19.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                DynamicFormTextValueKt.textValue(text, dynamicFormActions4.onTextChange, composer19, 0)
                Unit
            } else {
                composer19.skipToGroupEnd()
                Unit
            }
        }

        // Date and time field, wired to the actions' date-time callback.
        20 -> {
            val dateTime = captured1 as DynamicFormValue.DateTime
            val dynamicFormActions5 = captured2 as DynamicFormActions
            val composer20 = first as Composer
            if (composer20.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                DynamicFormDateValueKt.dateTimeValue(dateTime, dynamicFormActions5.onDateTimeChange, composer20, 0)
                Unit
            } else {
                composer20.skipToGroupEnd()
                Unit
            }
        }

        // Decimal field, wired to the actions' decimal callback.
        21 -> {
            val decimal = captured1 as DynamicFormValue.Decimal
            val dynamicFormActions6 = captured2 as DynamicFormActions
            val composer21 = first as Composer
            if (composer21.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                DynamicFormDecimalValueKt.decimalValue(decimal, dynamicFormActions6.onDecimalChange, composer21, 0)
                Unit
            } else {
                composer21.skipToGroupEnd()
                Unit
            }
        }

        // Integer field, wired to the actions' integer callback.
        22 -> {
            val integer = captured1 as DynamicFormValue.Integer
            val dynamicFormActions7 = captured2 as DynamicFormActions
            val composer22 = first as Composer
            if (composer22.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                DynamicFormIntegerValueKt.integerValue(integer, dynamicFormActions7.onIntegerChange, composer22, 0)
                Unit
            } else {
                composer22.skipToGroupEnd()
                Unit
            }
        }

        // Option set field. Both layouts report changes through onOptionChange, passing the set
        // and the option together as a pair.
        23 -> {
            val set = captured1 as DynamicFormValue.Set
            val dynamicFormActions8 = captured2 as DynamicFormActions
            val composer23 = first as Composer
            if (composer23.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                // A set allowing a single choice is shown as radio options, otherwise as checkboxes.
                if (set.value.max == 1) {
                    // Separate group keys keep radio and checkbox content apart when max changes.
                    // For example, max 1 gives radios, while max 3 gives checkboxes; an empty
                    // option list emits an empty group.
                    composer23.startReplaceGroup(-1896549694)
                    for (option in set.value.options) {
                        SetOptionComposables.radioOption(Pair(set, option), dynamicFormActions8.onOptionChange, composer23, 0)
                    }
                    composer23.endReplaceGroup()
                } else {
                    composer23.startReplaceGroup(-1896211391)
                    for (option2 in set.value.options) {
                        SetOptionComposables.checkboxOption(Pair(set, option2), dynamicFormActions8.onOptionChange, composer23, 0)
                    }
                    composer23.endReplaceGroup()
                }
                Unit
            } else {
                composer23.skipToGroupEnd()
                Unit
            }
        }

        24 -> {
            val range = captured1 as DynamicFormValue.Range
            val dynamicFormActions9 = captured2 as DynamicFormActions
            val composer24 = first as Composer
            if (composer24.shouldExecute(((second as Int) and 3) != 2, (second as Int) and 1)) {
                DynamicFormRangeValueKt.rangeValue(range, dynamicFormActions9.onRangeChange, composer24, 0)
                Unit
            } else {
                composer24.skipToGroupEnd()
                Unit
            }
        }

        // Restart of the date-time field, with a one-argument callback captured directly instead
        // of the shared actions.
        25 -> {
            val dateTime2 = captured1 as DynamicFormValue.DateTime
            val onChange = captured2 as Function1<Any?, Unit>
            val composer25 = first as Composer
            second as Int
            DynamicFormDateValueKt.dateTimeValue(dateTime2, onChange, composer25, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the decimal field; this captured callback takes two arguments.
        26 -> {
            val decimal2 = captured1 as DynamicFormValue.Decimal
            val onChange = captured2 as Function2<Any?, Any?, Unit>
            val composer26 = first as Composer
            second as Int
            DynamicFormDecimalValueKt.decimalValue(decimal2, onChange, composer26, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the integer field with the same two-argument callback shape.
        27 -> {
            val integer2 = captured1 as DynamicFormValue.Integer
            val onChange = captured2 as Function2<Any?, Any?, Unit>
            val composer27 = first as Composer
            second as Int
            DynamicFormIntegerValueKt.integerValue(integer2, onChange, composer27, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Restart of the range field with a two-argument change callback.
        28 -> {
            val range2 = captured1 as DynamicFormValue.Range
            val onChange = captured2 as Function2<Any?, Any?, Unit>
            val composer28 = first as Composer
            second as Int
            DynamicFormRangeValueKt.rangeValue(range2, onChange, composer28, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        else -> {
            // Any other caseIndex, including values outside 0 to 28, restarts the form submit
            // button; captures of another type fail at the cast.
            val button3 = captured1 as DynamicFormValue.Button
            val onClick = captured2 as Function1<Any?, Unit>
            val composer29 = first as Composer
            second as Int
            SubmitButtonComposables.buttonValue(button3, onClick, composer29, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
    }
}
