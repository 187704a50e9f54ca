/*
 * Annotation, kept at runtime, that carries a required value string and optional alternate
 * strings.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateText {
    String[] alternate() default {};

    String value();
}
