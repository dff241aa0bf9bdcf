package theme

/** The chat's names for the app's colours, as the compiled form's Long, and for the design sizes. */
val AppColors.outlineColor: Long get() = stroke.value.toLong()
val AppColors.accentColor: Long get() = primary.value.toLong()
val AppColors.primaryColor: Long get() = primary.value.toLong()
val AppColors.secondaryTextColor: Long get() = textSecondary.value.toLong()

/** A design size (Dimens.dp) under the chat's name. */
fun Dimens.scaled(value: Int): Float = dp(value)
