// Stand-in name: the shrunk build's name for Gson's @SerializedName annotation (com.google.gson.annotations.SerializedName).
package Xf

typealias b = com.google.gson.annotations.SerializedName
