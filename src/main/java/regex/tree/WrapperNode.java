/*
 * Regex tree node that wraps exactly one inner node, stored as given without checks.
 */
package regex.tree;

public final class WrapperNode extends Node {
   public final Node inner;

   public WrapperNode(Node inner) {
      this.inner = inner;
   }
}
