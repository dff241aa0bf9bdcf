// Stand-in: the Google Mobile Ads SDK's version info parcel (a: the afma version string) under the shrunk build's name;
// play-services-ads is not served. Plain stand-in.
package Rc

class a(@JvmField val a: String)
