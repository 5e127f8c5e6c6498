/*
 * Base of a page tied to one app id; subclasses say whether it is available and where it is.
 */
package ad.campaign;

/**
 * A page of one app id that the caller opens at getUrl().
 */
public abstract class BaseWidget<T, L> {
    public String appId;

    public abstract boolean isAvailable();

    public abstract String getUrl();
}
