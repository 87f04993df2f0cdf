/*
 * Lets regex tree nodes expose their child list; the union and intersection constructors use it
 * when flattening.
 */
package regex.tree;

import java.util.List;

public interface ChildrenHolder {
   List getChildren();
}
