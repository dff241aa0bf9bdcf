package screenstate

/** What a navigation destination screen drives its state through. */
interface ScreenController

/** The events a navigation destination screen reports. */
interface ScreenEvents
