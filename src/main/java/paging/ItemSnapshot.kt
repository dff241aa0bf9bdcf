package paging

/** A paged list as a lazy list reads it (app.onboarding.SwitchLambda kind 4 peeks at it for item keys). */
typealias ItemSnapshot = androidx.paging.compose.LazyPagingItems<Any>
