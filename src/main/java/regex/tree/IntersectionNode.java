/*
 * Regex tree node for an intersection. Its member list keeps the input order, but a child
 * intersection contributes its members in place of itself.
 */
package regex.tree;

import java.util.ArrayList;
import java.util.List;


public final class IntersectionNode extends Node implements ChildrenHolder {
   public final ArrayList members;

   public IntersectionNode(List nodes) {
      ArrayList flattened = new ArrayList<>();

      // nested intersections are flattened into this one
      for (Node node : (List<Node>) nodes) {
         if (node instanceof IntersectionNode) {
            // Flattening goes one level deep. A child intersection's own members were already
            // flattened when it was built, so its nested intersections are gone too, unless its
            // list was changed afterwards.
            kotlin.collections.CollectionsKt.addAll(flattened, ((ChildrenHolder) node).getChildren());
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
