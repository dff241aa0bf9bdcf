package items

/** An entry of a lazy list, by its [key] (the list keeps an entry's row while its key stays). */
interface ListEntry {
    val key: Any
}
