// Stand-in name: an ad SDK action run when a future succeeds, under the recovered build's name. Plain stand-in.
package app.action

interface PendingAction {
    fun run()
}
