// Stand-in name: coil's NullRequestDataException (a request with no data) under the shrunk build's name.
package u4

typealias m_2 = coil3.request.NullRequestDataException
