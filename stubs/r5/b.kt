// Stand-in: Lottie's KeyframesWrapper (private to BaseKeyframeAnimation, so it can't be implemented from outside) under
// the shrunk build's name: isEmpty, d isValueChanged, c the current keyframe, e the start delay progress, h the end
// progress, b isCachedValueEnabled.
package r5

interface b {
    fun isEmpty(): Boolean

    fun d(width: Float): Boolean

    fun c(): C5.a

    fun e(): Float

    fun h(): Float

    fun b(width: Float): Boolean
}
