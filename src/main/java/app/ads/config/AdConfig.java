package app.ads.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads configuration the ad manager (app.ads2.AdManager) is set up with at application start:
 * the device ids that get test ads, copied into the Mobile Ads request configuration when the ad
 * networks start after consent.
 */
public class AdConfig {
    public List<String> testDeviceIds = new ArrayList<>();
}
