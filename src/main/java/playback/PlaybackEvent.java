package playback;

/**
 * An event of a playback stream. SubscriptionPredicate (kind 1) only asks whether an event is a
 * TimeStamp.
 */
public interface PlaybackEvent {
}
