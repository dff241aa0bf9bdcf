package parcels

/** LanguageModel's name of the shared parcelable creator app.parcel.ParcelCreator. */
typealias ParcelCreator<T> = app.parcel.ParcelCreator<T>
