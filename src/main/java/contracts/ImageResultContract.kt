package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Starts a picture screen (kind 3: the photo picker from the preview) and hands back its result. */
class ImageResultContract(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val start = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = start.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = start.parseResult(resultCode, intent)
}
