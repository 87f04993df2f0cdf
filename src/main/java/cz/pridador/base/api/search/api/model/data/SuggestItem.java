package cz.pridador.base.api.search.api.model.data;

import suggestion.SearchSuggestion;

public interface SuggestItem extends SearchSuggestion {
    String getImgUrl();

    @Override
    String getId();

    String getText();

    @Override
    boolean getAllowCountedDuplicates();

    /**
     * Default for implementers: counted duplicates are disallowed unless overridden.
     */
    public static final class DefaultImpls {
        public static boolean getAllowCountedDuplicates(SuggestItem suggestItem) {
            return false;
        }
    }
}
