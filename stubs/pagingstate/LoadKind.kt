// Stand-in name: the shrunk build's paging LoadType.
package pagingstate

typealias LoadKind = androidx.paging.LoadType
