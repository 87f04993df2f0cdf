/*
 * Runtime-retained annotation whose single element holds a Class, readable by reflection.
 */
package coordinator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultBehavior {
    Class value();
}
