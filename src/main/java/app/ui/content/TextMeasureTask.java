/*
 * Measures a styled AnnotatedString inside a nested mutable snapshot and then applies that
 * snapshot. run takes the current snapshot, which must be a MutableSnapshot, and makes a child of
 * it current. It then resolves the style defaults for the stored LayoutDirection and builds
 * MultiParagraphIntrinsics to compute the maximum intrinsic width. State writes made during
 * measuring reach the parent only if the whole step succeeds; on failure the child is disposed
 * without being applied and the error is rethrown. A trace section named BackgroundTextMeasurement
 * wraps the entire run.
 */
package app.ui.content;

import android.os.Trace;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import java.util.List;

public final class TextMeasureTask implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection fontFamilyResolver;
    public final List placeholders;
    public final AnnotatedString paragraphStyle;
    public final Density layoutDirection;
    public final FontFamily.Resolver density;

    public TextMeasureTask(TextStyle textStyle, LayoutDirection fontFamilyResolver, List placeholders, AnnotatedString paragraphStyle, Density layoutDirection, FontFamily.Resolver density) {
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = placeholders;
        this.paragraphStyle = paragraphStyle;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public final void run() {
        TextStyle styleExceptFontFamily = this.textStyle;
        LayoutDirection resolver = this.fontFamilyResolver;
        List placeholders = this.placeholders;
        AnnotatedString paragraph = this.paragraphStyle;
        Density layoutDir = this.layoutDirection;
        FontFamily.Resolver density = this.density;
        // Paired with endSection in the outer finally, so the section closes even if
        // apply().check() or the snapshot check throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = Snapshot.Companion.getCurrent();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            // Both observers are null, so reads and writes inside the child snapshot are not
            // reported to anyone.
            final MutableSnapshot snapshot = parent == null ? null : parent.takeNestedMutableSnapshot(null, null);
            if (snapshot != null) {
                try {
                    // makeCurrent returns the snapshot that was current. Restoring it in finally leaves
                    // the thread's current snapshot unchanged even if measuring throws.
                    Snapshot previous = snapshot.makeCurrent();
                    try {
                        TextStyle styleWithFontFamily = TextStyleKt.resolveDefaults(styleExceptFontFamily, resolver);
                        List paragraphs = placeholders;
                        // A null placeholder list is treated as an empty one.
                        if (paragraphs == null) {
                            paragraphs = EmptyList.INSTANCE;
                        }
                        // The computed width is not stored; run returns nothing.
                        new MultiParagraphIntrinsics(paragraph, styleWithFontFamily, paragraphs, layoutDir, density).getMaxIntrinsicWidth();
                    } finally {
                        snapshot.restoreCurrent(previous);
                    }
                } catch (Throwable t) {
                    // On any failure the child snapshot is disposed without apply, so its writes
                    // are dropped, and the original Throwable is rethrown.
                    snapshot.dispose();
                    throw t;
                }
                try {
                    // apply merges the child's writes into the parent, and check throws if that
                    // merge failed; dispose runs in either case.
                    snapshot.apply().check();
                } finally {
                    snapshot.dispose();
                }
            } else {
                // Reached when the current snapshot is not a MutableSnapshot, in which case
                // nothing is measured.
                throw new IllegalStateException("Cannot create a mutable snapshot of an " + "read-only snapshot");
            }
        } finally {
            Trace.endSection();
        }
    }
}
