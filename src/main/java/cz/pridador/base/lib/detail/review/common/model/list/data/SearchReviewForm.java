/*
 * Singleton holding the SEARCH_TERM key string; the private constructor allows only the INSTANCE
 * object.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data;

public final class SearchReviewForm {

    public static final SearchReviewForm INSTANCE = new SearchReviewForm();

    public static final String SEARCH_TERM = "searchTerm";

    private SearchReviewForm() {
    }

}
