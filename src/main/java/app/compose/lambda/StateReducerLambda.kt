/*
 * Bundles many two-argument lambdas behind one class and picks the body by caseIndex inside
 * invoke. Some bodies are composable entries that take a Composer and a changed Int and draw a
 * preview or a screen. Others are reducers that return a copy of a view state updated from the
 * second argument. A few compute a value, such as card security-code validation or a two-element
 * list from a lazy list state. State changes go through copy, so callers must keep the returned
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import avatar.ChangeAvatarContent
import cardform.CardFormViewState
import cardresult.CodeValidationResult
import cardresult.InvalidCodeResult
import cardresult.ValidCodeResult
import cardutils.SecurityCodeUtils
import cardvalidation.CardValidationReasons
import cardvalidation.CardValidationTexts
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import cz.pridador.base.utils.net.navigation.twofactor.command.InitTwoFactorFinishCommand
import errors.ErrorInfo
import feedback.FeedbackContent
import finishable.FinishableViewState
import intercept.InitTwoFactorContent
import intercept.LockCartContent
import intercept.LogoutInterceptorContent
import intercept.TwoFactorContent
import loadstate.FailedState
import popnav.PopNavViewState
import sharedui.SharedContent
import sharedui.SharedItem
import sharedui.SharedList
import sharedui.SharedSection
import textinput.TextInputViewState
import s81.InitTwoFactorViewState
import s81.TwoFactorViewState
import vision.VisionViewState
import visiontexts.VisionTexts
import androidx.compose.runtime.MutableIntState

/** Several two-argument lambdas in one class; [caseIndex] selects the body that runs. */
class StateReducerLambda(val caseIndex: Int) : Function2<Any?, Any?, Any> {

    /**
     * The first Int is discarded, so this constructor behaves like the primary one.
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * caseIndex values 0 to 28 each have their own branch; any other value, including a negative
     * one, runs the else branch, which expects a VisionViewState.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseIndex) {
        0 -> {
            // Preview cases take the composer and a changed Int that is cast but not read; the
            // preview gets a fixed value from androidx.compose.runtime.updateChangedFlags(1).
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            DynamicFormSheetPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        1 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            DynamicFormContentPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        2 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            AttachmentsPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        3 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            AttachmentsListPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        4 -> {
            val v = p1 as androidx.compose.runtime.Composer
            val flags = p2 as Int
            // Bit 0 of flags and whether the low two bits differ from 2 decide if content is
            // emitted; otherwise v.skipToGroupEnd() runs instead, so nothing is drawn on that pass.
            if (v.shouldExecute((flags and 3) != 2, flags and 1)) {
                // The screen composable gets 0 as its changed mask.
                LockCartContent(v, 0)
            } else {
                v.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val v = p1 as androidx.compose.runtime.Composer
            val flags = p2 as Int
            if (v.shouldExecute((flags and 3) != 2, flags and 1)) {
                LogoutInterceptorContent(v, 0)
            } else {
                v.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            p1 as PopNavViewState
            // Only navCommand changes, and the second argument is not read.
            p1.copy(navCommand = PopNavCommand())
        }

        7 -> {
            p1 as TextInputViewState
            // Replaces the text with the second argument; an argument that is not a String throws
            // ClassCastException.
            p1.copy(text = p2 as String)
        }

        8 -> {
            p1 as TextInputViewState
            p1.copy(sideEffect = p2 as SideEffect)
        }

        9 -> {
            val v = p1 as InitTwoFactorViewState
            v.copy(data = p2 as InitTwoFactorData)
        }

        10 -> {
            p1 as InitTwoFactorViewState
            // Sets the finish command with CANCELED, and every other field is copied unchanged.
            p1.copy(finish = InitTwoFactorFinishCommand(FinishCommandResult.CANCELED))
        }

        11 -> {
            val v = p1 as TwoFactorViewState
            // p2 must be a Pair of TwoFactorData and InitTwoFactorData, in that order.
            val t = p2 as Pair<*, *>
            val twoFactorData = t.first as TwoFactorData
            val initTwoFactorData = t.second as InitTwoFactorData
            val cl = twoFactorData.codeLength
            // inputValues is reset to codeLength empty strings, so codeLength 6 gives six empty
            // entries; a negative codeLength makes the ArrayList constructor throw
            // IllegalArgumentException, and focusedIndex is kept.
            v.copy(
                twoFactorData = twoFactorData,
                initTwoFactorData = initTwoFactorData,
                inputValues = ArrayList<String>(cl).apply { repeat(cl) { add("") } }
            )
        }

        12 -> {
            p1 as TwoFactorViewState
            p1.copy(finish = FinishCommand(FinishCommandResult.CANCELED))
        }

        13 -> {
            p1 as TwoFactorViewState
            val t = p2 as Pair<*, *>
            // p2 pairs a position with the string entered at it.
            val i = (t.first as Number).toInt()
            val char = t.second as String
            // Only the entry at i is replaced; an i outside the list leaves every entry as it was.
            val newVals = p1.inputValues.mapIndexed { index, s -> if (index == i) char else s }
            // Focus moves to the first blank entry, or to -1 when none is blank. For example,
            // ["1","","3"] with i = 1 and "2" yields ["1","2","3"] and focus -1, while ["","",""]
            // with i = 0 and "5" gives focus 1. Entries made only of whitespace count as blank.
            val newInd = newVals.indexOfFirst { it.isBlank() }
            p1.copy(inputValues = newVals, focusedIndex = newInd)
        }

        14 -> {
            p1 as TwoFactorViewState
            // Sets focus directly, without checking the index against inputValues.
            p1.copy(focusedIndex = p2 as Int)
        }

        15 -> {
            p1 as FinishableViewState
            // Uses the no-argument FinishCommand, unlike case 12, which passes CANCELED.
            p1.copy(finish = FinishCommand())
        }

        16 -> {
            val v = p1 as androidx.compose.runtime.Composer
            val flags = p2 as Int
            if (v.shouldExecute((flags and 3) != 2, flags and 1)) {
                ChangeAvatarContent(v, 0)
            } else {
                v.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            // Only checks that p1 is a String, then returns p2 cast to ValidationState.
            p1 as String
            p2 as ValidationState
        }

        18 -> {
            val v = p1 as androidx.compose.runtime.Composer
            val flags = p2 as Int
            if (v.shouldExecute((flags and 3) != 2, flags and 1)) {
                FeedbackContent(v, 0)
            } else {
                v.skipToGroupEnd()
            }
            Unit
        }

        19 -> {
            val v = p1 as androidx.compose.runtime.Composer
            val flags = p2 as Int
            if (v.shouldExecute((flags and 3) != 2, flags and 1)) {
                InitTwoFactorContent(v, 0)
            } else {
                v.skipToGroupEnd()
            }
            Unit
        }

        20 -> {
            val v = p1 as androidx.compose.runtime.Composer
            val flags = p2 as Int
            if (v.shouldExecute((flags and 3) != 2, flags and 1)) {
                TwoFactorContent(v, 0)
            } else {
                v.skipToGroupEnd()
            }
            Unit
        }

        21 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Uses the same preview pattern as cases 0 to 3.
            SharedContent(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        22 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            SharedItem(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        23 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            SharedList(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        24 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            SharedSection(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        25 -> {
            val v = p1 as CardFormViewState
            val t = p2 as Pair<*, *>
            val securityCode = t.first as String
            val cardType = t.second as CardType?
            val code = SecurityCodeUtils.sanitize(securityCode)
            // Length and form checks use the sanitized code, while the stored value and the empty
            // check below use the raw input.
            val length = code.length
            // The result starts invalid and becomes ValidCodeResult only when the sanitized code
            // is well formed and has the length the card type needs.
            var result: CodeValidationResult = InvalidCodeResult(CardValidationReasons.securityCodeInvalid)
            if (SecurityCodeUtils.isWellFormed(code)) {
                // American Express cards use four-digit security codes, all other types three.
                val type = CardType.AMERICAN_EXPRESS
                // A null cardType counts as not American Express, so it needs three characters.
                if (cardType == type && length == 4 || cardType != type && length == 3) {
                    result = ValidCodeResult
                }
            }
            val errorResource = CardValidationTexts.securityCodeError
            // For a non-Amex card, a well-formed "123" gives Valid, while an American Express card
            // with "123" gives Invalid. An empty raw input gives Idle whatever the card type.
            val es = if (result is ValidCodeResult) {
                ValidationState.Valid
            } else if (result is InvalidCodeResult && securityCode.isNotEmpty()) {
                ValidationState.Invalid(errorResource)
            } else {
                ValidationState.Idle
            }
            // isSecurityCodeValid is true only when the validation state is Valid.
            v.copy(
                securityCode = securityCode,
                securityCodeValidation = es,
                isSecurityCodeValid = es == ValidationState.Valid
            )
        }

        26 -> {
            // The first argument is only cast. The result is a two-element List of the values that
            // h() returns on the holders p2.e.b and p2.e.c.
            p1 as k3.c_2
            p2 as androidx.compose.foundation.lazy.LazyListState
            (arrayOf((p2.e.b as MutableIntState).h(), (p2.e.c as MutableIntState).h())).asList()
        }

        27 -> {
            p1 as VisionViewState
            p2 as VisionParams
            // isFullMode is true only for VisionParams.Full, which also keeps the previous
            // featureTitle; the other two variants take their own title. Each call resets the side
            // effect and clears camPermissionAlreadyDenied.
            p1.copy(
                isFullMode = p2 is VisionParams.Full,
                featureTitle = when (p2) {
                    is VisionParams.OnlyResult -> p2.title
                    is VisionParams.WithContinue -> p2.title
                    is VisionParams.Full -> p1.featureTitle
                },
                sideEffect = SideEffect.Companion.doNothing(),
                camPermissionAlreadyDenied = false
            )
        }

        28 -> {
            p1 as VisionViewState
            // Clears the dialog and keeps every other field.
            p1.copy(dialog = null)
        }

        else -> {
            // Stores a FailedState built from VisionTexts.errorText with null as the second
            // ErrorInfo argument, and sets a FinishCommand.
            p1 as VisionViewState
            p1.copy(
                resultState = FailedState(ErrorInfo(VisionTexts.errorText, null)),
                sideEffect = FinishCommand()
            )
        }
    }
}
