package app.ads

import android.os.Bundle
import android.util.Log

import app.ads2.AdManager

import java.util.Locale

import adrequest.AdRequestData

/**
 * AdRequestHelper - Helper class for applying ad targeting parameters
 */
object AdRequestHelper {
    
    val DEFAULT_KEYWORDS = listOf(
        "AI art",
        "photo editing",
        "image generator",
        "productivity",
        "document scan"
    )
    /**
     * Apply AdRequestParam to AdMob AdRequest.Builder
     * 
     * @param builder The AdRequest.Builder to apply params to
     * @param params AdRequestParam containing keywords and custom key-values
     * @param adUnitId Ad Unit ID for debug logging
     */
    @JvmStatic
    fun applyTargeting(
        builder: com.google.android.gms.ads.AdRequest.Builder,
        params: AdRequestParam?,
        adUnitId: String?
    ) {

        // A null params applies no targeting and logs nothing.
        if (params != null) {
            // Empty keywords are dropped; duplicates are kept and added once per occurrence.
            val keywords = params.keyword
                .filter { it.isNotEmpty() }

            keywords.forEach { keyword ->
                (builder.b_3 as AdRequestData).keywords.add(keyword)
            }
            
            // Add custom key-value pairs
            val keyValues = params.keyValue

                .filterValues { !it.isNullOrEmpty() }
            
            // The filtered pairs go to W0 and are also copied into the AdMob adapter extras, so
            // both receive the same set.
            keyValues.forEach { (key, value) ->
                builder.W0(key, value)
            }
            // Network extras for the AdMob adapter
            val mediationExtras = Bundle()
            keyValues.forEach { (key, value) ->
                mediationExtras.putString(key, value)
            }
            builder.X0(mediationExtras,
                com.google.ads.mediation.admob.AdMobAdapter::class.java)
            val stringBuilder = StringBuilder().apply {
                append("[$adUnitId] ==> keyword:")
                // The log line reads the unfiltered lists, so empty keywords and key-values with
                // empty values still appear in it.
                append(params?.keyword!!.joinToString(","))
                if (params.keyValue.isNotEmpty()){
                    // log key, value from keyValue as "key=value"
                    append("\n")
                    append("keyValue:")
                    append(params.keyValue.entries.joinToString(",") { "${it.key}=${it.value}" })
                }
            }.toString()
            // Logged only after AdManager reports it is initialized.
            if ( AdManager.getInstance().isInitialized) {
                Log.i("FOR_TESTER_KEY_WORD".uppercase(Locale.ROOT), stringBuilder)
            }

        }
    }
}
