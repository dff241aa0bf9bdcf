package screenargs

/** The arguments a navigation destination screen is opened with. */
interface ScreenArguments
