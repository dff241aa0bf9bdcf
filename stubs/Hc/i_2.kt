// Stand-in name: the shrunk build's AdValue (a: precision, b: currency code, c: value in micros), handed on to the AdValue stand-in.
package Hc

typealias i_2 = com.google.android.gms.ads.AdValue
