/*
 * Contract for five long values, each read through its own getter.
 */
package app.theme.color;

public interface DurationSetA {
    long duration1();

    long duration2();

    long duration3();

    long duration4();

    long duration5();
}
