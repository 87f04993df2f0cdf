/*
 * Narrows Transformer so that its output is a list of LocalTitleDataItems, while the input type T
 * stays open.
 */
package cz.pridador.base.lib.homepage.model.transform;

import cz.pridador.base.lib.homepage.model.data.LocalTitleDataItems;

import java.util.List;

public interface LocalTitleItemsTransformer<T> extends Transformer<T, List<? extends LocalTitleDataItems>> {
    @Override
    Object invoke(Object input);
}
