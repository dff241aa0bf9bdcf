package dialog

/** The no-internet sheet's state holder (NoInternetDialog.viewModel): nothing is kept in it. */
class NoInternetViewModel
