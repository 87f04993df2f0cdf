/*
 * Empty abstract base type; Flag extends it with two shared instances.
 */
package app.review;

public abstract class Variant {
}
