/*
 * Declares FeedbackListener without adding any members of its own.
 */
package app.feedback.marker;

import app.feedback.listener.FeedbackListener;

public final class FeedbackMarker implements FeedbackListener {
}
