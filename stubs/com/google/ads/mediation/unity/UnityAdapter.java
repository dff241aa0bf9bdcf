// Stand-in for the Unity mediation adapter's UnityAdapter (not served); no member is called here.
package com.google.ads.mediation.unity;

public class UnityAdapter {
}
