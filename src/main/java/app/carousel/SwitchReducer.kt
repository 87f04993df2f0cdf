/*
 * A single function object that runs one of many small routines on two untyped arguments, chosen
 * by the index fixed at construction. Most routines take a view state in p1 and return an updated
 * copy. Others save pager or navigation state, compose a screen through a Composer, or throw. Each
 * call casts p1 and p2 to the types its branch expects, so the caller must pair each index with
 * matching arguments. Nothing is shared between calls: each invocation reads only its arguments
 * and the immutable index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.carousel

import app.cart.collect.runInComposer
import android.os.Bundle
import androidx.core.os.bundleOf
import app.cart.flow.CartContentViewState
import app.complaint.action.ComplaintScreen
import app.complaint.action.SkeletonPlaceholder
import app.compose.lambda.MyReviewComposables
import app.compose2.PaymentCardPickerScreens
import app.compose2.PaymentCardsComposables
import app.emit4.SubscriptionViewState
import app.flow.continuation5.DynamicFormPickTimeViewState
import app.flow.internal.PrivacyConsentsSource
import app.flow25.InfoFromFormDialogViewState
import app.inappmessaging.CoreUtils
import app.lambda.IndexedLambda
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.privacy.ui.PrivacyConsentsScreen
import app.privacy.ui.PrivacyFullscreenScreen
import app.privacy.ui.PrivacyScreen
import app.promo.PromoStrings
import app.resource.LocalizedText
import app.resource.TranslatedStringResourceWithArgs
import app.subscription.SubscriptionStrings
import app.ui.compose7.AppRatingComposables
import app.ui.compose7.AppUpdateScreen
import app.ui.compose7.NewsInfoScreen
import app.ui.compose7.SelroZaScreen
import app.ui.message.InfoEventMessage
import app.ui2.ArrayListHelper
import app.ui2.ResultExtensions
import app.ui2.WizardScreenComposables
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.DiscountSection
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralShare
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.ShareCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import app.navigation24.j0_2
import app.navigation24.y_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer

/**
 * Groups state reducers, saver bodies and composable bodies; [index] selects which one runs.
 */
class SwitchReducer(val index: Int) : (Any, Any) -> Any? {

    /**
     * The first argument is discarded, so SwitchReducer(x, i) behaves exactly like
     * SwitchReducer(i).
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * The result type depends on the branch: a List, a copied view state, a Bundle or null, or
     * Unit. A branch given arguments of the wrong type fails with ClassCastException before doing
     * any work.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (index) {
            // Saves a HostState as three values: current page, page offset and page count. The
            // offset is clamped to the range -0.5..0.5, so a stored offset of 0.8 is saved as 0.5
            // and -0.7 as -0.5.
            0 -> {
                val n = p2 as HostState
                return listOf(
                    (n.scrollPosition.currentPage as MutableIntState).h(),
                    (n.scrollPosition.pageOffset as MutableFloatState).h().coerceIn(-0.5f, 0.5f),
                    n.pageCountState.value
                )
            }
            // Same three-value layout as case 0, read from the CarouselHost's state. Here the
            // offset is saved unclamped and the count comes from pageCount() rather than a stored
            // value.
            1 -> {
                val s = p2 as CarouselHost
                return listOf(
                    (s.state.scrollPosition.currentPage as MutableIntState).h(),
                    (s.state.scrollPosition.pageOffset as MutableFloatState).h(),
                    s.state.pageCount()
                )
            }
            // Replaces the cart's pending side effect with the one given in p2. Any previous one
            // is overwritten.
            2 -> {
                val j = p1 as CartContentViewState
                val sideEffect = p2 as SideEffect
                return j.copy(sideEffect = sideEffect)
            }
            // Marks the cart as refreshing. p2 is ignored here and in cases 4 to 6.
            3 -> {
                val j = p1 as CartContentViewState
                return j.copy(isRefreshing = true)
            }
            // Cases 4, 5 and 6 each clear exactly one overlay (confirm dialog, bottom sheet, plain
            // dialog) and leave the others as they are.
            4 -> {
                val j = p1 as CartContentViewState
                return j.copy(confirmDialog = null)
            }
            5 -> {
                val j = p1 as CartContentViewState
                return j.copy(bottomSheet = null)
            }
            6 -> {
                val j = p1 as CartContentViewState
                return j.copy(dialog = null)
            }
            // Toggles the expansion of the cart's discount section.
            7 -> {
                val j = p1 as CartContentViewState
                val discountSectionUpdate = p2 as DiscountSection

                // If content is not loaded yet, or the loaded data is null, the state is returned
                // unchanged. Non-null data of another type fails the cast.
                val successResult = j.contentState as? SuccessResult<*>
                val cartContentList = successResult?.data as CartContentList?
                    ?: return j

                val discountSection = cartContentList.discountSection
                // The new flag is the negation of the section passed in p2, not of the stored one.
                // For example, a p2 with isExpanded = true stores false even if the stored section
                // was already false. If the cart has no discount section, it stays null.
                val updatedDiscountSection = discountSection?.copy(isExpanded = !discountSectionUpdate.isExpanded)

                val updatedContentList = cartContentList.copy(discountSection = updatedDiscountSection)

                return j.copy(contentState = SuccessResult(updatedContentList))
            }
            // Builds a Bundle of the navigation controller's saved state, one optional section at
            // a time. Each section creates the Bundle lazily, so the result is null when every
            // section is empty.
            8 -> {
                val navController = p2 as y_2
                val controller = navController.b

                val orderedNavigatorNames = controller.n
                val backStackEntries = controller.f
                val destinationIdToLabel = controller.m

                val navigatorNames = mutableListOf<String>()
                val navigatorStateBundle = bundleOf()
                // No navigator contributes saved state here, so no names are collected
                controller.t.a.toMap().forEach {
                    it.value as j0_2
                }

                var state: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    state = bundleOf()

                    navigatorStateBundle.putStringArrayList("android-support-nav:controller:navigatorState:names",
                        ArrayListHelper.toArrayList(navigatorNames))
                    CoreUtils.putBundleValue(state, "android-support-nav:controller:navigatorState",
                        navigatorStateBundle)
                }
                // Each back stack entry is saved as its own Bundle with id, destination id,
                // arguments and saved state. Missing arguments become an empty Bundle. The saved
                // state is whatever entry.h.h.b writes into a fresh Bundle.
                if (backStackEntries.isNotEmpty()) {
                    state = state ?: bundleOf()

                    val parcelableArrayList = ArrayList<Bundle>()
                    backStackEntries.forEach { entry ->
                        val destId = entry.b.b.d
                        val backStackEntryId = entry.f
                        val savedState = entry.h.a() ?: bundleOf()
                        val buffBundle = bundleOf()
                        entry.h.h.b(buffBundle)

                        val entryState = bundleOf()
                        CoreUtils.putStringValue("nav-entry-state:id", backStackEntryId, entryState)
                        entryState.putInt("nav-entry-state:destination-id", destId)
                        CoreUtils.putBundleValue(entryState, "nav-entry-state:args", savedState)
                        CoreUtils.putBundleValue(entryState, "nav-entry-state:saved-state", buffBundle)

                        parcelableArrayList.add(entryState)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack",
                        ArrayListHelper.toArrayList(parcelableArrayList))
                }
                // Destination ids and labels are written as two parallel arrays in the map's
                // iteration order, with a null label stored as an empty string. For example, {5 to
                // "a", 7 to null} gives ids [5, 7] and labels ["a", ""].
                if (destinationIdToLabel.isNotEmpty()) {
                    state = state ?: bundleOf()
                    val destIds = IntArray(destinationIdToLabel.size)
                    val labels = mutableListOf<String>()
                    var destIndex = 0
                    destinationIdToLabel.entries.forEach {
                        val destId = it.key
                        val label = it.value
                        destIds[destIndex++] = destId
                        labels.add(label ?: "")
                    }

                    state.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    state.putStringArrayList("android-support-nav:controller:backStackIds",
                        ArrayListHelper.toArrayList(labels))
                }
                // Each navigator's entries go under a key made of the shared prefix plus the
                // navigator name. The list of names is saved separately, so each per-navigator
                // list can be found by its name.
                if (orderedNavigatorNames.isNotEmpty()) {
                    state = state ?: bundleOf()

                    val navigatorNamesUsedForSaving = mutableListOf<String>()
                    orderedNavigatorNames.entries.forEach { entry ->
                        val navigatorName = entry.key
                        val backStack = entry.value
                        navigatorNamesUsedForSaving.add(navigatorName)

                        val savedStates = mutableListOf<Bundle>()
                        backStack.forEach { navBackStackEntry ->
                            val backStackEntry = navBackStackEntry.a
                            val bundle = bundleOf()
                            // The entry id is cast to String and the saved state to a nullable
                            // Bundle. Unlike arguments, a null saved state is stored as given.
                            CoreUtils.putStringValue("nav-entry-state:id", backStackEntry.b as String, bundle)
                            bundle.putInt("nav-entry-state:destination-id",
                                backStackEntry.a)
                            CoreUtils.putBundleValue(bundle, "nav-entry-state:args",
                                backStackEntry.c as Bundle? ?: bundleOf())
                            CoreUtils.putBundleValue(bundle, "nav-entry-state:saved-state",
                                backStackEntry.d as Bundle?)
                            savedStates.add(bundle)
                        }

                        state.putParcelableArrayList("android-support-nav:controller:backStackStates:" + navigatorName,
                            ArrayListHelper.toArrayList(savedStates))
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates",
                        ArrayListHelper.toArrayList(navigatorNamesUsedForSaving))
                }
                // The deep-link flag is written only when it is true, so a false flag alone does
                // not create a Bundle.
                if (navController.e) {
                    state = state ?: bundleOf()
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                }

                return state
            }
            // p2 must be a Pair of consent id and value; the cast is unchecked, so mismatched
            // element types surface only where they are used. The stored state is remapped through
            // an IndexedLambda carrying that id, value and 9.
            9 -> {
                val n = p1 as PrivacyConsentsSource
                val (consentId, value) = p2 as Pair<String, Boolean>

                val privacyConsents = ResultExtensions.mapValue(n.state, IndexedLambda(consentId, value, 9))
                return n.copy(state = privacyConsents)
            }
            // Requests backward navigation by setting a GoBackCommand as the pending command.
            10 -> {
                val n = p1 as PrivacyConsentsSource
                return n.copy(command = GoBackCommand())
            }
            11 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed are passed to c.inserting. Only when it returns true is the
                // screen composed; otherwise c.skipToGroupEnd() runs instead. Cases 12, 13, 17 and 20 to 25
                // follow the same pattern.
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(c) { PrivacyConsentsScreen() }
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PrivacyScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PrivacyFullscreenScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            // Closes the dialog by emitting a finish command with the CANCELED result.
            14 -> {
                val p = p1 as InfoFromFormDialogViewState
                return p.copy(sideEffect = FinishCommand(FinishCommandResult.CANCELED))
            }
            // Stores the picked date and time, replacing any previous value.
            15 -> {
                val h = p1 as DynamicFormPickTimeViewState
                val value = p2 as DynamicFormValue.DateTime

                return h.copy(dateTime = value)
            }
            // Wraps Unit in a OneShotEvent, so the dismiss signal can be consumed once.
            16 -> {
                val h = p1 as DynamicFormPickTimeViewState
                return h.copy(dismiss = OneShotEvent(Unit))
            }
            17 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MyReviewComposables.MyReviewListContent(null, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike the guarded cases, 18 and 19 compose their screen on every call, never skip,
            // and ignore p2.
            18 -> {
                val c = p1 as Composer
                runInComposer(c) { ComplaintScreen() }
                return Unit
            }
            19 -> {
                val c = p1 as Composer
                runInComposer(c) { SkeletonPlaceholder() }
                return Unit
            }
            20 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PaymentCardPickerScreens.PickerScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PaymentCardsComposables.PaymentCardsScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppRatingComposables.AppRatingScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(c) { AppUpdateScreen() }
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(c) { NewsInfoScreen() }
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(c) { SelroZaScreen() }
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            // The screen always runs, with updateChangedFlags(1) passed as its change flags
            // instead of p2.
            26 -> {
                val c = p1 as Composer
                WizardScreenComposables.PermissionFlowContent(c, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            // Always throws, using p2 as the exception message, so this branch never returns.
            27 -> {
                val n = p2 as String
                throw IllegalStateException(n)
            }
            // Emits a share of a preformatted, translated message. Its three arguments are the
            // referral sale, referral code and referral URL, in that order.
            28 -> {
                val d = p1 as SubscriptionViewState
                val oblaVelReferralShare = p2 as OblaVelReferralShare
                return d.copy(
                    sideEffect = ShareCommand(ShareCommand.Params.PreformattedText(TranslatedStringResourceWithArgs(
                        PromoStrings.shareMessage, listOf(
                            LocalizedText.fromText(oblaVelReferralShare.referralSale),
                            LocalizedText.fromText(oblaVelReferralShare.referralCode),
                            LocalizedText.fromText(oblaVelReferralShare.referralUrl)))))
                )
            }
            else -> {
                // Any index not matched above, including negatives or 29 and higher, falls here.
                // It sets a one-shot info message on the subscription state and ignores p2.
                val d = p1 as SubscriptionViewState
                val t = InfoEventMessage(SubscriptionStrings.infoMessage, null)
                return d.copy(message = OneShotEvent(t))
            }
        }
    }
}
