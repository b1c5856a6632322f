package annotations;

import ng.k_2;

/**
 * Declared as a plain interface rather than an annotation type; it has no members.
 */
@fc.b_2
@k_2

public interface DefaultQualifier {
}
