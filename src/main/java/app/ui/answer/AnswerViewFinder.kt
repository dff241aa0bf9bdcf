/*
 * Function object that, on each call, looks up one required view of an AnswerScreen chosen by
 * viewType: 0 gives the answer RecyclerView, 1 the next button, and any other value returns what
 * screen.fail() gives.
 */
package app.ui.answer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R

class AnswerViewFinder (val screen: AnswerScreen, val viewType: Int) : () -> View?{
    private companion object {
        private const val TYPE_RECYCLER = 0
        private const val TYPE_NEXT     = 1
    }

    override fun invoke(): View? {
        return when (viewType) {
            TYPE_RECYCLER -> { screen.findRequiredView(R.id.recyclerViewAnswerList, "recyclerViewAnswerList") as RecyclerView? }
            TYPE_NEXT     -> { screen.findRequiredView(R.id.buttonQuestionNext, "buttonQuestionNext") }
            else -> { screen.fail() }
        }
    }
}
