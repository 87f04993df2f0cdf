/*
 * Renders the Box2Box recipient step by driving the Compose Composer by hand. Each composable
 * function opens a restart group and folds change checks into a dirty mask. It runs its body only
 * when shouldExecute allows, then hands updateScope a block for recomposing itself.
 * RecipientGuideStep gets a RecipientViewModel through an ArgsFactory built from the guide step,
 * starts a load in an effect, and chooses what to show from mapped views of the view model's state
 * flow. The remaining composables hold no view model: they render what their arguments give and
 * report input through the callbacks they receive. Every start call must be paired with its end
 * call in the same order, or the slot table falls out of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import app.cart.collect.runInComposer
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.buyback.ui.ListContentLambda
import app.cache.MappedFlow
import app.device.DeviceInfoProvider
import app.di.ArgsLocals
import app.flow.continuation3.MultiCaseSuspendLambda
import app.mvi.BaseViewModel
import app.productdetail.ui.ItemLambda
import app.ui.components.ActionButton
import app.ui.components.ClickableConfig
import app.ui.components.PhoneInputFields
import app.ui.compose2.ConfirmationScreens
import app.ui.compose3.ComposeLambda
import app.viewmodel.ArgsFactory
import app.viewmodel.ArgsFactoryProvider
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.utils.form.model.data.Value
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import app.ui3.BoxAlignment

/**
 * Box2Box rozhraní:
 * - recipient
 *
 */
public object Box2BoxRecipientComposables {
    /**
     * Rozlišení Xiaomi se zobrazenou klávesnicí od ostatních.
     */
    public fun isXiaomiDevice(view: View, deviceInfoProvider: DeviceInfoProvider): Boolean {
        // True only when t6.j0_2.a(view) is non-null, its a.q(8) check passes and the manufacturer
        // equals "xiaomi" ignoring case, so "Xiaomi" matches too; buildDevice() is not called if
        // an earlier check fails.
        val windowInsetsCompat = t6.j0_2.a(view)
        return windowInsetsCompat != null && windowInsetsCompat.a.q(8) &&
            deviceInfoProvider.buildDevice().manufacturer.equals("xiaomi", ignoreCase = true)
    }

    /**
     * Recipient
     */
    public fun RecipientGuideStep(
        recipient: Box2BoxGuideStep.Recipient?,
        deviceInfoProvider: DeviceInfoProvider,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // The cast throws when composer is null, here and in every function below, so a Composer
        // must always be passed.
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1578981100)
        // recipient adds 4 when the Composer sees a new value and 2 otherwise, and
        // deviceInfoProvider adds 32 or 16; with neither new and changed = 0, dirty is 18.
        val dirty = (if (composerImpl.changed(recipient)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(deviceInfoProvider)) 32 else 16)
        // The body is skipped only when dirty and 0x13 is 18, that is bits 1 and 4 set and bit 0
        // clear. A new recipient gives 4 or 16 = 20, and 20 and 0x13 = 16, so the body runs.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // LocalArgsFactoryProvider may give null; then argsFactory stays null and no args
            // bundle is built.
            val factoryProvider = composerImpl.consume(ArgsLocals.LocalArgsFactoryProvider) as ArgsFactoryProvider?
            val argsFactory: ArgsFactory?
            if (factoryProvider != null) {
                val bundle = Bundle()
                val format = kc.e_2.b
                bundle.putBundle(
                    "args",
                    me1.a_2.Z(jj.c_2(format), recipient, Box2BoxGuideStep.Recipient::class)
                )
                argsFactory = factoryProvider.create(bundle)
            } else {
                argsFactory = null
            }
            val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            // With a null key, viewModel returns the RecipientViewModel already stored in owner
            // when there is one, so argsFactory and its args bundle matter only on first creation;
            // a null argsFactory leaves creation to the owner's default factory.
            val baseViewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(RecipientViewModel::class,
                owner, null,
                argsFactory,
                extras) } as BaseViewModel<*>
            val stateFlow = baseViewModel.state
            ViewModelEffects.CollectEffects(baseViewModel, composerImpl, 0)
            val loadRecipient = MultiCaseSuspendLambda(baseViewModel, recipient, null, 17)
            // Keyed on the constant Unit, not on recipient.
            app.cart.collect.EffectCalls.LaunchedEffect(Unit, loadRecipient, composerImpl)
            // Both values come from separate MappedFlows over the same stateFlow; value drives
            // i1.l.b, and the second must yield a Boolean or the cast throws.
            val value = app.cart.collect.EffectCalls.collectAsState(MappedFlow(Box2BoxLambdas(23), stateFlow), composerImpl).value
            if (app.cart.collect.EffectCalls.collectAsState(MappedFlow(Box2BoxLambdas(24), stateFlow), composerImpl).value as Boolean) {
                // Different group keys per branch insert or remove the spinner's slots as a unit
                // when the flag flips; the empty branch still opens a group so the shared
                // endReplaceGroup closes either one.
                composerImpl.startReplaceGroup(761505210)
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
            } else {
                composerImpl.startReplaceGroup(759626362)
            }
            composerImpl.endReplaceGroup()
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            val alignment = androidx.compose.ui.Alignment.Companion.Center
            // Remembered values are read by position: this slot keeps the transition spec and the
            // next one the content key, each stored once on first composition; a remember added
            // between them would shift both.
            var transitionSpec = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (transitionSpec == empty) {
                transitionSpec = Box2BoxLambdas.transitionSpec
                composerImpl.updateRememberedValue(transitionSpec)
            }
            val spec = transitionSpec as Function1<*, *>
            var contentKey = composerImpl.rememberedValue()
            if (contentKey == empty) {
                contentKey = Box2BoxLambdas.contentKey
                composerImpl.updateRememberedValue(contentKey)
            }
            // composableLambda keeps one lambda object under its fixed key across recompositions
            // and only updates its ItemLambda block.
            i1.l.b(
                value,
                fillMaxSize,
                spec,
                alignment,
                "contentAnimation",
                contentKey as Function1<*, *>,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1989778719, true, ItemLambda(baseViewModel, 16, deviceInfoProvider)),
                composerImpl,
                1797552,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup gives null when nothing in the body can invalidate it; otherwise
        // updateScope stores the block Compose runs to recompose this function alone, with the
        // same arguments and the incoming changed value.
        val scopeUpdateScope = composerImpl.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(ScreenContentLambda(recipient, deviceInfoProvider, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Recipient Items list.
     */
    public fun RecipientItemsList(
        items: Box2BoxRecipientItems?,
        deviceInfoProvider: DeviceInfoProvider?,
        onNameChange: Function1<String?, Unit>?,
        onPhoneChange: Function1<String?, Unit>?,
        onPhonePrefixChange: Function1<String?, Unit>?,
        onAddRecipient: Function0<Unit>?,
        onIdentificationNumberChange: Function1<String?, Unit>?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1153962685)
        // Seven slots, each adding its higher bit when the argument is new and its lower bit
        // otherwise; with nothing new and changed = 0, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536
        // + 524288 = 599186.
        val dirty = changed or (if (composerImpl.changed(items)) 4 else 2) or
            (if (composerImpl.changedInstance(deviceInfoProvider)) 32 else 16) or
            (if (composerImpl.changedInstance(onNameChange)) 256 else 128) or
            (if (composerImpl.changedInstance(onPhoneChange)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onPhonePrefixChange)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onAddRecipient)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onIdentificationNumberChange)) 1048576 else 524288)
        // 0x92493 keeps bit 0 plus each slot's lower bit, so the body is skipped only when the
        // masked value is exactly 599186; a new argument contributes only its higher bit and
        // forces the body.
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val keyboardController = composerImpl.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
            val view = composerImpl.consume(LocalView) as View?
            val density = composerImpl.consume(LocalFocusManager) as s3.m_2?
            val padding = 16f
            val contentPadding = r1.a2_2(padding, padding, padding, padding)
            // every argument the list content captures invalidates the remembered lambda
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                // Joined with non-short-circuit or, so every changed and changedInstance call runs
                // on each pass; each reads its own slot, and skipping one would shift the rest.
                // deviceInfoProvider is checked here with changedInstance, not through its 0x70
                // bits.
                composerImpl.changed(keyboardController) or composerImpl.changedInstance(density) or
                composerImpl.changedInstance(view) or composerImpl.changedInstance(deviceInfoProvider) or
                ((0x70000 and dirty) == 131072) or ((dirty and 0x380000) == 1048576)
            var content = composerImpl.rememberedValue()
            // Rebuilt on first composition, when the slot is Composer.Empty, or when any captured
            // value changed; otherwise the same ListContentLambda instance is passed on.
            if (invalid || content == androidx.compose.runtime.Composer.Empty) {
                val listContent = ListContentLambda(
                    items,
                    onNameChange,
                    onPhoneChange,
                    onPhonePrefixChange,
                    keyboardController,
                    density,
                    view,
                    deviceInfoProvider,
                    onAddRecipient,
                    onIdentificationNumberChange
                )
                composerImpl.updateRememberedValue(listContent)
                content = listContent
            }
            fe.ma_2.a(
                null,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                content as Function1<*, *>,
                composerImpl,
                384,
                507
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scopeUpdateScope = composerImpl.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(ComposeLambda(items, deviceInfoProvider, onNameChange, onPhoneChange, onPhonePrefixChange, onAddRecipient, onIdentificationNumberChange, changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Recipient.
     */
    public fun RecipientCard(
        recipient: Box2BoxRecipient?,
        onClick: Function0<Unit>?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1138120171)
        val dirty = (if (composerImpl.changed(recipient)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Full width with 4dp vertical padding and the test tag "Box2BoxRecipientCard";
            // onClick goes into ClickableConfig, and the card content is a tracked composable
            // lambda over recipient.
            runInComposer(composerImpl) { ActionButton(androidx.compose.ui.Modifier.Companion.padding(vertical = 4f.dp).fillMaxWidth(1.0f), ClickableConfig(onClick, null, null, 6), testTag = "Box2BoxRecipientCard", content = androidx.compose.runtime.internal.composableLambda(composerImpl, -1274217538, true, ScreenContent(0, recipient))) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scopeUpdateScope = composerImpl.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(ScreenContentLambda(recipient, onClick, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    public fun RecipientNameField(
        value: Value.TextValue?,
        onValueChange: Function1<String?, Unit>?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1060879615)
        val dirty = changed or (if (composerImpl.changed(value)) 4 else 2) or
            (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // value must not be null: value!! throws NullPointerException despite the nullable
            // type; a null text inside it is shown as an empty string.
            val currentValue = value!!.value
            val text = currentValue ?: ""
            val label = value.label
            val required = value.isRequired
            val editable = value.isEditable
            val validationError = value.validationError
            // Of dirty, only the onValueChange slot (dirty and 0x70) is forwarded; the remaining
            // flag words are constants.
            PhoneInputFields.labeledInputField(
                null, null, text, null, label, null, null, 0L, false, null, value.isValid, validationError,
                required, editable, false, false, false, 0, null, null, null, null, null, null, 0, null, null, 0,
                "Box2BoxRecipientName", null, onValueChange, composerImpl, 0, 0, 805306368, dirty and 0x70, 1610597355
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scopeUpdateScope = composerImpl.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(ScreenContentLambda(value, onValueChange, changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }


    /**
     * Emits one column node with 16dp padding: two pairs of an 80x12dp placeholder and a
     * full-width 54dp placeholder, then a full-width 40dp placeholder.
     */
    public fun LoadingSkeleton(composer: androidx.compose.runtime.Composer?, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1349941092)
        // With no parameters, any non-zero changed counts as a change and forces the body.
        if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion
            val paddedModifier = modifier.padding(16f.dp)
            val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the 64-bit hash into an Int by xoring its halves: 0x0000000100000002 gives
            // 0x0000000100000003, whose low 32 bits are 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(paddedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Paired with endNode below; a node is created only while inserting and is reused on
            // later passes.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // Each Updater.set applies its setter only when the node is new or the value differs
            // from the one last set.
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            composerImpl.startReplaceGroup(1728264711)
            // Each pass adds 12 + 2 + 54 + 32 = 100dp; the count is fixed at 2, so the slots
            // inside this replace group keep the same layout every time.
            for (index in 0 until 2) {
                BoxAlignment.Box(modifier.size(80f.dp, 12f.dp).placeholder(true), composerImpl, 0)
                runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifier.height(2f.dp)) }
                BoxAlignment.Box(modifier.fillMaxWidth(1.0f).height(54f.dp).placeholder(true), composerImpl, 0)
                runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifier.height(32f.dp)) }
            }
            composerImpl.endReplaceGroup()
            runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifier.height(8f.dp)) }
            // Content height is 200 + 8 + 40 = 248dp, or 280dp with the 16dp padding on top and
            // bottom.
            BoxAlignment.Box(modifier.fillMaxWidth(1.0f).height(40f.dp).placeholder(true), composerImpl, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scopeUpdateScope = composerImpl.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(ClosedContinuation(changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
