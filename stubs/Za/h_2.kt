// Stand-in name: Glide's CenterCrop transformation under the shrunk build's name.
package Za

typealias h_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
