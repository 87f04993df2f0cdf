/*
 * Stateless static helpers shared by unrelated callers; no method reads or writes any field of its
 * own. The three compare-and-set loops (two on field updaters, one on an AtomicReferenceArray
 * slot) retry while the slot still holds the expected value and give up once another value is
 * seen. Code-to-name switches turn small integers into status, token or level names. The remaining
 * helpers forward to drawing, composition or coroutine objects, combine hash codes, or concatenate
 * strings in a fixed order.
 */
package app.core;

import app.coroutine.context.CoroutineContextBase;
import androidx.compose.runtime.Composer;
import app.cursor.NodeCursor;
import app.geometry.RectValues;
import app.http.response.CoroutineHolder;
import app.input.format.AddAttachmentContinuation;
import app.input.format.CancellationSubmitContinuation;
import app.coroutines.AjaxFinishedEffectCont;
import app.coroutines.Awaiter;
import app.coroutines.BackPressedCont;
import app.coroutines.CoroutineBuilders;
import app.coroutines.PageTypeContinuation;
import app.coroutines.ToolbarArrowEmitCont;
import app.marker3.CollectorScope;
import app.mvi.DataHolder;
import androidx.compose.ui.Modifier;
import app.nav2.SideEffectResolver;
import app.path.AuthorizationStateHolder;
import app.path.PathBuilder;
import app.payment.DeliveryPaymentCommandFactory;
import app.payment.DeliveryPaymentNavigationRouter;
import app.resourcestate.ResourceStateBase;
import app.ui3.ModifierFactory;
import app.ui.compose2.ExitUntilCollapsed;
import app.ui.compose2.UiMarker;
import animation.AnonymousOrderDetailContinuation;
import animation.ModifierState;
import animation.TrueFlagEmitCont;
import cz.pridador.base.lib.deliverypayment.navigation.command.DeliveryPaymentCommand;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.navigation.command.SideEffect;
import navigation.reference.NavigationReference;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public abstract class HashCombiner {
    public static boolean casResetState(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AjaxFinishedEffectCont ajaxFinishedEffectCont, BackPressedCont backPressedCont) {
        // The replacement value is read from CoroutineBuilders each call, so every successful call
        // stores the same shared reset marker.
        ToolbarArrowEmitCont toolbarArrowEmitCont = CoroutineBuilders.resetState;
        // A failed compareAndSet is retried only while the field still equals backPressedCont;
        // once another thread has stored something else, the loop stops and reports false.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(ajaxFinishedEffectCont, backPressedCont, toolbarArrowEmitCont)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(ajaxFinishedEffectCont) == backPressedCont);
        return false;
    }

    /**
     * Codes 1 to 4 map to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; any other code,
     * including 0, yields the literal text "null" rather than a null reference.
     */
    public static String payloadStatusName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "INVALID_PAYLOAD";
                }
                return "FATAL_ERROR";
            }
            return "TRANSIENT_ERROR";
        }
        return "OK";
    }

    /**
     * Codes 1 to 10 give the token names in the order listed; any other value returns the text
     * "null".
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static SideEffect createSideEffect(SideEffectResolver sideEffectResolver, int i) {
        // A new empty CollectorScope is created for every call, so nothing collected by one
        // resolution carries into the next.
        return sideEffectResolver.resolveSideEffect(i, new CollectorScope<>());
    }

    public static void drawBounds(AuthorizationStateHolder stateHolder, RectValues rect) {
        // The rectangle is unpacked in left, top, right, bottom order and passed with a trailing
        // constant of 1.
        stateHolder.m(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /**
     * Pulls items from the cursor until g() returns null, discarding each one; the loop never ends
     * if the cursor keeps producing values.
     */
    public static void drain(NodeCursor nodeCursor) {
        while (nodeCursor.g() != null) {
        }
    }

    public static CoroutineContextBase coroutineContextOf(CoroutineHolder coroutineHolder) {
        return coroutineHolder.c0().getCoroutineContext();
    }

    /**
     * The first chain turns codes 1 to 5 into levels 40, 30, 20, 10 and 0. Any other code throws a
     * NullPointerException, because throwing a null reference does that. Example: code 3 becomes
     * level 20, which the second chain sends to d().
     */
    public static boolean dispatchLevel(ComposableRenderer composableRenderer, int i) {
        int level;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throw null;
                        }
                        level = 0;
                    } else {
                        level = 10;
                    }
                } else {
                    level = 20;
                }
            } else {
                level = 30;
            }
        } else {
            level = 40;
        }
        // Levels dispatch as 0 to e(), 10 to b(), 20 to d(), 30 to a() and 40 to c(); the result
        // is that renderer call's boolean.
        if (level != 0) {
            if (level != 10) {
                if (level != 20) {
                    if (level != 30) {
                        if (level != 40) {
                            StringBuilder builder = new StringBuilder("Level [");
                            builder.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "TRACE" : "DEBUG" : "INFO" : "WARN" : "ERROR");
                            builder.append("] not recognized.");
                            throw new IllegalArgumentException(builder.toString());
                        }
                        return composableRenderer.c();
                    }
                    return composableRenderer.a();
                }
                return composableRenderer.d();
            }
            return composableRenderer.b();
        }
        return composableRenderer.e();
    }

    public static void enqueueEvent(AnonymousOrderDetailContinuation anonymousOrderDetailContinuation, TrueFlagEmitCont trueFlagEmitCont) {
        // The event is queued before the flag is checked, so events added while a run is already
        // scheduled are kept and only the extra post is skipped.
        anonymousOrderDetailContinuation.events.add(new ModifierState(1, trueFlagEmitCont));
        if (anonymousOrderDetailContinuation.scheduled) {
            return;
        }
        // The flag is set before posting, so repeated calls made before the posted run share a
        // single handler post.
        anonymousOrderDetailContinuation.scheduled = true;
        anonymousOrderDetailContinuation.handler.post(anonymousOrderDetailContinuation);
    }

    public static void drawItem(AuthorizationStateHolder stateHolder, PathBuilder pathBuilder) {
        stateHolder.e(pathBuilder, 1);
    }

    public static void drawFloatRect(AuthorizationStateHolder stateHolder, float left, float top, float right, float bottom) {
        stateHolder.m(left, top, right, bottom, 1);
    }

    public static void drawShape(AuthorizationStateHolder stateHolder, RectValues rect) {
        stateHolder.k(rect);
    }

    public static DeliveryPaymentCommand createDeliveryPaymentCommand(DeliveryPaymentNavigationRouter deliveryPaymentNavigationRouter) {
        ((DeliveryPaymentCommandFactory) deliveryPaymentNavigationRouter).getClass();
        return new DeliveryPaymentCommand(false);
    }

    public static void setValueAndReset(CancellationSubmitContinuation cancellationSubmitContinuation, float value) {
        AddAttachmentContinuation addAttachmentContinuation = cancellationSubmitContinuation.state;
        // Passes value to the value holder, then 0.0f to the reset holder; both holders come from
        // the same state object.
        addAttachmentContinuation.value.i(value);
        addAttachmentContinuation.reset.i(0.0f);
    }

    public static int hashDouble(double d) {
        // XOR-folding the high 32 bits into the low 32 gives the same result as
        // Double.hashCode(d).
        long bits = Double.doubleToLongBits(d);
        return (int) (bits ^ (bits >>> 32));
    }

    public static int hashWith(int i, int multiplier, DataHolder dataHolder) {
        // Adds i to the holder's hash, then multiplies; for example hash 5, i 3 and multiplier 31
        // give (5 + 3) * 31 = 248. Overflow wraps silently, as int arithmetic does.
        return (dataHolder.hashCode() + i) * multiplier;
    }

    public static int hashForm(Form form, int i, int multiplier) {
        // Same fold as hashWith, using the form's hashCode; the arithmetic wraps on overflow.
        return (form.hashCode() + i) * multiplier;
    }

    public static int hashSideEffect(SideEffect sideEffect, int i, int multiplier) {
        // The trailing + 0 does not change the result, so this equals (hash + i) * multiplier.
        return ((sideEffect.hashCode() + i) * multiplier) + 0;
    }

    public static String concatWith(String str, NavigationReference navigationReference, String str2) {
        // The reference is appended through its toString(); a null reference appends the text
        // "null".
        return new StringBuilder(str).append(navigationReference).append(str2).toString();
    }

    public static String concatWithValue(String str, ResourceStateBase resourceStateBase, String str2) {
        return new StringBuilder(str).append(resourceStateBase).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call returns.
     */
    public static String appendAction(StringBuilder builder, AppAction appAction, String str) {
        builder.append(appAction);
        builder.append(str);
        return builder.toString();
    }

    public static String appendResponseAction(StringBuilder builder, cz.pridador.base.utils.action.model.response.AppAction appAction, String str) {
        builder.append(appAction);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder buildString(String str, String str2, String str3, String str4, boolean flag) {
        // The flag is placed directly after str and before the other three strings, for example
        // "a" + true + "b" + "c" + "d" gives "atruebcd".
        return new StringBuilder(str).append(flag).append(str2).append(str3).append(str4);
    }

    public static ASN1EncodableVector addSequence(ASN1EncodableVector vector, ASN1EncodableVector target) {
        // Wraps the collected items as one DER sequence in target and hands back a fresh empty
        // vector, letting the caller start the next group.
        target.add(new DERSequence(vector));
        return new ASN1EncodableVector();
    }


    public static void appendList(String str, String str2, String str3, StringBuilder builder, List list) {
        // The list's text comes first, followed by the three strings in argument order.
        builder.append(list);
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
    }

    /**
     * Stores the continuation only into an empty field; if another thread sets the field first,
     * the method returns quietly and reports nothing.
     */
    public static void casSetIfNull(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Awaiter awaiter, PageTypeContinuation pageTypeContinuation) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(awaiter, null, pageTypeContinuation)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(awaiter) == null);
    }

    public static void applyLayout(Modifier.Companion modCompanion, float value, Composer composer, boolean hasPendingInvalidations) {
        // Emits a Spacer whose modifier ModifierFactory.f builds from the companion and value,
        // with 0 as the change mask, before composer.q gets the flag.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierFactory.f(modCompanion, value), composer, 0);
        composer.q(hasPendingInvalidations);
    }

    public static boolean isNotNull(LinkedList linkedList) {
        return linkedList != null;
    }

    /**
     * Returns true when this call filled the empty slot and false once the slot is seen holding
     * another value.
     */
    public static boolean casArraySetIfNull(AtomicReferenceArray atomicReferenceArray, int i, Object obj) {
        do {
            if (atomicReferenceArray.compareAndSet(i, null, obj)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == null);
        return false;
    }

    public static boolean casStateExchange(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AjaxFinishedEffectCont ajaxFinishedEffectCont, ToolbarArrowEmitCont toolbarArrowEmitCont, BackPressedCont backPressedCont) {
        // Moves the field from toolbarArrowEmitCont to backPressedCont, retrying while the old
        // value is still present; false means another thread changed it first.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(ajaxFinishedEffectCont, toolbarArrowEmitCont, backPressedCont)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(ajaxFinishedEffectCont) == toolbarArrowEmitCont);
        return false;
    }

    /** The collapsing title state of a screen titled [title]; the marker only keys the call. */
    public static ExitUntilCollapsed withTitle(UiMarker marker, String title) {
        return new ExitUntilCollapsed(title);
    }
}
