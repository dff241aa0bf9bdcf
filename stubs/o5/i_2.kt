// Stand-in name: the shrunk build's LottieComposition (lottie); null until rememberLottieComposition (uk.a.O) has loaded it.
package o5

typealias i_2 = com.airbnb.lottie.LottieComposition?
