/*
 * When the dialog is cancelled, detaches its listener, marks it hidden and replies to the
 * originating message with positive false, the same reply a decline click gives.
 */
package app.dispatch6;

import android.content.DialogInterface;

import app.codec.AdDialog;
import json.JsonUtils;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AdDialog session;
    public final AdMessage reply;

    public DialogCancelListener(AdDialog adDialog, AdMessage adMessage) {
        this.session = adDialog;
        this.reply = adMessage;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.session.listener = null;
        AdDialog adDialog = this.session;
        adDialog.visible = false;
        JsonBundle response = new JsonBundle();
        JsonUtils.putBoolean(response, "positive", false);
        this.reply.reply(response).send();
    }
}
