package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ng.h_2;

/**
 * Annotation type usable only on types, kept at runtime so reflection can read it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@h_2
@pg.d_2({ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER})
@rb.b_2

public @interface TypeQualifier {
}
