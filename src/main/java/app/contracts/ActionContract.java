package app.contracts;

import kotlin.jvm.functions.Function2;

/**
 * Marker interface; it adds no members beyond those inherited from f_2.
 */
public interface ActionContract extends Function2 {
}
