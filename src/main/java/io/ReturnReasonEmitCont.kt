/*
 * Packs many small behaviours into one two-argument function object: the integer kind picks a
 * branch of invoke, and the stored first and second values are that branch's inputs. Kind 0 picks
 * a list element, while kinds 1, 2, 3, 5, 6 and the fallback branch call repositories or providers
 * and wrap the outcome in Result. The suspending ones start on the Continuation passed as the
 * second argument, so invoke may return the suspended marker instead of a value. Kinds 4 and 7 to
 * 18 are composable bodies that take a Composer and a changed bitmask, skip when allowed, and
 * otherwise emit text, icons or layout nodes, or call stored composable lambdas. Every branch
 * casts first and second without checks, so callers must pair each kind with matching values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package io

import address.AddressActionRepository
import addressadd.AddressAddStep
import buyaction.CommodityBuyActionRepository
import app.theme.color.ColorTheme
import common.LogConfig
import consent.ConsentRepository
import consent.ConsentState
import app.SupportPhoneProvider
import cz.pridador.base.android.identity.ui.navigation.command.FinishLoginCommand
import cz.pridador.base.lib.account.model.address.data.AddressAddContextData
import cz.pridador.base.lib.account.model.user.data.NavCommandWithMessage
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.product.detail.model.general.data.BuyActionType
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialPhoneCommand
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import errors.ErrorHandlers
import identityrouter.IdentityLocalRouter
import immutable.ImmutableLists
import installment.InstallmentDetailsLoader
import installment.InstallmentTextStyles
import app.afterorder.payment.InstallmentCalculatorRepository
import installmentres.InstallmentCalculatorTexts
import lambdas.PairedTextLambda
import lists.ListFactory
import loginconfig.LoginConfigurationProvider
import outline.ComposeOutlines
import phone.PhoneCommandFactory
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import app.richtext.SingleFormattedTextResource
import textformat.FormattedTextData
import richtext.RichTextBuilder
import richtext.TextSpanStyle
import shared.AppUris
import shared.ContentContainers
import shared.RichTextComposables
import statelambdas.StateLambda
import app.resource.LocalizedText
import text.TextValues
import textlambdas.TextLambda
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import uri.AppUri
import util.ComposeTextUtils

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.cart.collect.b3_2
import app.cart.collect.cd_2
import androidx.compose.material3.TimePickerState
import app.cart.collect.TextCalls
import app.cart.collect.oc_2
import app.cart.collect.qb_2
import app.cart.collect.IconCalls
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Two-argument function whose behaviour is selected by [kind]; [first] and [second]
 * hold the values the selected behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class ReturnReasonEmitCont(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Sets kind 3, so invoke sends an AddressAddStep to emitDeliveryStep. That method reads first
     * as the action resolver and second as the address repository.
     */
    constructor(
        actionResolvingProvider: ActionResolvingProvider,
        repository: AddressActionRepository,
    ) : this(actionResolvingProvider, 3, repository)

    /**
     * Sets kind 1, so invoke calls finishLogin without suspending. The router comes from the
     * IdentityLocalRouter in second and the secondary store from the provider in first.
     */
    constructor(
        loginConfigurationProvider: LoginConfigurationProvider,
        identityLocalRouter: IdentityLocalRouter,
    ) : this(loginConfigurationProvider, 1, identityLocalRouter)

    /**
     * Sets kind 19, which no branch of invoke names, so calls fall through to the else branch and
     * go to handleConsentUri. The consent repository may be null; handleConsentUri casts it only
     * for the denied URI, and a failed cast there is caught into a failed Result.
     */
    constructor(
        uriResolvingProvider: HttpLogger,
        consentRepository: ConsentRepository?,
    ) : this(uriResolvingProvider, 19, consentRepository)

    /**
     * Sets kind 5 and stores a fixed list of three buy action types as second. invoke passes a
     * Form to executeInstallment, whose non-2 branch is filterBuyActions, so only actions of those
     * three types come back.
     */
    constructor(
        repository: CommodityBuyActionRepository,
    ) : this(
        repository,
        5,
        ListFactory.of(arrayOf(BuyActionType.BUYBACK, BuyActionType.DELAYED_PAYMENT, BuyActionType.NEO)),
    )

    /**
     * Sets kind 2, so executeInstallment runs buildInstallmentState. A null details loader fails
     * the non-null cast in that method only after the calculator info has loaded, and runCatching
     * turns the failure into a failed Result.
     */
    constructor(
        repository: InstallmentCalculatorRepository,
        detailsLoader: InstallmentDetailsLoader?,
    ) : this(repository, 2, detailsLoader)

    /**
     * For composable kinds, input is the Composer and extra the changed bitmask, and the result is
     * Unit. For suspending kinds, input is the argument and extra the caller's Continuation, and
     * the result is either the Result or the suspended marker. Kind 1 returns its Result directly,
     * and kind 0 returns whatever the stored lambda returns.
     */
    override fun invoke(input: Any?, extra: Any?): Any? =
        when (kind) {
            0 -> {
                // Treats extra as an index into the list in second and applies the extension
                // lambda in first to that element, with input as receiver. For index 2 and a
                // three-element list the last element is used; an index outside the list throws
                // from the list get.
                val scope = input as u1.r_2
                val index = (extra as Number).toInt()
                (first as u1.r_2.(Any?) -> u1.e_2).invoke(scope, (second as List<*>)[index])
            }

            1 -> {
                // Runs synchronously and needs no continuation, so extra is ignored here.
                finishLogin(input as RedirectParams)
            }

            2 -> {
                val form = input as Form
                // Runs the suspending call directly on the caller's continuation.
                val call: suspend () -> Any? = { executeInstallment(form) }
                // If executeInstallment finishes without suspending, its Result is returned right
                // here. Otherwise this returns the suspended marker, and the Result arrives later
                // when the continuation in extra is resumed.
                call.startCoroutineUninterceptedOrReturn(extra as Continuation<Any?>)
            }

            3 -> {
                val step = input as AddressAddStep
                // Same start pattern as kind 2, but the suspending body is emitDeliveryStep with
                // the cast AddressAddStep.
                val call: suspend () -> Any? = { emitDeliveryStep(step) }
                call.startCoroutineUninterceptedOrReturn(extra as Continuation<Any?>)
            }

            4 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                // When the low two bits of changed equal 2, the composer may skip this body. Bit 0
                // is passed on as the second argument. When skipped, skipToGroupEnd below keeps
                // the previously composed content of this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The parts split the text into a pattern and its format arguments. The same
                    // formats list goes both into formattedText and into FormattedTextData, so the
                    // rich text keeps its arguments next to the formatted string.
                    val parts = ComposeTextUtils.toFormatParts(first as TextToBeFormatted)
                    val pattern = parts.text
                    val formats = parts.formats as List<*>
                    val formattedValue =
                        ComposeTextUtils.formattedText(LocalizedText.Companion, pattern, formats, "formats")
                    val richText = FormattedTextData(false, formattedValue, formats)
                    // Both the body1Regular typography and the primary text colour are read from
                    // composition locals at this point, so the style follows whichever theme is
                    // current in this composition.
                    val textStyle =
                        app.cart.collect.TextStyleCalls.copy(
                            (composer.consume(ThemeTypographyKey.LocalAlzaTypography) as AlzaTextTypography).body1Regular,
                            (composer.consume(AccountTheme.LocalAlzaColors) as ColorTheme).text.primary,
                            0L,
                            null,
                            null,
                            0L,
                            3,
                            0L,
                            null,
                            null,
                            16744446,
                        )
                    // Draws the rich text with 16 dp padding. second, which may be null, is passed
                    // in the single-argument callback position.
                    RichTextComposables.RichTextView(
                        richText,
                        androidx.compose.ui.Modifier.Companion.padding(16f.dp),
                        textStyle,
                        0L,
                        0,
                        0,
                        false,
                        second as ((Any?) -> Unit)?,
                        null,
                        null,
                        composer,
                        48,
                        888,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val form = input as Form
                // Uses the same call as kind 2, but executeInstallment checks kind again. Because
                // kind is 5, it runs filterBuyActions rather than buildInstallmentState.
                val call: suspend () -> Any? = { executeInstallment(form) }
                call.startCoroutineUninterceptedOrReturn(extra as Continuation<Any?>)
            }

            6 -> {
                // No secondary constructor sets kind 6, so the primary constructor must place a
                // SupportPhoneProvider in first and a PhoneCommandFactory in second for
                // dialPhone's casts to hold.
                val call: suspend () -> Any? = { dialPhone() }
                call.startCoroutineUninterceptedOrReturn(extra as Continuation<Any?>)
            }

            7 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                // Calls the three-argument lambda in first with the b field of second, the
                // composer and 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as (Any?, Any?, Any?) -> Any?).invoke(
                        (second as u2.q0_2).b,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val changed = (extra as Number).toInt()
                val label = second as String
                val composer = input as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = first as String
                    // Uses or rather than || so that both changed calls run. Each call records its
                    // value in the composer, and short-circuiting would skip recording the label.
                    val inputsChanged = composer.changed(text) or composer.changed(label)
                    var semantics = composer.rememberedValue()
                    // The semantics lambda is rebuilt only on first composition (Empty) or when
                    // text or label changed. Otherwise the remembered instance is reused, so the
                    // modifier receives the same object across recompositions with equal inputs.
                    if (inputsChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                        semantics = PairedTextLambda(first as String, 5, label)
                        composer.updateRememberedValue(semantics)
                    }
                    TextCalls.Text(
                        text,
                        u4.b_2(semantics as (Any?) -> Unit, false),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262140,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes first as a4.g_2 and the String in second as the first two arguments
                    // of the Icon call.
                    IconCalls.Icon(
                        first as a4.g_2,
                        second as String,
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val text = first as String
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val textChanged = composer.changed(text)
                    var semantics = composer.rememberedValue()
                    // Remembered lambda keyed only on text, as in kind 8 but without a label. The
                    // f field of the b3_2 in second is passed as the third argument of Text.
                    if (textChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                        semantics = TextLambda(text, 10)
                        composer.updateRememberedValue(semantics)
                    }
                    TextCalls.Text(
                        text,
                        u4.b_2(semantics as (Any?) -> Unit, false),
                        (second as b3_2).f,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262136,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                // Calls the stored composable lambda with second as its first argument, then the
                // composer and 6.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as androidx.compose.runtime.internal.ComposableLambda).invoke(
                        second as qb_2,
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val timePickerState = first as TimePickerState
                    val timePickerColors = second as oc_2
                    // Builds a row node with Start arrangement and Top alignment that holds the
                    // three time picker children below.
                    val measurePolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A reusable node is started, then created when the composer is inserting or
                    // reused otherwise. Measure policy, composition locals, key hash and modifier
                    // are set on it, and endNode closes it after the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeTextUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The same width and height size both the first and the third child, so the
                    // two k calls lay out alike.
                    val width = y2.z0_2.w
                    val height = y2.z0_2.u
                    // The first child gets 0 as its fourth argument and the hour value computed
                    // below.
                    cd_2.k(
                        modifier.size(width.dp, height.dp),
                        // Hour in 24-hour form, or in 12-hour form where 0 shows as 12.
                        if (timePickerState.g()) {
                            // With g() true, b() returning 13 gives 13.
                            timePickerState.b() % 24
                        } else {
                            // With g() false, b() of 0 or 12 gives 12. b() of 15 with r() true
                            // gives 3, and b() of 7 with r() false gives 7.
                            if (timePickerState.b() % 12 != 0) {
                                if (cd_2.r(timePickerState)) {
                                    timePickerState.b() - 12
                                } else {
                                    timePickerState.b()
                                }
                            } else {
                                12
                            }
                        },
                        timePickerState,
                        0,
                        timePickerColors,
                        composer,
                        3078,
                    )
                    // The middle child is sized by cd_2.e and y2.z0_2.s and takes no state.
                    cd_2.e(
                        modifier.size(cd_2.e.dp, y2.z0_2.s.dp),
                        composer,
                        6,
                    )
                    // The third child gets timePickerState.a() and 1 as its fourth argument, in
                    // place of the hour and 0.
                    cd_2.k(
                        modifier.size(width.dp, height.dp),
                        timePickerState.a(),
                        timePickerState,
                        1,
                        timePickerColors,
                        composer,
                        3078,
                    )
                    // Closes the row node opened by startReusableNode. Without it, later nodes
                    // would attach inside this row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = first as androidx.compose.runtime.MutableState<*>
                    var onLayout = composer.rememberedValue()
                    // The layout callback is remembered with no key. It is built once, on first
                    // composition, around the state in first and reused after that.
                    if (onLayout === androidx.compose.runtime.Composer.Empty) {
                        onLayout = StateLambda(state, 27)
                        composer.updateRememberedValue(onLayout)
                    }
                    val modifier = l4.z_2.k(androidx.compose.ui.Modifier.Companion, onLayout as (Any?) -> Unit)
                    val content = second as androidx.compose.runtime.internal.ComposableLambda
                    // Box layout with TopStart alignment, and false is passed for propagating
                    // minimum constraints.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeTextUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Composes the stored content lambda in second inside the box node built
                    // above.
                    ComposeOutlines.invokeBoxContent(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = input as androidx.compose.runtime.Composer
                // The content runs unless the low two bits of the changed value equal 2 and C() is
                // true; in that case only V() is called.
                if (((extra as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).C()) {
                    (composer as androidx.compose.runtime.Composer).V()
                } else {
                    (first as v7.m_2).g.invoke(
                        second as androidx.navigation.NavBackStackEntry,
                        composer,
                        0,
                    )
                }
                Unit
            }

            15 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((extra as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).C()) {
                    (composer as androidx.compose.runtime.Composer).V()
                } else {
                    // Runs the container with first as k3.d_2 and the content lambda in second,
                    // under the same C/V test as kind 14.
                    ContentContainers.container(
                        first as k3.d_2,
                        second as androidx.compose.runtime.internal.ComposableLambda,
                        composer,
                        0,
                    )
                }
                Unit
            }

            16 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                val backStackEntry = first as androidx.navigation.NavBackStackEntry
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).C()) {
                    (composer as androidx.compose.runtime.Composer).V()
                } else {
                    // Casts the entry's b field to v7.h_2 and calls its f lambda with second, the
                    // entry itself, the composer and 0.
                    val destination = backStackEntry.b as v7.h_2
                    destination.f.invoke(
                        second as i1.o_2,
                        backStackEntry,
                        composer,
                        0,
                    )
                }
                Unit
            }

            17 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                val text = first as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val textChanged = composer.changed(text)
                    var semantics = composer.rememberedValue()
                    // Remembered lambda keyed on text, as in kind 10. Here its modifier wraps a
                    // box around the content lambda in second instead of a Text.
                    if (textChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                        semantics = TextLambda(text, 20)
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsModifier = u4.b_2(semantics as (Any?) -> Unit, false)
                    val content = second as androidx.compose.runtime.internal.ComposableLambda
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(semanticsModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeTextUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    ComposeOutlines.invokeBoxContent(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val composer = input as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                // Same shape as kind 7, but second is passed whole as w2.i1_2 with 6 as the last
                // argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as (Any?, Any?, Any?) -> Any?).invoke(
                        second as w2.i1_2,
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Reached by any kind outside 0 to 18, including 19 from the consent constructor;
                // input must then be a String URI.
                val uri = input as String
                val call: suspend () -> Any? = { handleConsentUri(uri) }
                call.startCoroutineUninterceptedOrReturn(extra as Continuation<Any?>)
            }
        }

    suspend fun executeInstallment(form: Form): Result<Any> =
        when (kind) {
            // Kind 2 builds the calculator state. Every other kind, in practice 5, filters buy
            // actions, so the kind set by the constructor decides the result type.
            2 -> buildInstallmentState(form)
            else -> filterBuyActions(form)
        }

    /**
     * Any cast failure or constructor exception is caught by runCatching and returned as a failed
     * Result rather than thrown.
     */
    fun finishLogin(redirectParams: RedirectParams): Result<NavCommandWithMessage> =
        runCatching {
            val loginSuccessNavigation = (second as IdentityLocalRouter).router
            val finishLoginCommand = FinishLoginCommand(loginSuccessNavigation, redirectParams)
            NavCommandWithMessage(
                finishLoginCommand,
                (first as LoginConfigurationProvider).secondaryStore,
            )
        }

    private suspend fun buildInstallmentState(form: Form): Result<InstallmentCalculatorState> =
        runCatching {
            val installmentCalculatorInfo =
                (first as InstallmentCalculatorRepository).loadInstallmentCalculatorInfo(form)
            // first() throws on an empty product list, which turns the whole Result into a
            // failure. The first product is always the selected one.
            val selectedProduct = installmentCalculatorInfo.installmentProducts.first()
            // getOrThrow rethrows a loader failure inside runCatching, so the whole call fails
            // with the loader's exception.
            val (footerState, detailsState) =
                (second as InstallmentDetailsLoader).invoke(selectedProduct.productDetails).getOrThrow()
            val options =
                installmentCalculatorInfo.installmentProducts.map { product ->
                    val optionText =
                        if (installmentCalculatorInfo.showCompoundedProductNameFormat) {
                            // Compound form: the monthly payment is styled, then " x ", then the
                            // formatted payments count. For a monthly payment of 500 and a count
                            // of 10, the text reads as the styled 500, then " x ", then the count
                            // text for 10.
                            val builder = RichTextBuilder()
                            builder.appendStyled(
                                product.productDetails.monthlyPayment,
                                TextSpanStyle(InstallmentTextStyles.monthlyPayment),
                            )
                            builder.append(" x ")
                            builder.appendText(
                                InstallmentCalculatorTexts.paymentsCount.format(product.productDetails.paymentsCount),
                            )
                            builder.result
                        } else {
                            // Plain form: the product name is shown as raw text with no format
                            // arguments.
                            SingleFormattedTextResource(TextValues.raw(product.name), emptyList())
                        }
                    // The name is passed separately only in compound form, because the option text
                    // then lacks it. An option is marked selected when it equals the first
                    // product.
                    InstallmentOption(
                        optionText,
                        if (installmentCalculatorInfo.showCompoundedProductNameFormat) product.name else null,
                        product == selectedProduct,
                        product.productDetails,
                    )
                }
            InstallmentCalculatorState(
                installmentCalculatorInfo.name,
                installmentCalculatorInfo.installmentsProviderLogo,
                ImmutableLists.toImmutableList(options),
                detailsState,
                footerState,
                if (installmentCalculatorInfo.commodity != null) {
                    InstallmentCalculatorTexts.commodityLabel
                } else {
                    InstallmentCalculatorTexts.noCommodityLabel
                },
            )
        }

    private suspend fun filterBuyActions(form: Form): Result<List<CommodityBuyAction>> =
        runCatching {
            val commodityBuyActions = (first as CommodityBuyActionRepository).loadBuyActions(form)
            val list = mutableListOf<CommodityBuyAction>()
            // Keeps every action whose type appears in the allowed list in second, in the
            // repository's order, including repeated entries.
            for (element in commodityBuyActions.buyActions) {
                if ((second as List<*>).contains(element.type)) {
                    list.add(element)
                }
            }
            list
        }

    suspend fun emitDeliveryStep(step: AddressAddStep): Result<Any?> {
        val result =
            runCatching {
                val actionResolvingProvider = first as ActionResolvingProvider
                val action = (second as AddressActionRepository).getAddAddressAction()
                val addressAddContextData = AddressAddContextData(step.primaryValue, step.secondaryValue)
                // successOrThrow turns a failed resolution into an exception, and runCatching
                // catches it into the Result.
                actionResolvingProvider
                    .resolveAction(action, addressAddContextData, AddressAddContextData::class)
                    .successOrThrow()
            }
        val error = result.exceptionOrNull()
        // runCatching also catches cancellation. It is still returned in the Result but not passed
        // to the error handler.
        if (error != null && error !is CancellationException) {
            @Suppress("UNUSED_VARIABLE")
            val logPriority = LogConfig.priority
            // When no handler is registered, the error is only returned, not reported.
            ErrorHandlers.onError?.invoke(error)
        }
        return result
    }

    suspend fun handleConsentUri(uri: String): Result<Any?> =
        runCatching {
            // The denied URI clears consent to ConsentNone and succeeds with null. Any other
            // string is parsed and resolved, and the resolver's value becomes the Result.
            if (uri != "shopapp://privacy-consent/denied") {
                val uriResolvingProvider = first as app.action.send.UriNavigator
                return@runCatching uriResolvingProvider.resolveUri(AppUris.parse(AppUri.Companion, uri))
            }
            (second as ConsentRepository).setConsentPreference(ConsentState.ConsentNone)
            null
        }

    suspend fun dialPhone(): Result<DialPhoneCommand> =
        runCatching {
            // A failure while fetching the phone or building the command becomes a failed Result.
            val commandFactory = second as PhoneCommandFactory
            val phone = (first as SupportPhoneProvider).fetchSupportPhone()
            commandFactory.createDialCommand(phone)
        }
}
