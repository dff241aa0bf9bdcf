package app.transactions

/**
 * A logged HTTP transaction's row and the listener its tap reports the row's time to (app.gallery.ActionClickListener
 * kind 2; nothing in the sources builds that kind).
 */
class TransactionItem(val time: String?)

class TransactionListener(val callback: (Long) -> Unit)
