/*
 * Returns n4.m_2.m applied to the given scope and 16.
 */
package app.util;

public abstract class ModifierUtils {

  public static final n4.e1_2 create(n4.r1_2 scope) {
    return n4.m_2.m(scope, 16);
  }
}
