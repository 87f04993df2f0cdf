/*
 * Draw callback for a track carrying two moving indicator segments. It reads head and tail
 * fractions from four State values and paints track pieces and indicator pieces in five
 * drawSegment calls whose order is fixed. A gap of gapFraction separates each indicator from the
 * track beside it.
 */
package app.cart.collect;

import androidx.compose.runtime.State;
import kotlin.Unit;
import app.draw.DrawScope;
import kotlin.jvm.functions.Function1;

public final class SegmentedBorderDrawer
        implements Function1 {

    public final int strokeCap;
    public final float gapSize;
    public final State firstLineHead;
    public final long trackColor;
    public final State firstLineTail;
    public final long color;
    public final State secondLineHead;
    public final State secondLineTail;

    public SegmentedBorderDrawer(int strokeCap, float gapSize, State firstLineHead, long trackColor, State firstLineTail, long color, State secondLineHead, State secondLineTail) {
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.firstLineHead = firstLineHead;
        this.trackColor = trackColor;
        this.firstLineTail = firstLineTail;
        this.color = color;
        this.secondLineHead = secondLineHead;
        this.secondLineTail = secondLineTail;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope)scope;
        // The low 32 bits of the packed size hold the height in pixels, which is passed to every
        // drawSegment call.
        float height = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL));
        int cap = this.strokeCap;
        float gap = this.gapSize;
        // gap (plus the cap's extent when the track is wider than tall) as a fraction of the width
        float gapFraction = (cap != 0
                && !(Float.intBitsToFloat((int)(0xFFFFFFFFL & drawScope.getSize())) > Float.intBitsToFloat((int)(drawScope.getSize() >> 32)))
                ? gap + drawScope.toDp(height) : gap) / drawScope.toDp(Float.intBitsToFloat((int)(drawScope.getSize() >> 32)));
        State firstHead = this.firstLineHead;
        float firstHeadValue = ((Number)firstHead.getValue()).floatValue();
        float one = 1.0f;
        long track = this.trackColor;
        // Draws the track after the first head, starting gapFraction past the head, or at 0 while
        // the head is still at 0, and running to 1. It is skipped once the head comes within
        // gapFraction of the end. With head 0.5 and fraction 0.02 it draws from 0.52 to 1.
        if (firstHeadValue < 1.0f - gapFraction) {
            ButtonComposable.drawSegment(drawScope, ((Number)firstHead.getValue()).floatValue() > 0.0f ? ((Number)firstHead.getValue()).floatValue() + gapFraction : 0.0f,
                    1.0f, track, height, cap);
        }
        float firstHeadCurrent = ((Number)firstHead.getValue()).floatValue();
        State firstTail = this.firstLineTail;
        float firstLength = firstHeadCurrent - ((Number)firstTail.getValue()).floatValue();
        long indicator = this.color;
        // An indicator piece is drawn only when its head exceeds its tail, so a zero-length line
        // draws nothing.
        if (firstLength > 0.0f) {
            ButtonComposable.drawSegment(drawScope, ((Number)firstHead.getValue()).floatValue(), ((Number)firstTail.getValue()).floatValue(), indicator, height, cap);
        }
        float firstTailValue = ((Number)firstTail.getValue()).floatValue();
        State secondHead = this.secondLineHead;
        // Draws the track between the two lines, from just past the second head to just before the
        // first tail. The gap is dropped at an edge value, namely head 0 or tail 1.
        if (firstTailValue > gapFraction) {
            ButtonComposable.drawSegment(drawScope, ((Number)secondHead.getValue()).floatValue() > 0.0f ? ((Number)secondHead.getValue()).floatValue() + gapFraction : 0.0f,
                    ((Number)firstTail.getValue()).floatValue() < 1.0f ? ((Number)firstTail.getValue()).floatValue() - gapFraction : 1.0f, track,
                    height, cap);
        }
        float secondHeadValue = ((Number)secondHead.getValue()).floatValue();
        State secondTail = this.secondLineTail;
        if (secondHeadValue - ((Number)secondTail.getValue()).floatValue() > 0.0f) {
            ButtonComposable.drawSegment(drawScope, ((Number)secondHead.getValue()).floatValue(), ((Number)secondTail.getValue()).floatValue(), indicator, height, cap);
        }
        // The last track piece runs from 0 to just before the second tail.
        if (((Number)secondTail.getValue()).floatValue() > gapFraction) {
            ButtonComposable.drawSegment(drawScope, 0.0f,
                    ((Number)secondTail.getValue()).floatValue() < 1.0f ? ((Number)secondTail.getValue()).floatValue() - gapFraction : one, track,
                    height, cap);
        }
        return Unit.INSTANCE;
    }
}
