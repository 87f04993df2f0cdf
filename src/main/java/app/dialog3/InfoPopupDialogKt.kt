/*
 * Shows an info popup whose title, icon, buttons and message come from InfoPopupParams held in an
 * InfoPopupViewModel. InfoPopupDialog gets the view model and collects a progress flag and the
 * params from flows derived from its sharedState. It remembers four callbacks bound to the view
 * model: navigation, dismiss, OK and a custom action. PopupContent builds a
 * ConfirmationScreens.InfoDialog from these: the params subtype picks the buttons, the style picks
 * the icon, and the message kind picks plain text or a link handler. A progress dialog is composed
 * alongside the popup while the flag is true.
 */
package app.dialog3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import composegroups.BuilderFieldAppender
import app.util2.UtilityFunctions
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import app.ui.compose2.AlertButton
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ImageStyle
import app.ui.compose2.ResIdImage2
import app.ui.compose2.VectorImageStyle
import app.dialog.labels.DialogLabels
import app.compose3.ComposableLambdas
import app.compose3.PropertySelector
import app.resources2.DrawableResources
import erroricons.ErrorVectorIcons
import app.cache.MappedFlow
import popupactions.InfoPopupActionHandler
import popupactions.InfoPopupExt
import popuprestart.PopupRestartLambda
import textlinks.PlusKt
import resources.StringResources
import warningicons.WarningVectorIcons
import androidx.compose.runtime.Composer
import app.cart.collect.EffectCalls
import androidx.compose.runtime.State

fun InfoPopupDialog(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(484268567)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // A missing owner aborts composition with IllegalStateException.
        val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(InfoPopupViewModel::class, owner, null, null, creationExtras) } as InfoPopupViewModel
        val sharedState = viewModel.sharedState
        // Both flows are collected with collectAsState, which does not follow the lifecycle. The
        // params value must be an InfoPopupParams, or the casts below throw.
        val progressDialogState = EffectCalls.collectAsState(MappedFlow(PropertySelector(5), sharedState), composerImpl)
        val paramsState = EffectCalls.collectAsState(MappedFlow(PropertySelector(6), sharedState), composerImpl)
        // style and params come from the same state value. style is passed separately so
        // PopupContent can compare it by ordinal.
        val style = (paramsState.value as InfoPopupParams).style
        val params = paramsState.value as InfoPopupParams
        // Each of the four callbacks has its own remembered slot and its own changedInstance
        // check, read in this order on every composition. Each callback is rebuilt only when the
        // view model instance changes.
        val changedViewModel = composerImpl.changedInstance(viewModel)
        var navigationAction = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (changedViewModel || navigationAction === empty) {
            // The navigation and custom callbacks share InfoPopupExt, and the dismiss and OK
            // callbacks share InfoPopupActionHandler. Within each pair they differ only in the
            // integer passed with the view model.
            navigationAction = InfoPopupExt(viewModel, 3)
            composerImpl.updateRememberedValue(navigationAction)
        }
        val onNavigationClick = navigationAction as Function1<Any?, Unit>
        val changedViewModel1 = composerImpl.changedInstance(viewModel)
        var dismissAction = composerImpl.rememberedValue()
        if (changedViewModel1 || dismissAction === empty) {
            dismissAction = InfoPopupActionHandler(viewModel, 1)
            composerImpl.updateRememberedValue(dismissAction)
        }
        val onDismissClick = dismissAction as () -> Unit
        val changedViewModel2 = composerImpl.changedInstance(viewModel)
        var okAction = composerImpl.rememberedValue()
        if (changedViewModel2 || okAction === empty) {
            okAction = InfoPopupActionHandler(viewModel, 2)
            composerImpl.updateRememberedValue(okAction)
        }
        val onOkClick = okAction as () -> Unit
        val changedViewModel3 = composerImpl.changedInstance(viewModel)
        var customAction = composerImpl.rememberedValue()
        if (changedViewModel3 || customAction === empty) {
            customAction = InfoPopupExt(viewModel, 4)
            composerImpl.updateRememberedValue(customAction)
        }
        PopupContent(
            progressDialogState, params, style, onNavigationClick, onDismissClick, onOkClick,
            customAction as Function1<Any?, Unit>, composerImpl, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Lets the runtime call this function again when it recomposes.
    composerImpl.endRestartGroup()?.updateScope(ComposableLambdas(changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * progressDialogState is read inside this function, so a change of the flag invalidates this
 * scope.
 */
fun PopupContent(
    progressDialogState: State<*>,
    params: InfoPopupParams,
    style: InfoPopupParams.PopupStyle,
    onNavigationClick: Function1<Any?, Unit>,
    onDismissClick: () -> Unit,
    onOkClick: () -> Unit,
    onCustomClick: Function1<Any?, Unit>,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-654208482)
    // Bits recording which arguments changed since the last composition.
    val dirty = changed or (if (composerImpl.changed(progressDialogState)) 4 else 2) or
        (if (composerImpl.changedInstance(params)) 32 else 16) or
        (if (composerImpl.changed(style.ordinal)) 256 else 128) or
        (if (composerImpl.changedInstance(onNavigationClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onDismissClick)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onOkClick)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onCustomClick)) 1048576 else 524288)
    // The mask 0x92493 keeps bit 0 plus the unchanged bit of all seven arguments. Their unchanged
    // values sum to 599186 (2+16+128+1024+8192+65536+524288), so the body can be skipped only when
    // every argument reads as unchanged.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        if (progressDialogState.value as Boolean) {
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.ProgressDialog(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        val dismissOnBackPress = params.dismissOnBackPress
        val localizedString = StringResources.resolve(params.title, composerImpl)
        // Info and Success use drawable resources, while Warning and Error use vector icons; any
        // other style leaves the dialog without an icon.
        val vectorPainter: ImageStyle? = when (style) {
            InfoPopupParams.PopupStyle.Info -> ResIdImage2(DrawableResources.icInfo.resId)
            InfoPopupParams.PopupStyle.Success -> ResIdImage2(DrawableResources.icStore.resId)
            InfoPopupParams.PopupStyle.Warning -> VectorImageStyle(WarningVectorIcons.warningIcon())
            InfoPopupParams.PopupStyle.Error -> VectorImageStyle(ErrorVectorIcons.errorIcon())
            else -> null
        }
        val empty = androidx.compose.runtime.Composer.Empty
        val list: List<AlertButton>
        // Buttons by subtype: Ok gives one button calling onOkClick, and Cancel or Close give one
        // button calling onDismissClick. OkCancel and YesNo give the confirming button first with
        // onOkClick and the refusing one second with onDismissClick. CustomAction builds a primary
        // and a secondary button from its own texts.
        if (params is InfoPopupParams.Ok) {
            composerImpl.startReplaceGroup(-379843385)
            val okText = StringResources.resolve(DialogLabels.ok, composerImpl)
            list = listOf(AlertButton(okText, onOkClick, false, "PopupOKButton", 12))
            composerImpl.endReplaceGroup()
        } else if (params is InfoPopupParams.Cancel) {
            composerImpl.startReplaceGroup(-379833740)
            val cancelText = StringResources.resolve(DialogLabels.cancel, composerImpl)
            list = listOf(AlertButton(cancelText, onDismissClick, false, "PopupCancelButton", 12))
            composerImpl.endReplaceGroup()
        } else if (params is InfoPopupParams.Close) {
            composerImpl.startReplaceGroup(-379823726)
            val closeText = StringResources.resolve(DialogLabels.close, composerImpl)
            list = listOf(AlertButton(closeText, onDismissClick, false, "PopupCloseButton", 12))
            composerImpl.endReplaceGroup()
        } else if (params is InfoPopupParams.OkCancel) {
            composerImpl.startReplaceGroup(-379813445)
            val okText = StringResources.resolve(DialogLabels.ok, composerImpl)
            val alertButton = AlertButton(okText, onOkClick, false, "PopupOKButton", 12)
            val cancelText = StringResources.resolve(DialogLabels.cancel, composerImpl)
            list = listOf(alertButton, AlertButton(cancelText, onDismissClick, false, "PopupCancelButton", 12))
            composerImpl.endReplaceGroup()
        } else if (params is InfoPopupParams.YesNo) {
            composerImpl.startReplaceGroup(-379796028)
            val yesText = StringResources.resolve(DialogLabels.yes, composerImpl)
            val alertButton = AlertButton(yesText, onOkClick, false, "PopupOKButton", 12)
            val noText = StringResources.resolve(DialogLabels.no, composerImpl)
            list = listOf(alertButton, AlertButton(noText, onDismissClick, false, "PopupCancelButton", 12))
            composerImpl.endReplaceGroup()
        } else {
            // Any subtype not matched above ends composition with the exception produced here.
            if (params !is InfoPopupParams.CustomAction) {
                throw UtilityFunctions.noWhenBranchMatched(composerImpl, -379842422, false)
            }
            composerImpl.startReplaceGroup(-379777677)
            val action = params
            val actionText = StringResources.resolve(action.actionButton.text, composerImpl)
            // Only the primary button can be flagged as a delete action, and only when its
            // PopupButton is Delete.
            val isDelete = action.actionButton is InfoPopupParams.PopupButton.Delete
            val changedParams = composerImpl.changedInstance(params)
            // 16384 in the 0xe000 bits means onDismissClick changed, and 1048576 in the 0x380000
            // bits means onCustomClick changed. Either of these, or a new params instance,
            // rebuilds the primary callback, which captures all three.
            val dismissBits = 0xe000 and dirty
            val customBits = dirty and 0x380000
            val invalidPrimary = changedParams or (dismissBits == 16384) or (customBits == 1048576)
            var primaryAction = composerImpl.rememberedValue()
            if (invalidPrimary || primaryAction === empty) {
                primaryAction = CustomActionClick(params, onDismissClick, onCustomClick, 0)
                composerImpl.updateRememberedValue(primaryAction)
            }
            val alertButton = AlertButton(actionText, primaryAction as () -> Unit, isDelete, "PopupPrimaryButton", 4)
            val cancelText = StringResources.resolve(action.cancelButton.text, composerImpl)
            // changedInstance is called again rather than reusing changedParams because each call
            // compares against and records into its own slot. The two callbacks share the same
            // inputs and differ only in the integer passed to CustomActionClick.
            val invalidSecondary = composerImpl.changedInstance(params) or (dismissBits == 16384) or (customBits == 1048576)
            var secondaryAction = composerImpl.rememberedValue()
            if (invalidSecondary || secondaryAction === empty) {
                secondaryAction = CustomActionClick(params, onDismissClick, onCustomClick, 1)
                composerImpl.updateRememberedValue(secondaryAction)
            }
            list = listOf(alertButton, AlertButton(cancelText, secondaryAction as () -> Unit, false, "PopupSecondaryButton", 12))
            composerImpl.endReplaceGroup()
        }
        val message = params.message
        // Only a string-resource message becomes annotated text; any other message kind leaves
        // annotatedMessage null.
        val resource = if (message is InfoPopupParams.MessageType.TypeStringResource) message else null
        val resourceMessage = resource?.message
        val messageText: String?
        if (resourceMessage == null) {
            composerImpl.startReplaceGroup(1112817615)
            composerImpl.endReplaceGroup()
            messageText = null
        } else {
            messageText = BuilderFieldAppender.resolveInGroup(composerImpl, -379744654, resourceMessage, composerImpl, false)
        }
        val annotatedMessage = if (messageText != null) androidx.compose.ui.text.AnnotatedString(messageText) else null
        val formattedMessage = params.message
        val formatted = if (formattedMessage is InfoPopupParams.MessageType.TypeTextToBeFormatted) formattedMessage else null
        val onLinkClick: Function1<Any?, Unit>?
        if (formatted == null) {
            composerImpl.startReplaceGroup(1112998159)
            composerImpl.endReplaceGroup()
            onLinkClick = null
        } else {
            composerImpl.startReplaceGroup(1112998160)
            // Rebuilt when the formatted message instance changes or the onNavigationClick bits
            // equal 2048 (changed), since the handler captures both.
            val invalid = composerImpl.changedInstance(formatted) or ((dirty and 0x1c00) == 2048)
            var linkAction = composerImpl.rememberedValue()
            if (invalid || linkAction === empty) {
                linkAction = PlusKt(formatted, 18, onNavigationClick)
                composerImpl.updateRememberedValue(linkAction)
            }
            onLinkClick = linkAction as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
        }
        ConfirmationScreens.InfoDialog(
            onDismissClick, dismissOnBackPress, true, localizedString, annotatedMessage, vectorPainter,
            null, null, list, false, false, onLinkClick, composerImpl,
            ((dirty shr 12) and 0xe) or 0x180, 0, 1728
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda captures every argument and the caller's changed flags so the runtime can
    // rerun PopupContent by itself.
    composerImpl.endRestartGroup()?.updateScope(PopupRestartLambda(
        progressDialogState, params, style, onNavigationClick, onDismissClick, onOkClick,
        onCustomClick, changed, 12
    ) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
