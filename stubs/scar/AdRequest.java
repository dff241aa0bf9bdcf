// Stand-in for Unity SCAR's ad metadata (Unity Ads, not served): the placement and ad format of a request.
package scar;

public class AdRequest {
    public String placementId;
    public String adFormat;
}
