/*
 * Checked exception carrying an int code beside the message and cause; built from a cause alone,
 * its message is the cause's toString.
 */
package ly.persona.sdk.model;

/**
 * An error of the campaign library, with its code: 1 a wrong call, 2 a failure, 3 no network,
 * 5 a load already running, 121 an ad not shown yet.
 */
public final class PersonaError extends Exception {
    public final int code;

    public PersonaError(int code, String message) {
        super(message);
        this.code = code;
    }

    public PersonaError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public PersonaError(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
