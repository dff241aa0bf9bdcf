// Stand-in name: another shrunk name for composition.KeyHashUpdate (the inlined Layout's compound-key-hash update).
package outlined

typealias KeyHashes = composition.KeyHashUpdate
