// Stand-in name: the shrunk build's LottieComposition (lottie); null while none is loaded (lottie-compose is not served here).
package o5

typealias i_2 = com.airbnb.lottie.LottieComposition?
