/*
 * Builds the write-a-post discussion screen in Compose. DiscussionWriteRoute gets a
 * DiscussionWriteViewModel from the current store owner and maps its formState into two collected
 * values. It passes those values and the view model to bottomSheetScaffold. DiscussionWriteContent
 * hands the form to ConfirmationContent, and PostFormContent and PostFormPreview both call
 * PostForm, which draws a list item with a localized title, a send action and the form body. Every
 * function opens a restart group, asks the composer whether its body may be skipped, and registers
 * a restart block when the group ends.
 */
package discussion.ui

import app.cart.collect.runInComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cache.MappedFlow
import app.cart.collect.ScaffoldStateHolder
import app.comparison.ComposeLambda
import app.comparison.ContentLambda
import androidx.compose.runtime.Composer
import app.delivery.ui.TextLabelLambda
import app.flow3.LoginViewModelRef
import app.forum.text.ForumTexts
import app.inappmessaging.CoreUtils
import app.mvi.BaseState
import app.mvi.DataHolder
import app.productdetail.ui.ComposableContent
import app.subscription.FieldAccessor
import app.ui.compose2.ActionButtonContent
import app.ui.compose2.ConfirmationContent
import app.ui.compose2.ErrorActionButton
import app.ui.compose2.bottomSheetScaffold
import app.ui.compose2.drawListItem
import app.ui.components.BannerContext
import app.ui.components.StepCard
import app.ui3.ModifierFactory
import app.ui3.ShapeFactory
import buyback.ui.BuybackLambda
import app.ui.compose3.ComposeBlockLambda
import common.FormContentLambda
import androidx.lifecycle.viewmodel.CreationExtras
import core.noresult.NoResultHandler
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import resources.StringResources
import shared.ComposeHelpers
import ui.viewmodel.ViewModelStoreOwnerHelper

/**
 * With no parameters, the only skip input is the caller's changed value, which counts as a change
 * whenever it is nonzero.
 */
fun DiscussionWriteRoute(composer: Composer?, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(1456269764)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // The view model below needs an owner to be stored in, so composing without one fails at
        // once.
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val extras: CreationExtras
        // Owners with a default factory supply their own creation extras; any other owner falls
        // back to NoResultHandler.instance.
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        } else {
            extras = NoResultHandler.instance
        }
        val viewModel = ComposeHelpers.viewModel(
            DiscussionWriteViewModel::class, owner, null, extras, composer
        ) as DiscussionWriteViewModel
        val formState = viewModel.formState

        val scaffoldState = ScaffoldStateHolder.rememberScaffoldState(true, null, composer, 6, 2)

        // Remembered values are matched by position, so these three remember blocks must run in
        // the same order on every pass; each mapped flow is built only while its slot still holds
        // Composer.Empty.
        var mapped = composer.rememberedValue()
        if (mapped === androidx.compose.runtime.Composer.Empty) {
            mapped = MappedFlow(FieldAccessor(13), formState)
            composer.updateRememberedValue(mapped)
        }
        // The value read here from the collected flow is cast to BaseState and passed to the
        // scaffold content.
        val state = runInComposer(composer) { CoreUtils.collectFlowAsState(mapped as LoginViewModelRef) }.value as BaseState

        var mapped2 = composer.rememberedValue()
        if (mapped2 === androidx.compose.runtime.Composer.Empty) {
            mapped2 = MappedFlow(FieldAccessor(14), formState)
            composer.updateRememberedValue(mapped2)
        }
        val contentState = runInComposer(composer) { CoreUtils.collectFlowAsState(mapped2 as LoginViewModelRef) }.value as DataHolder<*>

        // The callback is rebuilt only when the view model is a different instance, so the
        // scaffold keeps one lambda across recompositions otherwise.
        val changed2 = composer.changedInstance(viewModel)
        var rememberedValue3 = composer.rememberedValue()
        if (changed2 || rememberedValue3 === androidx.compose.runtime.Composer.Empty) {
            rememberedValue3 = ConstantEmitContinuation(viewModel, 0)
            composer.updateRememberedValue(rememberedValue3)
        }
        // composableLambda with a fixed key reuses its remembered lambda and swaps in the new
        // block, which captures both collected values and the view model.
        bottomSheetScaffold(
            null, scaffoldState, rememberedValue3 as () -> Unit,
            0L, 0L, null, false, false, false, false, androidx.compose.runtime.internal.composableLambda(composer, 925115981, true, ComposeLambda(state, contentState,viewModel,20)), composer, 0, 6, 1017
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The block registered here re-runs only this scope, built from the original changed value.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(BuybackLambda(changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Slots follow a fixed order, not the signature: onPostTextChanged takes slot 4, onSendPostClicked
 * slot 7 and onRetry slot 8.
 */
fun DiscussionWriteContent(
    changed: Int, state: BaseState, contentState: DataHolder<*>,
    onErrorButtonClick: () -> Unit, onSuccessAnimationEnded: () -> Unit, onSendPostClicked: () -> Unit, onRetry: () -> Unit,
    onPostTextChanged: (String) -> Unit, onAnonymousPostCheckedChanged: (Boolean) -> Unit,
    onEmailTextChanged: (String) -> Unit, onAllowNotificationsCheckedChanged: (Boolean) -> Unit, composer: Composer?
) {
    val composer = composer as Composer
    composer.startRestartGroup(-513416695)
    // Each argument gets a three-bit slot starting at bit 1; the higher value (4, 32, 256, ...)
    // marks a new value or instance, the lower one (2, 16, 128, ...) the same one. Caller bits are
    // ORed in without checks, so every argument is always compared.
    val skippedChanged =
        changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changed(contentState)) 32 else 16) or
                (if (composer.changedInstance(onErrorButtonClick)) 256 else 128) or
                (if (composer.changedInstance(onSuccessAnimationEnded)) 2048 else 1024) or
                (if (composer.changedInstance(onPostTextChanged)) 16384 else 8192) or
                (if (composer.changedInstance(onAnonymousPostCheckedChanged)) 131072 else 65536) or
                (if (composer.changedInstance(onEmailTextChanged)) 1048576 else 524288) or
                (if (composer.changedInstance(onSendPostClicked)) 8388608 else 4194304) or
                (if (composer.changedInstance(onRetry)) 67108864 else 33554432) or
                (if (composer.changedInstance(onAllowNotificationsCheckedChanged)) 536870912 else 268435456)
    // The mask keeps bit 0 and the low bit of all ten slots. Example: every argument unchanged and
    // changed = 0 sum to 306783378, so parametersChanged is false and skipping is allowed.
    if (composer.shouldExecute((306783379 and
                skippedChanged) != 306783378, skippedChanged and 1)) {
        // Three slots are forwarded: bits 1–3 and 7–9 stay in place, bits 10–12 move up three into
        // 13–15, and 0x30000 sets bits 16 and 17.
        ConfirmationContent(
            state, null, onErrorButtonClick, onSuccessAnimationEnded, androidx.compose.runtime.internal.composableLambda(
                composer, 994741776, true, FormContentLambda(contentState, onPostTextChanged, onAnonymousPostCheckedChanged,
                    onAllowNotificationsCheckedChanged, onEmailTextChanged, onSendPostClicked, onRetry, 2)),
            composer,
            skippedChanged and 14 or 0x30000 or (skippedChanged and 896) or
                    ((skippedChanged shl 3) and 57344),10
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(OnFinishCancelledContinuation(
            state, contentState, onErrorButtonClick, onSuccessAnimationEnded,
            onPostTextChanged, onAnonymousPostCheckedChanged, onEmailTextChanged, onSendPostClicked, onRetry,
            onAllowNotificationsCheckedChanged, changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun SuccessAnimation(onClick: () -> Unit, composer: Composer?, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(1824371535)
    // onClick is the only slot. Example: the same instance with changed = 0 gives 2, and 2 and 3
    // equals 2, so skipping is allowed; a new instance gives 4 and forces the body.
    val skippedChanged = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    if (composer.shouldExecute(skippedChanged and
                3 != 2, skippedChanged and 1)) {
        // The onClick slot is shifted from bits 1–3 into 19–21 (0x380000); 6 sets bits 1 and 2 for
        // the first argument.
        ErrorActionButton(
            ModifierFactory.instance, null, 0L,
            null, onClick, composer, skippedChanged shl 18 and 0x380000 or 6, 62
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ComposableContent(onClick, changed, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Only post is always compared; each callback is checked against the composer only when the caller
 * left its slot in changed at zero.
 */
fun PostForm(
    post: DiscussionWritePost, onPostTextChanged: ((String) -> Unit)?,
    onAnonymousPostCheckedChanged: ((Boolean) -> Unit)?, onEmailTextChanged: ((String) -> Unit)?,
    onAllowNotificationsCheckedChanged: ((Boolean) -> Unit)?,
    onSendPostClicked: (() -> Unit)?, isLoading: Boolean,
    composer: Composer?, changed: Int, defaults: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(2060475330)
    val skippedChanged = (if (composer.changed(post)) 4 else 2) or changed
    // Example: PostFormPreview puts 0b011 in slot 1, so changed and 48 is nonzero and
    // onPostTextChanged is not compared.
    val dirty1 = if (changed and 48 == 0) {
        (if (
                composer.changedInstance(onPostTextChanged)) 32 else 16) or skippedChanged
    } else skippedChanged
    val dirty2 = if (changed and 384 == 0) {
        (if (composer.changedInstance(onAnonymousPostCheckedChanged)) 256 else 128) or dirty1
    } else dirty1
    val dirty3 = if (changed and 3072 == 0) {
        (if (composer.changedInstance(onEmailTextChanged)) 2048 else 1024) or dirty2
    } else dirty2
    val dirty4 = if (changed and 24576 == 0) {
        (if (composer.changedInstance(onAllowNotificationsCheckedChanged)) 16384 else 8192) or dirty3
    } else dirty3
    val dirty5 = if (changed and 196608 == 0) {
        (if (composer.changedInstance(onSendPostClicked)) 131072 else 65536) or dirty4
    } else dirty4
    // Bit 64 of defaults means isLoading was not passed and falls back to false.
    val dirty6 = if (defaults and 64 != 0) {
        // 1572864 writes 0b011 into slot 6 (bits 19–20), so a defaulted isLoading never counts as
        // changed.
        dirty5 or 1572864
    } else if (changed and 1572864 == 0) {
        (if (composer.changed(isLoading)) 1048576 else 524288) or dirty5
    } else dirty5
    // Holds the effective loading flag; it is reset only inside the executed branch, and the
    // restart block receives it instead of isLoading.
    var finishCommits: Boolean = isLoading
    // 599187 covers bit 0 and slots 0–6; all seven unchanged with bit 0 clear give 599186, which
    // permits skipping.
    if (composer.shouldExecute(dirty6 and
                599187 != 599186, dirty6 and 1)
    ) {
        if (defaults and 64 != 0) {
            finishCommits = false
        }
        // The title comes from ForumTexts.addPostLabel; the actions list holds one lambda built
        // from the loading flag and onSendPostClicked.
        drawListItem(
            null, null, false, StringResources.stringResource(ForumTexts.addPostLabel, composer),
            null, null, 0L, 0L, ShapeFactory.cornerShape(0), null,
            null,
            null, ComposeHelpers.listOf(
                androidx.compose.runtime.internal.composableLambda(
                    composer, 735003375, true, ActionButtonContent(finishCommits, onSendPostClicked, 3))
            ), null,
            androidx.compose.runtime.internal.composableLambda(composer, -1339903872, true, CancellationReasonContinuation(post, finishCommits, onPostTextChanged,onAnonymousPostCheckedChanged,onEmailTextChanged,onAllowNotificationsCheckedChanged)
            ), composer, 100663296, 24960, 12023
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Because defaults is passed again, a defaulted call is reset to false on every restart.
        endRestartGroup.updateScope(ComposeBlockLambda(
            post, onPostTextChanged, onAnonymousPostCheckedChanged, onEmailTextChanged,
            onAllowNotificationsCheckedChanged, onSendPostClicked,
            finishCommits, changed, defaults
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun PostFormPreview(composer: Composer?, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(1962396351)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // 1797552 (0x1B6DB0) puts 0b011 in slots 1–6 and leaves slot 0 empty, so PostForm compares
        // only the post and treats the null callbacks and the explicit true as fixed.
        PostForm(
            DiscussionWritePost(
                ProductIdWithParentPost("productId", null),
                FormFieldState(value = "Post text"), false, false,
                FormFieldState(value = "test@test.cz")
            ), null, null,
            null, null, null,
            true, composer,1797552,0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(BuybackLambda(changed, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * text and enabled are compared in slots 1 and 2, but slot 0 comes only from changed. Example:
 * changed = 0 with both unchanged gives 144, never 146, so the body always runs.
 */
fun ShowTextBottomSheet(changed: Int, text: String, modifier: Modifier, composer: Composer?, enabled: Boolean) {
    val composer = composer as Composer
    composer.startRestartGroup(-1767256329)
    val skippedChanged = changed or
            (if (composer.changed(text)) 32 else 16) or
            (if (composer.changed(enabled)) 256 else 128)
    if (composer.shouldExecute(skippedChanged and
                147 != 146, skippedChanged and 1)) {
        StepCard(
            modifier, BannerContext.BOTTOM, null, 0.0F, 0.0F,
            0.0F, null, 0L, androidx.compose.runtime.internal.composableLambda(composer,-118909833, true, CancellationSubscriptionState(text, enabled,0)), composer, 100663350, 252
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(TextLabelLambda(modifier, text, enabled, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun PostFormContent(
    post: DiscussionWritePost, onPostTextChanged: (String) -> Unit,
    onAnonymousPostCheckedChanged: (Boolean) -> Unit, onEmailTextChanged: (String) -> Unit,
    onAllowNotificationsCheckedChanged: (Boolean) -> Unit,
    onSendPostClicked:  () -> Unit, composer: Composer?, changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(-1603550455)
    val skippedChanged = changed or (if (composer.changed(post)) 4 else 2) or
            (if (composer.changedInstance(onPostTextChanged)) 32 else 16) or
            (if (composer.changedInstance(onAnonymousPostCheckedChanged)) 256 else 128) or
            (if (composer.changedInstance(onEmailTextChanged)) 2048 else 1024) or
            (if (composer.changedInstance(onAllowNotificationsCheckedChanged)) 16384 else 8192) or
            (if (composer.changedInstance(onSendPostClicked)) 131072 else 65536)
    // 74899 covers bit 0 and slots 0–5; all six unchanged with changed = 0 give 74898.
    if (composer.shouldExecute(skippedChanged and
                74899 != 74898, skippedChanged and 1)) {
        // 524286 (0x7FFFE) forwards bits 1–18, the six filled slots, and drops bit 0; defaults 64
        // makes PostForm ignore the false and treat isLoading as fixed.
        PostForm(
            post, onPostTextChanged, onAnonymousPostCheckedChanged, onEmailTextChanged,
            onAllowNotificationsCheckedChanged, onSendPostClicked, false, composer, skippedChanged and 524286, 64
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ContentLambda(
            post, onPostTextChanged, onAnonymousPostCheckedChanged, onEmailTextChanged,
            onAllowNotificationsCheckedChanged, onSendPostClicked, changed, 8
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
