package app.ui.compose

/**
 * The picture a promo dialog shows under its texts when it is given no content of its own (PromoContentLambda draws
 * StyleContent's Image1/2/3 or Native3 for it; rows.SwitchableRows.switchableRow takes it).
 */
enum class ComponentKind { Image_1, Image_2, Image_3, Native_3 }
