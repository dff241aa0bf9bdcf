// Stand-in name: the shrunk build's name for material's ViewUtils.RelativePadding.
package Ua

typealias f_2 = com.google.android.material.internal.ViewUtils.RelativePadding
