/*
 * Stateless handler whose constructor kind picks one of ten small responses. They are: a success
 * reply, an echo reply through a posted DeferredTask, storing events that match the event schema,
 * setting the global log level, CRC32 or SHA-1 checksums, UUID generation, enqueuing an event
 * request, forwarding a custom message, and gathering device info on the executor. Only the event
 * branch touches shared state, through the EventStore and EventDatabase singletons. Every kind
 * above 7, and any negative kind, takes the device-info default branch.
 */
package app.dispatch6;

import android.content.ContentValues;

import ads.MessageHandler;
import app.util2.AppHelper;
import events.EventRequest;
import json.JsonUtils;
import logging.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.CRC32;

public final class SimpleMessageHandler implements MessageHandler {
    public final int kind;

    public SimpleMessageHandler(int i1) {
        this.kind = i1;
    }

    @Override
    public final void handle(AdMessage adMessage) {
        switch (this.kind) {
            case 0:
                JsonBundle successReply = new JsonBundle();
                JsonUtils.putBoolean(successReply, "success", true);
                adMessage.reply(successReply).send();
                return;
            case 1:
                ThreadUtils.post(new DeferredTask(adMessage, 0));
                return;
            case 2: {
                EventStore eventStore = EventStore.getInstance();
                // With no schema, no data or no payload bundle, nothing is stored.
                if (!((EventSchema) eventStore.schema == null || adMessage.data == null)) {
                    JsonBundle payload = adMessage.data.getBundle("payload");
                    if (payload != null) {
                        String requestType = payload.getString("request_type");
                        EventSchema schema = (EventSchema) eventStore.schema;
                        schema.getClass();
                        EventDefinition match = null;
                        // An empty request type skips the search, so nothing is stored. Within one
                        // definition the keys are checked before the aliases.
                        if (!requestType.isEmpty()) {
                            // The first definition listing the request type as a key or alias wins.
                            Iterator it = ((ArrayList) schema.events).iterator();
                            search:
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                EventDefinition candidate = (EventDefinition) it.next();
                                for (String key : candidate.keys) {
                                    if (requestType.equals(key)) {
                                        match = candidate;
                                        break search;
                                    }
                                }
                                String[] aliases = candidate.aliases;
                                int length = aliases.length;
                                int aliasIndex = 0;
                                while (true) {
                                    if (aliasIndex >= length) {
                                        break;
                                    } else if (requestType.equals(aliases[aliasIndex])) {
                                        match = candidate;
                                        break search;
                                    } else {
                                        aliasIndex++;
                                    }
                                }
                            }
                        }
                        if (match != null) {
                            try {
                                // The values are inserted into the definition's table and then
                                // passed to store. The dirty flag is cleared only after both calls
                                // succeed.
                                ContentValues buildValues = EventStore.buildValues(payload, match);
                                EventDatabase.getInstance().insert(match.tableName, buildValues);
                                EventDatabase.getInstance().store(match, buildValues);
                                eventStore.dirty = false;
                            } catch (NumberFormatException | NullPointerException e) {
                                e.printStackTrace();
                                LogUtils.log("Error parsing event:" + requestType + " " + payload.toString() + "Schema version: " + ((EventSchema) eventStore.schema).version + " " + " e: " + e.toString(), 0, 1, true);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3:
                // The level lives in a static field, so it applies to every reporter.
                LogReporter.level = adMessage.data.getInt("level");
                return;

            case 4:
                String crcData = adMessage.data.getString("data");
                JsonBundle crcReply = new JsonBundle();
                ThreadPoolExecutor crcExecutor = ThreadUtils.executor;
                CRC32 crc = new CRC32();
                int length = crcData.length();
                for (int i = 0; i < length; i++) {
                    // CRC32.update(int) uses only the low 8 bits of each char. For example, "A"
                    // (0x41) adds the byte 0x41, while any char above 0xFF loses its high byte.
                    crc.update(crcData.charAt(i));
                }
                // The int cast turns checksums of 2^31 and above into negative numbers.
                JsonUtils.putInt((int) crc.getValue(), "crc32", crcReply);
                adMessage.reply(crcReply).send();
                return;

            case 5:
                String shaData = adMessage.data.getString("data");
                JsonBundle shaReply = new JsonBundle();
                JsonUtils.putString(shaReply, "sha1", ThreadUtils.sha1(shaData));
                adMessage.reply(shaReply).send();
                return;

            case 6:
                int count = adMessage.data.getInt("number");
                JsonBundle uuidReply = new JsonBundle();
                ThreadPoolExecutor uuidExecutor = ThreadUtils.executor;
                com.google.firebase.messaging.h_2 uuids = new com.google.firebase.messaging.h_2(14);
                // A count of zero or less yields an empty uuids array.
                for (int i = 0; i < count; i++) {
                    uuids.h(ThreadUtils.uuid());
                }
                JsonUtils.putArray(uuidReply, "uuids", uuids);
                adMessage.reply(uuidReply).send();
                return;

            case 7:
                EventStore queueStore = EventStore.getInstance();
                // The message content is not read; a fresh EventRequest is enqueued.
                queueStore.enqueue(new EventRequest(), -1L);
                return;

            case 8:
                String messageType = adMessage.data.getString("type");
                // Forwards the type and message strings to a posted runnable.
                ThreadUtils.post(new com.unity3d.scar.adapter.common.h_2(messageType, false, adMessage.data.getString("message"), 13));
                return;
            default:
                DeferredTask deviceInfoTask = new DeferredTask(adMessage, 1);
                // If the executor rejects the device-info task, the failure is logged and
                // AppShutdown.shutdown() is called.
                if (!ThreadUtils.submit(ThreadUtils.executor, deviceInfoTask)) {
                    AppHelper.getSettings().getLogger().log("Error retrieving device info, disabling AdColony.", 0, 0, true);
                    AppShutdown.shutdown();
                    return;
                }
                return;
        }
    }
}
