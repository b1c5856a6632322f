/*
 * Null check that throws NullPointerException with the given message, otherwise returns its
 * argument so it can be used in an assignment.
 */
package common;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
