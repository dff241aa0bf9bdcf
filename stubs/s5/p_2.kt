// Stand-in: the shrunk build's LottieCompositionSpec (lottie-compose, not served here); the chat's loading animation spec.
package s5

class p_2
