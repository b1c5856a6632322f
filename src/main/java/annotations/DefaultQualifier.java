/*
 * Declares an empty interface that only carries return-value and non-null-parameter annotations.
 */
package annotations;

import javax.annotation.ParametersAreNonnullByDefault;

@com.google.errorprone.annotations.CheckReturnValue
@ParametersAreNonnullByDefault

public interface DefaultQualifier {
}
