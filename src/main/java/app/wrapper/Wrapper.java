/*
 * Holds one AppRatingRepository in a final public field named result.
 */
package app.wrapper;

import app.rating.AppRatingRepository;

public final class Wrapper {
    public final AppRatingRepository result;

    public Wrapper(AppRatingRepository appRatingRepository) {
        this.result = appRatingRepository;
    }
}
