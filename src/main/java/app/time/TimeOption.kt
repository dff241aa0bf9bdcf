package app.time

/** A time option chosen by its number (ReceiverFilters shares option 3). */
class TimeOption(val value: Int)
