package viewcallbacks

/** The onboarding pages' Next click (its kind 6: the full-screen ad page's ob3_complete, then the next page). */
typealias ButtonClickListener = app.gallery.ActionClickListener
