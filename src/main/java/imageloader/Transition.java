/*
 * Stands for one pending change of a target's image, which run carries out.
 */
package imageloader;

public interface Transition {
    void run();
}
