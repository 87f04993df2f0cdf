/*
 * Compose recomposition callback that redraws one of three composables: notification content,
 * order status content or a chat metadata header. The arguments of whichever constructor ran are
 * kept in a shared set of untyped fields. invoke casts those fields back to the types that
 * constructor stored, in the same order, and passes them on together with the composer and an
 * updated changed mask. Each call ends by returning Unit.
 */
package app.inbox;

import cz.pridador.base.api.chat.api.model.data.SenderType;

import androidx.compose.ui.Modifier;

import ui.OrderStatusConfig;
import app.cart.collect.OrderStatusScreens;
import ui.OrderStatusState;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import painters.IconPainter;

import kotlinx.datetime.Instant;

import emitters.FlowEmitter;

import androidx.compose.runtime.internal.ComposableLambda;

import notification.NotificationCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import chat.ui.ChatScreenComponents;

// The constructor used sets kind, which selects the composable that invoke() calls.
public final class SenderCompositionLambda implements Function2 {
    /**
     * 0 for notification content, 1 for order status content, 2 for the chat metadata header;
     * invoke treats any value besides 0 and 1 like 2.
     */
    public final int kind;
    /**
     * A Modifier for kinds 0 and 1, a SenderType for kind 2.
     */
    public final Object sender;
    public final boolean isEnabled;
    /**
     * A String for kinds 0 and 2, the OrderStatusState for kind 1.
     */
    public final Object title;
    /**
     * A String for kind 0, OrderStatusConfig for kind 1, IconPainter for kind 2.
     */
    public final Object content;
    /**
     * A String for kind 0, the first FlowEmitter for kind 1, an animated State for kind 2.
     */
    public final Object timestamp;
    /**
     * An Instant for kind 0, the second FlowEmitter for kind 1, the one Function1 for kind 2.
     */
    public final Object selection;
    /**
     * A NotificationCategory for kind 0, the first ComposableLambda for kind 1, the last Function0
     * for kind 2.
     */
    public final Object listener;
    public final Object onSuccess;
    public final Object onFailure;
    /**
     * Changed flags given at construction; invoke sets their lowest bit before handing them to
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * The Function1 goes into selection and the third Function0 into listener, while the first two
     * Function0 values go into onSuccess and onFailure. The default branch reads them back in this
     * order, so MetadataHeader receives them exactly as given here.
     */
    public SenderCompositionLambda(SenderType senderType, boolean z, String str, IconPainter iconPainter, State animatedState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, int i) {
        this.kind = 2;
        this.sender = senderType;
        this.isEnabled = z;
        this.title = str;
        this.content = iconPainter;
        this.timestamp = animatedState;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.selection = function1;
        this.listener = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the fields to the types its own constructor stored. Because a
        // constructor fixes kind and those types together, a cast only fails if the stored values
        // were null-free mismatches, which the constructors' parameter types rule out.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.sender;
                String str = (String) this.title;
                String str2 = (String) this.content;
                String str3 = (String) this.timestamp;
                Instant dateInstant = (Instant) this.selection;
                NotificationCategory category = (NotificationCategory) this.listener;
                Function0 function0 = (Function0) this.onSuccess;
                Function0 function02 = (Function0) this.onFailure;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, stored flags 6 become 7 before updateChangedFlags; flags that
                // already have the lowest bit set pass through unchanged by the OR.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InboxComposablesKt.NotificationContent(modifier, this.isEnabled, str, str2, str3, dateInstant, category, function0, function02, composer, i);
                break;
            case 1:
                OrderStatusState state = (OrderStatusState) this.title;
                Modifier modifier2 = (Modifier) this.sender;
                OrderStatusConfig config = (OrderStatusConfig) this.content;
                FlowEmitter flowEmitter = (FlowEmitter) this.timestamp;
                FlowEmitter flowEmitter2 = (FlowEmitter) this.selection;
                ComposableLambda composableLambda = (ComposableLambda) this.listener;
                ComposableLambda composableLambda2 = (ComposableLambda) this.onSuccess;
                ComposableLambda composableLambda3 = (ComposableLambda) this.onFailure;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderStatusScreens.OrderStatusContent(state, modifier2, this.isEnabled, config, flowEmitter, flowEmitter2, composableLambda, composableLambda2, composableLambda3, composer2, i2);
                break;
            // Only the SenderType constructor sets kind to 2, so this branch runs for that
            // constructor.
            default:
                SenderType senderType = (SenderType) this.sender;
                String str4 = (String) this.title;
                IconPainter iconPainter = (IconPainter) this.content;
                State animatedState = (State) this.timestamp;
                Function0 function03 = (Function0) this.onSuccess;
                Function0 function04 = (Function0) this.onFailure;
                Function1 function1 = (Function1) this.selection;
                Function0 function05 = (Function0) this.listener;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChatScreenComponents.MetadataHeader(senderType, this.isEnabled, str4, iconPainter, animatedState, function03, function04, function1, function05, composer3, i3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores its arguments in declaration order and sets kind to 0, matching the argument order of
     * NotificationContent.
     */
    public SenderCompositionLambda(Modifier modifier, boolean z, String str, String str2, String str3, Instant dateInstant, NotificationCategory category, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.sender = modifier;
        this.isEnabled = z;
        this.title = str;
        this.content = str2;
        this.timestamp = str3;
        this.selection = dateInstant;
        this.listener = category;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.flags = i;
    }

    /**
     * The OrderStatusState goes into title and the Modifier into sender, the reverse of their
     * field order, so that invoke can pass state first to OrderStatusContent.
     */
    public SenderCompositionLambda(OrderStatusState state, Modifier modifier, boolean z, OrderStatusConfig config, FlowEmitter flowEmitter, FlowEmitter flowEmitter2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.kind = 1;
        this.title = state;
        this.sender = modifier;
        this.isEnabled = z;
        this.content = config;
        this.timestamp = flowEmitter;
        this.selection = flowEmitter2;
        this.listener = composableLambda;
        this.onSuccess = composableLambda2;
        this.onFailure = composableLambda3;
        this.flags = i;
    }
}
