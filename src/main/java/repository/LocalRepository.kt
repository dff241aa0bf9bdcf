package repository

/** The local source SwitchSupplier kind 8 makes. */
class LocalRepository
