// Stand-in: the Google Mobile Ads SDK's runnable that logs the init latency once app settings load, under the shrunk
// build's name; play-services-ads is not served. Plain stand-in.
package Ce

class a(@JvmField val loader: Any?, @JvmField val sessionManager: Any?, @JvmField val initStartTime: Long?) : Runnable {
    override fun run() {}
}
