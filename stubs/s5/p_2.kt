// Stand-in: the shrunk build's LottieCompositionSpec (lottie-compose) of the chat's loading animation; the shrinker folded
// its raw resource into it, so it takes no arguments: the real LottieCompositionSpec.RawRes of res/raw/chat_loading.json.
package s5

import com.airbnb.lottie.compose.LottieCompositionSpec

class p_2 {
    val spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(com.elrino.elvomex.R.raw.chat_loading)
}
