package clicks

/** A fragment's click by kind (kind 21: the full-screen ad page's skip, ob3_complete then the next page). */
typealias FragmentClickListener = app.firstopen.language.ClickHandler
