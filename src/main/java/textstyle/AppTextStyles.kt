package textstyle

/** The chat's name for one text style group (regular, semiBold ...): app.theme.TextStyles. */
typealias AppTextStyles = app.theme.TextStyles
