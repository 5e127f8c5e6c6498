// Stand-in for the Vungle SDK, which no registry serves: its error, carrying a Vungle error code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(int code) {
        // The code is kept only in the message, unlike Vungle's exception, which returns it from
        // getExceptionCode.
        super("Vungle error " + code);
    }
}
