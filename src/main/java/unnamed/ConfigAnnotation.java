/*
 * Runtime-retained annotation holding a single ConfigKind value, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigAnnotation {
    ConfigKind value();
}
