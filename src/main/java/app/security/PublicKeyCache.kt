/*
 * Caches PublicKey objects by their string form in a shared cache; both calls catch every
 * Throwable, so a failed lookup returns null and a failed store is dropped silently.
 */
package app.security

import java.security.PublicKey

import r0.o_2

object PublicKeyCache {
    @JvmField
    val cache = o_2<String, PublicKey>(5)

    @JvmStatic
    fun getPublicKey(publicKeyStr: String): PublicKey? = try {
        cache.get(publicKeyStr) ?: null // Fetch from cache
    } catch (e: Throwable) { null }
    
    
    @JvmStatic
    fun putPublicKey(publicKey: PublicKey, publicKeyStr: String) {
        
        try {
            cache.put(publicKeyStr, publicKey)
        }catch (e: Throwable){}
    }

}
