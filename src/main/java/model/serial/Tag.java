/*
 * Declares an empty interface that types can implement as a tag.
 */
package model.serial;

public interface Tag {
}
