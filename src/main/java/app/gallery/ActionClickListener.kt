/*
 * Routes clicks for seven unrelated screens through one listener class, picking the branch by the
 * integer type. The branches cover photo selection, album card taps, transaction items, three
 * onboarding pages, and a ClickHandler paired with an ActionTarget. The owner and client fields
 * are untyped and are cast on each click according to type, so a mismatched pair fails with
 * ClassCastException only when the view is tapped. All three onboarding branches do the same
 * thing: unless binding.t is set, log an engagement time event, then advance the parent
 * BaseOnboardingActivity.
 */
package app.gallery

import android.view.View
import app.action.ActionTarget
import app.action.ActionTargetImpl
import app.tracking.EventTracker as Analytics
import com.google.firebase.analytics.a
import androidx.lifecycle.d
import androidx.lifecycle.k
import app.firstopen.language.ClickHandler
import app.gallery2.Photo
import onboarding.OnboardingFragment
import app.onboarding3.OnboardingAdFragment
import app.onboarding5.BaseOnboardingActivity
import app.transactions.TransactionItem
import app.transactions.TransactionListener
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton

class ActionClickListener(
    val type: Int,
    val owner: Any?,
    val client: Any?,
) :
        View.OnClickListener {

    /**
     * The secondary constructor fixes type 1, storing the view holder as owner and the adapter as
     * client.
     */
    constructor(client: PhotoListAdapter, photo: AlbumCardViewHolder) : this(
        1,
        photo,
        client
    )

    override fun onClick(p0: View) {

        with(this) {
            when (type) {
                0 -> {
                    val photo = owner as Photo
                    val client = client as PhotoListAdapter

                    // k is called with the photo only when it differs from what d() returns, so
                    // tapping the photo d() already yields does nothing.
                    if (photo != client.selectedPhotos.d()) {
                        client.selectedPhotos.k(photo)
                    }
                }

                1 -> {
                    val adapter = client as PhotoListAdapter
                    val albumCardViewHolder = owner as AlbumCardViewHolder
                    val selectionChangeListener = adapter.clickHandler
                    // adapterPosition is read at click time rather than bind time.
                    selectionChangeListener.invoke(albumCardViewHolder.adapterPosition)
                }

                // A null time skips the callback entirely.
                2 -> {
                    (owner as TransactionItem).time?.let {
                        val timestamp = it.toLong()
                        val listener = client as TransactionListener
                        listener.callback.invoke(timestamp)
                    }
                }

                3 -> {
                    val fragment = client as OnboardingFragment
                    val binding = owner as VslOnboardingNextButton
                    // Engagement time is the milliseconds elapsed since fragment.startTime2. When
                    // binding.t is true the event is skipped, but the page still advances.
                    if (!binding.t) {
                        val bundle = z2.e_2.b(
                            "engagement_time" to (System.currentTimeMillis() - fragment.startTime2)
                        )
                        val analytics = Analytics.firebaseAnalytics
                        // A null firebaseAnalytics drops the event without error.
                        analytics?.a(bundle, "ob1_complete")
                    }
                    (fragment.parentOnboarding as BaseOnboardingActivity).goToNextPage()
                }

                // This follows the same flow as type 3, using viewStartTime as the start and
                // ob2_complete as the event name.
                4 -> {
                    val binding = owner as VslOnboardingNextButton
                    val fragment = client as onboarding.vsl.OnboardingFragment

                    if (!binding.t) {
                        val bundle = z2.e_2.b(
                            "engagement_time" to (System.currentTimeMillis() - fragment.viewStartTime)
                        )
                        val analytics = Analytics.firebaseAnalytics
                        analytics?.a(bundle, "ob2_complete")
                    }
                    (fragment.parentOnboarding as BaseOnboardingActivity).goToNextPage()
                }

                5 -> {
                    val binding: ActionTarget = owner as ActionTargetImpl
                    val click = client as ClickHandler

                    // The handler's onClick runs before perform(1) on the target.
                    click.onClick(p0)
                    binding.perform(1)
                }

                else -> {
                    // Every type outside 0 to 5 lands here, expects an OnboardingAdFragment
                    // client, and logs ob3_complete.
                    val binding = owner as VslOnboardingNextButton
                    val fragment = client as OnboardingAdFragment

                    if (!binding.t) {
                        val bundle = z2.e_2.b(
                            "engagement_time" to (System.currentTimeMillis() - fragment.startTimeMillis)
                        )
                        val analytics = Analytics.firebaseAnalytics
                        analytics?.a(bundle, "ob3_complete")
                    }
                    (fragment.parentOnboarding as BaseOnboardingActivity).goToNextPage()
                }
            }
        }
    }


}
