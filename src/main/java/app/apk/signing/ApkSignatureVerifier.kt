// The tools screen's painterResource, navigation and Room pieces are library code the shrinker merged in: they
// reach Compose UI, navigation-compose and Room members that are internal to those libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.apk.signing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.loadVectorResourceInner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import apkformat.ApkFormatException
import apksig.ApkSignatureSchemeBlocks
import apksig.ApkSignerCertificate
import apksig.DigestableDataSection
import app.R
import authconfig.RecaptchaConfigHolder
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import app.theme.LocalAppColors
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import datasource.ByteBufferSection
import datasource.FileChannelSection
import extensions.clickableNoRipple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import parser.Copyable
import parser.ParseError
import parser.ParseException
import parser.ParserState
import parser.ParserStructure
import recaptcha.RecaptchaContinuation
import app.theme.LocalAppTypography
import app.theme.adaptiveDp
import app.viewmodel.VslToolsViewModel as ToolsViewModel
import zip.ZipUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.security.DigestException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.concurrent.RejectedExecutionException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.min

/**
 * Holds a Firebase sign-in helper that subclasses complete through abstract hooks. Its companion
 * carries static helpers: an APK Signature Scheme v2 checker entered through
 * getApkSignerCertificates, Compose pieces for a tools list, and assorted utilities. The companion
 * keeps only constants, so its functions share no mutable state between calls.
 */
abstract class ApkSignatureVerifier {

    /**
     * Picks one of two task chains. The recaptcha path runs when the auth object's holder exists,
     * its config is non-null and zzc("EMAIL_PASSWORD_PROVIDER") returns true. Otherwise
     * requestWithToken(null) starts the chain. Either way the returned Task completes only after
     * its chained continuations.
     */
    fun callWithRecaptchaFallback(auth: FirebaseAuth, email: String, action: RecaptchaAction): Task<Any?> {
        val recaptchaContinuation = RecaptchaContinuation(13, false)
        recaptchaContinuation.caller = this
        // Both reads happen inside synchronized blocks, first on auth and then on the holder's
        // lock object. The second lock is taken only after the first has been released.
        val recaptchaConfig: RecaptchaConfigHolder? = synchronized(auth) { auth.j }
        if (recaptchaConfig != null) {
            val enabled = synchronized(recaptchaConfig.lock) {
                // A null config counts as disabled, so control falls through to the request with a
                // null token.
                val config = recaptchaConfig.config as zzagt?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                // The first attempt passes false. The retry below passes true for the same email
                // and action.
                val task = recaptchaConfig.verifyRecaptcha(email, false, action)
                // Retry with a fresh token when the first attempt fails
                val retry = Continuation<Any?, Task<Any?>> { previous ->
                    if (previous.isSuccessful) {
                        // A successful attempt passes through unchanged, so the second
                        // verifyRecaptcha call happens at most once and only after a failure.
                        previous
                    } else {
                        recaptchaConfig.verifyRecaptcha(email, true, action).continueWithTask(recaptchaContinuation)
                    }
                }
                // The order matters. The first attempt goes through the shared continuation before
                // the retry check sees it, and a retried attempt goes through that same
                // continuation again.
                return task.continueWithTask(recaptchaContinuation).continueWithTask(retry)
            }
        }
        // Reached when there is no holder, no config or the flag is off. The request starts with a
        // null token.
        val task = requestWithToken(null)
        // Every field of the continuation is set before it is chained, because continueWithTask
        // may run it as soon as the task is done.
        val continuation = com.google.firebase.messaging.r_2()
        continuation.b_3 = action
        continuation.c = auth
        continuation.a_3 = email
        continuation.d = recaptchaContinuation
        return task.continueWithTask(continuation)
    }

    abstract fun onTypefaceRequestFailed(reason: Int)

    abstract fun onTypefaceRequestSucceeded(typeface: Typeface, flag: Boolean)

    /**
     * Supplies the task for the non-recaptcha path. callWithRecaptchaFallback always passes null
     * here.
     */
    abstract fun requestWithToken(token: String?): Task<Any?>

    companion object {
        // Entry ID of the v2 scheme block among the signing block's ID-value pairs.
        // getApkSignerCertificates stops at the first entry with this ID.
        private const val APK_SIGNATURE_SCHEME_V2_BLOCK_ID = 0x7109871a
        // A central directory offset below this value is rejected. The signing block's 24-byte
        // footer plus its leading 8-byte size field need at least 32 bytes in front of the central
        // directory.
        private const val APK_SIG_BLOCK_MIN_SIZE = 32
        // Chunk length for content digests: 1,048,576 bytes. Every chunk except a section's last
        // one has exactly this length.
        private const val CHUNK_SIZE_BYTES_MAX = 1024 * 1024
        // HI and LO are compared with the footer longs at offsets 16 and 8, read in little-endian
        // order.
        private const val APK_SIG_BLOCK_MAGIC_HI: Long = 0x3234206b636f6c42
        private const val APK_SIG_BLOCK_MAGIC_LO: Long = 0x20676953204b5041

        // Content digest IDs. They are shared by getDigestOutputSize, getContentDigestJcaName and
        // the keys of the contentDigests map.
        private const val CONTENT_DIGEST_CHUNKED_SHA256 = 1
        private const val CONTENT_DIGEST_CHUNKED_SHA512 = 2

        // Returns the byte length of one digest: 32 for SHA-256 and 64 for SHA-512.
        // computeContentDigests sizes its buffers with it and checks every digest() call against
        // it. Any other ID throws IllegalArgumentException.
        @JvmStatic
        fun getDigestOutputSize(digestAlgorithm: Int): Int {
            return when (digestAlgorithm) {
                CONTENT_DIGEST_CHUNKED_SHA256 -> 256 / 8
                CONTENT_DIGEST_CHUNKED_SHA512 -> 512 / 8
                else -> throw IllegalArgumentException("Unknown content digest algorthm: $digestAlgorithm")
            }
        }

        // Maps a signature algorithm ID to the content digest it covers. The SHA-256 group is
        // 0x101, 0x103, 0x201 and 0x301; the SHA-512 group is 0x102, 0x104 and 0x202. These seven
        // IDs are also the only ones verifySigner accepts, so calls from there never reach the
        // throwing branch.
        @JvmStatic
        fun getContentDigestAlgorithm(sigAlgorithm: Int): Int {
            return when (sigAlgorithm) {
                0x101 /* SIG_RSA_PSS_WITH_SHA256 */,
                0x103 /* SIG_RSA_PKCS1_V1_5_WITH_SHA256 */,
                0x301 /* SIG_DSA_WITH_SHA256 */,
                0x201 /* SIG_ECDSA_WITH_SHA256 */ -> CONTENT_DIGEST_CHUNKED_SHA256
                0x102 /* SIG_RSA_PSS_WITH_SHA512 */,
                0x104 /* SIG_RSA_PKCS1_V1_5_WITH_SHA512 */,
                0x202 /* SIG_ECDSA_WITH_SHA512 */ -> CONTENT_DIGEST_CHUNKED_SHA512
                else -> throw IllegalArgumentException(
                    "Unknown signature algorithm: 0x" +
                        java.lang.Long.toHexString(sigAlgorithm.toLong())
                )
            }
        }

        // Gives the MessageDigest algorithm name. It is used both to create digests and to word
        // error messages.
        @JvmStatic
        fun getContentDigestJcaName(digestAlgorithm: Int): String {
            return when (digestAlgorithm) {
                CONTENT_DIGEST_CHUNKED_SHA256 -> "SHA-256"
                CONTENT_DIGEST_CHUNKED_SHA512 -> "SHA-512"
                else -> throw IllegalArgumentException("Unknown content digest algorthm: $digestAlgorithm")
            }
        }

        // Cuts the next length bytes off buffer as a separate view and moves buffer's position
        // past them, like a read. Example: position 10, limit 100 and length 20 give a 20-byte
        // slice and leave position 30 and limit 100.
        @JvmStatic
        fun sliceBuffer(buffer: ByteBuffer, length: Int): ByteBuffer {
            val originalLimit = buffer.limit()
            val originalPosition = buffer.position()
            // Int addition can wrap. Position 10 plus length Int.MAX_VALUE gives a negative end,
            // which the first test catches, and a negative length fails the same test.
            val endPosition = originalPosition.plus(length)
            if (endPosition < originalPosition || endPosition > originalLimit) {
                throw BufferUnderflowException()
            }
            // Lowering the limit first makes slice() cover exactly the range from position up to
            // endPosition.
            buffer.limit(endPosition)
            try {
                val result = buffer.slice()
                // slice() always starts out big-endian, so the parent's order is copied. Every
                // later little-endian length read depends on this.
                result.order(buffer.order())
                buffer.position(endPosition)
                return result
            } finally {
                // Reset limit to its original to maintain invariants in case something goes wrong.
                buffer.limit(originalLimit)
            }
        }

        // Reads a 4-byte signed length in the buffer's byte order, then returns that many
        // following bytes as a slice and moves past them. Fewer than 4 bytes, a negative length or
        // a length beyond what remains throws IOException. Example: little-endian bytes 03 00 00
        // 00 AA BB CC DD give the slice AA BB CC and leave one byte.
        @JvmStatic
        @Throws(IOException::class)
        fun readLengthPrefixedSlice(buffer: ByteBuffer): ByteBuffer {
            if (buffer.remaining() < 4) {
                throw IOException(
                    "Remaining buffer too short to contain length of length-prefixed field. "
                        + "Remaining: ${buffer.remaining()}"
                )
            }
            val len = buffer.int
            if (len < 0) {
                throw IOException("Negative length")
            } else if (len > buffer.remaining()) {
                throw IOException(
                    "Length-prefixed field longer than remaining buffer. "
                        + "Field length: $len, remaining: ${buffer.remaining()}",
                )
            }
            return sliceBuffer(buffer, len)
        }

        // Writes value as a little-endian uint32 into buf[1] to buf[4], leaving buf[0] for the
        // caller's marker byte. The buffer must hold at least 5 bytes. Example: 0x100000 (1 MB)
        // gives the bytes 00 00 10 00.
        @JvmStatic
        fun setLeUint32(value: Int, buf: ByteArray) {
            buf[1] = (value and 0xff).toByte()
            buf[2] = (value ushr 8 and 0xff).toByte()
            buf[3] = (value ushr 16 and 0xff).toByte()
            // Shifting right by 24 leaves only the top byte, so no mask is needed.
            buf[4] = (value ushr 24).toByte()
        }

        // Works like readLengthPrefixedSlice but copies the field into a new array. There is no
        // up-front check for the 4 length bytes, so a shorter buffer fails in getInt with
        // BufferUnderflowException. Callers catch that exception.
        @JvmStatic
        @Throws(IOException::class)
        fun readLengthPrefixedBytes(buffer: ByteBuffer): ByteArray {
            val len = buffer.int
            if (len < 0) {
                throw IOException("Negative length")
            } else if (len > buffer.remaining()) {
                throw IOException(
                    "Underflow while reading length-prefixed value. Length: $len, available: ${
                    buffer
                        .remaining()
                    }"
                )
            }
            val result = ByteArray(len)
            buffer.get(result)
            return result
        }

        // Checks one signer record and returns its certificates. The record holds three
        // length-prefixed fields: signed data, signatures and public key. One supported signature
        // is picked and verified over the signed data with that key. Only then is the signed data
        // parsed for digests and certificates. The chosen digest goes into contentDigests, which
        // verifySignerBlocks shares across signers and later compares with the file. Failures
        // throw SecurityException, except some parse errors, which escape as IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun verifySigner(
            signerBlock: ByteBuffer,
            contentDigests: HashMap<Int, ByteArray?>,
            certFactory: CertificateFactory,
        ): Array<X509Certificate> {
            // The format fixes this order. Each read advances signerBlock, so the three calls must
            // stay in this sequence.
            val signedData = readLengthPrefixedSlice(signerBlock)
            val signatures = readLengthPrefixedSlice(signerBlock)
            val publicKeyBytes = readLengthPrefixedBytes(signerBlock)

            // Parse the signatures block and identify supported signatures
            var signatureCount = 0
            var bestSigAlgorithm = -1
            var bestSigAlgorithmSignatureBytes: ByteArray? = null
            // Every algorithm ID is recorded here, supported or not, so this list can be compared
            // with the digest records later.
            val signaturesAlgoCodes = ArrayList<Int>()

            while (signatures.hasRemaining()) {
                signatureCount++
                try {
                    val signature = readLengthPrefixedSlice(signatures)
                    // At least 8 bytes are needed: the 4-byte algorithm ID plus the 4-byte length
                    // of the signature bytes.
                    if (signature.remaining() < 8) {
                        throw SecurityException("Signature record too short")
                    }
                    val sigAlgorithm = signature.int
                    signaturesAlgoCodes.add(sigAlgorithm)
                    // Unknown IDs are skipped without reading their bytes. The outer loop still
                    // resumes at the next record, because each record was cut off as its own
                    // slice.
                    if (sigAlgorithm != 0x101 &&
                        sigAlgorithm != 0x102 &&
                        sigAlgorithm != 0x103 &&
                        sigAlgorithm != 0x104 &&
                        sigAlgorithm != 0x201 &&
                        sigAlgorithm != 0x202 &&
                        sigAlgorithm != 0x301
                    ) {
                        continue
                    }
                    // The first supported record wins unless a later one moves from a SHA-256 to a
                    // SHA-512 content digest. Example: records 0x103, 0x201, 0x104 and 0x102 keep
                    // 0x103, ignore 0x201 because it uses the same digest, switch to 0x104, and
                    // keep 0x104 over 0x102 because it already uses SHA-512.
                    if (bestSigAlgorithm == -1) {
                        bestSigAlgorithm = sigAlgorithm
                        bestSigAlgorithmSignatureBytes = readLengthPrefixedBytes(signature)
                    } else {
                        val oldAlgoDigestAlgo = getContentDigestAlgorithm(bestSigAlgorithm)
                        val newAlgoDigestAlgo = getContentDigestAlgorithm(sigAlgorithm)
                        if ((oldAlgoDigestAlgo != CONTENT_DIGEST_CHUNKED_SHA512 && newAlgoDigestAlgo == CONTENT_DIGEST_CHUNKED_SHA512)) {
                            bestSigAlgorithm = sigAlgorithm
                            bestSigAlgorithmSignatureBytes = readLengthPrefixedBytes(signature)
                        }
                    }
                } catch (e: IOException) {
                    // Parse failures inside any record, including short length-prefixed reads, are
                    // reported with the 1-based record number. The "too short" SecurityException
                    // above is not caught here and passes through as it is.
                    throw SecurityException(
                        "Failed to parse signature record #$signatureCount",
                        e,
                    )
                } catch (e: BufferUnderflowException) {
                    throw SecurityException(
                        "Failed to parse signature record #$signatureCount",
                        e,
                    )
                }
            }
            // With no pick, the message tells an empty signatures list apart from one that holds
            // only unknown IDs.
            if (bestSigAlgorithm == -1) {
                if (signatureCount == 0) {
                    throw SecurityException("No signatures found")
                } else {
                    throw SecurityException("No supported signatures found")
                }
            }

            // Verify the best available signature
            val keyAlgorithm: String
            val jcaSignatureAlgorithmAndParams: Pair<String, AlgorithmParameterSpec?>
            // Each supported ID fixes the key type for KeyFactory and the JCA signature name. The
            // two RSA-PSS IDs also get PSS parameters.
            when (bestSigAlgorithm) {
                0x101 /* SIG_RSA_PSS_WITH_SHA256 */ -> {
                    keyAlgorithm = "RSA"
                    // PSS here uses MGF1 with the same hash, a salt as long as the hash (32 bytes
                    // here, 64 for 0x102) and trailer field 1.
                    jcaSignatureAlgorithmAndParams = Pair.create(
                        "SHA256withRSA/PSS",
                        PSSParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA256,
                            256 / 8,
                            1,
                        ),
                    )
                }
                0x102 /* SIG_RSA_PSS_WITH_SHA512 */ -> {
                    keyAlgorithm = "RSA"
                    jcaSignatureAlgorithmAndParams = Pair.create(
                        "SHA512withRSA/PSS",
                        PSSParameterSpec(
                            "SHA-512",
                            "MGF1",
                            MGF1ParameterSpec.SHA512,
                            512 / 8,
                            1,
                        ),
                    )
                }
                0x103 /* SIG_RSA_PKCS1_V1_5_WITH_SHA256 */ -> {
                    keyAlgorithm = "RSA"
                    jcaSignatureAlgorithmAndParams = Pair.create("SHA256withRSA", null)
                }
                0x104 /* SIG_RSA_PKCS1_V1_5_WITH_SHA512 */ -> {
                    keyAlgorithm = "RSA"
                    jcaSignatureAlgorithmAndParams = Pair.create("SHA512withRSA", null)
                }
                0x201 /* SIG_ECDSA_WITH_SHA256 */ -> {
                    keyAlgorithm = "EC"
                    jcaSignatureAlgorithmAndParams = Pair.create("SHA256withECDSA", null)
                }
                0x202 /* SIG_ECDSA_WITH_SHA512 */ -> {
                    keyAlgorithm = "EC"
                    jcaSignatureAlgorithmAndParams = Pair.create("SHA512withECDSA", null)
                }
                0x301 /* SIG_DSA_WITH_SHA256 */ -> {
                    keyAlgorithm = "DSA"
                    jcaSignatureAlgorithmAndParams = Pair.create("SHA256withDSA", null)
                }
                else -> {
                    // Kotlin needs every branch either to assign both vals or to throw. With the
                    // filter above, this branch is not reached.
                    throw IllegalArgumentException(
                        "Unknown signature algorithm: 0x" +
                            java.lang.Long.toHexString(bestSigAlgorithm.toLong())
                    )
                }
            }
            val jcaSignatureAlgorithm = jcaSignatureAlgorithmAndParams.first
            val jcaSignatureAlgorithmParams = jcaSignatureAlgorithmAndParams.second
            var sigVerified: Boolean
            try {
                // The public key field is parsed as an X.509 SubjectPublicKeyInfo encoding. A
                // malformed key raises InvalidKeySpecException, which is converted below.
                val publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(X509EncodedKeySpec(publicKeyBytes))
                val sig: Signature
                // The !! holds because every branch above sets a non-null name. setParameter is
                // called only for the two PSS cases, the only ones with a non-null second element.
                sig = Signature.getInstance(jcaSignatureAlgorithm!!)
                sig.initVerify(publicKey)
                if (jcaSignatureAlgorithmParams != null) {
                    sig.setParameter(jcaSignatureAlgorithmParams)
                }
                // update consumes signedData and leaves its position at the end. It is rewound
                // before it is parsed below.
                sig.update(signedData)
                // A false result means a wrong signature and gets its own SecurityException below.
                // Provider, key and parameter errors are converted in the catch blocks here.
                sigVerified = sig.verify(bestSigAlgorithmSignatureBytes)
            } catch (e: NoSuchAlgorithmException) {
                throw SecurityException("Failed to verify $jcaSignatureAlgorithm signature", e)
            } catch (e: InvalidKeySpecException) {
                throw SecurityException("Failed to verify $jcaSignatureAlgorithm signature", e)
            } catch (e: InvalidKeyException) {
                throw SecurityException("Failed to verify $jcaSignatureAlgorithm signature", e)
            } catch (e: InvalidAlgorithmParameterException) {
                throw SecurityException("Failed to verify $jcaSignatureAlgorithm signature", e)
            } catch (e: SignatureException) {
                throw SecurityException("Failed to verify $jcaSignatureAlgorithm signature", e)
            }
            if (!sigVerified) {
                throw SecurityException("$jcaSignatureAlgorithm signature did not verify")
            }

            // Signature over signedData has verified.

            // Parse the signed data to extract the verified digests and signed attributes.
            signedData.clear()
            // clear() on this slice resets its position to 0 and its limit to its full length. The
            // first field is the digests list and the second is the certificates list.
            val digests = readLengthPrefixedSlice(signedData)
            // The stored digest belongs to the digest family of the verified signature. For
            // example, 0x104 is stored under SHA-512.
            val digestAlgorithm = getContentDigestAlgorithm(bestSigAlgorithm)
            var digestInSignedData: ByteArray? = null
            val digestAlgorithmsInSignedData = ArrayList<Int>()
            var digestCount = 0
            while (digests.hasRemaining()) {
                digestCount++
                try {
                    val digest = readLengthPrefixedSlice(digests)
                    if (digest.remaining() < 8) {
                        throw IOException("Record too short")
                    }
                    val sigAlgorithm = digest.int
                    digestAlgorithmsInSignedData.add(sigAlgorithm)
                    // Only the record whose ID equals the chosen signature algorithm is kept. If
                    // several records match, the last one wins.
                    if (sigAlgorithm == bestSigAlgorithm) {
                        digestInSignedData = readLengthPrefixedBytes(digest)
                    }
                } catch (e: IOException) {
                    // Digest parse errors are rethrown as IOException with the record number.
                    // verifySignerBlocks wraps them in SecurityException.
                    throw IOException("Failed to parse digest record #$digestCount", e)
                } catch (e: BufferUnderflowException) {
                    throw IOException("Failed to parse digest record #$digestCount", e)
                }
            }
            // ArrayList equality depends on order. The digest records must list exactly the same
            // algorithm IDs, in the same order, as the signature records. Example: signatures
            // [0x103, 0x104] against digests [0x104, 0x103] fail.
            if (signaturesAlgoCodes != digestAlgorithmsInSignedData) {
                throw SecurityException("Signature algorithms don't match between digests and signatures records")
            }
            // contentDigests is shared by all signers. The first signer seeds the entry for its
            // digest algorithm, and a later signer using the same algorithm must carry identical
            // bytes.
            val previousSignerDigest = contentDigests.put(digestAlgorithm, digestInSignedData)
            if (previousSignerDigest != null && !MessageDigest.isEqual(previousSignerDigest, digestInSignedData)) {
                throw SecurityException(
                    "${getContentDigestJcaName(digestAlgorithm)} contents digest does not match the digest specified by a preceding signer",
                )
            }
            val certificates = readLengthPrefixedSlice(signedData)
            val signerCerts = java.util.ArrayList<X509Certificate>()
            var certificateCount = 0
            // Certificates are decoded in order. Each record is a length-prefixed encoding handed
            // to the X.509 factory.
            while (certificates.hasRemaining()) {
                certificateCount++
                val encodedCert = readLengthPrefixedBytes(certificates)
                val certificate: X509Certificate
                try {
                    certificate = certFactory.generateCertificate(ByteArrayInputStream(encodedCert)) as X509Certificate
                } catch (e: CertificateException) {
                    throw SecurityException("Failed to decode certificate #$certificateCount", e)
                }
                // The encoded bytes are kept alongside the parsed certificate.
                signerCerts.add(ApkSignerCertificate(certificate, encodedCert))
            }
            if (signerCerts.isEmpty()) {
                throw SecurityException("No certificates listed")
            }
            // Only the first certificate is tied to the signing key. Its encoded public key must
            // equal the public key field byte for byte.
            if (!Arrays.equals(publicKeyBytes, signerCerts[0].publicKey.encoded)) {
                throw SecurityException("Public key mismatch between certificate and signature record")
            }
            return signerCerts.toTypedArray()
        }

        // Computes one chunked content digest per requested algorithm over exactly the first three
        // sections, so contents needs at least three entries. Each algorithm gets a buffer with a
        // marker, the chunk count and a slot for every chunk digest. Chunk digests are written
        // straight into those slots, and the final result is a fresh hash of the whole buffer.
        // Results come back in the same order as digestAlgorithms.
        @JvmStatic
        @Throws(DigestException::class)
        fun computeContentDigests(digestAlgorithms: IntArray, contents: Array<DigestableDataSection>): Array<ByteArray> {
            // For each digest algorithm the result is computed as follows:
            // 1. Each segment of contents is split into consecutive chunks of 1 MB in size.
            //    The final chunk will be shorter iff the length of segment is not a multiple of 1 MB.
            //    No chunks are produced for empty (zero length) segments.
            // 2. The digest of each chunk is computed over the concatenation of byte 0xa5, the chunk's
            //    length in bytes (uint32 little-endian) and the chunk's contents.
            // 3. The output digest is computed over the concatenation of the byte 0x5a, the number of
            //    chunks (uint32 little-endian) and the concatenation of digests of chunks of all
            //    segments in-order.
            var chunkCount = 0L
            // Ceiling division gives the chunks per section. Example: sizes 2,500,000, 0 and 22
            // give 3, 0 and 1 chunks, so 4 in total.
            for (i in 0..2) {
                chunkCount += ((contents[i].size() + CHUNK_SIZE_BYTES_MAX - 1) / CHUNK_SIZE_BYTES_MAX)
            }
            // A count at or above 0x1fffff is refused before any buffer is allocated. Below it, 5
            // + count x 64 stays well inside Int.
            if (chunkCount >= 0x1fffff) {
                throw DigestException("Too many chunks: $chunkCount")
            }

            val result = Array(digestAlgorithms.size) { ByteArray(0) }

            for (i in digestAlgorithms.indices) {
                val digestChunkCount = chunkCount.toInt()
                val digestOutputSizeBytes = getDigestOutputSize(digestAlgorithms[i])
                // Each algorithm's buffer holds 0x5a in byte 0, the count in bytes 1 to 4, then
                // the chunk digests back to back. With 4 chunks and SHA-256 it is 5 + 4 x 32 = 133
                // bytes long.
                val concatenationOfChunkCountAndChunkDigests = ByteArray(5 + digestChunkCount * digestOutputSizeBytes)
                concatenationOfChunkCountAndChunkDigests[0] = 0x5a
                setLeUint32(digestChunkCount, concatenationOfChunkCountAndChunkDigests)
                result[i] = concatenationOfChunkCountAndChunkDigests
            }

            // One 5-byte prefix is reused for every chunk. Byte 0 stays 0xa5, and setLeUint32
            // rewrites the length for each chunk.
            val chunkContentPrefix = ByteArray(5)
            chunkContentPrefix[0] = 0xa5.toByte()
            val digests = arrayOfNulls<MessageDigest>(digestAlgorithms.size)

            for (i in digestAlgorithms.indices) {
                val digestAlgorithm = digestAlgorithms[i]
                val jcaAlgorithm = getContentDigestJcaName(digestAlgorithm)
                try {
                    // One MessageDigest per algorithm serves all chunks. This works because
                    // digest(buf, off, len) below resets it after each chunk.
                    digests[i] = MessageDigest.getInstance(jcaAlgorithm)
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException("$jcaAlgorithm digest not supported", e)
                }
            }

            // chunkIndex keeps counting across sections, so the chunk digests of section 1 follow
            // those of section 0 in each buffer.
            var chunkIndex = 0
            for (i in 0..2) {
                val section = contents[i]

                val sectionSize = section.size()
                // Positions are relative to the section. They start at 0 and grow by each chunk's
                // size.
                val sectionStartPosition = 0L
                var sectionCurrentPosition = sectionStartPosition
                var sectionCurrentSize = sectionSize

                while (sectionCurrentSize > 0) {
                    // Chunks are 1 MB long except a section's last one. An empty section produces
                    // no chunk at all.
                    val chunkSize = min(sectionCurrentSize, CHUNK_SIZE_BYTES_MAX.toLong()).toInt()

                    setLeUint32(chunkSize, chunkContentPrefix)

                    // Every algorithm receives the same prefix for this chunk before the section's
                    // range is handed over. An IOException from the section becomes a
                    // DigestException naming the chunk and the section.
                    for (digest in digests) {
                        digest!!.update(chunkContentPrefix)
                    }
                    try {
                        section.digestChunks(
                            digests,
                            sectionCurrentPosition,
                            chunkSize,
                        )
                    } catch (e: IOException) {
                        throw DigestException("Failed to digest chunk #$chunkIndex of section #$i", e)
                    }

                    for (i in digestAlgorithms.indices) {
                        val digestAlgorithm = digestAlgorithms[i]
                        val concatenationOfChunkCountAndChunkDigests = result[i]
                        val expectedDigestSizeBytes = getDigestOutputSize(digestAlgorithm)
                        val digest = digests[i]!!
                        // Writes the chunk digest into slot chunkIndex of this algorithm's buffer
                        // and resets the digest for the next chunk. Example: chunk 2 with SHA-512
                        // lands at offset 5 + 2 x 64 = 133.
                        val actualDigestSizeBytes = digest.digest(
                            concatenationOfChunkCountAndChunkDigests,
                            5 + chunkIndex * expectedDigestSizeBytes,
                            expectedDigestSizeBytes,
                        )
                        // A different output length would shift every later slot, so it stops the
                        // computation.
                        if (actualDigestSizeBytes != expectedDigestSizeBytes) {
                            throw RuntimeException(
                                "Unexpected output size of ${digest.algorithm} digest: $actualDigestSizeBytes",
                            )
                        }
                    }
                    sectionCurrentPosition += chunkSize
                    sectionCurrentSize -= chunkSize
                    chunkIndex++
                }
            }
            // Each final digest uses a new MessageDigest over the whole 0x5a-prefixed buffer,
            // independent of the reused per-chunk instances.
            val finalResult = Array(digestAlgorithms.size) { ByteArray(0) }
            for (i in digestAlgorithms.indices) {
                val digestAlgorithm = digestAlgorithms[i]
                val concatenationOfChunkCountAndChunkDigests = result[i] // chunk count and chunk digests
                val jcaAlgorithm = getContentDigestJcaName(digestAlgorithm)
                val md: MessageDigest
                try {
                    md = MessageDigest.getInstance(jcaAlgorithm)
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException("$jcaAlgorithm digest not supported", e)
                }
                val digest = md.digest(concatenationOfChunkCountAndChunkDigests)
                finalResult[i] = digest
            }
            return finalResult
        }

        // Verifies every signer in the v2 block, then recomputes the content digests over the file
        // and compares them with what the signers recorded. Returns one certificate array per
        // signer, in signer order. Most failures are SecurityException. A missing X.509 factory
        // throws RuntimeException, and an out-of-range uint32 throws IllegalArgumentException.
        @JvmStatic
        fun verifySignerBlocks(
            inputChannel: FileChannel,
            apkSignatureSchemeBlocks: ApkSignatureSchemeBlocks,
        ): Array<Array<X509Certificate>> {
            var signerCount = 0
            // verifySigner fills this map with digest algorithm IDs and their claimed digests. All
            // signers must agree on each algorithm.
            val contentDigests = HashMap<Int, ByteArray?>()
            val signerCerts = ArrayList<Array<X509Certificate>>()
            val certFactory: CertificateFactory
            try {
                certFactory = CertificateFactory.getInstance("X.509")
            } catch (e: CertificateException) {
                throw RuntimeException("Failed to obtain X.509 CertificateFactory", e)
            }
            val signers: ByteBuffer
            try {
                // The signers field is a length-prefixed list of length-prefixed signer records.
                signers = readLengthPrefixedSlice(apkSignatureSchemeBlocks.signers)
            } catch (e: IOException) {
                throw SecurityException("Failed to read list of signers", e)
            }
            while (signers.hasRemaining()) {
                signerCount++
                try {
                    // Whatever the signer check throws, including SecurityException itself, is
                    // rewrapped with the 1-based signer number.
                    val signer = readLengthPrefixedSlice(signers)
                    signerCerts.add(verifySigner(signer, contentDigests, certFactory))
                } catch (e: IOException) {
                    throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
                } catch (e: BufferUnderflowException) {
                    throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
                } catch (e: SecurityException) {
                    throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
                }
            }

            // An empty list of signers is rejected even though the loop above raised nothing.
            if (signerCount <= 0) {
                throw SecurityException("No signers found")
            }
            // Digests from the signature block must match the digests computed over the contents
            if (contentDigests.isEmpty()) {
                throw SecurityException("No content digests found")
            }
            if (contentDigests.isEmpty()) {
                throw SecurityException("No digests provided")
            }

            // The contents are the data before the signing block, the central directory and the EOCD
            val centralDirSizeLong = apkSignatureSchemeBlocks.offsetOfCentralDirectoryRecord
            // Three values of the blocks object shape the sections. The first value ends the
            // leading file range from 0, the second and third bound the middle file range, and the
            // EOCD copy comes last. computeContentDigests digests them in this order, so
            // reordering changes every content digest.
            val centralDirOffsetLong = apkSignatureSchemeBlocks.endOfCentralDirectoryOffset
            val eocdSizeLong = apkSignatureSchemeBlocks.centralDirectoryOffset
            val dataSourceList = arrayOf<DigestableDataSection>(
                FileChannelSection(
                    inputChannel,
                    0,
                    centralDirSizeLong,
                ),
                FileChannelSection(
                    inputChannel,
                    centralDirOffsetLong,
                    eocdSizeLong - centralDirOffsetLong,
                ),
                ByteBufferSection(
                    run {
                        // duplicate() gives its own position and byte order and starts out
                        // big-endian, so little-endian is set before the field is written.
                        val eocd = apkSignatureSchemeBlocks.endOfCentralDirectory.duplicate()
                        eocd.order(ByteOrder.LITTLE_ENDIAN)
                        ZipUtils.skipPrefix(eocd)
                        // The 4-byte field 16 bytes past the prefix is replaced by the value that
                        // also ends the first file section. The digested EOCD therefore carries
                        // that value in this field.
                        val offsetFieldPosition = eocd.position() + 16
                        val offsetValue = centralDirSizeLong
                        // The field is unsigned 32-bit, so 0 to 4,294,967,295 fits. toInt keeps
                        // the bit pattern for values above Int.MAX_VALUE.
                        if (offsetValue < 0 || offsetValue > 0xffffffffL) {
                            throw IllegalArgumentException("uint32 value of out range: $offsetValue")
                        }
                        eocd.putInt(offsetFieldPosition, offsetValue.toInt())
                        eocd
                    },
                ),
            )
            val apkContentDigests: Array<ByteArray>
            try {
                // Only algorithms that some signer supplied are recomputed. Keys come from the
                // map, so each algorithm is computed once however many signers used it.
                apkContentDigests = computeContentDigests(contentDigests.keys.toIntArray(), dataSourceList)
            } catch (e: DigestException) {
                throw SecurityException("Failed to compute digest(s) of contents", e)
            }

            // keys is walked again with no change to the map in between, so elementAt(i) matches
            // position i of the array built from keys.toIntArray().
            for (i in contentDigests.keys.indices) {
                val digestAlgorithm = contentDigests.keys.elementAt(i)
                val digestInSignatureBlock = contentDigests[digestAlgorithm]
                val digestOfContents = apkContentDigests[i]
                // A mismatch for any single algorithm fails the whole APK.
                if (!MessageDigest.isEqual(
                        digestInSignatureBlock,
                        digestOfContents,
                    )
                ) {
                    throw SecurityException(
                        (
                            getContentDigestJcaName(digestAlgorithm) +
                                " digest of contents did not verify"
                            ),
                    )
                }
            }

            return signerCerts.toTypedArray()
        }

        // Shows a circular image loaded from imageUrl with a progress spinner while it loads. The
        // placeholder painter is used on error and in inspection mode. The default placeholder is
        // resolved through painterResource at each call.
        @Composable
        @JvmStatic
        fun UserAvatar(
            imageUrl: String,
            modifier: Modifier,
            size: Dp,
            placeholder: Painter = painterResource(R.drawable.img_avatar_placeholder),
        ) {
            // Two flags mirror the painter's state. Loading drives the spinner, and error swaps in
            // the placeholder.
            val isLoading = remember { mutableStateOf(true) }
            val isError = remember { mutableStateOf(false) }
            // onState fires on each state change of the painter, so both flags follow the latest
            // request for imageUrl.
            val painter = rememberAsyncImagePainter(
                model = imageUrl,
                onState = { state ->
                    isLoading.value = state is AsyncImagePainter.State.Loading
                    isError.value = state is AsyncImagePainter.State.Error
                },
            )
            // In inspection mode the spinner never shows and the placeholder is always drawn.
            val isInPreview = LocalInspectionMode.current
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // The spinner is drawn before the image in the same Box, so the image is stacked
                // above it. It matches the avatar's size.
                if (isLoading.value && !isInPreview) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center).size(size),
                        color = LocalAppColors.current.progressIndicator,
                    )
                }
                // Crop scaling plus the circle clip fills the round avatar whatever the source's
                // aspect ratio.
                Image(
                    painter = if (!isError.value && !isInPreview) painter else placeholder,
                    contentDescription = "User Avatar",
                    modifier = Modifier.size(size).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Shows the banner image cropped inside a rounded card of height adaptiveDp(282). A tap
        // anywhere on it calls onClick, with no ripple.
        @Composable
        @JvmStatic
        fun ToolBannerCard(
            modifier: Modifier = Modifier,
            banner: VslBannerToolConfig,
            config: VslStyleConfig,
            onClick: () -> Unit,
        ) {
            Card(
                modifier = modifier.fillMaxWidth().height(adaptiveDp(282)),
                shape = RoundedCornerShape(adaptiveDp(24)),
            ) {
                Box(modifier = modifier.fillMaxSize().clickableNoRipple { onClick() }) {
                    AsyncImage(
                        model = banner.imageUrl,
                        contentDescription = null,
                        modifier = modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }

        // Lays out one tool row: a 92-unit square image with a white rounded border, then the
        // title and subtitle in the remaining width. The whole row is the click target.
        @Composable
        @JvmStatic
        fun ToolItem(
            modifier: Modifier = Modifier,
            tool: VslToolConfig,
            config: VslStyleConfig,
            onClick: () -> Unit,
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(adaptiveDp(92))
                    .clickableNoRipple { onClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding comes before the clip and border, so the visible image and its border
                // sit 3 units inside the 92-unit box.
                AsyncImage(
                    model = tool.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(adaptiveDp(92))
                        .padding(adaptiveDp(3))
                        .clip(RoundedCornerShape(adaptiveDp(14)))
                        .border(adaptiveDp(1), Color.White, RoundedCornerShape(adaptiveDp(14))),
                    placeholder = painterResource(R.drawable.img_tool_placeholder),
                )
                Column(
                    modifier = Modifier.weight(1f).padding(start = adaptiveDp(13)),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // A one-line title scrolls as a marquee only when it does not fit. With
                    // Int.MAX_VALUE iterations it keeps repeating.
                    Text(
                        text = tool.toolTitle,
                        modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE),
                        color = config.primaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.title.large,
                    )
                    Text(
                        text = tool.toolSubtitle,
                        modifier = Modifier.padding(top = adaptiveDp(8)),
                        color = config.secondaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppTypography.current.body.small,
                    )
                }
            }
        }

        // Draws a 52-unit bar with the back icon at the start. A weighted spacer pushes the
        // optional premium icon and the settings icon to the end.
        @Composable
        @JvmStatic
        fun ToolsHeader(
            modifier: Modifier = Modifier,
            config: VslStyleConfig,
            onClickSettingClick: () -> Unit,
            onBackClick: () -> Unit,
            onPremiumClick: () -> Unit,
            showPremium: Boolean,
        ) {
            Row(
                modifier = modifier.fillMaxWidth().height(adaptiveDp(52)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_tools_back),
                    contentDescription = null,
                    modifier = Modifier.size(adaptiveDp(24)).clickableNoRipple { onBackClick() },
                )
                Spacer(modifier = Modifier.weight(1f))
                // When showPremium is false the premium icon is left out, but the 10-unit spacer
                // still sits before the settings icon.
                if (showPremium) {
                    Image(
                        painter = painterResource(config.iconPremium),
                        contentDescription = null,
                        modifier = Modifier.size(adaptiveDp(40)).clickableNoRipple { onPremiumClick() },
                    )
                }
                Spacer(modifier = Modifier.width(adaptiveDp(10)))
                Image(
                    painter = painterResource(config.iconSetting),
                    contentDescription = null,
                    modifier = Modifier.size(adaptiveDp(40)).clickableNoRipple { onClickSettingClick() },
                )
            }
        }

        // Ties the view model to the screen. Its two state flows are collected so that changes
        // recompose, a one-time load is started, and the banner and tool list render in one lazy
        // column under the header. Clicks reach the callbacks together with the clicked item.
        @Composable
        @JvmStatic
        fun ToolsScreen(
            modifier: Modifier,
            viewModel: ToolsViewModel,
            config: VslStyleConfig,
            onToolClick: (VslToolConfig) -> Unit,
            onCardClick: (VslBannerToolConfig) -> Unit,
            onSettingClick: () -> Unit,
            onBackClick: () -> Unit,
            onPremiumClick: () -> Unit,
        ) {
            val toolsConfig by viewModel.toolsConfig.collectAsState()
            val showPremium by viewModel.showPremium.collectAsState()
            val context = LocalContext.current
            // Keyed on Unit, the load runs when the screen enters composition, not on
            // recomposition. It runs again only if the screen leaves composition and comes back.
            LaunchedEffect(Unit) {
                viewModel.loadToolsConfig(context)
            }
            val listTools = toolsConfig.listTools
            val bannerTool = toolsConfig.bannerTool
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(config.backgroundColor, RectangleShape)
                    .padding(horizontal = adaptiveDp(16)),
            ) {
                Spacer(modifier = Modifier.height(adaptiveDp(12)))
                ToolsHeader(
                    config = config,
                    onClickSettingClick = onSettingClick,
                    onBackClick = onBackClick,
                    onPremiumClick = onPremiumClick,
                    showPremium = showPremium,
                )
                Spacer(modifier = Modifier.height(adaptiveDp(9)))
                LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    // The banner is the first lazy item, so it scrolls together with the tools.
                    item {
                        ToolBannerCard(banner = bannerTool, config = config, onClick = { onCardClick(bannerTool) })
                    }
                    // No key is given, so tool items are identified by their position.
                    items(listTools) { tool ->
                        ToolItem(tool = tool, config = config, onClick = { onToolClick(tool) })
                    }
                }
            }
        }

        // Throws IllegalArgumentException with the given message only when value is null.
        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        // Logs at error level under the OMIDLIB tag, including the exception's stack trace.
        @JvmStatic
        fun logOmidError(message: String, e: Exception) {
            Log.e("OMIDLIB", message, e)
        }

        // Wraps one lazy layout item in the saveable state scope for key. Its saved state
        // therefore follows the key, not the index, when items move.
        @Composable
        @JvmStatic
        fun SkippableItem(
            itemProvider: LazyLayoutItemProvider,
            saveableStateHolder: SaveableStateHolder,
            index: Int,
            key: Any,
        ) {
            saveableStateHolder.SaveableStateProvider(key) {
                itemProvider.Item(index, key)
            }
        }

        // Builds a NavHostController that can show Compose graphs, composable destinations and
        // dialog destinations. The graph navigator receives the provider so that nested graphs
        // resolve through it.
        @JvmStatic
        fun createNavController(context: Context): NavHostController {
            val navController = NavHostController(context)
            val navigatorProvider = navController.navigatorProvider
            navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            navController.navigatorProvider.addNavigator(DialogNavigator())
            return navController
        }

        // Resolves the Application from the Koin scope. Any exception, including a missing
        // definition, becomes MissingAndroidContextException, and the original exception is not
        // attached.
        @JvmStatic
        fun Scope.androidApplication(): Application {
            return try {
                get(Application::class)
            } catch (e: Exception) {
                throw MissingAndroidContextException(
                    "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                )
            }
        }

        @JvmStatic
        fun obtainTopicsManager(context: Context) {
            TopicsManager.obtain(context)
        }

        // Returns null for a null activity, a null window or any exception while reading the decor
        // view.
        @JvmStatic
        fun getRootView(activity: Activity?): View? {
            if (activity == null) {
                return null
            }
            return try {
                val window = activity.window ?: return null
                window.decorView.rootView
            } catch (e: Exception) {
                null
            }
        }

        // Returns true for any input type other than 0, which is InputType.TYPE_NULL.
        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            return text.inputType != 0
        }

        // Returns true as soon as any single Build field matches one of these patterns. A device
        // reporting such values is classed as an emulator.
        @JvmStatic
        fun isEmulator(): Boolean {
            return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
        }

        // Fills each %s in template with the next argument's string form. Example: ("a %s b %s",
        // 1, 2, 3) gives "a 1 b 2 [3]", and ("%s and %s", 1) gives "1 and %s". null becomes
        // "null". A toString that throws is logged and replaced by a marker naming the class, the
        // identity hash and the exception.
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The arguments are replaced by their string forms in place
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // All arguments are converted before anything is appended, and each converted string
            // is written back into the args array.
            for (i in values.indices) {
                val value = values[i]
                values[i] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity assumes 16 characters per argument. StringBuilder grows if that is too
            // little.
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // The search resumes after the last placeholder used, so substituted text is never
                // scanned again.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            // The rest of the template after the last used placeholder is copied, including any %s
            // still in it.
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are appended in square brackets
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Looks for a path through a tree of parser structures that consumes all of input.
        // Alternatives are tried depth-first with an explicit stack. Each popped state copies its
        // output and runs its structure's operations in turn. The first branch that ends exactly
        // at the end of input returns its output; if every branch fails, a ParseException reports
        // the collected errors.
        @JvmStatic
        fun <Output : Copyable<Output>> match(
            commands: ParserStructure<Output>,
            input: String,
            initialContainer: Output,
        ): Output {
            val errors = ArrayList<ParseError>()
            val parsingStates = mutableListOf(ParserState(initialContainer, commands, 0))
            outer@ while (true) {
                // removeLastOrNull makes the list a last-in, first-out stack. An empty stack ends
                // the search.
                val state = parsingStates.removeLastOrNull() ?: break
                val output = state.output.copy()
                val parserStructure = state.parserStructure
                var inputPosition = state.inputPosition
                for (ix in parserStructure.operations.indices) {
                    // consume returns either the next input position as an Int or a ParseError.
                    // Any other result throws IllegalStateException.
                    val result = parserStructure.operations[ix].consume(output, input, inputPosition)
                    if (result is Int) {
                        inputPosition = result
                        continue
                    }
                    if (result !is ParseError) {
                        throw IllegalStateException("Unexpected parse result: $result")
                    }
                    errors.add(result)
                    // A failed operation abandons only this branch, and the loop moves on to the
                    // next state on the stack.
                    continue@outer
                }
                val followedBy = parserStructure.followedBy
                // A leaf succeeds only if it consumed the whole input. For example, parsing "12a"
                // that stops at position 2 records "There is more input to consume" at 2.
                if (followedBy.isEmpty()) {
                    if (inputPosition == input.length) {
                        return output
                    }
                    errors.add(ParseError(inputPosition) { "There is more input to consume" })
                    continue
                }
                // Push in reverse so that the first alternative is tried first
                for (i in followedBy.indices.reversed()) {
                    // Children receive the same output object. Each copies it when popped, so one
                    // child's edits never reach its siblings.
                    parsingStates.add(ParserState(output, followedBy[i], inputPosition))
                }
            }
            // At least one error exists by now. Every state either returns, records an error or
            // pushes a child, so the stack only empties after errors. Sorting by descending
            // position puts the branches that got furthest first.
            if (errors.size > 1) {
                errors.sortWith(compareByDescending { it.position })
            }
            val message = if (errors.size == 1) {
                "Position ${errors[0].position}: ${errors[0].message()}"
            } else {
                // 33 characters per error is only the starting capacity of the builder.
                errors.joinTo(StringBuilder(errors.size * 33), ", ", "Errors: ") {
                    "position ${it.position}: '${it.message()}'"
                }.toString()
            }
            throw ParseException(message)
        }

        // Turns a drawable resource ID into a Painter. A resolved path ending in .xml is parsed as
        // a vector and cached per theme and ID in the shared ImageVectorCache. Any other path,
        // including null, is loaded as a BitmapDrawable and remembered in this composition.
        @Composable
        @JvmStatic
        fun painterResource(id: Int): Painter {
            val context = LocalContext.current
            // Reading LocalConfiguration subscribes this composable to configuration changes. It
            // then recomposes and resolves the resource again when the configuration changes.
            LocalConfiguration.current
            val res = context.resources
            val resourceIdCache = LocalResourceIdCache.current
            // The id cache is shared, so lookup and insert happen under its lock (its own
            // resolveResourcePath: the map is private to it). With resolveRefs true, getValue
            // follows references through to the final file path.
            val value: TypedValue = resourceIdCache.resolveResourcePath(res, id)
            // value.string holds the resolved path, which selects the vector branch or the bitmap
            // branch.
            val path = value.string
            return if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current
                // The key pairs theme with ID, so the same vector is parsed separately for each
                // theme.
                val key = ImageVectorCache.Key(theme, id)
                var imageVectorEntry = imageVectorCache[key]
                if (imageVectorEntry == null) {
                    val parser = res.getXml(id)
                    // Skips leading parser events until the first start tag. A document with no
                    // start tag throws XmlPullParserException.
                    var type = parser.next()
                    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        type = parser.next()
                    }
                    if (type != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root is accepted on this branch. Other XML drawables throw
                    // IllegalArgumentException.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException(
                            "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP",
                        )
                    }
                    imageVectorEntry = loadVectorResourceInner(theme, res, parser, changingConfigurations)
                    // The entry is stored so that later calls with the same theme and ID skip the
                    // parsing.
                    imageVectorCache[key] = imageVectorEntry
                }
                // rememberVectorPainter keeps the painter across recompositions for this vector.
                rememberVectorPainter(imageVectorEntry.imageVector)
            } else {
                val theme = context.theme
                // Keyed on path, ID and theme, so the bitmap is loaded again only when one of them
                // changes.
                val imageBitmap = remember(path, id, theme) {
                    try {
                        // The cast fails for drawables that are not bitmaps. That failure, like
                        // any other load error, becomes ResourceResolutionException carrying the
                        // path.
                        val drawable = res.getDrawable(id, null) as BitmapDrawable
                        drawable.bitmap.asImageBitmap()
                    } catch (e: Exception) {
                        throw ResourceResolutionException("Error attempting to load resource: $path", e)
                    }
                }
                // The painter draws the whole bitmap from offset zero at its full width and
                // height.
                BitmapPainter(imageBitmap, IntOffset.Zero, IntSize(imageBitmap.width, imageBitmap.height))
            }
        }

        /** [ToolsScreen] in its compiled form (explicit composer and changed flags), as ScreenContentLambda calls it. */
        @JvmStatic
        fun toolsScreen(
            modifier: Modifier, viewModel: ToolsViewModel, config: VslStyleConfig, onToolClick: (VslToolConfig) -> Unit,
            onCardClick: (VslBannerToolConfig) -> Unit, onSettingClick: () -> Unit, onBackClick: () -> Unit,
            onPremiumClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            Q0.Compiled.call(
                ApkSignatureVerifier::class.java, "ToolsScreen", modifier, viewModel, config, onToolClick, onCardClick,
                onSettingClick, onBackClick, onPremiumClick, composer, changed,
            )
        }

        /** [painterResource] in its compiled form, as ScreenContentLambda calls it. */
        @JvmStatic
        fun painter(id: Int, composer: androidx.compose.runtime.Composer): Painter =
            Q0.Compiled.call(ApkSignatureVerifier::class.java, "painterResource", id, composer, 0) as Painter

        // Multiplies in Long so the sum cannot overflow before the range check. Example:
        // 200,000,000 years and 0 months give 2,400,000,000, which exceeds Int.MAX_VALUE, so
        // require throws IllegalArgumentException. 1 year and -3 months give 9.
        @JvmStatic
        fun totalMonths(years: Int, months: Int): Int {
            val totalMonths = years.toLong() * 12 + months
            require(totalMonths in Int.MIN_VALUE..Int.MAX_VALUE) {
                "The total number of months in $years years and $months months overflows an Int"
            }
            return totalMonths.toInt()
        }

        // Runs block inside a database transaction and returns its result. If the coroutine
        // already carries a TransactionElement, the block runs on that element's dispatcher.
        // Otherwise a thread is taken from the transaction executor and kept for the whole block.
        // Exceptions from block reach the caller.
        @JvmStatic
        suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
            val database = this
            // endTransaction runs on every path. If block throws, setTransactionSuccessful is
            // skipped, so the transaction ends without being marked successful.
            val transactionBlock: suspend CoroutineScope.() -> R = {
                database.beginTransaction()
                try {
                    val result = block()
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
            }
            val transactionDispatcher = coroutineContext[TransactionElement]?.transactionDispatcher
            if (transactionDispatcher != null) {
                // In a nested call, the block runs on the outer transaction's dispatcher, so the
                // inner begin and end run on the same thread as the outer ones.
                return withContext(transactionDispatcher, transactionBlock)
            }
            val context = coroutineContext
            // The caller stays suspended until the executor thread resumes or cancels this
            // continuation.
            return suspendCancellableCoroutine { continuation ->
                try {
                    database.transactionExecutor.execute {
                        // The interceptor is dropped so runBlocking runs on the executor thread
                        // instead of dispatching back to the caller's dispatcher. The other
                        // context elements are kept, and the block runs with a transaction
                        // element on that thread's dispatcher, so inner calls join it.
                        try {
                            runBlocking(context.minusKey(ContinuationInterceptor)) {
                                // runBlocking installs its own event loop as the interceptor when
                                // the context has none, so this lookup always finds one.
                                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                                val element = TransactionElement(dispatcher)
                                // The transaction ID is the element's identity hash, held in a
                                // thread-local context element while the block runs.
                                val transactionContext = dispatcher + element +
                                    database.suspendingTransactionId.asContextElement(System.identityHashCode(element))
                                // The result is handed back only after withContext returns, which
                                // happens after endTransaction has run.
                                continuation.resume(withContext(transactionContext, transactionBlock))
                            }
                        } catch (e: Throwable) {
                            // Any failure, including one thrown by block, cancels the caller's
                            // continuation with that cause, so the caller sees the exception.
                            continuation.cancel(e)
                        }
                    }
                } catch (e: RejectedExecutionException) {
                    // A full or shut-down executor rejects the task, and the caller then fails
                    // with IllegalStateException.
                    continuation.cancel(
                        IllegalStateException("Unable to acquire a thread to perform the database transaction.", e),
                    )
                }
            }
        }

        // Entry point of the APK check. It opens the file read-only and finds the EOCD record, the
        // central directory and the APK Signing Block just before it. It then pulls out the v2
        // scheme block and passes it to verifySignerBlocks. Layout problems throw
        // ApkFormatException with the offending numbers, and verification problems arrive as
        // SecurityException. Returns one certificate array per signer.
        @JvmStatic
        @Throws(ApkFormatException::class, IOException::class)
        fun getApkSignerCertificates(apkFilePath: String): Array<Array<X509Certificate>> {
            val inputChannel = RandomAccessFile(apkFilePath, "r")
            try {
                // Check if the ZIP End Of Central Directory Record is at the very back of the file. In
                // archives with the archive comment, search for the ZIP ECDR magic bytes. In archives
                // without an archive comment the magic bytes must be exactly 22 bytes from the end of
                // the file.
                val eocdAndOffsetInFile: Pair<ByteBuffer, Long>?
                val archiveSize = inputChannel.length()
                // Files shorter than 22 bytes skip the search and are reported as not an APK.
                eocdAndOffsetInFile = if (archiveSize < 22) {
                    null
                } else {
                    // The second search runs only when the first one returns null.
                    var eocdAndOffset = ZipUtils.findZipEocd(
                        inputChannel,
                        0,
                    ) ?: ZipUtils.findZipEocd(
                        inputChannel,
                        0xffff /* (1 shl 16) - 1; max value of uint16_t */,
                    )
                    eocdAndOffset
                }
                if (eocdAndOffsetInFile == null) {
                    throw ApkFormatException(
                        "Not an APK file: ZIP End of Central Directory record not found in file" +
                            " with " + archiveSize + " bytes",
                    )
                }
                val offsetOfEocdRecordInFile = eocdAndOffsetInFile.second
                // A ZIP64 End of Central Directory locator sits 20 bytes before the EOCD record
                val zip64LocatorOffset = offsetOfEocdRecordInFile - 20
                // If the EOCD record starts within the first 20 bytes, there is no room for the
                // locator and the check is skipped.
                if (zip64LocatorOffset >= 0) {
                    inputChannel.seek(zip64LocatorOffset)
                    // If the 4 bytes at that offset equal this constant, the archive is rejected
                    // as ZIP64.
                    if (inputChannel.readInt() == 1347094023) {
                        throw ApkFormatException("ZIP64 APK not supported")
                    }
                }

                run {
                    val eocd = eocdAndOffsetInFile.first
                    ZipUtils.skipPrefix(eocd)
                    // The central directory offset is the uint32 at EOCD field offset 16. Masking
                    // with 0xffffffff reads it as unsigned, so values above 2 GB stay positive.
                    val offsetOfCentralDirInFile = (
                        eocd
                            .getInt(eocd.position() + 16)
                            .toLong() and 0xffffffffL
                        )
                    // The central directory must start before the EOCD record.
                    if (offsetOfCentralDirInFile >= offsetOfEocdRecordInFile) {
                        throw ApkFormatException(
                            "ZIP Central Directory offset out of range: " +
                                offsetOfCentralDirInFile +
                                ". ZIP End of Central Directory offset: $offsetOfEocdRecordInFile",
                        )
                    }
                    ZipUtils.skipPrefix(eocd)
                    val sizeOfCentralDirInFile = eocd.getInt(eocd.position() + 12)
                    // Offset plus size must land exactly on the EOCD record. Example: offset
                    // 1,000,000 with size 4,096 requires the EOCD to start at 1,004,096.
                    if (offsetOfCentralDirInFile.plus(sizeOfCentralDirInFile.toLong() and 0xffffffffL) != offsetOfEocdRecordInFile
                    ) {
                        throw ApkFormatException(
                            "ZIP Central Directory is not immediately followed by End of Central" +
                                " Directory",
                        )
                    }
                    if (offsetOfCentralDirInFile < APK_SIG_BLOCK_MIN_SIZE) {
                        // no Signing Block.
                        throw ApkFormatException(
                            "APK too small for APK Signing Block. ZIP Central Directory offset: " + offsetOfCentralDirInFile,
                        )
                    }
                    // Read the footer of the signing block right before the central directory
                    val footer = ByteBuffer.allocate(24)
                    // The 24-byte footer is an 8-byte block size followed by the 16 magic bytes.
                    // Little-endian order is set before any getLong.
                    footer.order(ByteOrder.LITTLE_ENDIAN)
                    // The footer is read from the 24 bytes that end at the central directory
                    // offset. The 32-byte minimum checked above keeps this seek non-negative.
                    inputChannel.seek(offsetOfCentralDirInFile - footer.capacity())
                    inputChannel.readFully(footer.array(), footer.arrayOffset(), footer.capacity())

                    // check identifier
                    if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                        throw ApkFormatException("No APK Signing Block before ZIP Central Directory")
                    }
                    // values in fields before and after the block
                    val apkSigBlockSizeInFooter = footer.getLong(0)
                    // The size must at least cover the footer and be at most Int.MAX_VALUE - 8.
                    // That way, adding the leading 8-byte size field below still fits in an Int.
                    if ((apkSigBlockSizeInFooter < footer.capacity()) || (apkSigBlockSizeInFooter > Int.MAX_VALUE - 8)) {
                        throw ApkFormatException("APK Signing Block size out of range: $apkSigBlockSizeInFooter")
                    }

                    // The footer's size excludes the leading size field, hence + 8. Example:
                    // footer size 4,096 with the central directory at 100,000 puts the block at
                    // 100,000 - 4,104 = 95,896.
                    val totalSize = (apkSigBlockSizeInFooter + 8).toInt()
                    val offsetOfApkSigBlockInFile = offsetOfCentralDirInFile - totalSize
                    // A size reaching back past the start of the file is refused.
                    if (offsetOfApkSigBlockInFile < 0) {
                        throw ApkFormatException(
                            ("APK Signing Block offset out of range: " + offsetOfApkSigBlockInFile),
                        )
                    }

                    val apkSigBlock = ByteBuffer.allocate(totalSize)
                    apkSigBlock.order(ByteOrder.LITTLE_ENDIAN)
                    inputChannel.seek(offsetOfApkSigBlockInFile)
                    inputChannel.readFully(apkSigBlock.array(), apkSigBlock.arrayOffset(), apkSigBlock.capacity())
                    // The block stores its size twice, at its start and in its footer, and both
                    // copies must agree.
                    val apkSigBlockSizeInHeader = apkSigBlock.getLong(0)
                    if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {
                        throw ApkFormatException("APK Signing Block sizes in header and footer do not match: $apkSigBlockSizeInHeader vs $apkSigBlockSizeInFooter")
                    }

                    val result = Pair.create(
                        apkSigBlock,
                        offsetOfApkSigBlockInFile,
                    )

                    // find apk v2 block

                    val apkSigBlock1 = result.first
                    val apkSigBlockOffset = result.second

                    // Always true for the buffer built above. The pair parsing below depends on
                    // reading little-endian longs and ints.
                    if (apkSigBlock1.order() != ByteOrder.LITTLE_ENDIAN) {
                        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
                    }
                    // The pairs lie between the leading 8-byte size and the 24-byte footer.
                    // Example: a 4,104-byte block holds its pairs at bytes 8 to 4,080, 4,072 bytes
                    // in all.
                    val end = (apkSigBlock1.capacity() - 24) // remove magic bytes from the end
                    val start = 8 // remove size from the start
                    if (end < start) {
                        throw IllegalArgumentException("end < start: $end < $start")
                    }
                    val capacity = apkSigBlock1.capacity()
                    if (end > apkSigBlock1.capacity()) {
                        throw IllegalArgumentException("end > capacity: $end > $capacity")
                    }
                    val originalLimit = apkSigBlock1.limit()
                    val originalPosition = apkSigBlock1.position()
                    val pairs: ByteBuffer

                    // The finally block restores the original position and limit, so apkSigBlock1
                    // is left as it was even if slicing fails.
                    try {
                        apkSigBlock1.position(0)
                        apkSigBlock1.limit(end)
                        apkSigBlock1.position(start)
                        pairs = apkSigBlock1.slice()
                        // slice() does not carry over the byte order, so it is set again.
                        pairs.order(apkSigBlock1.order())
                    } finally {
                        apkSigBlock1.position(0)
                        apkSigBlock1.limit(originalLimit)
                        apkSigBlock1.position(originalPosition)
                    }

                    var entryCount = 0
                    var apkSignatureSchemeV2Block: ByteBuffer? = null

                    // Each entry is an 8-byte length followed by a 4-byte ID and a value, and the
                    // length covers the ID and the value. Example: length 12 means an ID plus an
                    // 8-byte value.
                    while (pairs.hasRemaining()) {
                        entryCount++
                        if (pairs.remaining() < 8) {
                            throw ApkFormatException(
                                ("Insufficient data to read size of APK Signing Block entry #" +
                                    entryCount),
                            )
                        }
                        val lenLong = pairs.long
                        // An entry needs at least 4 bytes for its ID, and a length above
                        // Int.MAX_VALUE cannot describe a buffer range.
                        if ((lenLong < 4) || (lenLong > Int.MAX_VALUE)) {
                            throw ApkFormatException(
                                ("APK Signing Block entry #$entryCount size out of range: $lenLong"),
                            )
                        }
                        val len = lenLong.toInt()
                        // Computed before the ID is read, so jumping there lands just after this
                        // entry's value.
                        val nextEntryPos = pairs.position().plus(len.toLong()).toInt()
                        if (len > pairs.remaining()) {
                            throw ApkFormatException(
                                ("APK Signing Block entry #" +
                                    entryCount +
                                    " size out of range: " +
                                    len +
                                    ", available: " +
                                    pairs.remaining()),
                            )
                        }
                        val id = pairs.int
                        if (id == APK_SIGNATURE_SCHEME_V2_BLOCK_ID) {
                            // The value after the 4-byte ID becomes the v2 block, and the search
                            // stops at the first matching entry.
                            apkSignatureSchemeV2Block = sliceBuffer(
                                pairs,
                                len - 4, /* minus id */
                            )
                            break
                        }
                        pairs.position(nextEntryPos)
                    }

                    if (apkSignatureSchemeV2Block == null) {
                        throw ApkFormatException("No APK Signature Scheme v2 block in APK Signing Block")
                    }

                    val apkSigSchemeV2Block = apkSignatureSchemeV2Block
                    val apkSigningBlockSource = ApkSignatureSchemeBlocks(
                        apkSigSchemeV2Block,
                        apkSigBlockOffset!!,
                        offsetOfCentralDirInFile,
                        offsetOfEocdRecordInFile,
                        eocd)

                    // verifySignerBlocks reads file ranges through this file's channel, so the
                    // file must stay open until it returns.
                    val certificates = verifySignerBlocks(inputChannel.channel, apkSigningBlockSource)
                    inputChannel.close()
                    return certificates
                }
            } finally {
                // Runs on every path, including exceptions. An IOException from close is ignored,
                // so it cannot replace an exception already in flight.
                try {
                    inputChannel.close()
                } catch (e2: IOException) {
                    // ignore
                }
            }
        }
    }
}
