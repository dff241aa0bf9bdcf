// Stand-in name: the shrunk build's ResponseInfo (a(): the mediation adapter class name; c: the loaded adapter's info),
// handed on to the ResponseInfo stand-in.
package Hc

typealias v_2 = com.google.android.gms.ads.ResponseInfo
