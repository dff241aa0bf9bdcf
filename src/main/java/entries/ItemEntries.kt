package entries

/** The four entries ItemRegistry lists, in its order. */
data object FirstEntry

data object SecondEntry

data object ThirdEntry

data object FourthEntry
