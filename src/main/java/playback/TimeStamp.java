package playback;

/**
 * The playback event that marks a time stamp; SubscriptionPredicate's kind 1 passes only these
 * (while its flag is set).
 */
public interface TimeStamp extends PlaybackEvent {
}
