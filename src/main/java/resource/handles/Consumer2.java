/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package resource.handles;

public interface Consumer2 {
   void accept(Object value);
}
