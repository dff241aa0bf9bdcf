package app.dispatch6;

import android.content.DialogInterface;
import android.content.Intent;

import control.AppController;
import app.codec.AdDialog;
import json.JsonUtils;
import ui.ActivityRef;
import ui.AdLogs;

/**
 * obj1 and obj2 mean different things depending on the constructor: message and dialog in modes 0
 * and 1, activity reference and share text in mode 2.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object obj2;
    public final Object obj1;

    public DialogClickListener(ActivityRef activityRef, String str) {
        mode = 2;
        obj1 = activityRef;
        obj2 = str;
    }

    /**
     * Callers pass 0 for accept or 1 for decline. Any other value leads to the share branch, whose
     * casts expect the other constructor's field types.
     */
    public DialogClickListener(AdDialog adDialog, AdMessage adMessage, int i1) {
        mode = i1;
        obj1 = adMessage;
        obj2 = adDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i1) {
        switch (mode) {
            case 0:
                AdDialog acceptDialog = (AdDialog) obj2;
                // The listener is cleared and the dialog dismissed before the reply is sent.
                acceptDialog.listener = null;
                dialogInterface.dismiss();
                JsonBundle acceptReply = new JsonBundle();
                JsonUtils.putBoolean(acceptReply, "positive", true);
                acceptDialog.visible = false;
                ((AdMessage) obj1).reply(acceptReply).send();
                break;
            case 1:
                AdDialog declineDialog = (AdDialog) obj2;
                declineDialog.listener = null;
                dialogInterface.dismiss();
                JsonBundle declineReply = new JsonBundle();
                JsonUtils.putBoolean(declineReply, "positive", false);
                declineDialog.visible = false;
                ((AdMessage) obj1).reply(declineReply).send();
                return;
            default:
                AdLogs logs = AppController.state.logs;
                // Builds a plain-text send intent carrying the stored string and opens it through
                // a chooser titled "Share via".
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", (String) obj2);
                AdLogs.launch(((ActivityRef) obj1).activity, Intent.createChooser(intent, "Share via"));

                break;
        }
    }
}
