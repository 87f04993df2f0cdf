/*
 * Regex tree node for a union. Its members keep the input order, but a child union contributes its
 * members in place of itself.
 */
package regex.tree;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnionNode extends Node implements ChildrenHolder {
   public final ArrayList members;

   public UnionNode(List nodes) {
      ArrayList flattened = new ArrayList<>();

      // nested unions are flattened into this one
      for (Node node : (List<Node>) nodes) {
         if (node instanceof UnionNode) {
            // Flattening goes one level deep. A child union's members were already flattened when
            // it was built, unless its list was changed afterwards.
            CollectionsKt.addAll(flattened, ((ChildrenHolder) node).getChildren());
         } else {
            flattened.add(node);
         }
      }

      this.members = flattened;
   }

   @Override
   public final List getChildren() {
      // Returns the live mutable list, not a copy.
      return this.members;
   }
}
