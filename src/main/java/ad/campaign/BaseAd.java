/*
 * Base state of an ad for one placement: loading, loaded and shown flags, plus hooks that do
 * nothing but log unless a subclass overrides them.
 */
package ad.campaign;

import ly.persona.sdk.model.PersonaError;

/**
 * An ad of one placement. Errors and progress go to the log, prefixed with the placement id.
 */
public abstract class BaseAd<T, L> {
    public String placementId;
    public boolean loading;
    public boolean loaded;
    public boolean shown;

    public abstract boolean isAvailable();

    public void setup() {
    }

    public void setShown(boolean value) {
        this.shown = value;
    }

    public String getHtml() {
        return null;
    }

    /**
     * Logs the argument, not this ad's placementId field, so the line carries both ids.
     */
    public void handleMessage(String placementId) {
        log("message for " + placementId);
    }

    public void handleAction(String placementId) {
        log("action for " + placementId);
    }

    public void onError(PersonaError error) {
        log("error " + error.code + ": " + error.getMessage());
    }

    /**
     * Every ad line goes to the CAMPAIGNS tag through AppLog.debug, prefixed with this ad's
     * placement id.
     */
    public void log(String message) {
        AppLog.debug("CAMPAIGNS", this.placementId + ": " + message);
    }
}
