/*
 * Marker annotation kept only in source code, so it cannot be seen through reflection at runtime.
 */
package camera.image;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnly {

}
