package billingui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import billing.VslBillingViewModel
import com.elrino.elvomex.R

/**
 * The paywall: title, the selected package, a continue button and the terms/policy links. The
 * result message of the last purchase attempt is shown under the button once continue was clicked.
 */
internal object BillingScreen {
    @Composable
    fun Render(
        viewModel: VslBillingViewModel,
        onClose: () -> Unit,
        onContinue: () -> Unit,
        onTerms: () -> Unit,
        onPolicy: () -> Unit,
    ) {
        val pkg by viewModel.packageStateView.collectAsState()
        val purchase by viewModel.purchaseStateView.collectAsState()
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onClose) { Text(stringResource(R.string.billing_close)) }
            }
            Text(stringResource(R.string.billing_title), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(R.string.billing_subtitle))
            Text(if (pkg.packageId.isEmpty()) stringResource(R.string.billing_no_package) else pkg.packageId)
            Button(onClick = onContinue) { Text(stringResource(R.string.billing_continue)) }
            if (purchase.isContinueClick == true && purchase.messageResult.isNotEmpty()) {
                Text(purchase.messageResult)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                TextButton(onClick = onTerms) { Text(stringResource(R.string.billing_terms)) }
                TextButton(onClick = onPolicy) { Text(stringResource(R.string.billing_policy)) }
            }
        }
    }
}
