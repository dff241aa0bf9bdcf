/*
 * Shows a captured main-thread stack trace in a full-screen, edge-to-edge layout, with a button
 * that ends the app. The trace comes as a string extra on the launching intent. The stop button
 * removes the task and then kills the whole process.
 */
package com.ixlaro.easyanr

import androidx.appcompat.app.AppCompatActivity as k_2
import com.elrino.elvomex.R
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.system.exitProcess

@Keep
class ANRDetailActivity : k_2() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_detail_01)
        // Pads the root view by the system bar insets so text is not hidden under the status or
        // navigation bar. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this.requireViewById(R.id.main_detail_01)) { v, insets ->
            val innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(innerPadding.left, innerPadding.top, innerPadding.right, innerPadding.bottom)
            insets
        }
        loadViews(intent)
    }

    private fun loadViews(intent: Intent) {
        // The key must match the one ANRStackTrace.processANR puts on the intent. A missing extra
        // leaves the text empty.
        val log = intent.getStringExtra("STACK_TRACE_EXTRA")
        requireViewById<TextView>(R.id.txt_log_01).text = log
        requireViewById<Button>(R.id.btn_stop_01)
            .setOnClickListener {
                // The task is removed first so it does not linger in recents, then the process
                // exits with status 0.
                finishAndRemoveTask()
                exitProcess(0)
            }
    }
}
