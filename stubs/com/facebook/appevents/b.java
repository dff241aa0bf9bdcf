// Stand-in for the shrunk com.facebook.appevents.b: the Facebook SDK's AccessTokenAppIdPair as the merged app-event
// log reads it (a its application id). Plain stand-in.
package com.facebook.appevents;

public class b {
    public String a;
}
