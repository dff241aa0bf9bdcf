// Stand-in for the shrunk com.facebook.appevents.e_2: the Facebook SDK's AppEvent as the merged app-event log reads
// it (e its name, c whether it is implicit, a_3 its JSON); facebook-core keeps these private. Plain stand-in.
package com.facebook.appevents;

import org.json.JSONObject;

public class e_2 {
    public String e;
    public boolean c;
    public JSONObject a_3;
}
