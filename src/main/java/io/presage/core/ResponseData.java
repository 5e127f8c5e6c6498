/*
 * Immutable holder of one string, set once by the constructor and possibly null.
 */
package io.presage.core;

/** A report's content as it is sent. */
public final class ResponseData {
    public final String content;

    public ResponseData(String content) {
        this.content = content;
    }
}
