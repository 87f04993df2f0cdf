/*
 * Runtime annotation naming a class in with; if with is omitted, it defaults to SerialCodec.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default SerialCodec.class;
}
