package textlist

/** Gives the label at a list position (app.onboarding.SwitchLambda kind 26). */
fun interface LabelProvider {
    fun labelAt(position: Int): String
}
