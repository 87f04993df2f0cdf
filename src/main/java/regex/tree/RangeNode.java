/*
 * Regex tree node for a character span from start to end; both are stored without checking their
 * order.
 */
package regex.tree;

public final class RangeNode extends Node {
   public final char start;
   public final char end;

   public RangeNode(char start, char end) {
      this.start = start;
      this.end = end;
   }
}
