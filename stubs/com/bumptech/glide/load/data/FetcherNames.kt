// Stand-in names: the shrunk build's Glide data fetchers: e_2 is DataFetcher, a(resolver, uri, 1) the asset file
// descriptor fetcher of a content uri; handed on to the real Glide classes.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

typealias e_2 = DataFetcher<*>

fun a(resolver: ContentResolver, uri: Uri?, @Suppress("UNUSED_PARAMETER") kind: Int): e_2 =
    AssetFileDescriptorLocalUriFetcher(resolver, uri)
