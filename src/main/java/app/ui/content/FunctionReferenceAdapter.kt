/*
 * Adapts many bound method references into one single-argument function. Each constructor passes
 * arity, owner class, receiver, method name and JVM signature to the superclass and fixes a
 * variant number. invoke then switches on that number, casts the stored receiver and the argument
 * to the types that branch expects, and calls the matching method. Most branches forward an intent
 * to a view model or an item to basket actions and return the VoidResult singleton; a few return a
 * Boolean, a converted value or a call's own result. Variant 0 is a full key handler that turns a
 * key event into a text edit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import actions.ActionHolder
import android.view.KeyCharacterMap
import app.feedback3.FileUriProvider
import app.lambda.PlayerSession
import app.lambda.SessionConfig
import app.serialization.factory.TextRangeSupport
import basket.BasketActions
import collections.ListUtils
import com.canhub.cropper.CropImageActivity
import conversion.ConvertedValue
import coroutines.CoroutineBuilders
import cropper.ImageSource
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent
import cz.pridador.base.lib.oblavel.viewmodel.SubscriptionViewModel
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import events.InputEvent2
import functions.OneArgFunction
import input.keyevent.KeyEventHelper
import input.keyevent.KeyEventWrapper
import items.BasketItem
import java.io.File
import kotlin.jvm.internal.k_2
import locals.LocalValues
import results.VoidResult
import startup.SessionStarter
import startup.SessionStarterKey
import suspension.Resumable
import androidx.compose.ui.text.input.CommitTextCommand
import text.editing.EditorValue
import textfield.EditSession
import values.AcceptAllFilter
import values.ValueConverter
import values.ValuePredicate

// One class backs several bound function references; variant selects the target.
class FunctionReferenceAdapter : k_2, OneArgFunction {

    /**
     * Set once per instance and read only by invoke; 0 to 28 each pick a named branch, and any
     * other value, negative ones included, falls to the final branch, which expects an
     * ObroRenViewModel receiver.
     */
    @JvmField
    val variant: Int

    /**
     * General constructor for any variant; the superclass takes flags before owner, so the
     * argument order there differs from this parameter list.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.variant = variant
    }

    /**
     * Binds ThemeSettingsViewModel.acceptIntent with arity 1 and flags 0; variant 17 sends invoke
     * to that method.
     */
    constructor(receiver: ThemeSettingsViewModel) : super(
        1, 0, ThemeSettingsViewModel::class.java, receiver, "acceptIntent",
        "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V",
    ) {
        this.variant = 17
    }

    /**
     * Binds flushAndClose, whose signature takes a Continuation and returns Object; variant 14
     * sends invoke to it and returns that call's result unchanged.
     */
    constructor(receiver: io.ktor.utils.io.k0_2) : super(
        1, 0, io.ktor.utils.io.k0_2::class.java, receiver, "flushAndClose",
        "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    ) {
        this.variant = 14
    }

    /**
     * Every branch casts the receiver and o, so a receiver or argument of the wrong type for the
     * variant throws ClassCastException instead of being ignored.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 returns true only when the key event was consumed, either as typed
                // text or as a mapped editing command.
                val nativeEvent = (o as KeyEventWrapper).nativeEvent
                val content = this.receiver as QuantityDiscountClickedContinuation
                val selectionMemory = content.selectionMemory
                val editable = content.editable
                val command: CommitTextCommand?
                if (nativeEvent.action == 0 && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val combiner = content.deadKeyCombiner
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // A dead key: keep its accent to combine with the next character.
                        combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                        // A dead key commits nothing by itself, so with a null command the event
                        // moves on to the key-mapping branch below.
                        codePoint = null
                    } else {
                        // On the next ordinary character the stored accent is cleared whether or
                        // not it combines, so it affects one keystroke at most.
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            combiner.pendingDeadChar = null
                            // getDeadChar returns 0 when the pair has no combined form; then the
                            // plain character is committed and the accent is dropped. For example,
                            // a pending acute accent followed by 'e' commits 'é'.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint writes supplementary characters as a surrogate pair; in
                        // Compose a newCursorPosition of 1 leaves the cursor just after the
                        // inserted text.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val handled: Boolean
                if (command != null) {
                    // On a read-only field typed text is refused and the result is false, so the
                    // event can reach other handlers.
                    if (editable) {
                        content.applyCommands(ListUtils.listOf(command))
                        // After a committed character the stored selection value is reset to null,
                        // while the key-mapping path passes it into the edit session instead.
                        selectionMemory.value = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (KeyEventHelper.getType(nativeEvent) == 2) {
                    // map returns null for keys with no command, and then the event is not
                    // handled.
                    val keyCommand = content.keyMapping.map(nativeEvent)
                    // Commands that edit text run only when the field is editable; commands with
                    // editsText false, such as cursor moves, run either way.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // consumed starts as true and is handed to the action, which may change
                        // it; its final value becomes the result.
                        val consumed = kotlin.jvm.internal.Ref.BooleanRef()
                        consumed.element = true
                        val action = EditCommandAction(keyCommand, content, consumed, 3)
                        val value = content.value
                        // The command works on a session built from the current value, offset
                        // mapping, current layout and selection memory, and its changes reach the
                        // field only through onValueChange below.
                        val session = EditSession(value, content.offsetMapping, content.layout.currentLayout(), selectionMemory)
                        action.invoke(session)
                        val sameSelection = TextRangeSupport.rangesEqual(session.selection, value.selection)
                        val newText = session.text
                        // onValueChange fires only if the text or the selection differs from the
                        // value before the command, so a command that changes nothing sends no
                        // update.
                        if (!sameSelection || newText != value.text) {
                            content.onValueChange.invoke(EditorValue.copy(value, newText, session.selection, 4))
                        }
                        // The tracker, if present, is marked dirty after any mapped command runs,
                        // even when the value did not change.
                        val tracker = content.editTracker
                        if (tracker != null) {
                            tracker.dirty = true
                        }
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                (this.receiver as ProductDetailViewModel).acceptIntent(o as ProductDetailIntent)
                return VoidResult.INSTANCE
            }
            2 -> {
                (this.receiver as DeliveryPaymentViewModel).acceptIntent(o as DeliveryPaymentIntent)
                return VoidResult.INSTANCE
            }
            3 -> {
                // Variant 3 starts a session only when a SessionStarter is found under
                // SessionStarterKey; without one nothing is launched, yet VoidResult is still
                // returned.
                val timeMillis = (o as InputEvent2).timeMillis
                val session = this.receiver as PlayerSession
                val starter = LocalValues.read(session, SessionStarterKey.key) as SessionStarter?
                if (starter != null) {
                    val config = SessionConfig(session, timeMillis)
                    // The start task receives the session, the event time in milliseconds, the
                    // starter and a config built from that same session and time.
                    CoroutineBuilders.launch(session.sessionScope(), null, SessionStartTask(session, timeMillis, starter, config, null), 3)
                }
                return VoidResult.INSTANCE
            }
            4 -> {
                val actionHolder = this.receiver as ActionHolder
                // Variant 4 registers the argument function with the holder's callbacks; it does
                // not call the function.
                actionHolder.callbacks.register(o as OneArgFunction)
                return VoidResult.INSTANCE
            }
            5 -> {
                // Variant 5 acts only on ordinals 0 and 1 of ImageSource; any other ordinal does
                // nothing and returns VoidResult.
                val source = o as ImageSource
                val cropImageActivity = this.receiver as CropImageActivity
                val ordinal = source.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        cropImageActivity.s.a("image/*")
                    }
                } else {
                    // For ordinal 0 a PNG temp file is created in the activity's cache directory
                    // and marked for deletion on exit, and its URI from FileUriProvider is stored
                    // on the activity and passed on.
                    val tmpFile = File.createTempFile("tmp_image_file", ".png", cropImageActivity.cacheDir)
                    tmpFile.createNewFile()
                    tmpFile.deleteOnExit()
                    val uri = FileUriProvider.getUri(cropImageActivity, tmpFile)
                    cropImageActivity.r = uri
                    cropImageActivity.t.a(uri)
                }
                return VoidResult.INSTANCE
            }
            // Variants 6 to 11 all cast the argument to BasketItem; only 6 returns a value, the
            // Boolean from isEnabled.
            6 -> return (this.receiver as BasketActions).isEnabled(o as BasketItem)
            7 -> {
                (this.receiver as BasketActions).select(o as BasketItem)
                return VoidResult.INSTANCE
            }
            8 -> {
                (this.receiver as BasketActions).deselect(o as BasketItem)
                return VoidResult.INSTANCE
            }
            9 -> {
                (this.receiver as BasketActions).increase(o as BasketItem)
                return VoidResult.INSTANCE
            }
            10 -> {
                (this.receiver as BasketActions).decrease(o as BasketItem)
                return VoidResult.INSTANCE
            }
            11 -> {
                (this.receiver as BasketActions).remove(o as BasketItem)
                return VoidResult.INSTANCE
            }
            12 -> {
                (this.receiver as SubscriptionViewModel).acceptIntent(o as OblaVelIntent)
                return VoidResult.INSTANCE
            }
            13 -> {
                (this.receiver as ThemeSettingsViewModel).acceptIntent(o as ThemeSettingsIntent)
                return VoidResult.INSTANCE
            }
            14 -> return ((this.receiver as io.ktor.utils.io.k0_2) as io.ktor.utils.io.m_2).i(o as Resumable)
            15 -> {
                (this.receiver as InstallmentsCalculatorViewModel).acceptIntent(o as InstallmentsCalculatorIntent)
                return VoidResult.INSTANCE
            }
            16 -> {
                (this.receiver as QuickOrderViewModel).acceptIntent(o as QuickOrderIntent)
                return VoidResult.INSTANCE
            }
            17 -> {
                (this.receiver as ThemeSettingsViewModel).acceptIntent(o as ThemeSettingsIntent)
                return VoidResult.INSTANCE
            }
            // Variants 18, 23 and 24 call the same convert method but cast its result differently,
            // so a result of the wrong type throws ClassCastException.
            18 -> return (this.receiver as ValueConverter).convert(o) as ConvertedValue?
            19 -> return (this.receiver as ValueConverter).lookup.get(o)
            20 -> return (this.receiver as ValuePredicate).test(o)
            21 -> {
                // Variant 21 ignores o and always returns true; the cast only checks the
                // receiver's type.
                this.receiver as AcceptAllFilter
                return true
            }
            22 -> throw NullPointerException()
            23 -> return (this.receiver as ValueConverter).convert(o) as Int?
            24 -> return (this.receiver as ValueConverter).convert(o) as Int?
            25 -> {
                // Variant 25 casts the argument to PrivacyAskForPreferenceIntent, not
                // PrivacyIntent, before passing it to dispatch.
                val privacyConsentsViewModel = this.receiver as PrivacyConsentsViewModel
                privacyConsentsViewModel.dispatch(o as PrivacyAskForPreferenceIntent)
                return VoidResult.INSTANCE
            }
            26 -> {
                // Variants 26 and 27 share the PrivacyViewModel receiver type, but 26 calls
                // dispatch while 27 calls acceptIntent.
                val privacyViewModel1 = this.receiver as PrivacyViewModel
                privacyViewModel1.dispatch(o as PrivacyIntent)
                return VoidResult.INSTANCE
            }
            27 -> {
                (this.receiver as PrivacyViewModel).acceptIntent(o as PrivacyIntent)
                return VoidResult.INSTANCE
            }
            28 -> {
                val filterViewModel = this.receiver as CategoryAvailabilityFilterViewModel
                filterViewModel.dispatch(o as CategoryAvailabilityFilterIntent)
                return VoidResult.INSTANCE
            }
            else -> {
                // Reached for any variant above 28 or below 0, including values no constructor
                // here sets.
                val neoViewModel = this.receiver as ObroRenViewModel
                neoViewModel.acceptIntent(o as ObroRenIntent)
                return VoidResult.INSTANCE
            }
        }
    }
}
