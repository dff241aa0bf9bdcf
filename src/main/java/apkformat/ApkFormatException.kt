package apkformat

/** The file is not a well-formed APK (no ZIP end record, no signing block, a size out of range, ...). */
class ApkFormatException(message: String) : Exception(message)
