// Stand-in for the shrunk Unity SCAR adapter class c (the adapter's error handler); no member is called here.
package com.unity3d.scar.adapter.common;

public class c_2 {
}
