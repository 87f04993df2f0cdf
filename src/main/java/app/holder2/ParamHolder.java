/*
 * Empty marker interface with no methods, implemented by ParamPair.
 */
package app.holder2;

public interface ParamHolder {
}
