// Stand-ins for the AppLovin SDK's R8-merged lambda bodies the build's task runnable names (a1_2, d5_2, g4_2, l2_2,
// s3_2 with the types they take, q4_2.a, r4_2): the served SDK's own classes have other shrunk names, so these are
// plain stand-ins whose bodies do nothing.
package com.applovin.impl

import callback.ResultCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import java.util.concurrent.Executor

class a1_2 {
    companion object {
        @JvmStatic
        fun c(owner: a1_2, ad: com.applovin.impl.sdk.ad.b, callback: ResultCallback) {}

        @JvmStatic
        fun a(owner: a1_2, ads: List<*>, callback: ResultCallback) {}
    }
}

class r4_2

class q4_2 {
    class a
}

class d5_2 {
    companion object {
        @JvmStatic
        fun e(owner: d5_2, request: r4_2, listener: q4_2.a) {}
    }
}

class g4_2 {
    class b

    companion object {
        @JvmStatic
        fun a(owner: g4_2, executor: Executor, task: b) {}
    }
}

object l2_2 {
    @JvmStatic
    fun B(listener: MaxAdReviewListener, creativeId: String, ad: MaxAd) {}
}

class s3_2 {
    companion object {
        @JvmStatic
        fun d(owner: s3_2, name: String, task: Runnable) {}
    }
}
