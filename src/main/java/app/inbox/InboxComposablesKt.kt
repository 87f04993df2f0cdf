/*
 * Builds the inbox screen in Compose. InboxScreen gets an InboxViewModel from the current
 * ViewModelStoreOwner and derives two flows from its readStatusUpdater. The first flow shows a
 * spinner while it yields true. The second flow chooses between InboxPreview, InboxList (which
 * feeds ActionButton's LazyColumn), a blocking error and an empty-state screen. Each function
 * opens a restart group, folds per-argument change bits into `dirty`, skips its body when nothing
 * is reported new, and registers a restart block with updateScope. Callbacks and flows are cached
 * with rememberedValue/updateRememberedValue against the Composer.Empty sentinel, so the order of
 * those calls inside a group must stay fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.inbox

import app.cart.collect.runInComposer
import app.productdetail.ui.ActionWrapper
import app.productdetail.ui.ComposeLambda
import actions.DismissCallback
import app.productdetail.ui.ResourceActionInvoker
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import cards.ButtonStyle
import cards.ButtonSurface
import clicks.CardClick
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.eshop.R
import app.cache.KeyedItemList
import app.cache.MappedFlow
import app.payment.cards.CardsCacheRefresher
import dates.DateFormatter
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import app.catalog.bridge.IntentDispatcher
import errorui.FlowUtils
import app.notification.strings.NotificationStrings
import java.util.Locale
import dynamicform.ui.ComposeContentLambda
import listing.ItemsListBlock
import lists.ListRestartLambda
import androidx.compose.ui.Modifier
import navigation.LocalNavigation
import cz.pridador.base.api.inbox.api.util.NotificationType
import previews.FlowMapperLambda
import androidx.compose.foundation.layout.PaddingValues
import app.ui3.l2_2
import resources.StringResources
import app.compose.lambda.PermissionClickHandler
import app.compose2.SwitchingLambda
import androidx.compose.runtime.saveable.Saver
import account.menu.DispatchFunction2
import selectors.StateSelector
import swipe.SerialLambda
import app.resource.LocalizedText
import app.forms.ui.ProgressLambda
import app.theme.style.AccountTheme
import app.theme.color.ColorTheme
import androidx.compose.material3.SwipeToDismissBoxValue
import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls
import app.cart.collect.ya_2
import androidx.compose.material3.SwipeToDismissBoxState
import uicommon.CloseBottomSheetContinuation
import dynamicform.ui.ScreenLambda
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import androidx.compose.runtime.Composer
import app.cart.collect.EffectCalls
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import layout.PaddingKt
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Draws `text` at 12.sp. Bit 0 of `defaults` means `modifier` was omitted, and Modifier.Companion
 * is used instead. Bit 2 means `color` was omitted, and the theme's secondary text color is used
 * instead. `changed` carries the caller's knowledge of each argument in 3-bit slots: modifier in
 * bits 0–2, text in bits 3–5 and color in bits 6–8.
 */
fun StyledText(
    modifier: Modifier?,
    text: String,
    color: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer

    impl.startRestartGroup(1173900678)
    val defaultModifier = defaults and 1
    // Bits of `dirty` record which arguments changed since the last composition.
    var dirty: Int
    var modifier1: Modifier?
    if (defaultModifier != 0) {
        // An omitted modifier gets slot value 6, so it is never compared. A passed modifier is
        // compared and gets 4 when it differs and 2 when it is the same.
        dirty = changed or 6
        modifier1 = modifier
    } else {
        modifier1 = modifier
        dirty = changed or (if (impl.changed(modifier)) 4 else 2)
    }
    // If the caller already filled the text slot, that value is trusted and no comparison is made.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(text)) 32 else 16)
    }
    var color1 = color
    // When color is omitted, the && stops before impl.changed runs, and the slot reads 128, the
    // same as "unchanged".
    val colorDirty: Int = if ((defaults and 4) == 0 && impl.changed(color1)) 256 else 128
    dirty = dirty or colorDirty
    // 0x93 keeps bit 0 and the "same" bit of each slot (2, 16, 128), and 146 is all three
    // arguments unchanged. Example: a new text gives 32 instead of 16, so dirty and 0x93 is 130
    // and the body runs.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        impl.startDefaults()
        // Bit 0 of `changed` with valid defaults means the defaults block need not run again, so
        // it is skipped and the passed values are kept.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Clearing bits 7–9 drops the color slot to 0, so Text compares the color itself;
                // an omitted color was never checked here.
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion
            }
            if ((defaults and 4) != 0) {
                color1 = (impl.consume(AccountTheme.local) as ColorTheme).getText().secondary()
                dirty = dirty and 0x380.inv()
            }
        }
        impl.endDefaults()
        // The flags argument remaps slots into Text's order. (dirty shr 3) and 0xe moves text into
        // slot 0, (dirty shl 3) and 0x70 moves modifier into slot 1, and color stays in slot 2.
        // 0x6000 sets value 6 in slot 4, the constant 12.sp. Example: text reported new (32)
        // becomes 4 in slot 0.
        TextCalls.Text(
            text,
            modifier1,
            color1,
            null,
            12.sp,
            null, null,
            0L,
            null, null,
            0L,
            0,
            false,
            0, 0,
            null,
            null,
            impl,
            ((dirty shr 3) and 0xe) or 0x6000 or ((dirty shl 3) and 0x70) or (dirty and 0x380), 0,
            262120,
        )
    } else {
        impl.skipToGroupEnd()
    }
    // updateScope receives modifier1 and color1, the values after defaulting, together with the
    // original `changed` and `defaults`.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgressLambda(modifier1, text, color1, changed, defaults, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows `dateTime` as text taken from collected state, at 12.sp. `dirty` fixes the modifier slot
 * at 6 and the color slot at 128. So apart from bit 0, only a new dateTime instance (32) makes the
 * body run: with 16 instead, dirty and 0x93 is 2+16+128 = 146.
 */
fun DateText(modifier: Modifier?, dateTime: kotlin.time.Instant, color: Long, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1528357584)
    val dirty = changed or 6 or (if (impl.changedInstance(dateTime)) 32 else 16) or 0x80
    val modifier1: Modifier?
    var color1 = color
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            modifier1 = modifier
        } else {
            // Whenever defaults are evaluated, both passed values are replaced: the modifier by
            // Modifier.Companion and the color by the theme's tertiary text color.
            color1 = (impl.consume(AccountTheme.local) as ColorTheme).getText().tertiary()
            modifier1 = Modifier.Companion
        }
        impl.endDefaults()
        impl.startReplaceGroup(127181495)
        // A new DateFormatter for the current default Locale, and a new refresher over it, are
        // built on every pass through this body; neither is remembered.
        val locale = Locale.getDefault()
        val dateFormatter = DateFormatter(locale)
        val refresher = CardsCacheRefresher(dateFormatter, dateTime, null, 1)

        // Starts from the text for "now" and follows the flow that keeps it current.
        val state = EffectCalls.collectAsState(
            app.flow3.BuilderFlow(refresher),
            dateFormatter.format(dateTime, kotlin.time.Clock.System.now()),
            null,
            impl,
            0,
            2,
        )
        impl.endReplaceGroup()
        // 24624 is 0x6030, which puts value 6 in slot 1 (the modifier) and in slot 4 (the 12.sp
        // size). The text slot is left at 0, so Text compares the resolved string itself.
        TextCalls.Text(
            StringResources.resolve(state.value as LocalizedText, impl),
            modifier1,
            color1,
            null,
            12.sp,
            null, null,
            0L,
            null, null,
            0L,
            0,
            false,
            0,
            0,
            null, null,
            impl,
            24624, 0,
            262120,
        )
    } else {
        impl.skipToGroupEnd()
        modifier1 = modifier
    }

    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenLambda(modifier1, dateTime, color1, changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows ConfirmationScreens.bottomSheetScaffold with a modal sheet state from
 * rememberModalBottomSheetState and `finish` as its third argument.
 */
fun FinishDialog(finish: () -> Unit, composer: Composer?, changed: Int) {
    val impl = composer as Composer

    impl.startRestartGroup(-400089175)
    // Only `finish` is tracked: 4 for a new instance, 2 for the same one.
    val dirty = changed or (if (impl.changedInstance(finish)) 4 else 2)
    // With mask 3 and target 2, the body is skipped only when `finish` is unchanged and bit 0 is
    // clear.
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // (dirty shl 6) and 0x380 moves the slot of `finish` from slot 0 to slot 2, its position
        // in this call.
        ConfirmationScreens.bottomSheetScaffold(
            null,
            BottomSheetCalls.rememberModalBottomSheetState(true, null, impl, 6, 2),
            finish,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            ErrorKind.Default,
            impl,
            (dirty shl 6) and 0x380,
            6,
            1017,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionWrapper(finish, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Takes no arguments, so it runs whenever `changed` is non-zero or bit 0 forces it. It emits one
 * full-size Box layout node with TopStart alignment by hand and places the spinner and the
 * state-dependent content inside it.
 */
fun InboxScreen(composer: Composer?, changed: Int) {
    val impl = composer as Composer

    impl.startRestartGroup(-1390998072)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()

        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)

        val keyHash = impl.compositeKeyHashCode
        // Folds the 64-bit composite key to an Int by xoring the high half into the low half.
        // Example: 0x0000_0001_0000_0003 becomes 2.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()

        val localMap = impl.currentCompositionLocalMap

        val materializedModifier = impl.materialize(fillModifier)

        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

        // Every child emitted from here to endNode belongs to this node. The node is created while
        // inserting; otherwise the existing node is reused.
        impl.startReusableNode()

        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }

        // Measure policy, composition locals, key hash and modifier are applied through
        // Updater.set, which writes only on insert or when the stored value differs.
        androidx.compose.runtime.Updater<Nothing>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)

        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)

        androidx.compose.runtime.Updater<Nothing>(impl).set(
            
            compositeKeyHash,
            androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        )

        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(
            androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            
        )

        androidx.compose.runtime.Updater<Nothing>(impl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

        // Throws IllegalStateException when no ViewModelStoreOwner is available, so this screen
        // must run under one.
        val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras; other owners get
        // CreationExtras.Empty.
        val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }

        // viewModel returns the InboxViewModel already stored in the owner if there is one, so the
        // same instance is kept across recompositions.
        val viewModel = app.cart.collect.runInComposer(impl) { androidx.lifecycle.viewmodel.compose.viewModel(InboxViewModel::class,
            owner, null,
            null,
            extras) } as InboxViewModel

        val state = viewModel.readStatusUpdater
        // The mapped flow is built once: rememberedValue returns Composer.Empty only on the first
        // composition. No key is checked, so the flow keeps the first readStatusUpdater it saw.
        var loadingFlow = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (loadingFlow === empty) {
            loadingFlow = MappedFlow(StateSelector(3), state)
            impl.updateRememberedValue(loadingFlow)
        }

        // The collected value is cast to Boolean. True emits the spinner ahead of the content
        // below; false emits nothing. The two branches use different group keys, so switching
        // between them replaces the slot contents instead of mixing them.
        if (app.cart.collect.EffectCalls.collectAsStateWithLifecycle(loadingFlow as StateFlow<Any?>, impl).value as Boolean) {

            impl.startReplaceGroup(761505210)

            ConfirmationScreens.Spinner(null, 0, impl, 3)

        } else {
            impl.startReplaceGroup(759626362)

        }

        // One endReplaceGroup closes whichever group the branch above opened.
        impl.endReplaceGroup()

        // `finish` is whatever LocalNavigation.local provides, cast to () -> Unit; a value of
        // another type throws ClassCastException here.
        val finish = impl.consume(LocalNavigation.local) as () -> Unit
        var uiStateFlow = impl.rememberedValue()
        if (uiStateFlow === empty) {
            uiStateFlow = MappedFlow(StateSelector(4), state)

            impl.updateRememberedValue(uiStateFlow)

        }

        // The state is collected with lifecycle awareness and cast to DataHolder. The type checks
        // below run in order and the first match wins; a value matching none of them renders an
        // empty group.
        val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(uiStateFlow as StateFlow<Any?>, impl).value as DataHolder<*>

        if (value is PrilaNorEmpty) {

            impl.startReplaceGroup(1908693932)

            InboxPreview(impl, 0)

            impl.endReplaceGroup()

        } else if (value is SuccessResult) {

            impl.startReplaceGroup(1908695912)

            val items = value.data as KeyedItemList<*>
            // Both callbacks are rebuilt when viewModel is a different instance. They are built
            // with tags 0 and 1, and InboxList receives the first as onItemClick and the second as
            // onItemDismiss.
            val clickChanged = impl.changedInstance(viewModel)

            var clickAction = impl.rememberedValue()
            if (clickChanged || clickAction === empty) {

                clickAction = AnonymousOrderDetailContinuation(
                    viewModel,
                    0,
                )

                impl.updateRememberedValue(clickAction)

            }

            val onItemClick = clickAction as (InboxNotification) -> Unit
            val dismissChanged = impl.changedInstance(viewModel)


            // This rememberedValue reads the slot after the click action's, so the
            // click-then-dismiss order must stay as it is for the cached values to line up.
            var dismissAction = impl.rememberedValue()
            if (dismissChanged || dismissAction === empty) {

                dismissAction = AnonymousOrderDetailContinuation(
                    viewModel,
                    1,
                )

                impl.updateRememberedValue(dismissAction)

            }

            InboxList(
                items,
                onItemClick,
                dismissAction as (InboxNotification) -> Unit,
                impl,
                0,
            )

            impl.endReplaceGroup()

        } else if (value is ErrorResult) {

            impl.startReplaceGroup(1908707075)

            val errorModifier = l2_2.d(
                Modifier.Companion,
                1.0f,
            )

            val error = value.error
            // The first two actions depend on both `finish` and viewModel, so a change to either
            // rebuilds them. The third action depends only on viewModel.
            val firstChanged = impl.changed(finish) or impl.changedInstance(viewModel)

            var firstAction = impl.rememberedValue()
            if (firstChanged || firstAction === empty) {

                firstAction = ComposerRenderer(finish, viewModel, 0)

                impl.updateRememberedValue(firstAction)

            }

            val onFirst = firstAction as () -> Unit

            val secondChanged = impl.changed(finish) or impl.changedInstance(viewModel)


            var secondAction = impl.rememberedValue()
            if (secondChanged || secondAction === empty) {

                secondAction = ComposerRenderer(finish, viewModel, 1)

                impl.updateRememberedValue(secondAction)

            }

            val onSecond = secondAction as () -> Unit
            val retryChanged = impl.changedInstance(viewModel)

            var retryAction = impl.rememberedValue()
            if (retryChanged || retryAction === empty) {

                retryAction = ChatDetailViewModel(viewModel, 0)

                impl.updateRememberedValue(retryAction)

            }

            // FlowUtils.map receives the error and the three actions, and showBlockingError shows
            // its result. 6 marks the modifier slot as fixed.
            ConfirmationScreens.showBlockingError(
                errorModifier,
                FlowUtils.map(error, onFirst, onSecond, retryAction as () -> Unit),
                impl,
                6,
                0,
            )

            impl.endReplaceGroup()

        } else if (value is EmptyDataHolder<*>) {

            impl.startReplaceGroup(-958894162)

            // Title and message are resolved from NotificationStrings in the current composition
            // and shown with the empty-inbox drawable.
            val title = StringResources.resolve(NotificationStrings.emptyNotifications, impl)
            val message = StringResources.resolve(NotificationStrings.notificationsHint, impl)

            ConfirmationScreens.drawLabeledContent(
                0,
                227,
                0L,
                ResIdImage(
                    0.0f,
                    R.drawable.background_empty_inbox,
                    6,
                ),
                null, null,
                title,
                message,
                null,
                null,
                impl,
            )

            impl.endReplaceGroup()

        } else {
            impl.startReplaceGroup(1908740871)

            impl.endReplaceGroup()

        }
        // Closes the Box node opened by startReusableNode; the spinner and the chosen content were
        // emitted into it.
        impl.endNode()

    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DispatchFunction2(changed, 29) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds a content block once, on first composition, and hands it to ActionButton. `changed` 48
 * puts value 6 in ActionButton's content slot, so the block is not compared there. `defaults` 1
 * makes ActionButton use Modifier.Companion.
 */
fun InboxPreview(composer: Composer?, changed: Int) {
    val impl = composer as Composer

    impl.startRestartGroup(1284970907)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        var content = impl.rememberedValue()
        if (content === androidx.compose.runtime.Composer.Empty) {
            content = FlowMapperLambda(22)

            impl.updateRememberedValue(content)

        }
        ActionButton(null, content as (Any?) -> Unit, impl, 48, 1)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComplaintDetailRenderer(changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Turns one notification into the separate values NotificationContent takes and binds onClick and
 * onDismiss to this notification as no-argument actions. The slots are modifier 0–2, notification
 * 3–5, onClick 6–8 and onDismiss 9–11.
 */
fun NotificationItem(
    modifier: Modifier,
    notification: InboxNotification,
    onClick: (InboxNotification) -> Unit,
    onDismiss: (InboxNotification) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer

    impl.startRestartGroup(-1741254394)
    val dirty = changed or
            (if (impl.changed(modifier)) 4 else 2) or
            (if (impl.changed(notification)) 32 else 16) or
            (if (impl.changedInstance(onClick)) 256 else 128) or
            (if (impl.changedInstance(onDismiss)) 2048 else 1024)
    // 1170 is 2+16+128+1024, all four arguments unchanged. Example: only onDismiss is new (2048
    // instead of 1024), so dirty and 0x493 is 146 and the body runs.
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The fields are read on every run of the body and passed one by one, so
        // NotificationContent compares each of them separately.
        val read = notification.isRead
        val iconUrl = notification.iconUrl
        val title = notification.title
        val body = notification.body
        val dateCreated = notification.dateCreated

        val type = notification.notificationType

        // (dirty and 0x380) == 256 means onClick was reported new. The notification is also
        // compared, so the action is rebuilt when either one differs.
        val clickChanged = ((dirty and 0x380) == 256) or impl.changed(notification)

        var clickAction = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (clickChanged || clickAction === empty) {
            clickAction = FlowMapper(onClick, notification, 0)

            impl.updateRememberedValue(clickAction)

        }
        val onItemClick = clickAction as () -> Unit

        // Same rule for the dismiss action, using the onDismiss slot: mask 0x1c00, with 2048
        // meaning new.
        val dismissChanged = ((dirty and 0x1c00) == 2048) or impl.changed(notification)

        var dismissAction = impl.rememberedValue()
        if (dismissChanged || dismissAction === empty) {
            dismissAction = FlowMapper(onDismiss, notification, 1)

            impl.updateRememberedValue(dismissAction)

        }

        // Only the modifier slot (dirty and 0xe) is forwarded; NotificationContent checks the
        // other arguments itself.
        NotificationContent(
            modifier,
            read,
            iconUrl,
            title,
            body,
            dateCreated,
            type,
            onItemClick,
            dismissAction as () -> Unit,
            impl,
            dirty and 0xe,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeLambda(modifier, notification, onClick, onDismiss, changed, 29) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Renders one row inside a swipe container. Its state is restored through a Saver, its background
 * block captures that state, and its foreground block captures the row's fields and theme colors.
 * The nine 3-bit slots run from modifier first to onDismiss last.
 */
fun NotificationContent(
    modifier: Modifier,
    read: Boolean,
    iconUrl: String,
    title: String,
    body: String,
    dateCreated: kotlin.time.Instant,
    type: NotificationType,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer

    impl.startRestartGroup(-2060046054)
    // The modifier slot is compared only when the caller left it empty; NotificationItem always
    // fills it with 2 or 4. `type` is compared by ordinal, so an equal enum value never counts as
    // a change.
    val dirty = (if ((changed and 6) == 0) changed or (if (impl.changed(modifier)) 4 else 2) else changed) or
            (if (impl.changed(read)) 32 else 16) or
            (if (impl.changed(iconUrl)) 256 else 128) or
            (if (impl.changed(title)) 2048 else 1024) or
            (if (impl.changed(body)) 16384 else 8192) or
            (if (impl.changedInstance(dateCreated)) 131072 else 65536) or
            (if (impl.changed(type.ordinal)) 1048576 else 524288) or
            (if (impl.changedInstance(onClick)) 8388608 else 4194304) or
            (if (impl.changedInstance(onDismiss)) 67108864 else 33554432)
    // 38347922 is the sum of every "same" value (2+16+…+33554432), and 0x2492493 keeps bit 0 plus
    // those bits. So any single new argument makes the body run.
    if (impl.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        val theme = impl.consume(AccountTheme.local) as ColorTheme
        val palette = theme.palette()
        val text = theme.getText()

        val boxDefault = ya_2.a

        val settled = SwipeToDismissBoxValue.Settled


        impl.startReplaceGroup(-485754360)

        val density = impl.consume(LocalDensity) as androidx.compose.ui.unit.Density

        // The threshold function is cached per Density and rebuilt when a different Density is
        // provided.
        val densityChanged = impl.changed(density)

        var threshold = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (densityChanged || threshold === empty) {
            threshold = SerialLambda(24, density)

            impl.updateRememberedValue(threshold)

        }
        val thresholdFunction = threshold as (Float) -> Float

        impl.endReplaceGroup()

        val inputs = arrayOfNulls<Any>(0)
        val save = SwitchingLambda(17)
        val restore = PermissionClickHandler(thresholdFunction, 8)

        val saver = Saver(save, restore)
        // impl.changed(2) compares a constant, so after the first pass only a new
        // thresholdFunction rebuilds the initial-state factory. That factory is given
        // SwipeToDismissBoxValue.Settled.
        val stateChanged = impl.changed(2) or impl.changed(thresholdFunction)

        var initialState = impl.rememberedValue()
        if (stateChanged || initialState === empty) {
            initialState = IntentDispatcher(settled, 20, thresholdFunction)

            impl.updateRememberedValue(initialState)

        }
        // The returned value is cast to SwipeToDismissBoxState; a value of another type throws
        // ClassCastException.
        val dismissState = k3.n_2.d(
            inputs,
            saver,
            initialState as () -> Any?,
            impl,
            0,
        ) as SwipeToDismissBoxState

        val taggedModifier = modifier.testTag("InboxItem")
        // The background block is kept as a restartable composable lambda under a fixed key and
        // captures dismissState and the theme.
        val background = androidx.compose.runtime.internal.composableLambda(
            impl,
            -2062806084, true,
            ComposeContentLambda(dismissState, 19, theme)
        )

        // Only the onDismiss slot decides whether the dismissal callback is rebuilt; 67108864 is
        // that slot's "new instance" value.
        val dismissChanged = (dirty and 0xe000000) == 67108864

        var dismissed = impl.rememberedValue()
        if (dismissChanged || dismissed === empty) {
            dismissed = DismissCallback(6, onDismiss)

            impl.updateRememberedValue(dismissed)

        }
        ya_2.a(
            dismissState,
            background,
            taggedModifier,
            false,
            false,
            dismissed as (Any?) -> Unit,
            androidx.compose.runtime.internal.composableLambda(
                impl,
                735623030, true,
                DeliveryVariantsStep(
                    palette,
                    onClick,
                    read,
                    iconUrl,
                    type,
                    title,
                    body,
                    text,
                    dateCreated,
                )
            ),
            impl,
            12610616,
            32,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CostEstimateEmitContinuation(
            modifier, read, iconUrl, title, body, dateCreated, type, onClick, onDismiss,
            changed,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Places `content` and `extraContent`, together with `time`, inside a ButtonSurface whose style
 * holds the click action. Bit 1 of `defaults` means onClick was omitted, and it then becomes null.
 */
fun NotificationContainer(
    time: Long,
    onClick: (() -> Unit)?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    extraContent: androidx.compose.runtime.internal.ComposableLambda,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer

    impl.startRestartGroup(-804634896)
    val timeDirty = changed or (if (impl.changed(time)) 4 else 2)
    val defaultOnClick = defaults and 2
    val dirty: Int
    var onClick1: (() -> Unit)?
    if (defaultOnClick != 0) {
        // An omitted onClick fills its slot with 0x30 (value 6), so it is never compared.
        dirty = timeDirty or 0x30
        onClick1 = onClick
    } else {
        onClick1 = onClick
        dirty = timeDirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    // Only time and onClick are compared here. The content and extraContent slots come only from
    // `changed`, so unless the caller sets 128 and 1024 there, dirty and 0x493 cannot equal 1170
    // and the body always runs.
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (defaultOnClick != 0) {
            onClick1 = null
        }

        // The 0x30 of an omitted onClick is not 32, so a defaulted null does not count as new. The
        // action is rebuilt only on first composition or when a passed onClick is a new instance.
        val onClickChanged = (dirty and 0x70) == 32

        var clickAction = impl.rememberedValue()
        if (onClickChanged || clickAction === androidx.compose.runtime.Composer.Empty) {
            clickAction = CardClick(19, onClick1)

            impl.updateRememberedValue(clickAction)

        }
        val cardClick = clickAction as () -> Unit
        val style = ButtonStyle(cardClick, null, null, 6)

        val fillModifier = l2_2.d(
            Modifier.Companion,
            1.0f,
        )

        val cardContent = androidx.compose.runtime.internal.composableLambda(
            impl,
            -777835971, true,
            ScreenLambda(time, content, extraContent, 2)
        )
        // 27654 is 0x6C06, which puts value 6 in slots 0, 3 and 4: the modifier, the
        // "NotificationCard" string and the content lambda. The style slot stays 0, so
        // ButtonSurface compares it. 4 marks the third argument as defaulted.
        ButtonSurface.invoke(
            fillModifier,
            style,
            null,
            "NotificationCard",
            cardContent,
            impl,
            27654,
            4,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block receives onClick1, which is null when onClick was defaulted.
        scope.updateScope(ResourceActionInvoker(
            time,
            onClick1,
            content,
            extraContent,
            changed,
            defaults,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws the drawable `iconRes` with a tint from FoundationCalls.tint(time, 5). Slot 0 is iconRes
 * and slot 1 is time, and mask 0x13 against 18 (2+16) skips the body when both are unchanged.
 */
fun IconImage(iconRes: Int, time: Long, composer: Composer?, changed: Int) {
    val impl = composer as Composer

    impl.startRestartGroup(2057451313)
    val dirty = (if (impl.changed(iconRes)) 4 else 2) or changed or (if (impl.changed(time)) 32 else 16)

    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val painter = runInComposer(impl) { androidx.compose.ui.res.painterResource(iconRes) }
        val tint = app.cart.collect.FoundationCalls.tint(time, 5)
        app.cart.collect.FoundationCalls.Image(
            painter,
            null,
            l2_2.p(
                Modifier.Companion,
                40f,
            ),
            null,
            null,
            0.0f,
            tint, impl,
            56,
            56,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // IconImageBlock takes iconRes, changed and time, in an order that differs from the
        // parameters.
        scope.updateScope(IconImageBlock(iconRes, changed, time) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Hosts a LazyColumn with the modifier, 12 and 16 content padding, 12.dp spacing between items,
 * and `content` cast to a LazyListScope receiver block. Bit 0 of `defaults` means the modifier was
 * omitted, and Modifier.Companion is used instead.
 */
fun ActionButton(
    modifier: Modifier?,
    content: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1786537610)
    val defaultModifier = defaults and 1
    var dirty: Int
    var modifier1: Modifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        modifier1 = modifier
    } else if ((changed and 6) == 0) {
        modifier1 = modifier
        dirty = changed or (if (impl.changed(modifier)) 4 else 2)
    } else {
        modifier1 = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 32 else 16)
    }

    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (defaultModifier != 0) {
            modifier1 = Modifier.Companion
        }
        val horizontalPadding = 12f
        val verticalPadding = 16f


        // horizontalPadding also sets the spacing between items, so changing it moves both.
        app.cart.collect.runInComposer(impl) { LazyColumn(modifier = modifier1!!, contentPadding = PaddingKt.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontalPadding.dp), content = content as LazyListScope.() -> Unit) }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartLambda(modifier1, content, changed, defaults, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows the items through ActionButton's LazyColumn tagged "InboxList", using a content block
 * built from the items and both callbacks.
 */
fun InboxList(
    items: KeyedItemList<*>,
    onItemClick: (InboxNotification) -> Unit,
    onItemDismiss: (InboxNotification) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1226602844)
    val dirty = (if (impl.changed(items)) 4 else 2) or changed or
            (if (impl.changedInstance(onItemClick)) 32 else 16) or
            (if (impl.changedInstance(onItemDismiss)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val taggedModifier = Modifier.testTag("InboxList")

        // The block is rebuilt if any of the three arguments was reported new (4, 32 or 256 in its
        // slot).
        val argumentsChanged = ((dirty and 0xe) == 4) or
                ((dirty and 0x70) == 32) or
                ((dirty and 0x380) == 256)

        var listContent = impl.rememberedValue()
        if (argumentsChanged || listContent === androidx.compose.runtime.Composer.Empty) {
            listContent = CloseBottomSheetContinuation(
                items,
                onItemClick,
                onItemDismiss,
                27,
            )
            impl.updateRememberedValue(listContent)
        }
        // `changed` 6 fixes ActionButton's modifier slot, so only the content instance is compared
        // there, and a rebuilt block makes ActionButton run again.
        ActionButton(taggedModifier, listContent as (Any?) -> Unit, impl, 6, 0)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // ItemsListBlock takes onItemDismiss before onItemClick, the reverse of this function's
        // parameter order.
        scope.updateScope(ItemsListBlock(
            changed,
            21,
            items,
            onItemDismiss,
            onItemClick,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Handles its arguments like StyledText but draws at 16.sp with FontWeight.Medium. An omitted
 * color becomes the theme palette's primary color.
 */
fun LabelText(
    modifier: Modifier?,
    text: String,
    color: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer

    impl.startRestartGroup(710292640)
    val defaultModifier = defaults and 1
    var dirty: Int
    var modifier1: Modifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        modifier1 = modifier
    } else {
        modifier1 = modifier
        dirty = changed or (if (impl.changed(modifier)) 4 else 2)
    }
    val checkText = (changed and 0x30) == 0

    dirty = if (checkText) dirty or (if (impl.changed(text)) 32 else 16) else dirty

    dirty = dirty or (if ((defaults and 4) == 0 && impl.changed(color)) 256 else 128)

    var color1 = color
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        impl.startDefaults()

        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()

            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {

            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion
            }
            if ((defaults and 4) != 0) {
                color1 = (impl.consume(AccountTheme.local) as ColorTheme).palette().primary()
                dirty = dirty and 0x380.inv()
            }
        }
        impl.endDefaults()
        // 0x186000 sets value 6 in slot 4 (16.sp) and slot 6 (FontWeight.Medium). The other terms
        // move text and modifier into Text's order as in StyledText.
        TextCalls.Text(
            text,
            modifier1,
            color1,
            null,
            16.sp,
            null,
            androidx.compose.ui.text.font.FontWeight.Medium,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0, 0,
            null,
            null,
            impl,
            ((dirty shr 3) and 0xe) or 0x186000 or ((dirty shl 3) and 0x70) or (dirty and 0x380),
            0,
            262056,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // ProgressLambda gets 2 as its last argument here and 3 in StyledText; the other arguments
        // match.
        scope.updateScope(ProgressLambda(modifier1, text, color1, changed, defaults, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
