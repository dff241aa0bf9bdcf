// Stand-in for the Bigo Ads SDK's interstitial layout container (sg.bigo.ads, not served): a plain LinearLayout.
package sg.bigo.ads.ad.interstitial.e.b;

import android.content.Context;
import android.widget.LinearLayout;

public class a extends LinearLayout {
    public a(Context context) { super(context); }
}
