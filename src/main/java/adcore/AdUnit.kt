package adcore

/** One ad unit a native strategy loads from (app.ads2.AdUnitIdParcel). */
typealias AdUnit = app.ads2.AdUnitIdParcel
