package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ng.h_2;

import pg.e_2;
import pg.g_2;

/**
 * Applies to fields, methods and parameters, and is retained at runtime for reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@e_2
@h_2(when = g_2.UNKNOWN)
@rb.b_2
public @interface NullableMember {
}
