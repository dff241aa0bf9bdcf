/*
 * A Parcelable answer entry: an int title, an optional int description and a selection flag.
 */
package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VslTemplate3AnswerModel(
    val title: Int,
    val description: Int?,
    val isSelected: Boolean
) : Parcelable
