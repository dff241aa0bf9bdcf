// Stand-in names: kotlin-reflect's StorageManager and LockBasedStorageManager (descriptors internals) under the shrunk
// build's names. Plain stand-ins.
package bj

interface StorageManager

class StorageManagerImpl : StorageManager
