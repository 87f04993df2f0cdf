/*
 * Success state carrying the list of user photo reviews, with value equality based on that list.
 */
package app.verifieduser.model;

import java.util.ArrayList;

public final class PhotoReviewsSuccess implements PhotoReviewsState {
    public final ArrayList userPhotoReviews;
    
    @Override
    public final boolean equals(final Object o) {
        // Returns true for the same instance, or for another PhotoReviewsSuccess with an equal
        // list; any other object, null included, gives false.
        if (this != o) if (o instanceof PhotoReviewsSuccess && this.userPhotoReviews.equals(((PhotoReviewsSuccess) o).userPhotoReviews)) return true;
        else return false; return true;
    }
    
    @Override
    public final int hashCode() {
        // Agrees with equals, since equal lists give equal hash codes.
        return this.userPhotoReviews.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Success(userPhotoReviews=" + this.userPhotoReviews + ")";
    }
    
    public PhotoReviewsSuccess(final ArrayList userPhotoReviews) {
        super();
        this.userPhotoReviews = userPhotoReviews;
    }
}
