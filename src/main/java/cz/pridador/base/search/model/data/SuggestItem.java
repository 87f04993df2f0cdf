/*
 * Contract for a search suggestion that exposes its image url, search term and display text.
 */
package cz.pridador.base.search.model.data;

public interface SuggestItem {
    String getImgUrl();

    String getSearchTerm();

    String getText();
}
