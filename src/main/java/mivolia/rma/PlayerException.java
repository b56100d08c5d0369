/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package mivolia.rma;

public class PlayerException extends RuntimeException {
    public PlayerException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
