/*
 * Wraps a decoded X509 certificate so that it reports the exact bytes the signing block listed for
 * it. Only getEncoded answers from those bytes; every other member delegates to the wrapped
 * certificate, so the wrapper can stand wherever an X509Certificate is expected.
 */
package apksig

import java.math.BigInteger
import java.security.Principal
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.Date

/**
 * A signer's certificate that answers getEncoded with the bytes it was listed with in the signing block
 * (a re-encoding could differ); everything else is the decoded certificate's.
 */
class ApkSignerCertificate(private val certificate: X509Certificate, private val encoded: ByteArray) : X509Certificate() {
    /**
     * Returns the stored array itself, not a copy, so a caller that changes it changes later
     * results. Certificate's equals and hashCode compare getEncoded, so two wrappers are equal
     * when their listed bytes match.
     */
    override fun getEncoded(): ByteArray = encoded
    override fun checkValidity() = certificate.checkValidity()
    override fun checkValidity(date: Date?) = certificate.checkValidity(date)
    override fun getVersion(): Int = certificate.version
    override fun getSerialNumber(): BigInteger = certificate.serialNumber
    @Deprecated("X509Certificate's own") override fun getIssuerDN(): Principal = certificate.issuerDN
    @Deprecated("X509Certificate's own") override fun getSubjectDN(): Principal = certificate.subjectDN
    override fun getNotBefore(): Date = certificate.notBefore
    override fun getNotAfter(): Date = certificate.notAfter
    /**
     * These bytes come from the decoded certificate, not from the listed encoding, so they can
     * differ from the matching part of getEncoded when the two encodings differ.
     */
    override fun getTBSCertificate(): ByteArray = certificate.tbsCertificate
    override fun getSignature(): ByteArray = certificate.signature
    override fun getSigAlgName(): String = certificate.sigAlgName
    override fun getSigAlgOID(): String = certificate.sigAlgOID
    override fun getSigAlgParams(): ByteArray? = certificate.sigAlgParams
    override fun getIssuerUniqueID(): BooleanArray? = certificate.issuerUniqueID
    override fun getSubjectUniqueID(): BooleanArray? = certificate.subjectUniqueID
    override fun getKeyUsage(): BooleanArray? = certificate.keyUsage
    override fun getBasicConstraints(): Int = certificate.basicConstraints
    /**
     * Signature checks run on the decoded certificate's own data and throw whatever it throws.
     */
    override fun verify(key: PublicKey?) = certificate.verify(key)
    override fun verify(key: PublicKey?, sigProvider: String?) = certificate.verify(key, sigProvider)
    override fun toString(): String = certificate.toString()
    override fun getPublicKey(): PublicKey = certificate.publicKey
    override fun hasUnsupportedCriticalExtension(): Boolean = certificate.hasUnsupportedCriticalExtension()
    override fun getCriticalExtensionOIDs(): MutableSet<String>? = certificate.criticalExtensionOIDs
    override fun getNonCriticalExtensionOIDs(): MutableSet<String>? = certificate.nonCriticalExtensionOIDs
    override fun getExtensionValue(oid: String?): ByteArray? = certificate.getExtensionValue(oid)
}
