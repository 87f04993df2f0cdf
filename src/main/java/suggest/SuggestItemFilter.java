/*
 * Both checks ignore the item and return false, so no suggestion counts as hidden or sponsored.
 */
package suggest;

import cz.pridador.base.api.catalog.api.model.data.SuggestItem;

public abstract class SuggestItemFilter {
    public static boolean isHidden(SuggestItem suggestItem) {
        return false;
    }

    public static boolean isSponsored(SuggestItem suggestItem) {
        return false;
    }
}
