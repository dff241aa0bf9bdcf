// Stand-in for adrequest.AdRequestData, the shrunk build's request data inside the ad SDK's AdRequest.Builder
// (its b field): the keywords set the request is built with; hands on to the AdRequest stand-in's keywords.
package adrequest;

import java.util.Set;

public final class AdRequestData {
    public final Set<String> keywords;

    public AdRequestData(Set<String> keywords) {
        this.keywords = keywords;
    }
}
