package app.feedback.listener

/**
 * Type under which the feedback marker is handed out; its one implementer,
 * app.feedback.marker.FeedbackMarker, is final and declares no members, so the type has none.
 */
interface FeedbackListener
