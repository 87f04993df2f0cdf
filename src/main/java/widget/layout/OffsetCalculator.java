/*
 * Declares how drag deltas are consumed and where a fling snaps.
 */
package widget.layout;

public interface OffsetCalculator {
	float consumeDelta(float offset, float delta);

	float nearestSnap(float velocity);
}
