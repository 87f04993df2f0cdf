/*
 * Turns an integer id and a CollectorScope into the SideEffect to carry out.
 */
package app.nav2;

import cz.pridador.base.utils.navigation.command.SideEffect;

import app.marker3.CollectorScope;

public interface SideEffectResolver {
   SideEffect resolveSideEffect(int id, CollectorScope scope);
}
