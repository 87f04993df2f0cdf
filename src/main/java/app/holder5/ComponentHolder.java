/*
 * Holds one Dependency, created together with the holder and exposed as a final field.
 */
package app.holder5;

import common.Dependency;

public final class ComponentHolder {

    public final Dependency dependency = new Dependency();
}
