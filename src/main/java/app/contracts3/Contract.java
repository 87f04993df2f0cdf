/*
 * Empty interface that declares no methods and serves only as a type.
 */
package app.contracts3;

public interface Contract {
}
