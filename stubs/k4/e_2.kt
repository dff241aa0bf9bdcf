// Stand-in for a shrunk class whose library is not identified here: app.onboarding.SwitchLambda kind 23 sets its
// flag l when an IOException reaches it (nothing in the build constructs that kind).
package k4

class e_2 {
    @JvmField
    var l: Boolean = false
}
