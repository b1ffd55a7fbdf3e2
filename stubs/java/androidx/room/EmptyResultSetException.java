package androidx.room;

/**
 * Stand-in for room-rxjava2's EmptyResultSetException (not served): the error a Single query
 * written by room-compiler raises when no row matches.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
