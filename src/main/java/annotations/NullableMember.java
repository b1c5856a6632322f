/*
 * Declares a runtime-visible nickname for Nonnull(when = UNKNOWN), usable on fields, methods and
 * parameters to tell nullness checkers that a value's nullness is unknown, overriding a non-null
 * default.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@TypeQualifierNickname
@Nonnull(when = When.UNKNOWN)
@com.google.common.annotations.GwtCompatible
public @interface NullableMember {
}
