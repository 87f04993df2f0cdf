/*
 * Turns one class into many small callbacks: invoke picks a body by classId and reads its two
 * untyped arguments the way that body needs them. Bodies 0 to 21, except 12 and 16, take a
 * Composer and return VoidResult.INSTANCE. Apart from 5 to 7, which only skip, they call buyback,
 * billing, terms, discussion, sort-label or locker content. Body 12 hashes a discussion post. The
 * other bodies reduce a view state: 16 and 23 set a FinishCommand and 22 stores typed text, while
 * 24 to 28 and the fallback fold user-info, section and save outputs into a copied
 * UserInfoViewState. The instance holds no state beyond classId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package buyback.ui

import app.cart.collect.runInComposer
import app.address.text.AddressTexts
import app.buyback.ui.BuybackProductScreens
import buybackui.BuybackSpecificationScreens
import buybackui.BuybackStateScreens
import app.buyback.ui.BuybackUserInfoComposables
import valrotec.ValroTecScreens
import valrotec.ValroTecTexts
import app.contact.screens.BillingInfoScreen
import app.contact.screens.TermsScreen
import kotlin.Pair
import core.VoidResult
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import discussion.ui.DiscussionScreens
import discussion.DiscussionWriteRoutes
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.dynamicform.flow.LogoutViewState
import app.forum.text.ForumTexts
import functions.TwoArgFunction
import layout.Modifiers
import listutils.ItemLists
import app.deliverypayment2.MappingFunction
import app.cart.collect.TextCalls
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.mvi.ErrorResult
import mvi.LoadingState
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import order.cancel.OrderCancelViewState
import resources.StringResources
import androidx.compose.runtime.Composer
import textstyle.TextAlignment
import userform.CurrentSectionLoaded
import userform.SaveFailed
import userform.SaveOutput
import userform.SaveValidated
import userform.Saved
import userform.Saving
import userform.SectionChanged
import userform.SectionFailed
import userform.SectionListLoaded
import userform.SectionListUpdated
import userform.SectionLoaded
import userform.SectionLoading
import userform.SectionOutput
import userform.SectionSelected
import userform.UserInfoFailed
import userform.UserInfoLoaded
import userform.UserInfoLoading
import userform.UserInfoOutput
import account.userinfo.UserInfoViewState

/**
 * Shared two-argument lambda; [classId] selects which body runs.
 * The last argument of each copyWith call marks the fields that keep their current value.
 */
class BuybackLambda(@JvmField val classId: Int) : TwoArgFunction {

    // The first argument is not used.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int, classId: Int) : this(classId)

    /**
     * Each body casts o and o1 to the types it needs, so a mismatched argument throws
     * ClassCastException; bodies 4, 8, 11, 13 to 15 and 17 to 21 never read o1.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (classId) {
            0 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                // shouldExecute gets true when the low two bits of changed differ from 2, plus bit
                // 0; for example changed = 2 gives (2 and 3) = 2, so the first argument is false
                // and the composer may skip, while changed = 1 makes it true and the content is
                // called with flags 0.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BuybackProductScreens.ProductsContent(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            1 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BuybackSpecificationScreens.SpecificationContent(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            2 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BuybackStateScreens.StateContent(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            3 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BuybackUserInfoComposables.UserInfoScreen(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            4 -> {
                // Runs BillingInfoScreen.Content through runInComposer with the composer alone;
                // the changed flags in o1 are not consulted, and body 8 does the same for
                // TermsScreen.
                runInComposer(o as Composer) { BillingInfoScreen.Content() }
                VoidResult.INSTANCE
            }
            5 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                // Nothing is drawn in this body: the composer is only told to skip to the group
                // end when shouldExecute returns false, and bodies 6 and 7 behave the same way.
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            6 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            7 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            8 -> {
                runInComposer(o as Composer) { TermsScreen.Content() }
                VoidResult.INSTANCE
            }
            9 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the sort-by-useful label from stringResource with this composer; every
                    // other argument, including TextAlignment(3) and the trailing flag values,
                    // matches body 10, so only the string resource differs.
                    TextCalls.Text(StringResources.stringResource(ForumTexts.sortByUsefulLabel, composerImpl), Modifiers.DEFAULT, 0L, null, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 261116)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            10 -> {
                val composer = o as Composer
                val changed = o1 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextCalls.Text(StringResources.stringResource(ForumTexts.sortByNewestLabel, composerImpl), Modifiers.DEFAULT, 0L, null, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 261116)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                VoidResult.INSTANCE
            }
            11 -> {
                // Passes changed flags built from 1, which sets bit 0, the bit the shouldExecute
                // bodies pass as their second argument; bodies 13 to 15 and 17 to 21 use the same
                // pattern.
                DiscussionScreens.PostListSkeleton(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            12 -> {
                // The Int argument is only cast, so a non-Int throws; the result is the post's
                // hashCode, so posts that are equal under the equals/hashCode contract give the
                // same value.
                o as Int
                val post = o1 as DiscussionPostItem
                post.hashCode()
            }
            13 -> {
                DiscussionScreens.PostRoute(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            14 -> {
                DiscussionWriteRoutes.PostFormPreview(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            15 -> {
                DiscussionWriteRoutes.DiscussionWriteRoute(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            16 -> {
                val state = o as LogoutViewState
                // Mask 1 keeps only bit 0, so the FinishCommand in field 1 is applied.
                LogoutViewState.copyWith(state, null, FinishCommand(), 1)
            }
            17 -> {
                ValroTecScreens.ValroTecRoute(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            18 -> {
                ValroTecScreens.LockerCloseButton(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            19 -> {
                ValroTecScreens.ShimmerPlaceholder(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            20 -> {
                ValroTecScreens.SkeletonContent(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            21 -> {
                ValroTecTexts.TitleText(o as Composer, androidx.compose.runtime.updateChangedFlags(1))
                VoidResult.INSTANCE
            }
            22 -> {
                val state = o as OrderCancelViewState
                val text = o1 as String
                // Mask 235 is binary 11101011, leaving bits 2 and 4 clear, so only field 2 gets
                // text.isNotEmpty() and field 4 gets the text; typing "abc" stores "abc" and true,
                // while clearing the input stores false.
                OrderCancelViewState.copyWith(state, null, null, text.isNotEmpty(), false, text, false, null, null, 235)
            }
            23 -> {
                val state = o as OrderCancelViewState
                // Mask 191 is binary 10111111, so bit 6 alone is clear and only the FinishCommand
                // in field 6 replaces the current value; the false and null arguments are ignored.
                OrderCancelViewState.copyWith(state, null, null, false, false, null, false, FinishCommand(), null, 191)
            }
            24 -> {
                val state = o as UserInfoViewState
                val output = o1 as UserInfoOutput
                // This when is the value of the body and has no else, so its branches must cover
                // every UserInfoOutput; the masks 125, 126, 119 and 123 of the next four branches
                // clear only bit 1, 0, 3 and 2, so each updates just the section list, user info,
                // selection or current section.
                when (output) {
                    is UserInfoLoading -> {
                        val loading = LoadingState.INSTANCE
                        // Mask 120 is binary 1111000, clearing bits 0 to 2, so one LoadingState
                        // goes into user info, section list and current section, while selection,
                        // event, the boolean and the command keep their values.
                        UserInfoViewState.copyWith(state, loading, loading, loading, null, null, false, null, 120)
                    }
                    is SectionListLoaded ->
                        UserInfoViewState.copyWith(state, null, SuccessResult(output.sections), null, null, null, false, null, 125)
                    is UserInfoLoaded ->
                        UserInfoViewState.copyWith(state, SuccessResult(output.userInfo), null, null, null, null, false, null, 126)
                    is SectionSelected ->
                        UserInfoViewState.copyWith(state, null, null, null, output.selection, null, false, null, 119)
                    is CurrentSectionLoaded ->
                        UserInfoViewState.copyWith(state, null, null, SuccessResult(output.section), null, null, false, null, 123)
                    is UserInfoFailed -> {
                        val error = output.error
                        // Mask 104 is binary 1101000, clearing bits 0, 1, 2 and 4, so the same
                        // error, mapped three times by ErrorHandler.toAppError, replaces user
                        // info, section list and current section, and a one-shot error message
                        // becomes the event.
                        UserInfoViewState.copyWith(
                            state,
                            ErrorResult(ErrorHandler.toAppError(error)),
                            ErrorResult(ErrorHandler.toAppError(error)),
                            ErrorResult(ErrorHandler.toAppError(error)),
                            null,
                            OneShotEvent(ErrorEventMessage(ErrorHandler.toMessage(ErrorMessages.INSTANCE, error), null)),
                            false,
                            null,
                            104
                        )
                    }
                }
            }
            25 -> {
                val state = o as UserInfoViewState
                val error = o1 as Throwable
                val event = OneShotEvent(ErrorEventMessage(ErrorHandler.toMessage(ErrorMessages.INSTANCE, error), null))
                // Mask 79 is binary 1001111, clearing bits 4 and 5, so the error event is set and
                // the boolean in field 5 is reset to false, while all loaded data stays as it was.
                UserInfoViewState.copyWith(state, null, null, null, null, event, false, null, 79)
            }
            26 -> {
                val state = o as UserInfoViewState
                val output = o1 as SectionOutput
                // Same field layout as body 24, but only section data changes: SectionLoading and
                // SectionLoaded both use mask 123 to write field 2, SectionListUpdated writes the
                // list and SectionChanged the selection.
                when (output) {
                    is SectionLoading ->
                        UserInfoViewState.copyWith(state, null, null, LoadingState.INSTANCE, null, null, false, null, 123)
                    is SectionListUpdated ->
                        UserInfoViewState.copyWith(state, null, SuccessResult(output.sections), null, null, null, false, null, 125)
                    is SectionChanged ->
                        UserInfoViewState.copyWith(state, null, null, null, output.selection, null, false, null, 119)
                    is SectionLoaded ->
                        UserInfoViewState.copyWith(state, null, null, SuccessResult(output.section), null, null, false, null, 123)
                    is SectionFailed -> {
                        val error = output.error
                        // Mask 107 is binary 1101011, clearing bits 2 and 4, so only the current
                        // section becomes an error and the event is set; unlike body 25, the
                        // boolean in field 5 keeps its value.
                        UserInfoViewState.copyWith(
                            state,
                            null,
                            null,
                            ErrorResult(ErrorHandler.toAppError(error)),
                            null,
                            OneShotEvent(ErrorEventMessage(ErrorHandler.toMessage(ErrorMessages.INSTANCE, error), null)),
                            false,
                            null,
                            107
                        )
                    }
                }
            }
            27 -> {
                val state = o as UserInfoViewState
                // The Pair carries the input key first and the new text second; the text is cast
                // to String only inside a matching branch, so a non-String text throws only when
                // some key matches.
                val newValues = o1 as Pair<*, *>
                val text = newValues.second
                val key = newValues.first
                var currentSection = state.currentSection
                // When dataOrNull returns null, no item is edited and the same currentSection
                // value is written back below, so the state's section stays as it was.
                val formatted = currentSection.dataOrNull() as UserSectionFormatted?
                if (formatted != null) {
                    // Put the new text into the input whose key matches
                    val list = formatted.data.map { item ->
                        when {
                            // Every item whose key matches is updated, so duplicate keys all
                            // receive the text; items of other kinds or other keys are kept
                            // unchanged.
                            item is UserSectionFormattedValue.Input && item.key == key ->
                                item.copy(value = text as String)
                            // first is tested before second, so if both halves of one InputPair
                            // share the key, only first is changed.
                            item is UserSectionFormattedValue.InputPair && item.first.key == key ->
                                item.copy(first = item.first.copy(value = text as String))
                            item is UserSectionFormattedValue.InputPair && item.second.key == key ->
                                item.copy(second = item.second.copy(value = text as String))
                            // For InputWithAction the key checked is the item's own key, while the
                            // value written goes into its nested input.
                            item is UserSectionFormattedValue.InputWithAction && item.key == key ->
                                item.copy(input = item.input.copy(value = text as String))
                            else -> item
                        }
                    }
                    // The mapped list is converted with ItemLists.toItemList before it replaces
                    // the section data through copy, and the result is wrapped again in
                    // SuccessResult.
                    val updated = formatted.copy(ItemLists.toItemList(list, MappingFunction(13)))
                    currentSection = SuccessResult(updated)
                }
                // Mask 123 clears only bit 2, so only the current section is written, whether or
                // not any input matched the key.
                UserInfoViewState.copyWith(state, null, null, currentSection, null, null, false, null, 123)
            }
            28 -> {
                val state = o as UserInfoViewState
                // Mask 63 is binary 0111111, so only field 6 takes the GoBackCommand; all data,
                // the event and the boolean stay.
                UserInfoViewState.copyWith(state, null, null, null, null, null, false, GoBackCommand(), 63)
            }
            else -> {
                // Every classId not matched above, including negatives and values over 28, lands
                // here and expects a UserInfoViewState and a SaveOutput, so any other arguments
                // hit a ClassCastException.
                val state = o as UserInfoViewState
                val output = o1 as SaveOutput
                // Saving uses mask 95, binary 1011111, to set field 5 to true; it is the only
                // branch here that writes true there, and the other three write false.
                when (output) {
                    is Saving ->
                        UserInfoViewState.copyWith(state, null, null, null, null, null, true, null, 95)
                    is Saved -> {
                        // Mask 75 is binary 1001011, clearing bits 2, 4 and 5, so the saved
                        // section, a success message built from AddressTexts.sectionSaved and
                        // false are written together.
                        val event = OneShotEvent(SuccessEventMessage(AddressTexts.sectionSaved, null))
                        UserInfoViewState.copyWith(state, null, null, SuccessResult(output.section), null, event, false, null, 75)
                    }
                    is SaveValidated ->
                        UserInfoViewState.copyWith(state, null, null, SuccessResult(output.section), null, null, false, null, 91)
                    is SaveFailed -> {
                        // SaveValidated above uses mask 91 to write the section and false without
                        // an event, while this failure uses mask 79 like body 25, so the section
                        // keeps its last value and only the error message and false are written.
                        val event = OneShotEvent(ErrorEventMessage(ErrorHandler.toMessage(ErrorMessages.INSTANCE, output.error), null))
                        UserInfoViewState.copyWith(state, null, null, null, null, event, false, null, 79)
                    }
                }
            }
        }
    }
}
