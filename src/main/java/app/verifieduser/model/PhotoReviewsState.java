/*
 * Common type for the photo reviews states, implemented by PhotoReviewsSuccess and the SimpleState
 * instances.
 */
package app.verifieduser.model;

public interface PhotoReviewsState {
}
