/*
 * A Function1 subtype whose IN and OUT only document the types; invoke stays Object-typed.
 */
package cz.pridador.base.lib.catalog.model.transform;

import kotlin.jvm.functions.Function1;

public interface Transformer<IN, OUT> extends Function1 {
    @Override
    Object invoke(Object input);
}
