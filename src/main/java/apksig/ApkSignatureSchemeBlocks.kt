package apksig

import java.nio.ByteBuffer

/**
 * The APK Signature Scheme v2 block and where the signed sections lie, in the order the verifier builds it:
 * the v2 block (its signers), the signing block's offset (the end of the first signed section), the central
 * directory's offset (the second section's start), the end record's offset (its end) and the end record.
 */
class ApkSignatureSchemeBlocks(
    val signers: ByteBuffer,
    val offsetOfCentralDirectoryRecord: Long,
    val endOfCentralDirectoryOffset: Long,
    val centralDirectoryOffset: Long,
    val endOfCentralDirectory: ByteBuffer,
)
