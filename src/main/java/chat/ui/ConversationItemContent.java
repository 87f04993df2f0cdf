/*
 * Renders one row of a lazy conversation list. The Compose runtime calls invoke with the item
 * scope, the row index, a Composer and a changed mask, and the row picks a composable from the
 * type of the ConversationItem at that index. Dates, time-and-status footers, the end disclaimer,
 * messages and events each get their own replace group. items is read by index on every call. The
 * callbacks either go straight to bubbles and events or are wrapped in remembered click and unread
 * handlers.
 */
package chat.ui;

import bindings.CallbackBinder;

import app.util2.UtilityFunctions;

import kotlin.Unit;

import cz.pridador.base.api.chat.api.model.data.ConversationItem;
import cz.pridador.base.api.chat.api.model.data.Message;

import kotlinx.datetime.Instant;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.cache.KeyedItem;

import lazylayout.LazyItemModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ConversationItemContent implements Function4 {
    public final List items;
    public final Function1 bubbleFirstCallback;
    public final Function1 bubbleSecondCallback;
    public final Function1 bubbleThirdCallback;
    public final Function1 onMessageClick;
    public final Function1 onUnreadMessage;
    public final Function1 onEventAction;

    public ConversationItemContent(List items, Function1 bubbleFirstCallback, Function1 bubbleSecondCallback,
            Function1 bubbleThirdCallback, Function1 onMessageClick, Function1 onUnreadMessage,
            Function1 onEventAction) {
        this.items = items;
        this.bubbleFirstCallback = bubbleFirstCallback;
        this.bubbleSecondCallback = bubbleSecondCallback;
        this.bubbleThirdCallback = bubbleThirdCallback;
        this.onMessageClick = onMessageClick;
        this.onUnreadMessage = onUnreadMessage;
        this.onEventAction = onEventAction;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composerIn = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        int flags;
        // When the caller left the scope bits (mask 6) at zero, the composer is asked directly: 4
        // marks the scope as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            flags = (((Composer) composerIn).changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index bits (mask 0x30) are filled the same way: 32 means changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            flags |= ((Composer) composerIn).changed(index) ? 32 : 16;
        }
        // Skipping needs the masked bits to equal 146: scope unchanged (2), index unchanged (16),
        // bit 128 set by the caller and the low bit 1 clear. For example, changed 128 with both
        // unchanged gives 128|2|16 = 146, while changed 0 gives 18, so the row runs.
        boolean parametersChanged = (flags & 0x93) != 146;
        int skipFlag = flags & 1;
        Composer composer = (Composer) composerIn;
        if (composer.shouldExecute(parametersChanged, skipFlag)) {
            // index must be within items. Each element is a KeyedItem, and the item it wraps
            // decides the branch.
            KeyedItem keyedItem = (KeyedItem) this.items.get(index);
            composer.startReplaceGroup(-1558593435);
            ConversationItem item = (ConversationItem) keyedItem.getItem();
            boolean isDate = item instanceof ConversationItem.Date;
            Modifier.Companion baseModifier = Modifier.Companion;
            if (isDate) {
                composer.startReplaceGroup(-1558568760);
                Instant timestamp = ((ConversationItem.Date) item).getTimestamp();
                ChatComponents.TimestampText(LazyItemModifiers.itemModifier(scope, baseModifier), timestamp, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof ConversationItem.TimeAndStatus) {
                composer.startReplaceGroup(-1558394230);
                ConversationItem.TimeAndStatus status = (ConversationItem.TimeAndStatus) item;
                ChatComponents.MessageFooter(LazyItemModifiers.itemModifier(scope, baseModifier), status, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof ConversationItem.End) {
                composer.startReplaceGroup(1750849741);
                ChatComponents.Disclaimer(LazyItemModifiers.itemModifier(scope, baseModifier), composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof Message) {
                composer.startReplaceGroup(-1558113680);
                Message message = (Message) item;
                Modifier modifier = LazyItemModifiers.itemModifier(scope, baseModifier);
                Function1 onClick = this.onMessageClick;
                // The bubble click handler is remembered per onMessageClick and item, so the
                // CallbackBinder is rebuilt only when either changes or on first composition.
                boolean clickChanged = composer.changed(onClick) | composer.changed(item);
                Object clickAction = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (clickChanged || clickAction == empty) {
                    clickAction = new CallbackBinder(onClick, 23, item);
                    composer.updateRememberedValue(clickAction);
                }
                Function0 onBubbleClick = (Function0) clickAction;
                // The unread handler is remembered in the same way, keyed by item and
                // onUnreadMessage, and is passed to MessageBubble as its last callback.
                boolean itemChanged = composer.changed(item);
                Function1 onUnread = onUnreadMessage;
                boolean unreadChanged = itemChanged | composer.changed(onUnread);
                Object unreadAction = composer.rememberedValue();
                if (unreadChanged || unreadAction == empty) {
                    unreadAction = new UnreadMessageAction(item, onUnread);
                    composer.updateRememberedValue(unreadAction);
                }
                Function0 onBubbleShown = (Function0) unreadAction;
                // The three bubble callbacks pass straight through to MessageBubble.
                ChatComponents.MessageBubble(modifier, message, this.bubbleFirstCallback, bubbleSecondCallback,
                        bubbleThirdCallback, onBubbleClick, onBubbleShown, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any item type other than Date, TimeAndStatus, End, Message and Event throws
                // missingBranchError.
                if (!(item instanceof ConversationItem.Event)) {
                    throw UtilityFunctions.missingBranchError(composer, 1750838110, false);
                }
                composer.startReplaceGroup(-1557615572);
                ConversationItem.Event event = (ConversationItem.Event) item;
                ChatComponents.EventItem(LazyItemModifiers.itemModifier(scope, baseModifier), event, onEventAction,
                        composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
