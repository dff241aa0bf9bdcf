package rating

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.rate.FiveStarRating
import app.rate.FourStarRating
import app.rate.OneStarRating
import app.rate.ShowRatePrompt
import app.rate.StarRatingType
import app.rate.StarVoteOnStore
import app.rate.ThreeStarRating
import app.rate.TwoStarRating
import com.elrino.identify.R
import com.elrino.rates.feedback.FeedbackActivity

/**
 * The rate dialog: five stars; choosing N shows the text for N stars (the remote config's
 * content_rate_N_star as stored in elrino_rate_prefs, else its default string). Rate sends N at or
 * above star_vote_on_store (default 5) to the app's store page, a lower rating to the feedback
 * screen. Shown only while show_rate is on (default on).
 */
class RateDialog(private val activity: Activity) : Dialog(activity) {
    var stars: Int = 0
        private set
    val content: TextView = TextView(activity)
    val rateButton: Button = Button(activity)
    private val starViews = (1..5).map { n ->
        TextView(activity).apply {
            text = "★"
            textSize = 32f
            contentDescription = "$n"
            setPadding(8, 8, 8, 8)
            setOnClickListener { choose(n) }
        }
    }

    init {
        setTitle(R.string.rate_title)
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(32, 32, 32, 32)
        }
        root.addView(TextView(activity).apply { setText(R.string.rate_title); textSize = 18f })
        val row = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        starViews.forEach(row::addView)
        root.addView(row)
        content.setText(R.string.rate_message)
        root.addView(content)
        rateButton.setText(R.string.rate_button)
        rateButton.isEnabled = false
        rateButton.setOnClickListener { submit() }
        root.addView(rateButton)
        setContentView(root)
        paint()
    }

    /** Marks [n] stars chosen and shows their text. */
    fun choose(n: Int) {
        stars = n
        content.text = contentFor(activity, n)
        rateButton.isEnabled = true
        paint()
    }

    private fun paint() {
        starViews.forEachIndexed { i, v -> v.setTextColor(if (i < stars) Color.rgb(0xFF, 0xB3, 0x00) else Color.LTGRAY) }
    }

    /** Store page for a high rating, the feedback screen for a lower one; then closes. */
    fun submit() {
        if (stars == 0) return
        prefs(activity).edit().putInt("rated_stars", stars).apply()
        if (stars >= storeThreshold(activity)) {
            val pkg = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
            }
        } else {
            activity.startActivity(
                Intent(activity, FeedbackActivity::class.java).putExtra(FeedbackActivity.ARG_RATE_STAR, stars)
            )
        }
        dismiss()
    }

    companion object {
        private val STAR_TYPES: List<StarRatingType> = listOf(
            OneStarRating.ONE_STAR, TwoStarRating.TWO_STAR, ThreeStarRating.THREE_STAR,
            FourStarRating.FOUR_STAR, FiveStarRating.FIVE_STAR,
        )

        fun prefs(context: Context) = context.getSharedPreferences("elrino_rate_prefs", Context.MODE_PRIVATE)

        /** The text for [stars] stars: the stored remote value when not blank, else its default. */
        fun contentFor(context: Context, stars: Int): String {
            val type = STAR_TYPES[stars - 1]
            val stored = prefs(context).getString(type.key, null)
            return stored?.takeUnless { it.isBlank() } ?: type.defaultValue.resolve(context)
        }

        fun storeThreshold(context: Context): Long =
            prefs(context).getLong(StarVoteOnStore.STAR_VOTE_ON_STORE.remoteKey, StarVoteOnStore.STAR_VOTE_ON_STORE.threshold)

        fun isEnabled(context: Context): Boolean =
            prefs(context).getBoolean(ShowRatePrompt.SHOW_RATE.remoteKey, ShowRatePrompt.SHOW_RATE.enabled)

        /** Shows the dialog when the rate prompt is on; returns it, or null when it is off. */
        fun showIfEnabled(activity: Activity): RateDialog? {
            if (!isEnabled(activity) || activity.isFinishing) return null
            return RateDialog(activity).also { it.show() }
        }
    }
}
