// Stand-in for the app's outside servers (the plant API, the auth API and the chatbot API, whose hosts in the
// code are placeholders): one small HTTP server on 127.0.0.1 that computes its answers from the request and the
// plant records in plants.json beside it. Plant recognition itself can't be had: a picture picks a record by its
// bytes. The app reaches it through the system property "plant.api.base.url" (see RetrofitProvider).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves JSON for plant identification, category paging, a timestamp, sign-up, token refresh and a
 * chat bot on a loopback port that the system picks. Each answer is derived from the request and
 * from plant records loaded once from plants.json. handle routes by method and path and turns any
 * RuntimeException into a 500 error body. start keeps one instance in a static field and writes
 * its base URL into the system property. Tokens and conversations live only in this instance's
 * maps: a refresh consumes its refresh token, and the bot routes need an unexpired access token
 * issued earlier.
 */
public final class PlantApiServer {
    public static final String PROPERTY = "plant.api.base.url";
    private static PlantApiServer running;

    private final HttpServer server;
    private final JsonArray plants;
    private final long tokenLifetimeMillis;
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> conversations = new ConcurrentHashMap<>();

    private PlantApiServer(long tokenLifetimeMillis) throws IOException {
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        try (InputStream in = PlantApiServer.class.getResourceAsStream("plants.json")) {
            plants = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once for this process and points the app's base URL at it. */
    public static synchronized PlantApiServer start() throws IOException {
        if (running == null) {
            running = new PlantApiServer(Long.getLong("plant.api.token.lifetime", 3_600_000L));
        }
        // The setting is the JVM's: a server started under another class loader may have taken it.
        System.setProperty(PROPERTY, running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes every access token issued so far expire, as the real server does after their lifetime. */
    public void expireAccessTokens() {
        // Setting each stored expiry to zero makes authorized reject every token at once, instead
        // of waiting out plant.api.token.lifetime (3,600,000 ms by default).
        accessTokens.replaceAll((token, expiry) -> 0L);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.equals("/api/v1.2/plant-identifier")) {
                identify(exchange, body);
            } else if (method.equals("GET") && path.equals("/api/v1/plant-identifier/category")) {
                category(exchange, query);
            } else if (method.equals("GET") && path.equals("/timestamp")) {
                JsonObject data = new JsonObject();
                data.addProperty("timestamp", System.currentTimeMillis());
                send(exchange, 200, envelope(data));
            } else if (method.equals("POST") && path.equals("/api/v1/auth/sign-up")) {
                JsonObject request = json(body);
                if (text(request, "referId").isEmpty() || text(request, "applicationCode").isEmpty()) {
                    error(exchange, 400, "ERR100", "referId and applicationCode are required");
                } else {
                    send(exchange, 201, envelope(issueTokens()));
                }
            } else if (method.equals("POST") && path.equals("/api/v1/auth/refresh")) {
                String refresh = text(json(body), "refreshToken");
                if (refreshTokens.remove(refresh) == null) {
                    error(exchange, 401, "ERR109", "Unknown refresh token");
                } else {
                    send(exchange, 201, envelope(issueTokens()));
                }
            } else if (path.startsWith("/api/v1/bot-happy-plant")) {
                if (!authorized(exchange)) {
                    error(exchange, 401, "ERR108", "Access token expired or invalid");
                } else {
                    chat(exchange, method, path, query, body);
                }
            } else {
                error(exchange, 404, "ERR404", "No route " + method + " " + path);
            }
        } catch (RuntimeException e) {
            error(exchange, 500, "ERR500", String.valueOf(e.getMessage()));
        }
    }

    private void identify(HttpExchange exchange, byte[] body) throws IOException {
        byte[] picture = multipartFile(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        if (picture == null) {
            error(exchange, 400, "client.bad-request", "No picture in the request");
            return;
        }
        if (picture.length == 0) {
            error(exchange, 404, "client.plant.not-found", "No plant found in the picture");
            return;
        }
        // No recognition happens here. The masked hash of the picture's bytes picks up to three
        // consecutive records, wrapping around the list, and also sets the confidence. For
        // example, with five records and hash 7 the results are records 2, 3 and 4, with
        // confidence 0.88, 0.68 and 0.48.
        int hash = java.util.Arrays.hashCode(picture) & 0x7fffffff;
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(3, plants.size()); i++) {
            JsonObject plant = plants.get((hash + i) % plants.size()).getAsJsonObject();
            JsonObject result = new JsonObject();
            for (String name : new String[] {"scientificName", "commonName", "genus", "family", "avatar", "description"}) {
                result.add(name, plant.get(name));
            }
            result.add("images", plant.get("images"));
            result.addProperty("confidence", String.format(Locale.US, "%.2f", 0.95 - i * 0.2 - (hash % 10) / 100.0));
            // The app reads plantId as a number (PlantData.plantId is an Int; the diagnose mapper parses it):
            // "p3" goes out as "3".
            result.addProperty("plantId", plant.get("id").getAsString().replaceAll("\\D", ""));
            result.add("plantCareInfo", plant.get("plantCareInfo"));
            JsonElement disease = plant.get("plantDisease");
            if (disease != null) {
                result.add("diseaseID", disease.getAsJsonObject().get("_id"));
                result.add("diseaseName", disease.getAsJsonObject().getAsJsonObject("en").getAsJsonObject("diagnose_name").get("common_name"));
                result.add("plantDisease", disease);
            }
            data.add(result);
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.addProperty("message", "success");
        response.addProperty("statusCode", 200);
        response.addProperty("timestamp", System.currentTimeMillis());
        send(exchange, 200, response);
    }

    private void category(HttpExchange exchange, Map<String, String> query) throws IOException {
        int page = Math.max(1, parse(query.get("page"), 1));
        int limit = Math.max(1, parse(query.get("limit"), 10));
        String wanted = query.get("category");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : plants) {
            JsonObject care = element.getAsJsonObject().getAsJsonObject("plantCareInfo");
            if (wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase(text(care, "category"))) matching.add(care);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) items.add(matching.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total", matching.size());
        data.addProperty("page", page);
        data.add("data", items);
        data.addProperty("totalPage", (matching.size() + limit - 1) / limit);
        JsonObject response = new JsonObject();
        response.addProperty("statusCode", 200);
        response.addProperty("message", "success");
        response.add("data", data);
        response.addProperty("timestamp", System.currentTimeMillis());
        send(exchange, 200, response);
    }

    private void chat(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        if (method.equals("POST") && path.equals("/api/v1/bot-happy-plant-message/conversation")) {
            String id = UUID.randomUUID().toString();
            conversations.put(id, new ArrayList<>());
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("userId", "user");
            data.addProperty("botId", "bot");
            data.addProperty("createdAt", now());
            data.addProperty("updatedAt", now());
            send(exchange, 201, envelope(data));
        } else if (method.equals("POST") && path.equals("/api/v1/bot-happy-plant/ask")) {
            JsonObject request = json(body);
            String question = text(request, "question").trim();
            List<JsonObject> messages = conversations.get(text(request, "conversationId"));
            if (question.isEmpty()) {
                error(exchange, 400, "ERR101", "The question is empty");
            } else if (messages == null) {
                error(exchange, 404, "ERR104", "Unknown conversation");
            } else {
                String answer = answer(question);
                synchronized (messages) {
                    messages.add(message(text(request, "conversationId"), question, "USER"));
                    messages.add(message(text(request, "conversationId"), answer, "BOT"));
                }
                JsonObject data = new JsonObject();
                data.addProperty("answer", answer);
                send(exchange, 201, envelope(data));
            }
        } else if (method.equals("POST") && path.equals("/api/v1/bot-happy-plant-message/feedback")) {
            // A report on an answer, sent as a form (type, question); the app does not read the answer body.
            Map<String, String> form = query(new String(body, StandardCharsets.UTF_8));
            if (form.getOrDefault("type", "").isEmpty()) {
                error(exchange, 400, "ERR101", "type is required");
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("type", form.get("type"));
                data.addProperty("question", form.getOrDefault("question", ""));
                send(exchange, 201, envelope(data));
            }
        } else if (method.equals("GET") && path.startsWith("/api/v1/bot-happy-plant-message/")) {
            String id = path.substring("/api/v1/bot-happy-plant-message/".length());
            List<JsonObject> messages = conversations.get(id);
            if (messages == null) {
                error(exchange, 404, "ERR104", "Unknown conversation");
                return;
            }
            int limit = Math.max(1, parse(query.get("limit"), 20));
            int end;
            synchronized (messages) {
                end = query.get("cursor") == null ? messages.size() : Math.min(messages.size(), parse(query.get("cursor"), messages.size()));
            }
            int start = Math.max(0, end - limit);
            JsonArray items = new JsonArray();
            synchronized (messages) {
                for (int i = end - 1; i >= start; i--) items.add(messages.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("cursor", start > 0 ? String.valueOf(start) : null);
            send(exchange, 200, envelope(data));
        } else {
            error(exchange, 404, "ERR404", "No route " + method + " " + path);
        }
    }

    /** An answer from the plant records: the care of the plant the question names, else what the bot knows. */
    private String answer(String question) {
        String lower = question.toLowerCase(Locale.ROOT);
        for (JsonElement element : plants) {
            JsonObject plant = element.getAsJsonObject();
            if (lower.contains(text(plant, "commonName").toLowerCase(Locale.ROOT))) {
                JsonObject care = plant.getAsJsonObject("plantCareInfo");
                return text(plant, "commonName") + ": water - " + care.getAsJsonObject("water").getAsJsonObject("en").get("detail_description").getAsString()
                        + " Light - " + care.getAsJsonObject("lighting").getAsJsonObject("en").get("detail_description").getAsString();
            }
        }
        StringBuilder names = new StringBuilder();
        for (JsonElement element : plants) {
            if (names.length() > 0) names.append(", ");
            names.append(text(element.getAsJsonObject(), "commonName"));
        }
        return "I can tell you how to care for " + names + ". Which plant do you mean?";
    }

    private JsonObject issueTokens() {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, System.currentTimeMillis() + tokenLifetimeMillis);
        refreshTokens.put(refresh, access);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("refreshToken", refresh);
        JsonObject data = new JsonObject();
        data.add("token", token);
        return data;
    }

    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) return false;
        Long expiry = accessTokens.get(header.replaceFirst("^Bearer ", ""));
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private static JsonObject message(String conversationId, String content, String from) {
        JsonObject item = new JsonObject();
        item.addProperty("id", UUID.randomUUID().toString());
        item.addProperty("content", content);
        item.add("attachment", null);
        item.addProperty("botId", "bot");
        item.addProperty("userId", "user");
        item.addProperty("conversationId", conversationId);
        item.addProperty("sendFrom", from);
        item.addProperty("createdAt", now());
        item.addProperty("isShow", true);
        return item;
    }

    private static JsonObject envelope(JsonObject data) {
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.addProperty("timestamp", now());
        response.addProperty("path", "");
        response.addProperty("traceId", UUID.randomUUID().toString());
        return response;
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("errorCode", code);
        response.addProperty("message", message);
        response.addProperty("statusCode", status);
        send(exchange, status, response);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The bytes of the first file part of a multipart body (null when the body is not multipart). */
    static byte[] multipartFile(byte[] body, String contentType) {
        if (contentType == null || !contentType.startsWith("multipart/") || !contentType.contains("boundary=")) return null;
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        int part = text.indexOf(marker);
        while (part >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", part);
            int next = text.indexOf(marker, part + marker.length());
            if (headersEnd < 0 || next < 0) return null;
            if (text.substring(part, headersEnd).contains("filename=")) {
                int end = next - 2;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(body, headersEnd + 4, Math.max(0, end - headersEnd - 4));
                return out.toByteArray();
            }
            part = next;
        }
        return null;
    }

    private static JsonObject json(byte[] body) {
        JsonElement element = JsonParser.parseString(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String now() {
        return java.time.Instant.now().toString();
    }
}
