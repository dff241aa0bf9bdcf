package app.plant.detail2

import android.os.Parcelable

/** The loaded plant detail the detail container holds (care or diagnose data). */
abstract class PlantDataState : Parcelable
