// Stand-in name: the shrunk build's name for Lottie's Keyframe.
package C5

typealias a = com.airbnb.lottie.value.Keyframe<Any?>
