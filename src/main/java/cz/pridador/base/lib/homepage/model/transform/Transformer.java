package cz.pridador.base.lib.homepage.model.transform;

import kotlin.jvm.functions.Function1;

/**
 * A typed view over Function1; invoke still takes and returns Object, so callers must cast.
 */
public interface Transformer<I, O> extends Function1 {
    @Override
    Object invoke(Object input);
}
