/*
 * Carries feedback text to send, with an email that may be null.
 */
package app.rating2

public class RatingFeedbackRequest(
    public val email: String?,
    public val text: String,
)
