/*
 * Declares a runtime-visible annotation for types; placing it on a class makes Nonnull the default
 * for that class's fields, method return values and parameters.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Nonnull
@javax.annotation.meta.TypeQualifierDefault({ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER})
@com.google.common.annotations.GwtCompatible

public @interface TypeQualifier {
}
