/*
 * Single-method factory returning an untyped value; Pipelines.create takes one as its factory.
 */
package resource.handles;

public interface Supplier2 {
   Object get();
}
