/*
 * Hosts the subscription trial screen. TrialScreen gets an OblaVelTrialViewModel from the
 * composition's ViewModelStoreOwner and derives three remembered flows from its state. It collects
 * them through collectAsStateWithLifecycle into a DataHolder, a flag and a loading switch. While
 * loading, a spinner is added, and ErrorHandlerHolder.Content always receives a
 * ScreenContentLambda built from the data, flag and view model. TrialActions builds the get and
 * reject buttons and an animated offset for one trial, then passes them with header content to
 * ContactInfoSection; TrialPlaceholder shows ContactInfoPlaceholder with FooterSlot. Each function
 * wraps its body in a restart group and registers a restart lambda carrying its own inputs.
 */
package app.subscription

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cache.MappedFlow
import app.comparison.DiscussionPostLambda
import app.alza.promo.SubscriptionSuccessStartupPromoAction
import app.mvi.DataHolder
import app.productdetail.ui.TrialActionsLambda
import app.promo.PromoStrings
import resources.StringResources
import errorhandling.ErrorHandlerHolder
import app.ui.compose2.ConfirmationScreens
import app.ui.compose4.ComposeLambda
import app.ui.dispatch.ContentLambda
import app.ui.dispatch.ScreenContentLambda
import app.ui2.ContactInfoPlaceholder
import app.ui2.ContactInfoSection
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import androidx.compose.animation.core.animateFloat

object SubscriptionTrialUi {
    /**
     * i is the caller's change flags. With i = 0, shouldExecute may skip the whole body, since the
     * screen has no parameters of its own to force it.
     */
    fun TrialScreen(composer: androidx.compose.runtime.Composer, i: Int) {
        val startRestartGroup = composer as androidx.compose.runtime.Composer
        startRestartGroup.startRestartGroup(970494820)
        if (startRestartGroup.shouldExecute(i != 0, i and 1)) {
            // This fails with IllegalStateException when no owner is available, because the view
            // model cannot be scoped without one.
            val current = app.cart.collect.FoundationCalls.viewModelStoreOwner(startRestartGroup)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that provide default creation extras pass them on to the view model lookup;
            // any other owner gets CreationExtras.Empty.
            val creationExtras = if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            val viewModel = app.cart.collect.runInComposer(startRestartGroup) { androidx.lifecycle.viewmodel.compose.viewModel(OblaVelTrialViewModel::class, current, null, null, creationExtras) } as OblaVelTrialViewModel
            val stateFlow = viewModel.state
            val empty = androidx.compose.runtime.Composer.Empty
            // Each derived flow is remembered in the slot table on first composition
            var dataFlow = startRestartGroup.rememberedValue()
            // The three slot reads must keep the same order on every composition: data, then flag,
            // then loading. Reordering them would hand one mapper's flow to another's cast. Each
            // flow wraps the state flow seen on first composition.
            if (dataFlow === empty) {
                dataFlow = MappedFlow(TrialStateMapper(5), stateFlow)
                startRestartGroup.updateRememberedValue(dataFlow)
            }
            // The collected value is cast to DataHolder, so mapper 5 must emit one; mappers 6 and
            // 7 must emit Boolean for the casts below.
            val data = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(dataFlow as kotlinx.coroutines.flow.StateFlow<Any?>, startRestartGroup).value as DataHolder<*>
            var flagFlow = startRestartGroup.rememberedValue()
            if (flagFlow === empty) {
                flagFlow = MappedFlow(TrialStateMapper(6), stateFlow)
                startRestartGroup.updateRememberedValue(flagFlow)
            }
            val flag = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(flagFlow as kotlinx.coroutines.flow.StateFlow<Any?>, startRestartGroup).value as Boolean
            var loadingFlow = startRestartGroup.rememberedValue()
            if (loadingFlow === empty) {
                loadingFlow = MappedFlow(TrialStateMapper(7), stateFlow)
                startRestartGroup.updateRememberedValue(loadingFlow)
            }
            // While loading is true, the spinner is emitted first in its own group. The content
            // below is emitted in both cases; the spinner does not replace it.
            if (app.cart.collect.EffectCalls.collectAsStateWithLifecycle(loadingFlow as kotlinx.coroutines.flow.StateFlow<Any?>, startRestartGroup).value as Boolean) {
                startRestartGroup.startReplaceGroup(761505210)
                ConfirmationScreens.Spinner(null, 0, startRestartGroup, 3)
            } else {
                startRestartGroup.startReplaceGroup(759626362)
            }
            startRestartGroup.endReplaceGroup()
            // The content lambda receives the collected data, the flag and the view model itself,
            // so it can call back into the view model.
            ErrorHandlerHolder.Content(
                androidx.compose.runtime.internal.composableLambda(startRestartGroup, -1998225661, true, ScreenContentLambda(data, flag, viewModel, 7)),
                startRestartGroup,
                6
            )
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when something inside can trigger recomposition.
        // The registered ComposeLambda(i, 19) keeps the original i for the restart.
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeLambda(i, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun TrialPlaceholder(composer: androidx.compose.runtime.Composer, i: Int) {
        val startRestartGroup = composer as androidx.compose.runtime.Composer
        startRestartGroup.startRestartGroup(313831887)
        if (startRestartGroup.shouldExecute(i != 0, i and 1)) {
            // FooterSlot is the shared instance from SubscriptionUiComponents, so no content
            // lambda is created per call.
            ContactInfoPlaceholder(SubscriptionUiComponents.FooterSlot, startRestartGroup, 6)
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeLambda(i, 20) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun TrialActions(
        trial: OblaVelTrial,
        z: Boolean,
        function0: () -> Unit,
        function02: () -> Unit,
        function03: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        val startRestartGroup = composer as androidx.compose.runtime.Composer
        startRestartGroup.startRestartGroup(-465849911)
        // Each parameter contributes a changed-or-unchanged field: trial 4/2, z 32/16, and the
        // three callbacks 256/128, 2048/1024 and 16384/8192. i is merged in as given.
        val flags = (if (startRestartGroup.changed(trial)) 4 else 2) or i or
            (if (startRestartGroup.changed(z)) 32 else 16) or
            (if (startRestartGroup.changedInstance(function0)) 256 else 128) or
            (if (startRestartGroup.changedInstance(function02)) 2048 else 1024) or
            (if (startRestartGroup.changedInstance(function03)) 16384 else 8192)
        // 0x2493 tests bit 0 and the low bit of each field. The result equals 9362 only when every
        // field reads unchanged and bit 0 is clear. For example, flags 9362 can skip, while 9364
        // (trial changed) runs.
        if (startRestartGroup.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
            // The offset animates from 0 to 10 over 1300 ms and reverses forever. It is handed to
            // DiscussionPostLambda rather than read here.
            val yOffset = app.cart.collect.runInComposer(startRestartGroup) { androidx.compose.animation.core.rememberInfiniteTransition("infinite").animateFloat(0.0f, 10.0f, androidx.compose.animation.core.infiniteRepeatable(androidx.compose.animation.core.tween<Float>(durationMillis = 1300, easing = j1.y_2.c), repeatMode = androidx.compose.animation.core.RepeatMode.Reverse), "yOffset") }
            val addCouponAction = trial.addCouponAction
            // With no coupon action, or a null name, the get button gets an empty label.
            val name = addCouponAction?.name ?: ""
            // Only the get button takes z; the reject button always gets false in that slot.
            val getButton = SubscriptionSuccessStartupPromoAction(name, "OblaVelTrialGet", function0, z)
            val rejectLabel = StringResources.resolve(PromoStrings.rejectLabel, startRestartGroup)
            val rejectButton = SubscriptionSuccessStartupPromoAction(rejectLabel, "OblaVelTrialReject", function02, false)
            val headerContent = androidx.compose.runtime.internal.composableLambda(startRestartGroup, 2030156164, true, ContentLambda(29, trial))
            val animatedContent = androidx.compose.runtime.internal.composableLambda(startRestartGroup, -553532765, true, DiscussionPostLambda(yOffset, 19, trial))
            val baseFlags = 0x1b6
            val callbackFlags = (flags shr 3) and 0x1c00
            // ContactInfoSection receives the header, the animated content, the "OblaVelTrialMore"
            // tag, function03 and both buttons. function0 and function02 reach it only inside the
            // buttons.
            runInComposer(startRestartGroup) { ContactInfoSection(headerContent,
                animatedContent,
                "OblaVelTrialMore",
                function03,
                getButton,
                rejectButton) }
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // TrialActionsLambda carries every argument and i, so a restart repeats the same call.
            endRestartGroup.updateScope(TrialActionsLambda(trial, z, function0, function02, function03, i) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
