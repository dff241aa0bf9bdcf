/*
 * Builds the feedback screen's binding: inflate inflates activity_feedback with no parent and
 * looks up its six child views by id. Each lookup must find its view, so a layout that lacks any
 * of those ids throws NullPointerException here rather than on later use.
 */
package binding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrino.identify.R

/** The feedback screen's views (layout activity_feedback). */
class FeedbackBinding private constructor(
    private val rootView: LinearLayout,
    val btnBack: TextView,
    val rvReasons: RecyclerView,
    val edtFeedback: EditText,
    val txtUpload: TextView,
    val rvMedia: RecyclerView,
    val btnSend: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): FeedbackBinding {
            // With a null parent the root is not attached, so the caller shows getRoot() itself.
            // The cast fails if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.activity_feedback, null, false) as LinearLayout
            return FeedbackBinding(
                root,
                root.findViewById<TextView>(R.id.btn_back_feedback)!!,
                root.findViewById<RecyclerView>(R.id.rv_reasons)!!,
                root.findViewById<EditText>(R.id.edt_feedback)!!,
                root.findViewById<TextView>(R.id.txt_upload)!!,
                root.findViewById<RecyclerView>(R.id.rv_media)!!,
                root.findViewById<Button>(R.id.btn_send_feedback)!!,
            )
        }
    }
}
