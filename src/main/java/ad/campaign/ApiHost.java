/*
 * Holds the campaign host's base address, which stays null until SdkCore.init sets it.
 */
package ad.campaign;

/**
 * The hosts the library talks to. SdkCore.init sets baseUrl from the campaign_host_url setting.
 */
public enum ApiHost {
    PERSONA;

    public String baseUrl;
}
