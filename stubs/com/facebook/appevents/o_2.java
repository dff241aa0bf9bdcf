// Stand-in for the shrunk com.facebook.appevents.o_2: the Facebook SDK's OperationalData (event parameters kept apart
// from the logged bundle); no member is read. Plain stand-in.
package com.facebook.appevents;

public class o_2 {
}
