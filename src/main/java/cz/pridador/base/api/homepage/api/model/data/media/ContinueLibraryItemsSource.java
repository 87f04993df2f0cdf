/*
 * Narrows Kotlin's Function0 to a named zero-argument callable returning Object.
 */
package cz.pridador.base.api.homepage.api.model.data.media;

import kotlin.jvm.functions.Function0;

public interface ContinueLibraryItemsSource extends Function0 {
    @Override
    Object invoke();
}
