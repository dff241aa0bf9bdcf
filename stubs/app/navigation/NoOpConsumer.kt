// Stand-in name: androidx.navigation's default popUpTo { } block (NavOptionsBuilder.popUpTo's empty builder lambda).
package app.navigation

object NoOpConsumer : (Any?) -> Unit {
    override fun invoke(builder: Any?) {}
}
