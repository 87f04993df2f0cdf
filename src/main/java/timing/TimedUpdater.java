/*
 * Holds a fresh sample state and timing fields, and forwards samples to a TimedTrack only when it
 * is given a time newer than the track's last update.
 */
package timing;

import sampling.SampleState;
import sampling.SampleStates;

public final class TimedUpdater {
    public final SampleState state;

    public long lastTime;

    public long startOffset;
    public long elapsed;
    public long frameTime;

    public float[] samples;

    public TimedTrack track;

    public TimedUpdater() {
        SampleState sharedDefault = SampleStates.DEFAULT;
        this.state = new SampleState();
        lastTime = -1L;
        startOffset = 0L;
        elapsed = 0L;
    }

    /**
     * The test uses subtraction so that it stays correct across long wraparound. The sentinel
     * needs its own test because 0 minus Long.MIN_VALUE overflows to Long.MIN_VALUE, which is
     * negative. An equal time leaves the track unchanged.
     */
    public final void updateIfNewer(TimedTrack other, long start, long end, float[] samples, long time) {
        long lastUpdate = other.lastUpdate;
        // Long.MIN_VALUE marks a track that was never updated
        if (time - lastUpdate > 0L || lastUpdate == Long.MIN_VALUE) {
            other.lastUpdate = time;
            other.update(other.offset, other.startTime, start, end, samples);
        }
    }
}
