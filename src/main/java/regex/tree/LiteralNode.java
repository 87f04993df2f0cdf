/*
 * Regex tree leaf holding a literal text string, stored as given without validation.
 */
package regex.tree;

public final class LiteralNode extends Node {
   public final String text;

   public LiteralNode(String text) {
      this.text = text;
   }
}
