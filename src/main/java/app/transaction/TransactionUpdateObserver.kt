/*
 * Implements a single lifecycle Observer whose kind, fixed at construction, decides both how the
 * incoming value is cast and what the target is. The target can be a message screen, a transaction
 * title, a menu item, a menu, a transaction overview, a coroutine-backed content screen or a
 * ValueConsumer. Each onChanged call casts without checking, so whoever registers the observer
 * must pair kind, target and value type correctly, or a ClassCastException is thrown. Kind 5 is
 * the only branch that starts work outside the current call, by launching a coroutine in the
 * target's scope.
 */
package app.transaction

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.i0_2
import com.ads.control.activity.MessageActivity
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.maps.voicenavigation.R
import app.transactions.GardenContent
import app.transactions.ResponseObserver
import app.transactions.TransactionOverview
import coroutines.Builders
import observe.ValueConsumer

// Shared observer; kind selects which screen the observed value updates.
class TransactionUpdateObserver(
    val target: Any?,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a nullable String becomes the message text, and the progress bar is
                // hidden as soon as any value arrives, even null.
                val text = value as String?
                val messageActivity = target as MessageActivity
                messageActivity.binding.message.text = text

                val loading = messageActivity.binding.progress as ProgressBar
                loading.visibility = View.GONE
            }

            1 -> {
                // Kind 1: the value becomes the transaction screen's title, and null clears it.
                val path = value as String?
                val tr = target as TransactionActivity
                (tr.transactionBinding.titleText as TextView).text = path
            }

            2 -> {
                // Kind 2: a non-null Boolean switches the menu item icon between two control
                // drawables, with true picking the stop icon; a null value throws at this cast.
                val enabled = value as Boolean
                val share = target as MenuItem
                share.setIcon(
                    if (enabled) R.drawable.ads_ic_control_btn_stop_video else R.drawable.ads_ic_control_btn_continue_video,
                )
            }

            3 -> {
                // Kind 3: shows or hides the share action in the given menu. findItem must find
                // action_share, or the call on its result fails.
                val enabled = value as Boolean
                val menu = target as Menu
                menu.findItem(R.id.action_share).isVisible = enabled
            }

            4 -> {
                // Kind 4: the pair holds an optional transaction and a flag passed to
                // getFormattedUrl. A null transaction turns each safe-call field below into null.
                val pair = value as Pair<*, *>
                val tx = pair.first as HttpTransaction?
                val formatRequestBody = pair.second as Boolean
                val binding = (target as TransactionOverview).overviewBinding
                binding.url.text = tx?.getFormattedUrl(formatRequestBody)
                binding.method.text = tx?.method
                binding.protocol.text = tx?.protocol
                binding.status.text = tx?.status.toString()
                binding.response.text = tx?.responseSummaryText
                val ssl = tx?.isSsl

                // isSsl has three states: null hides the SSL row, true shows it with the TLS
                // label, and false shows it with the SSL label.
                if (ssl == null) {
                    binding.sslGroup.visibility = View.GONE
                } else {
                    val isTlsProtocol = ssl == true
                    if (isTlsProtocol) {
                        binding.sslGroup.visibility = View.VISIBLE
                        binding.ssl.setText(R.string.tls_protocol)
                    } else {
                        binding.sslGroup.visibility = View.VISIBLE
                        binding.ssl.setText(R.string.ssl_protocol)
                    }
                }

                // The TLS version and cipher suite rows are filled and shown only when the
                // transaction reports a value.
                if (tx?.responseTlsVersion != null) {
                    binding.tlsVersionValue.text = tx?.responseTlsVersion
                    binding.tlsGroup.visibility = View.VISIBLE
                }
                if (tx?.responseCipherSuite != null) {
                    binding.cipherSuiteValue.text = tx?.responseCipherSuite
                    binding.cipherSuiteGroup.visibility = View.VISIBLE
                }

                // Times, duration and sizes come from the transaction as ready-made strings.
                binding.requestTime.text = tx?.requestDateString
                binding.responseTime.text = tx?.responseDateString
                binding.duration.text = tx?.durationString
                binding.requestSize.text = tx?.requestSizeString
                binding.responseSize.text = tx?.responseSizeString
                binding.totalSize.text = tx?.totalSizeString
            }

            5 -> {
                // Kind 5: with a non-null transaction, this launches a ResponseObserver in the
                // scope obtained from the GardenContent target and passes the format flag along. A
                // null transaction starts nothing.
                val pair = value as Pair<*, *>
                val transaction = pair.first as HttpTransaction?
                val formatRequestBody = pair.second as Boolean
                if (transaction != null) {
                    val scope = i0_2.j(target as GardenContent)
                    Builders.launch(scope, null, null, ResponseObserver(target, transaction, formatRequestBody, null), 3)
                }
            }

            else -> {
                // Any other kind forwards the raw value, null included, to the target's consume.
                val data = value
                val function0 = target as ValueConsumer
                function0.consume(data)
            }
        }
    }
}
