// Stands in for the portal backend (BuildConfig.BASE_URL: ApiService + ChatApiServices), seeded from /portal-data.json.
package be.weltedex.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

/**
 * A small working portal: in-memory state seeded from the data file, answers computed per request
 * in the app's envelope ({success, message, data}) with Laravel paging. Errors are 4xx with a
 * readable message (only codes the app's HttpCode knows). Start with {@code new PortalStandIn().start()},
 * point the app at {@link #baseUrl()}, {@link #stop()} after.
 */
public final class PortalStandIn {

    /** Thrown by a handler: becomes {"success":false,"message":...} with this status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One incoming request, parsed. */
    static final class Req {
        String method, path;
        final Map<String, String> params = new HashMap<>();  // {x} path parts
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> fields = new HashMap<>();  // form or top-level JSON body values
        final Map<String, Upload> files = new HashMap<>();   // file parts of a multipart body
        JsonObject agent;       // the agent whose Bearer token came with the request
        String token;
        Integer travelerId;     // the Traveler-ID header
        String message = "OK";  // envelope message of a success

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int intQ(String key, int fallback) {
            try {
                return q(key) == null ? fallback : Integer.parseInt(q(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The " + key + " must be a number.");
            }
        }

        int intP(String key) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Nothing found at " + path + ".");
            }
        }

        String field(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        boolean ads() {
            return "true".equals(q("ads"));
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        /** Number of literal parts matched, or -1: more literal parts win over {id}. */
        int match(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || path.length != parts.length) return -1;
            int literal = 0;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (parts[i].equals(path[i])) literal++;
                else return -1;
            }
            return literal;
        }
    }

    private static final String API = "/api/v1/";
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
    // Content lists: key in the data file and the name used in messages.
    private static final String[][] CONTENT = {
            {"contacts", "contact"}, {"members", "member"}, {"documents", "document"},
            {"accommodations", "accommodation"}, {"ships", "ship"}, {"destinations", "destination"},
            {"organizations", "organisation"}, {"places", "place"}, {"schemes", "scheme"},
            {"travels", "travel"}, {"flights", "flight"}};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final String base;
    private final List<Route> routes = new ArrayList<>();

    // State
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();   // issued token -> agent
    private final Map<Integer, Integer> unread = new HashMap<>();     // journey -> unread chat messages
    private final List<JsonObject> travellers = new ArrayList<>();
    private final List<JsonObject> devices = new ArrayList<>();
    private final List<JsonObject> emailDevices = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final ChatSocketStandIn socket = new ChatSocketStandIn();
    private int nextId = 501;

    public PortalStandIn() throws IOException {
        this(0);
    }

    public PortalStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = PortalStandIn.class.getResourceAsStream("/portal-data.json")) {
            if (in == null) throw new IOException("portal-data.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{{base}}", base);
            data = JsonParser.parseString(text).getAsJsonObject();
        }
        for (JsonObject j : list(data, "journeys")) unread.put(id(j), intOr(j, "total_unread", 0));
        routes();
        server.createContext("/", this::serve);
    }

    public void start() {
        server.start();
        socket.start();
    }

    public void stop() {
        server.stop(0);
        socket.stop();
    }

    /** "http://127.0.0.1:<port>/", what the app's Retrofit base URL should be. */
    public String baseUrl() {
        return base;
    }

    /** The chat socket's address, what the app's Echo host should be. */
    public String socketUrl() {
        return socket.url();
    }

    // What came in, for tests.

    /** "METHOD /path" of every request, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<JsonObject> deviceRegistrations() {
        return copies(devices);
    }

    public synchronized List<JsonObject> redeemedTravellers() {
        return copies(travellers);
    }

    public synchronized List<JsonObject> emailDevices() {
        return copies(emailDevices);
    }

    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** The chat's users, conversations or messages as stored now. */
    public synchronized List<JsonObject> chat(String key) {
        return copies(list(data.getAsJsonObject("chat"), key));
    }

    /** How many times a socket subscribed to a chat channel so far. */
    public int socketSubscriptions(String channel) {
        return socket.subscriptions(channel);
    }

    /** The portal gives the workspace a new token; requests with the old one are refused from then on. */
    public synchronized void setWorkspaceToken(int workspaceId, String token) {
        workspace(workspaceId).addProperty("token", token);
    }

    public synchronized void setTotalUnread(int journeyId, int count) {
        unread.put(journeyId, count);
    }

    /** The portal deletes a journey: from then on it is neither listed nor available. */
    public synchronized void removeJourney(int journeyId) {
        JsonArray journeys = data.getAsJsonArray("journeys");
        for (int i = journeys.size() - 1; i >= 0; i--) {
            if (id(journeys.get(i).getAsJsonObject()) == journeyId) journeys.remove(i);
        }
    }

    /** The portal moves a journey's programme, gaps kept, so that its first day falls on firstDay. */
    public synchronized void moveProgramme(int journeyId, LocalDate firstDay) {
        List<JsonObject> days = filter(list(data.getAsJsonObject("content"), "schemes"), s -> id(s, "excursion_id") == journeyId);
        long shift = ChronoUnit.DAYS.between(days.stream().map(s -> LocalDate.parse(s.get("start_date").getAsString()))
                .min(Comparator.naturalOrder()).orElse(firstDay), firstDay);
        for (JsonObject day : days) {
            List<JsonObject> items = new ArrayList<>(list(day, "children"));
            items.add(day);
            for (JsonObject o : items) {
                for (String k : new String[]{"start_date", "end_date"}) {
                    if (!isNull(o, k)) o.addProperty(k, LocalDate.parse(o.get(k).getAsString()).plusDays(shift).toString());
                }
            }
        }
    }

    // Routes

    private void routes() {
        get("workspaces/token/{token}", r -> publicWorkspace(find(list(data, "workspaces"),
                w -> w.get("token").getAsString().equals(r.params.get("token")), "The workspace token is invalid.")));
        get("workspaces/{ws}/settings", r -> workspace(r.intP("ws")).get("settings"));
        get("advertisements", r -> page(r, ads(null), "limit", 15));

        post("login", this::login);
        post("logout", r -> {
            if (r.agent == null) throw new ApiError(401, "Unauthenticated.");
            tokens.remove(r.token);
            r.message = "You are logged out.";
            return JsonNull.INSTANCE;
        });
        post("password/email", this::passwordEmail);
        post("email_notification_devices/save", this::saveEmailDevice);

        post("excursions/redeem/{code}", this::redeem);
        get("excursions/check_available", r -> {
            JsonArray ids = new JsonArray();
            for (String s : (r.q("ids") == null ? "" : r.q("ids")).split(",")) {
                if (list(data, "journeys").stream().anyMatch(j -> String.valueOf(id(j)).equals(s.trim()))) ids.add(Integer.parseInt(s.trim()));
            }
            return ids;
        });
        get("excursions/default", r -> {
            JsonObject o = new JsonObject();
            o.add("journey_examples", workspace(r.intQ("workspace_id", -1)).get("journey_examples"));
            return o;
        });
        get("excursions", this::journeys);
        get("excursions/{id}", r -> journeyJson(journey(r.intP("id"), r), r, travellerOf(r, r.intP("id"))));

        post("notifications/device", r -> device(r, true));
        post("notifications/device/unsubscribe", r -> device(r, false));
        get("notifications", this::notifications);
        get("notifications/{id}", r -> notificationJson(find(list(data.getAsJsonObject("content"), "notifications"),
                n -> id(n) == r.intP("id"), "The notification could not be found."), r));

        get("flights/pictures", r -> {
            JsonArray pictures = new JsonArray();
            for (JsonObject f : content("flights", r, "excursion_id")) pictures.addAll(f.getAsJsonArray("images"));
            return pictures;
        });
        for (String[] c : CONTENT) {
            get(c[0], r -> page(r, sorted(content(c[0], r, "excursion"), r), "limit", 15));
            get(c[0] + "/{id}", r -> {
                JsonObject item = find(list(data.getAsJsonObject("content"), c[0]), i -> id(i) == r.intP("id"),
                        "The " + c[1] + " could not be found.").deepCopy();
                if (r.ads()) item.add("ads", array(ads(id(journey(id(item, "excursion_id"), r), "workspace_id"))));
                return item;
            });
        }

        String trip = "workspaces/{ws}/excursions/{id}/";
        get(trip + "map_items", r -> page(r, mapItems(tripJourney(r)), "limit", 15));
        get(trip + "gallery", r -> {
            int journeyId = id(tripJourney(r));
            return page(r, filter(list(data.getAsJsonObject("content"), "gallery"), g -> id(g, "excursion_id") == journeyId), "limit", 15);
        });
        get(trip + "chats/messages/get_total_unread", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("total_unread", unread.getOrDefault(id(tripJourney(r)), 0));
            return o;
        });
        get(trip + "chats/check_access", r -> chatMember(chatUser(r), r));
        get(trip + "chats/conversations/{cid}", r -> {
            JsonObject me = chatUser(r);
            return conversationJson(conversation(r, me, r.intP("cid")), me);
        });
        get(trip + "chats/messages", r -> {
            JsonObject me = chatUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messages(conversation(r, me, r.intQ("conversation_id", -1)))) out.add(messageJson(m, me));
            return page(r, out, "per_page", 15);
        });
        post(trip + "chats/messages/mark_as_read", r -> {
            JsonObject me = chatUser(r);
            for (JsonObject m : messages(conversation(r, me, r.intQ("conversation_id", -1)))) {
                if (!readBy(m, me)) m.getAsJsonArray("read_by").add(id(me));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total_unread", chatUnread(id(tripJourney(r)), me));
            return o;
        });
        qrRoutes();
        profileRoutes();
        notificationRoutes();
        chatRoutes();
        galleryRoutes();
    }

    private void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    private void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    // Handlers

    private JsonElement login(Req r) {
        String email = r.field("email"), password = r.field("password");
        if (email.isEmpty() || password.isEmpty()) throw new ApiError(422, "The email and password fields are required.");
        JsonObject agent = list(data, "agents").stream()
                .filter(a -> a.get("email").getAsString().equalsIgnoreCase(email) && a.get("password").getAsString().equals(password))
                .findFirst().orElseThrow(() -> new ApiError(422, "These credentials do not match our records."));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, agent);
        JsonObject user = publicUser(agent);
        user.addProperty("token", token);
        r.message = "Logged in.";
        return user;
    }

    private JsonElement passwordEmail(Req r) {
        String email = r.field("email");
        if (email.isEmpty()) throw new ApiError(422, "The email field is required.");
        if (list(data, "agents").stream().noneMatch(a -> a.get("email").getAsString().equalsIgnoreCase(email))) {
            throw new ApiError(422, "We can't find a user with that email address.");
        }
        passwordResets.add(email);
        r.message = "We have emailed your password reset link!";
        return JsonNull.INSTANCE;
    }

    private JsonElement saveEmailDevice(Req r) {
        if (r.field("device_id").isEmpty()) throw new ApiError(422, "The device id field is required.");
        emailDevices.removeIf(d -> d.get("device_id").getAsString().equals(r.field("device_id")));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"device_id", "email", "name", "active"}) d.addProperty(k, r.field(k));
        emailDevices.add(d);
        return d;
    }

    private JsonElement redeem(Req r) {
        String code = r.params.get("code").trim();
        JsonObject journey = list(data, "journeys").stream().filter(j -> j.get("code").getAsString().equalsIgnoreCase(code))
                .findFirst().orElseThrow(() -> new ApiError(404, "The journey code is invalid."));
        String name = r.field("traveler_name"), email = r.field("traveler_email");
        if (name.isEmpty()) throw new ApiError(422, "The traveler name field is required.");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "The traveler email must be a valid email address.");
        }
        // Redeeming again with the same name and email gives back the same traveller.
        JsonObject t = travellers.stream().filter(x -> id(x, "excursion_id") == id(journey)
                && x.get("name").getAsString().equals(name) && x.get("email").getAsString().equalsIgnoreCase(email))
                .findFirst().orElse(null);
        if (t == null) {
            t = new JsonObject();
            t.addProperty("id", nextId++);
            t.addProperty("excursion_id", id(journey));
            t.addProperty("name", name);
            t.addProperty("email", email);
            travellers.add(t);
        }
        t.addProperty("opt_in", "1".equals(r.field("opt_in")));
        r.message = "The journey has been added.";
        return journeyJson(journey, r, t);
    }

    private JsonElement journeys(Req r) {
        List<JsonObject> mine;
        if (r.agent != null) {
            mine = filter(list(data, "journeys"), j -> id(j, "workspace_id") == id(r.agent, "workspace_id"));
        } else {
            // A traveller sees the journeys that their Traveler-ID redeemed.
            mine = filter(list(data, "journeys"), j -> travellerOf(r, id(j)) != null);
        }
        String keyword = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : mine) {
            if (j.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) out.add(journeyJson(j, r, travellerOf(r, id(j))));
        }
        return page(r, out, "limit", 15);
    }

    private JsonElement device(Req r, boolean subscribe) {
        String deviceId = r.field("device_id"), excursion = r.field("excursion_id");
        if (deviceId.isEmpty()) throw new ApiError(422, "The device id field is required.");
        devices.removeIf(d -> d.get("device_id").getAsString().equals(deviceId)
                && (excursion.isEmpty() || d.get("excursion_id").getAsString().equals(excursion)));
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId++);
        d.addProperty("device_id", deviceId);
        d.addProperty("token", r.field("token"));
        d.addProperty("type", r.field("type").isEmpty() ? 3 : Integer.parseInt(r.field("type")));
        d.addProperty("excursion_id", excursion);
        d.addProperty("traveler_id", r.field("traveler_id"));
        d.addProperty("user_id", r.agent == null ? 0 : id(r.agent));
        d.addProperty("active", subscribe);
        d.addProperty("notified", subscribe);
        d.addProperty("created_at", now());
        d.addProperty("updated_at", now());
        if (subscribe) devices.add(d);
        r.message = subscribe ? "The device is registered." : "The device is unsubscribed.";
        return d;
    }

    private JsonElement notifications(Req r) {
        List<Integer> journeyIds = new ArrayList<>();
        if (r.agent != null) {
            for (JsonObject j : list(data, "journeys")) if (id(j, "workspace_id") == id(r.agent, "workspace_id")) journeyIds.add(id(j));
        } else if (r.q("traveler_id") != null) {
            // traveler_id = "1,2": the travellers of the journeys stored on the device.
            List<String> ids = Arrays.asList(r.q("traveler_id").split(","));
            for (JsonObject t : travellers) if (ids.contains(String.valueOf(id(t)))) journeyIds.add(id(t, "excursion_id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list(data.getAsJsonObject("content"), "notifications")) {
            if (journeyIds.contains(id(n, "excursion_id")) && isSent(n)) addInbox(out, n, r);
        }
        out.sort(Comparator.comparing((JsonObject n) -> n.get("created_at").getAsString()).reversed());
        return page(r, out, "limit", 15);
    }

    // Building answers

    private JsonObject journeyJson(JsonObject stored, Req r, JsonObject traveller) {
        JsonObject j = stored.deepCopy();
        JsonObject ws = workspace(id(j, "workspace_id"));
        j.add("workspace", publicWorkspace(ws));
        j.add("subscription", ws.get("subscription"));
        j.add("user", publicUser(find(list(data, "agents"), a -> id(a) == id(stored, "user_id"), "Unknown journey owner.")));
        if (traveller == null) {
            j.add("traveler", JsonNull.INSTANCE);
        } else {
            JsonObject t = new JsonObject();
            for (String k : new String[]{"id", "name", "email"}) t.add(k, traveller.get(k));
            j.add("traveler", t);
        }
        j.add("ads", r.ads() ? array(ads(id(ws))) : JsonNull.INSTANCE);
        return j;
    }

    private JsonObject notificationJson(JsonObject stored, Req r) {
        JsonObject n = stored.deepCopy();
        JsonObject journey = find(list(data, "journeys"), j -> id(j) == id(stored, "excursion_id"), "Unknown journey.");
        n.add("data", journeyJson(journey, r, travellerOf(r, id(journey))));
        return n;
    }

    private static JsonObject publicWorkspace(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "active", "user_id", "updated_at"}) o.add(k, w.get(k));
        return o;
    }

    private static JsonObject publicUser(JsonObject agent) {
        JsonObject u = agent.deepCopy();
        u.remove("password");
        return u;
    }

    /** Active advertisements of a workspace (null: of all). */
    private List<JsonObject> ads(Integer workspaceId) {
        return filter(list(data, "advertisements"), a -> a.get("active").getAsBoolean()
                && (workspaceId == null || a.get("workspace_id").isJsonNull() || id(a, "workspace_id") == workspaceId));
    }

    /** Items of a content list, filtered by the journey named in the query (agents: only their workspace's). */
    private List<JsonObject> content(String key, Req r, String journeyKey) {
        List<JsonObject> all = list(data.getAsJsonObject("content"), key);
        if (r.q(journeyKey) == null) return all;
        int journeyId = id(journey(r.intQ(journeyKey, -1), r));
        return filter(all, i -> id(i, "excursion_id") == journeyId);
    }

    /** Members are sortable: sortedBy=<field>&orderBy=asc|desc. */
    private static List<JsonObject> sorted(List<JsonObject> items, Req r) {
        if (r.q("sortedBy") == null) return items;
        String key = r.q("sortedBy");
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparing(i -> i.has(key) && !i.get(key).isJsonNull() ? i.get(key).getAsString().toLowerCase(Locale.ROOT) : ""));
        if ("desc".equalsIgnoreCase(r.q("orderBy"))) Collections.reverse(out);
        return out;
    }

    /** Map items are the journey's located destinations, places, accommodations and ships. */
    private List<JsonObject> mapItems(JsonObject journey) {
        String[][] kinds = {{"destinations", "destination"}, {"places", "places"}, {"accommodations", "accommodation"}, {"ships", "ship"}};
        List<JsonObject> out = new ArrayList<>();
        for (String[] kind : kinds) {
            for (JsonObject i : list(data.getAsJsonObject("content"), kind[0])) {
                if (id(i, "excursion_id") != id(journey) || isNull(i, "lat") || isNull(i, "lng")) continue;
                JsonObject m = new JsonObject();
                for (String k : new String[]{"id", "excursion_id", "address", "title", "images", "lat", "lng", "category"}) {
                    m.add(k, i.has(k) ? i.get(k) : JsonNull.INSTANCE);
                }
                m.addProperty("type", kind[1]);
                out.add(m);
            }
        }
        return out;
    }

    /** Laravel's paginator over items; page size from limitKey. With ads=true the workspace ads ride along. */
    private JsonObject page(Req r, List<JsonObject> items, String limitKey, int defaultSize) {
        int per = Math.max(1, r.intQ(limitKey, defaultSize));
        // A page that is not a number gets a 422 here, where Laravel's paginator falls back to
        // page 1.
        int page = Math.max(1, r.intQ("page", 1));
        int total = items.size();
        int last = Math.max(1, (total + per - 1) / per);
        int from = Math.min((page - 1) * per, total), to = Math.min(from + per, total);
        String path = base + r.path.substring(1);
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.add("data", array(items.subList(from, to)));
        p.addProperty("first_page_url", path + "?page=1");
        p.addProperty("from", from < to ? from + 1 : null);
        p.addProperty("last_page", last);
        p.addProperty("last_page_url", path + "?page=" + last);
        p.addProperty("next_page_url", page < last ? path + "?page=" + (page + 1) : null);
        p.addProperty("path", path);
        p.addProperty("per_page", per);
        p.addProperty("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        p.addProperty("to", from < to ? to : null);
        p.addProperty("total", total);
        if (r.ads()) {
            Integer ws = r.q("excursion") == null ? null : id(journey(r.intQ("excursion", -1), r), "workspace_id");
            p.add("ads", array(ads(ws)));
        }
        return p;
    }

    /** A chat message as the app reads it; read_at is when the requester read it (here: now, if read). */
    private JsonObject messageJson(JsonObject stored, JsonObject me) {
        JsonObject m = stored.deepCopy();
        m.remove("read_by");
        m.add("sender", chatUserJson(find(list(data.getAsJsonObject("chat"), "users"), u -> id(u) == id(stored, "sender_id"),
                "Unknown sender.")));
        m.addProperty("updated_at", m.get("created_at").getAsString());
        m.addProperty("read_at", readBy(stored, me) ? now() : null);
        m.add("params", JsonNull.INSTANCE);
        return m;
    }

    private JsonObject conversationJson(JsonObject stored, JsonObject me) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "name", "is_default", "with_admin", "photo", "created_at"}) c.add(k, stored.get(k));
        List<JsonObject> messages = messages(stored);
        c.addProperty("joined", true);
        c.add("last_message", messages.isEmpty() ? JsonNull.INSTANCE : messageJson(messages.get(0), me));
        c.addProperty("total_unread", messages.stream().filter(m -> !readBy(m, me)).count());
        c.add("member", chatUserJson(me));
        c.add("owner", chatUserJson(find(list(data.getAsJsonObject("chat"), "users"), u -> id(u) == id(stored, "owner_id"),
                "Unknown owner.")));
        return c;
    }

    /** A chat user; traveler_id is that of the redeemed traveller with its email on its journey. */
    private JsonObject chatUserJson(JsonObject stored) {
        JsonObject u = stored.deepCopy();
        u.remove("user_id");
        u.remove("excursion_id");
        JsonObject t = travellers.stream().filter(x -> id(x, "excursion_id") == id(stored, "excursion_id")
                && x.get("email").getAsString().equalsIgnoreCase(stored.get("email").getAsString())).findFirst().orElse(null);
        u.add("traveler_id", t == null ? JsonNull.INSTANCE : t.get("id"));
        u.addProperty("selected", false);
        return u;
    }

    // QR module

    /** Statuses set by scans and by hand, "label:traveller" -> status; else the data file's, else not scanned (3). */
    private final Map<String, Integer> qrStatuses = new HashMap<>();

    /** A traveller's status on a label as the portal holds it now. */
    public synchronized int qrStatusOf(int labelId, int travellerId) {
        return qrStatus(labelId, travellerId);
    }

    private void qrRoutes() {
        String qr = "workspaces/{ws}/excursions/{id}/qr_module/";
        get(qr + "labels", r -> {
            JsonObject journey = qrJourney(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject label : filter(list(data.getAsJsonObject("qr_module"), "labels"), l -> id(l, "excursion_id") == id(journey))) {
                JsonObject l = new JsonObject();
                l.add("id", label.get("id"));
                l.add("label", label.get("label"));
                qrTotals(l, journey, id(label));
                out.add(l);
            }
            return page(r, out, "limit", 15);
        });
        get(qr + "members", r -> {
            JsonObject journey = qrJourney(r);
            int labelId = qrLabel(journey, r.q("label_id"));
            String keyword = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT);
            Integer status = r.q("status") == null ? null : r.intQ("status", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : qrTravellers(journey)) {
                JsonObject m = qrMember(journey, labelId, t);
                if (t.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                        && (status == null || status == m.get("status").getAsInt())) out.add(m);
            }
            JsonObject p = page(r, out, "limit", 100);
            qrTotals(p, journey, labelId);
            return p;
        });
        routes.add(new Route("PUT", qr + "scan_traveler", r -> {
            JsonObject journey = qrJourney(r);
            int labelId = qrLabel(journey, r.field("label_id"));
            JsonObject t = qrTravellers(journey).stream().filter(x -> String.valueOf(id(x)).equals(r.field("traveler_id")))
                    .findFirst().orElseThrow(() -> new ApiError(404, "This QR code is not one of this journey's travellers."));
            if (!r.field("traveler_status").matches("[1-4]")) throw new ApiError(422, "The traveler status must be 1, 2, 3 or 4.");
            qrStatuses.put(labelId + ":" + id(t), Integer.parseInt(r.field("traveler_status")));
            r.message = "The traveller's status is saved.";
            return qrMember(journey, labelId, t);
        }));
        routes.add(new Route("PUT", qr + "reset_member_status", r -> {
            JsonObject journey = qrJourney(r);
            int labelId = qrLabel(journey, r.field("label_id"));
            for (JsonObject t : qrTravellers(journey)) qrStatuses.put(labelId + ":" + id(t), 3);
            r.message = "The label's statuses are reset.";
            return JsonNull.INSTANCE;
        }));
    }

    /** The trip's journey, for its agents only, with the QR module enabled. */
    private JsonObject qrJourney(Req r) {
        if (r.agent == null) throw new ApiError(401, "Unauthenticated.");
        JsonObject journey = tripJourney(r);
        if (!journey.get("enable_qr_code").getAsBoolean()) throw new ApiError(403, "The QR module is not enabled for this journey.");
        return journey;
    }

    private int qrLabel(JsonObject journey, String labelId) {
        return id(find(list(data.getAsJsonObject("qr_module"), "labels"),
                l -> String.valueOf(id(l)).equals(labelId) && id(l, "excursion_id") == id(journey), "The label could not be found."));
    }

    /** The journey's travellers, from the data file and those who redeemed its code, by name. */
    private List<JsonObject> qrTravellers(JsonObject journey) {
        List<JsonObject> out = filter(list(data.getAsJsonObject("qr_module"), "travellers"), t -> id(t, "excursion_id") == id(journey));
        out.addAll(filter(travellers, t -> id(t, "excursion_id") == id(journey)));
        out.sort(Comparator.comparing(t -> t.get("name").getAsString()));
        return out;
    }

    private int qrStatus(int labelId, int travellerId) {
        Integer set = qrStatuses.get(labelId + ":" + travellerId);
        if (set != null) return set;
        return list(data.getAsJsonObject("qr_module"), "statuses").stream()
                .filter(s -> id(s, "label_id") == labelId && id(s, "traveler_id") == travellerId)
                .map(s -> id(s, "status")).findFirst().orElse(3);
    }

    private JsonObject qrMember(JsonObject journey, int labelId, JsonObject traveller) {
        JsonObject t = new JsonObject();
        for (String k : new String[]{"id", "name", "email", "phone"}) t.add(k, traveller.has(k) ? traveller.get(k) : JsonNull.INSTANCE);
        JsonObject m = new JsonObject();
        m.addProperty("id", labelId * 10000 + id(traveller));
        m.addProperty("excursion_id", id(journey));
        m.addProperty("label_id", labelId);
        m.addProperty("status", qrStatus(labelId, id(traveller)));
        m.add("traveler", t);
        m.addProperty("traveler_id", id(traveller));
        return m;
    }

    /** A label's member count and how many are checked in (a confirmed no-show counts as accounted for, 4). */
    private void qrTotals(JsonObject into, JsonObject journey, int labelId) {
        List<JsonObject> all = qrTravellers(journey);
        into.addProperty("total_members", all.size());
        into.addProperty("total_members_checked_in", all.stream().map(t -> qrStatus(labelId, id(t))).filter(s -> s == 1 || s == 4).count());
    }

    // Profile

    private void profileRoutes() {
        post("change-password", this::changePassword);
        routes.add(new Route("PUT", "travelers/{ids}/opt_in", this::optIn));
    }

    /** An agent's new password: the next login needs it, the old one no longer works. */
    private JsonElement changePassword(Req r) {
        if (r.agent == null) throw new ApiError(401, "Unauthenticated.");
        String current = r.field("current_password"), next = r.field("new_password");
        if (current.isEmpty() || next.isEmpty()) throw new ApiError(422, "The current password and new password fields are required.");
        if (!r.agent.get("password").getAsString().equals(current)) throw new ApiError(422, "The current password is incorrect.");
        if (!next.equals(r.field("password_confirmation"))) throw new ApiError(422, "The new password confirmation does not match.");
        r.agent.addProperty("password", next);
        r.message = "Your password has been changed.";
        return JsonNull.INSTANCE;
    }

    /** The EU-law opt-in of the device's travellers (ids "501,502"); answers how many were changed. */
    private JsonElement optIn(Req r) {
        List<String> ids = Arrays.asList(r.params.get("ids").split(","));
        List<JsonObject> mine = filter(travellers, t -> ids.contains(String.valueOf(id(t))));
        if (mine.isEmpty()) throw new ApiError(404, "The traveler could not be found.");
        for (JsonObject t : mine) t.addProperty("opt_in", "1".equals(r.field("opt_in")));
        r.message = "Your choice has been saved.";
        return new com.google.gson.JsonPrimitive(mine.size());
    }

    // Notifications

    private void notificationRoutes() {
        get("notifications/pending", r -> page(r, agentNotifications(r, false), "limit", 15));
        get("notifications/history", r -> page(r, agentNotifications(r, true), "limit", 15));
        post("notifications", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("id", nextId++);
            n.addProperty("user_id", id(agentOnly(r)));
            n.addProperty("traveler_id", 0);
            n.addProperty("device_id", "");
            n.addProperty("created_at", now());
            writeNotification(n, r);
            data.getAsJsonObject("content").getAsJsonArray("notifications").add(n);
            r.message = "The notification has been saved.";
            return notificationJson(n, r);
        });
        routes.add(new Route("PUT", "notifications/{id}", r -> {
            JsonObject n = agentNotification(r);
            if (isSent(n)) throw new ApiError(422, "A notification that was sent can no longer be edited.");
            writeNotification(n, r);
            r.message = "The notification has been updated.";
            return notificationJson(n, r);
        }));
        routes.add(new Route("DELETE", "notifications/{id}", r -> {
            if (r.agent != null) {
                JsonObject n = agentNotification(r);
                data.getAsJsonObject("content").getAsJsonArray("notifications").remove(n);
            } else {
                // A traveller deletes it from their own inbox only.
                JsonObject n = find(list(data.getAsJsonObject("content"), "notifications"), x -> id(x) == r.intP("id"),
                        "The notification could not be found.");
                String traveler = r.field("traveler_id");
                if (travellers.stream().noneMatch(t -> String.valueOf(id(t)).equals(traveler) && id(t, "excursion_id") == id(n, "excursion_id"))) {
                    throw new ApiError(403, "This notification was not sent to you.");
                }
                hiddenFor(n).add(Integer.parseInt(traveler));
            }
            r.message = "The notification has been deleted.";
            return JsonNull.INSTANCE;
        }));
        get("workspaces/{ws}/labels", r -> {
            int ws = id(workspace(r.intP("ws")));
            String journey = r.q("excursions[]");
            return page(r, filter(list(data.getAsJsonObject("content"), "labels"), l -> id(l, "workspace_id") == ws
                    && (journey == null || l.getAsJsonArray("excursion_ids").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(journey))))),
                    "limit", 15);
        });
    }

    private JsonObject agentOnly(Req r) {
        if (r.agent == null) throw new ApiError(401, "Unauthenticated.");
        return r.agent;
    }

    /** The agent's notifications of the journey in the query: sent ones (history) or scheduled ones (pending), newest first. */
    private List<JsonObject> agentNotifications(Req r, boolean sent) {
        agentOnly(r);
        int journeyId = id(journey(r.intQ("excursion_id", -1), r));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list(data.getAsJsonObject("content"), "notifications")) {
            if (id(n, "excursion_id") == journeyId && isSent(n) == sent) out.add(notificationJson(n, r));
        }
        out.sort(Comparator.comparing((JsonObject n) -> n.get("start_datetime").getAsString()).reversed());
        return out;
    }

    /** A notification of the agent's workspace, by the {id} of the path. */
    private JsonObject agentNotification(Req r) {
        agentOnly(r);
        JsonObject n = find(list(data.getAsJsonObject("content"), "notifications"), x -> id(x) == r.intP("id"),
                "The notification could not be found.");
        journey(id(n, "excursion_id"), r);
        return n;
    }

    /** Title, message, labels and when it goes out, from a create or edit request. */
    private void writeNotification(JsonObject n, Req r) {
        String title = r.field("title"), message = r.field("message");
        if (title.isEmpty()) throw new ApiError(422, "The title field is required.");
        if (message.isEmpty()) throw new ApiError(422, "The message field is required.");
        JsonObject journey = journey(parseId(r.field("excursion_id")), r);
        int journeyId = id(journey), workspaceId = id(journey, "workspace_id");
        boolean now = "2".equals(r.field("type"));
        String when = now ? now() : r.field("start_date") + " " + r.field("start_time") + ":00";
        if (!now) {
            Date date;
            try {
                date = new SimpleDateFormat(DATE, Locale.ROOT).parse(when);
            } catch (java.text.ParseException e) {
                throw new ApiError(422, "The start date and time are required.");
            }
            if (!date.after(new Date())) throw new ApiError(422, "The start date and time must be in the future.");
        }
        JsonArray labels = new JsonArray();
        String ids = r.field("labels").isEmpty() ? "[]" : r.field("labels");
        for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) {
            JsonObject label = find(list(data.getAsJsonObject("content"), "labels"), l -> id(l) == e.getAsInt() && id(l, "workspace_id") == workspaceId,
                    "The label could not be found.");
            JsonObject l = new JsonObject();
            for (String k : new String[]{"id", "label"}) l.add(k, label.get(k));
            labels.add(l);
        }
        n.addProperty("excursion_id", journeyId);
        n.addProperty("type", now ? 2 : 1);
        n.addProperty("type_display", now ? "Sent" : "Pending");
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("start_date", when.substring(0, 10));
        n.addProperty("start_time", when.substring(11, 16));
        n.addProperty("start_datetime", when);
        n.add("labels", labels);
    }

    private static int parseId(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The excursion id field is required.");
        }
    }

    /** Sent: at once, or its scheduled time has come. */
    private static boolean isSent(JsonObject n) {
        return id(n, "type") == 2 || n.get("start_datetime").getAsString().compareTo(now()) <= 0;
    }

    private static JsonArray hiddenFor(JsonObject n) {
        if (!n.has("hidden_for")) n.add("hidden_for", new JsonArray());
        return n.getAsJsonArray("hidden_for");
    }

    /** A traveller's inbox entry carries their traveller id, unless they deleted it; an agent's lists it as it is. */
    private void addInbox(List<JsonObject> out, JsonObject n, Req r) {
        JsonObject entry = notificationJson(n, r);
        if (r.agent == null) {
            List<String> ids = Arrays.asList(r.q("traveler_id").split(","));
            JsonObject t = travellers.stream().filter(x -> ids.contains(String.valueOf(id(x))) && id(x, "excursion_id") == id(n, "excursion_id"))
                    .findFirst().orElse(null);
            if (t == null || hiddenFor(n).contains(t.get("id"))) return;
            entry.add("traveler_id", t.get("id"));
        }
        out.add(entry);
    }

    // Chat

    private void chatRoutes() {
        String chat = "workspaces/{ws}/excursions/{id}/chats/";
        get(chat + "conversations", r -> {
            JsonObject me = chatUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(data.getAsJsonObject("chat"), "conversations")) {
                if (id(c, "excursion_id") == id(tripJourney(r)) && mayRead(c, me)) out.add(conversationJson(c, me));
            }
            // The latest activity first: the last message, else the conversation's creation.
            out.sort(Comparator.comparing((JsonObject c) -> (c.get("last_message").isJsonNull() ? c
                    : c.getAsJsonObject("last_message")).get("created_at").getAsString()).reversed());
            return page(r, out, "limit", 15);
        });
        post(chat + "conversations", r -> {
            JsonObject me = chatUser(r);
            List<Integer> members = memberIds(r, id(tripJourney(r)));
            if (r.field("name").isEmpty()) throw new ApiError(422, "The name field is required.");
            members.remove(Integer.valueOf(id(me)));
            if (members.isEmpty()) throw new ApiError(422, "Choose at least one member.");
            members.add(0, id(me));
            r.message = "The conversation has been created.";
            return conversationJson(newConversation(r, r.field("name"), false, id(me), members), me);
        });
        post(chat + "conversations/with_admins", this::adminConversation);
        post(chat + "conversations/join", this::joinChat);
        post(chat + "conversations/leave", r -> {
            JsonObject me = chatUser(r);
            data.getAsJsonObject("chat").getAsJsonArray("users").remove(me);
            for (JsonObject c : list(data.getAsJsonObject("chat"), "conversations")) c.getAsJsonArray("member_ids").remove(me.get("id"));
            r.message = "You have left the chat.";
            return JsonNull.INSTANCE;
        });
        post(chat + "update_profile", r -> {
            JsonObject me = chatUser(r);
            profile(me, r);
            r.message = "Your chat profile has been saved.";
            return chatMember(me, r);
        });
        post(chat + "messages", this::postMessage);
        get(chat + "conversations/travelers", r -> {
            // The journey's other travellers in the chat; with a conversation, its members are marked selected.
            JsonObject me = chatUser(r);
            JsonObject c = r.q("id") == null ? null : conversation(r, me, r.intQ("id", -1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : chatUsers(id(tripJourney(r)))) {
                if (id(u) == id(me) || !isNull(u, "user_id")) continue;
                JsonObject j = chatUserJson(u);
                j.addProperty("selected", c != null && c.getAsJsonArray("member_ids").contains(u.get("id")));
                out.add(j);
            }
            return page(r, out, "limit", 50);
        });
        get(chat + "conversations/members", r -> {
            JsonObject c = conversation(r, chatUser(r), r.intQ("id", -1));
            return page(r, filter(chatUsers(id(c, "excursion_id")), u -> mayRead(c, u)).stream()
                    .map(this::chatUserJson).collect(Collectors.toList()), "limit", 50);
        });
        post(chat + "conversations/add_member", r -> {
            JsonObject me = chatUser(r);
            JsonObject c = conversation(r, me, r.intQ("id", -1));
            if (c.get("is_default").getAsBoolean() || c.get("with_admin").getAsBoolean()) {
                throw new ApiError(422, "Members can't be added to this conversation.");
            }
            for (int member : memberIds(r, id(c, "excursion_id"))) {
                if (!c.getAsJsonArray("member_ids").contains(new JsonPrimitive(member))) c.getAsJsonArray("member_ids").add(member);
            }
            r.message = "The members have been added.";
            return chatUserJson(me);
        });
    }

    /** A traveller of the journey, or an agent of its workspace, joins its chat under a name and photo. */
    private JsonElement joinChat(Req r) {
        JsonObject journey = tripJourney(r);
        try {
            chatUser(r);
            throw new ApiError(422, "You have already joined the chat of this journey.");
        } catch (ApiError e) {
            if (e.status != 404) throw e;
        }
        JsonObject t = travellerOf(r, id(journey));
        if (r.agent == null && t == null) throw new ApiError(403, "Only the journey's travellers and agents may join its chat.");
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId++);
        u.addProperty("excursion_id", id(journey));
        u.add("user_id", r.agent == null ? JsonNull.INSTANCE : r.agent.get("id"));
        u.add("email", (r.agent == null ? t : r.agent).get("email"));
        u.addProperty("logged_in", true);
        u.addProperty("opt_in", t != null && t.get("opt_in").getAsBoolean());
        profile(u, r);
        data.getAsJsonObject("chat").getAsJsonArray("users").add(u);
        r.message = "You have joined the chat.";
        return chatMember(u, r);
    }

    /** The traveller's conversation with the journey's agents, started on first use. */
    private JsonElement adminConversation(Req r) {
        JsonObject me = chatUser(r);
        JsonObject journey = tripJourney(r);
        if (!journey.get("chat_to_admin").getAsBoolean()) throw new ApiError(403, "Chatting with the organisers is not enabled for this journey.");
        JsonObject c = list(data.getAsJsonObject("chat"), "conversations").stream().filter(x -> id(x, "excursion_id") == id(journey)
                && x.get("with_admin").getAsBoolean() && x.getAsJsonArray("member_ids").contains(me.get("id"))).findFirst().orElse(null);
        if (c == null) {
            List<Integer> members = filter(chatUsers(id(journey)), u -> !isNull(u, "user_id")).stream().map(u -> id(u)).collect(Collectors.toList());
            if (members.isEmpty()) throw new ApiError(422, "No organiser has joined this chat yet.");
            int owner = members.get(0);
            members.add(0, id(me));
            c = newConversation(r, null, true, owner, members);
        }
        return conversationJson(c, me);
    }

    private JsonElement postMessage(Req r) {
        JsonObject me = chatUser(r);
        if (!r.field("conversation_id").matches("\\d+")) throw new ApiError(422, "The conversation id field is required.");
        JsonObject c = conversation(r, me, Integer.parseInt(r.field("conversation_id")));
        if (r.field("content").isEmpty()) throw new ApiError(422, "The content field is required.");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.add("excursion_id", c.get("excursion_id"));
        m.add("conversation_id", c.get("id"));
        m.add("sender_id", me.get("id"));
        m.addProperty("content", r.field("content"));
        m.addProperty("created_at", now());
        m.add("read_by", new JsonArray());
        data.getAsJsonObject("chat").getAsJsonArray("messages").add(m);
        // The sender's local id comes back with the message, in the answer and on the conversation's channel.
        JsonObject params = new JsonObject();
        params.addProperty("local_id", r.field("local_id"));
        JsonObject out = messageJson(m, me);
        out.add("params", params);
        JsonObject event = new JsonObject();
        event.add("data", out);
        event.add("params", params);
        socket.emit("excursion_messages." + id(c, "excursion_id") + ".conversations." + id(c), "MessagePosted", gson.toJson(event));
        r.message = "The message has been sent.";
        return out;
    }

    private JsonObject newConversation(Req r, String name, boolean withAdmin, int owner, List<Integer> members) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("excursion_id", id(tripJourney(r)));
        c.addProperty("name", name);
        c.addProperty("is_default", false);
        c.addProperty("with_admin", withAdmin);
        c.addProperty("photo", photo(r));
        c.addProperty("owner_id", owner);
        JsonArray ids = new JsonArray();
        members.forEach(ids::add);
        c.add("member_ids", ids);
        c.addProperty("created_at", now());
        data.getAsJsonObject("chat").getAsJsonArray("conversations").add(c);
        return c;
    }

    /** Name (required), notifications and an uploaded photo of a chat user. */
    private void profile(JsonObject user, Req r) {
        if (r.field("name").isEmpty()) throw new ApiError(422, "The name field is required.");
        user.addProperty("name", r.field("name"));
        user.addProperty("allow_notification", !"0".equals(r.field("allow_notification")));
        String photo = photo(r);
        if (photo != null || !user.has("photo")) user.addProperty("photo", photo);
    }

    /** The requester as a chat member, with the journey it chats in. */
    private JsonObject chatMember(JsonObject user, Req r) {
        JsonObject u = chatUserJson(user);
        u.add("excursion", journeyJson(tripJourney(r), r, travellerOf(r, id(tripJourney(r)))));
        return u;
    }

    private List<JsonObject> chatUsers(int journeyId) {
        return filter(list(data.getAsJsonObject("chat"), "users"), u -> id(u, "excursion_id") == journeyId);
    }

    /** member_id[0], member_id[1], ...: chat users of the journey, each once. */
    private List<Integer> memberIds(Req r, int journeyId) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; r.fields.containsKey("member_id[" + i + "]"); i++) {
            String value = r.field("member_id[" + i + "]");
            if (chatUsers(journeyId).stream().noneMatch(u -> String.valueOf(id(u)).equals(value))) {
                throw new ApiError(422, "The selected member is not in this chat.");
            }
            if (!ids.contains(Integer.parseInt(value))) ids.add(Integer.parseInt(value));
        }
        return ids;
    }

    /** A photo part of the request, kept as an upload: the URL the portal serves it at, or null when none came. */
    private String photo(Req r) {
        Upload u = r.files.get("photo");
        if (u == null) return null;
        String stored = "upload-" + nextId++ + "-" + u.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(stored, u);
        return base + "files/" + stored;
    }

    // Gallery

    /** A file part of a multipart body. */
    static final class Upload {
        final String fileName, type;
        final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, Upload> uploads = new HashMap<>();  // files/<name> -> an uploaded file

    private void galleryRoutes() {
        String trip = "workspaces/{ws}/excursions/{id}/";
        post(trip + "gallery", this::addPhoto);
        routes.add(new Route("DELETE", trip + "gallery/{photo}", this::removePhoto));
    }

    /** The photos the portal holds for a journey, newest first. */
    public synchronized List<JsonObject> gallery(int journeyId) {
        return copies(filter(list(data.getAsJsonObject("content"), "gallery"), g -> id(g, "excursion_id") == journeyId));
    }

    /** A traveller of the journey (the Traveler-ID header) or an agent adds a photo; it is listed first and served. */
    private JsonElement addPhoto(Req r) {
        JsonObject journey = tripJourney(r), traveller = travellerOf(r, id(journey));
        if (r.agent == null && traveller == null) throw new ApiError(403, "Only the journey's travellers may add photos.");
        Upload photo = r.files.get("photo");
        if (photo == null || photo.bytes.length == 0) throw new ApiError(422, "The photo field is required.");
        if (!photo.type.startsWith("image/")) throw new ApiError(422, "The photo must be an image.");
        int id = nextId++;
        String name = "upload-" + id + "-" + photo.fileName;
        uploads.put(name, photo);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("excursion_id", id(journey));
        p.addProperty("full_path", base + "files/" + name);
        p.addProperty("mime_type", photo.type);
        p.addProperty("type", 0);
        p.addProperty("size", photo.bytes.length);
        p.addProperty("title", photo.fileName);
        p.add("traveler_id", traveller == null ? JsonNull.INSTANCE : traveller.get("id"));
        JsonObject owner = null;
        if (traveller != null) {
            owner = new JsonObject();
            for (String k : new String[]{"id", "name", "email"}) owner.add(k, traveller.get(k));
        }
        p.add("traveler", owner == null ? JsonNull.INSTANCE : owner);
        JsonArray gallery = new JsonArray();
        gallery.add(p);
        gallery.addAll(data.getAsJsonObject("content").getAsJsonArray("gallery"));
        data.getAsJsonObject("content").add("gallery", gallery);
        r.message = "The photo has been added.";
        return p;
    }

    /** An agent, or the traveller who added it, removes a photo of the journey. */
    private JsonElement removePhoto(Req r) {
        JsonObject journey = tripJourney(r), traveller = travellerOf(r, id(journey));
        JsonArray gallery = data.getAsJsonObject("content").getAsJsonArray("gallery");
        for (int i = 0; i < gallery.size(); i++) {
            JsonObject p = gallery.get(i).getAsJsonObject();
            if (id(p) != r.intP("photo") || id(p, "excursion_id") != id(journey)) continue;
            if (r.agent == null && (traveller == null || isNull(p, "traveler_id") || id(p, "traveler_id") != id(traveller))) {
                throw new ApiError(403, "You may only remove your own photos.");
            }
            gallery.remove(i);
            uploads.remove(p.get("full_path").getAsString().substring((base + "files/").length()));
            r.message = "The photo has been removed.";
            return p;
        }
        throw new ApiError(404, "The photo could not be found.");
    }

    /** A multipart/form-data body: text parts become fields, file parts uploads. */
    private static void decodeMultipart(byte[] body, String type, Req r) {
        int at = type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "The multipart body has no boundary.");
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headers = start + delimiter.length + 2;  // after the delimiter's line break
            int end = indexOf(body, delimiter, headers);
            int split = indexOf(body, blank, headers);
            if (end < 0 || split < 0 || split > end) break;
            String head = new String(body, headers, split - headers, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + blank.length, end - 2);  // less the line break before the delimiter
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename");
            if (name != null && fileName != null) {
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) partType = line.substring("content-type:".length()).trim();
                }
                r.files.put(name, new Upload(fileName, partType, content));
            } else if (name != null) {
                r.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = end;
        }
    }

    private static String headerParam(String head, String key) {
        // Only quoted parameters are read here, where PHP also takes an unquoted name=value in a
        // part's Content-Disposition.
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    // Look-ups

    /** The requester's chat user on the trip's journey: an agent by its account, a traveller by its email. */
    private JsonObject chatUser(Req r) {
        JsonObject journey = tripJourney(r);
        if (!journey.get("allow_chat").getAsBoolean()) throw new ApiError(403, "The chat is not enabled for this journey.");
        JsonObject t = travellerOf(r, id(journey));
        return find(filter(list(data.getAsJsonObject("chat"), "users"), u -> id(u, "excursion_id") == id(journey)),
                u -> r.agent != null ? !isNull(u, "user_id") && id(u, "user_id") == id(r.agent)
                        : t != null && u.get("email").getAsString().equalsIgnoreCase(t.get("email").getAsString()),
                "You have not joined the chat of this journey.");
    }

    /** A conversation of the trip's journey that the chat user may read (default ones: every chat user). */
    private JsonObject conversation(Req r, JsonObject me, int id) {
        int journeyId = id(tripJourney(r));
        JsonObject c = find(list(data.getAsJsonObject("chat"), "conversations"),
                x -> id(x) == id && id(x, "excursion_id") == journeyId, "The conversation could not be found.");
        if (!mayRead(c, me)) throw new ApiError(403, "You are not a member of this conversation.");
        return c;
    }

    private static boolean mayRead(JsonObject conversation, JsonObject user) {
        return conversation.get("is_default").getAsBoolean() || conversation.getAsJsonArray("member_ids").contains(user.get("id"));
    }

    /** A conversation's messages, newest first (the stored objects: mark_as_read updates them). */
    private List<JsonObject> messages(JsonObject conversation) {
        List<JsonObject> out = filter(list(data.getAsJsonObject("chat"), "messages"), m -> id(m, "conversation_id") == id(conversation));
        out.sort(Comparator.comparing((JsonObject m) -> m.get("created_at").getAsString()).thenComparing(m -> id(m)).reversed());
        return out;
    }

    private static boolean readBy(JsonObject message, JsonObject user) {
        return id(message, "sender_id") == id(user) || message.getAsJsonArray("read_by").contains(user.get("id"));
    }

    /** Messages not yet read by the chat user in the journey's conversations it may read. */
    private int chatUnread(int journeyId, JsonObject me) {
        int count = 0;
        for (JsonObject c : list(data.getAsJsonObject("chat"), "conversations")) {
            if (id(c, "excursion_id") != journeyId || !mayRead(c, me)) continue;
            for (JsonObject m : messages(c)) if (!readBy(m, me)) count++;
        }
        return count;
    }


    private JsonObject workspace(int id) {
        return find(list(data, "workspaces"), w -> id(w) == id, "The workspace could not be found.");
    }

    /** A journey by id; agents get 403 for another workspace's journey. */
    private JsonObject journey(int id, Req r) {
        JsonObject j = find(list(data, "journeys"), x -> id(x) == id, "The journey could not be found.");
        if (r.agent != null && id(j, "workspace_id") != id(r.agent, "workspace_id")) {
            throw new ApiError(403, "This journey belongs to another workspace.");
        }
        return j;
    }

    /** The journey of a workspaces/{ws}/excursions/{id}/ path, which must belong to that workspace. */
    private JsonObject tripJourney(Req r) {
        JsonObject j = journey(r.intP("id"), r);
        if (id(j, "workspace_id") != id(workspace(r.intP("ws")))) throw new ApiError(404, "The journey could not be found.");
        return j;
    }

    /** The traveller named by the Traveler-ID header, if it redeemed this journey. */
    private JsonObject travellerOf(Req r, int journeyId) {
        if (r.travelerId == null) return null;
        return travellers.stream().filter(t -> id(t) == r.travelerId && id(t, "excursion_id") == journeyId).findFirst().orElse(null);
    }

    // Transport

    private synchronized void serve(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        requests.add(ex.getRequestMethod() + " " + rawPath);
        try {
            if (rawPath.startsWith("/files/")) {
                serveFile(ex, rawPath.substring("/files/".length()));
                return;
            }
            Req r = parse(ex, rawPath);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", true);
            JsonElement body = dispatch(r);
            envelope.addProperty("message", r.message);
            envelope.add("data", body == null ? JsonNull.INSTANCE : body);
            send(ex, 200, envelope);
        } catch (ApiError e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", false);
            envelope.addProperty("message", e.getMessage());
            send(ex, e.status, envelope);
        } catch (RuntimeException e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", false);
            envelope.addProperty("message", "The request could not be handled: " + e);
            send(ex, 400, envelope);
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex, String rawPath) throws IOException {
        Req r = new Req();
        // A POST that carries a _method field stays a POST here, while Laravel treats it as the
        // PUT or DELETE that the field names.
        r.method = ex.getRequestMethod();
        r.path = rawPath;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) decodeForm(rawQuery, r.query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && !body.isBlank()) {
            JsonElement json;
            try {
                json = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new ApiError(400, "The request body is not valid JSON.");
            }
            if (json.isJsonObject()) {
                // Nested objects and arrays become their JSON text as one field, where Laravel
                // keeps them as nested input.
                json.getAsJsonObject().entrySet().forEach(e -> r.fields.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(body, r.fields);
        } else if (type.startsWith("multipart/form-data")) {
            // A multipart body is read for every method here, while PHP fills the request's input
            // from multipart bodies only for POST, so Laravel sees no fields in a multipart PUT.
            decodeMultipart(raw, type, r);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring("Bearer ".length()).trim();
            // a token not issued or revoked counts as none: public routes (login) answer, agent routes refuse
            r.agent = tokens.get(r.token);
        }
        String traveler = ex.getRequestHeaders().getFirst("Traveler-ID");
        if (traveler != null && traveler.trim().matches("-?\\d+")) r.travelerId = Integer.parseInt(traveler.trim());
        return r;
    }

    private JsonElement dispatch(Req r) {
        if (!r.path.startsWith(API)) throw new ApiError(404, "Nothing found at " + r.path + ".");
        String[] parts = r.path.substring(API.length()).split("/");
        // URLDecoder turns a + in a path part into a space, where Laravel's router keeps a + in
        // the path as it is.
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        Route best = null;
        int bestScore = -1;
        for (Route route : routes) {
            int score = route.match(r.method, parts, new HashMap<>());
            // The score decides whatever the registration order, so notifications/pending beats
            // notifications/{id}, which is registered first; Laravel instead takes the first
            // registered route that matches.
            if (score > bestScore) {
                best = route;
                bestScore = score;
            }
        }
        // A path that exists only under another method also gets 404 here, where Laravel answers
        // 405.
        if (best == null) throw new ApiError(404, "Nothing found at " + r.method + " " + r.path + ".");
        best.match(r.method, parts, r.params);
        return best.handler.handle(r);
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Attachment URLs: uploaded files as they came, other images a small PNG in a colour of their name, anything else a line of text. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String lower = name.toLowerCase(Locale.ROOT);
        if (uploads.containsKey(name)) {
            bytes = uploads.get(name).bytes;
            ex.getResponseHeaders().set("Content-Type", uploads.get(name).type);
        } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
            for (int y = 0; y < 48; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            bytes = ("Stand-in file " + name + "\n").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Small helpers

    private static void decodeForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // A repeated key keeps only its last value, so excursions[] given twice leaves one
            // journey, where PHP gathers the values of a bracketed key into an array.
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static List<JsonObject> list(JsonObject parent, String key) {
        return StreamSupport.stream(parent.getAsJsonArray(key).spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        return items.stream().filter(keep).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> items, Predicate<JsonObject> match, String notFound) {
        return items.stream().filter(match).findFirst().orElseThrow(() -> new ApiError(404, notFound));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<JsonObject> copies(List<JsonObject> items) {
        return items.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    private static int id(JsonObject o) {
        return id(o, "id");
    }

    private static int id(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        return isNull(o, key) ? fallback : o.get(key).getAsInt();
    }

    private static boolean isNull(JsonObject o, String key) {
        return !o.has(key) || o.get(key).isJsonNull();
    }

    private static String now() {
        return new SimpleDateFormat(DATE, Locale.ROOT).format(new Date());
    }

    /** Manual runs: java ... be.weltedex.stubs.PortalStandIn [port] (default 8089); stops with the process. */
    public static void main(String[] args) throws IOException {
        PortalStandIn portal = new PortalStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        portal.start();
        Runtime.getRuntime().addShutdownHook(new Thread(portal::stop));
        System.out.println("Portal stand-in at " + portal.baseUrl());
    }
}
