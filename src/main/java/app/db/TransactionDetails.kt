/*
 * Renders one HTTP transaction as plain text in an Okio Buffer for export. Each summary line pairs
 * a string resource label with a transaction value, and the lines are grouped into blocks
 * separated by blank lines. Request and response sections follow the summary. Each section writes
 * its headers when they are not blank, then writes either the formatted body or a fallback
 * message.
 */
package app.db

import android.content.Context
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import okio.Buffer

class TransactionDetails(val transaction: HttpTransaction, private val showSensitive: Boolean) : ExportableContent {
    override fun export(context: Context): Buffer {
        val buffer = Buffer()
        // showSensitive is passed only to the URL formatting; no other line uses it.
        buffer.writeUtf8("${context.getString(2131951823)}: ${transaction.getFormattedUrl(showSensitive)}\n")
        buffer.writeUtf8("${context.getString(2131951777)}: ${transaction.method}\n")
        buffer.writeUtf8("${context.getString(2131951784)}: ${transaction.protocol}\n")
        buffer.writeUtf8("${context.getString(2131951819)}: ${transaction.status}\n")
        buffer.writeUtf8("${context.getString(2131951791)}: ${transaction.responseSummaryText}\n")
        val sslText = if (transaction.isSsl) 2131951825 else 2131951781
        buffer.writeUtf8("${context.getString(2131951818)}: ${context.getString(sslText)}\n")
        buffer.writeUtf8("\n")
        buffer.writeUtf8("${context.getString(2131951790)}: ${transaction.requestDateString}\n")
        buffer.writeUtf8("${context.getString(2131951795)}: ${transaction.responseDateString}\n")
        buffer.writeUtf8("${context.getString(2131951762)}: ${transaction.durationString}\n")
        buffer.writeUtf8("\n")
        buffer.writeUtf8("${context.getString(2131951789)}: ${transaction.requestSizeString}\n")
        buffer.writeUtf8("${context.getString(2131951794)}: ${transaction.responseSizeString}\n")
        buffer.writeUtf8("${context.getString(2131951822)}: ${transaction.totalSizeString}\n")
        buffer.writeUtf8("\n")

        buffer.writeUtf8("---------- ${context.getString(2131951785)} ----------\n\n")
        val requestHeaders = transaction.getParsedRequestHeaders()
            ?.joinToString(separator = "", transform = HeaderFormatter(false)) ?: ""
        if (!requestHeaders.isBlank()) {
            buffer.writeUtf8(requestHeaders)
            buffer.writeUtf8("\n")
        }
        val requestBody = transaction.requestBody
        // A body made only of whitespace counts as missing: for "  " the formatter is not called
        // and the fallback string is written instead.
        val formattedRequestBody = if (requestBody != null && !requestBody.isBlank()) {
            transaction.getFormattedRequestBody()
        } else {
            // The fallback string depends on whether the body was flagged as encoded.
            context.getString(if (transaction.isRequestBodyEncoded) 2131951755 else 2131951754)
        }
        buffer.writeUtf8(formattedRequestBody)
        buffer.writeUtf8("\n\n")

        // The response heading uses the same resource as the summary-text label above.
        buffer.writeUtf8("---------- ${context.getString(2131951791)} ----------\n\n")
        val responseHeaders = transaction.getParsedResponseHeaders()
            ?.joinToString(separator = "", transform = HeaderFormatter(false)) ?: ""
        if (!responseHeaders.isBlank()) {
            buffer.writeUtf8(responseHeaders)
            buffer.writeUtf8("\n")
        }
        val responseBody = transaction.responseBody
        val formattedResponseBody = if (responseBody != null && !responseBody.isBlank()) {
            transaction.getFormattedResponseBody()
        } else {
            context.getString(if (transaction.isResponseBodyEncoded) 2131951755 else 2131951754)
        }
        // Unlike the request section, nothing is written after the response body, so the text ends
        // there.
        buffer.writeUtf8(formattedResponseBody)
        return buffer
    }
}
