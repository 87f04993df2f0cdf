/*
 * Chooses one scroll capture target from the semantics tree and hands it to the platform consumer.
 * requestScrollCapture collects candidates into a growable buffer, sorts them, and takes the last
 * one. It then wraps that candidate in a ChatDetailViewModel that runs in a fresh scope built from
 * the given context. A ScrollCaptureTarget is built from the candidate's root bounds, viewport
 * position and viewport rectangle. The registrar passes itself to that view model.
 */
package app.scroll;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

import app.payment.challenge.AddAttachmentContinuation;

import app.ui2.qa_2;
import app.ui2.qb_2;

import app.util.b0_2;

import java.util.function.Consumer;

import k6.e_2;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import u4.t_2;

import kotlin.collections.ArraysKt;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollCaptureRegistrar {
    /**
     * An observable flag that starts as false; with structural equality, writing a value equal to
     * the current one does not count as a change.
     */
    public final MutableState visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final void requestScrollCapture(AndroidComposeView androidComposeView, t_2 semantics, kotlin.coroutines.CoroutineContext context, Consumer<ScrollCaptureTarget> consumer) {
        // The buffer starts with room for 16 candidates; its c field is used below as the count of
        // filled slots.
        b3.f_2 candidates = new b3.f_2(new ScrollCaptureCandidate[16]);
        qa_2.e(semantics.a(), new AddAttachmentContinuation(candidates));
        kotlin.jvm.functions.Function1[] sortKeys = {AnonymousOrderDetailContinuation.primarySortKey, AnonymousOrderDetailContinuation.secondarySortKey};
        hf.d_2 comparator = new hf.d_2(4, sortKeys);
        // Sorts only the first c slots, using a comparator built from primarySortKey and
        // secondarySortKey; slots past c are left untouched.
        ArraysKt.sortWith(candidates.a, comparator, 0, candidates.c);
        // after sorting, the last candidate is the one to capture
        int size = candidates.c;
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) (size == 0 ? null : candidates.a[size - 1]);
        // With no candidate the consumer is never called, so the platform receives no target.
        if (scrollCaptureCandidate == null) {
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        ChatDetailViewModel chatDetailViewModel = new ChatDetailViewModel(scrollCaptureCandidate.getNode(), scrollCaptureCandidate.getViewportBounds(), scope, this, androidComposeView);
        LayoutCoordinates coordinates = scrollCaptureCandidate.getCoordinates();
        androidx.compose.ui.geometry.Rect windowBounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
        // packed position: x in the high 32 bits, y in the low 32 bits
        long packed = scrollCaptureCandidate.getViewportBounds().g();
        ScrollCaptureTarget target = e_2.c(androidComposeView, qb_2.b(b0_2.b(windowBounds)), new Point((int) (packed >> 32), (int) (packed & 0xffffffffL)), chatDetailViewModel);
        target.setScrollBounds(qb_2.b(scrollCaptureCandidate.getViewportBounds()));
        consumer.accept(target);
    }
}
