/*
 * A Transformer typed from a list of local title responses to a list of local title data items;
 * invoke still takes and returns Object, so callers must cast.
 */
package cz.pridador.base.lib.catalog.model.transform;

import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems;
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse;

import java.util.List;

public interface LocalTitleItemsTransformer extends Transformer<List<? extends LocalTitleResponse>, List<? extends LocalTitleDataItems>> {
    @Override
    Object invoke(Object input);
}
