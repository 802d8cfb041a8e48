// Stands in for the portal backend (BuildConfig.BASE_URL: ApiService + ChatApiServices), seeded from /portal-data.json.
package be.weltedex.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://127.0.0.1:<port>/", what the app's Retrofit base URL should be. */
    public String baseUrl() {
        return base;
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
        get(trip + "chats/check_access", r -> chatUserJson(chatUser(r)));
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
            if (journeyIds.contains(id(n, "excursion_id"))) out.add(notificationJson(n, r));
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
        r.method = ex.getRequestMethod();
        r.path = rawPath;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) decodeForm(rawQuery, r.query);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && !body.isBlank()) {
            JsonElement json;
            try {
                json = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new ApiError(400, "The request body is not valid JSON.");
            }
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> r.fields.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(body, r.fields);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring("Bearer ".length()).trim();
            r.agent = tokens.get(r.token);
            if (r.agent == null) throw new ApiError(401, "Unauthenticated: this token was not issued or has been revoked.");
        }
        String traveler = ex.getRequestHeaders().getFirst("Traveler-ID");
        if (traveler != null && traveler.trim().matches("-?\\d+")) r.travelerId = Integer.parseInt(traveler.trim());
        return r;
    }

    private JsonElement dispatch(Req r) {
        if (!r.path.startsWith(API)) throw new ApiError(404, "Nothing found at " + r.path + ".");
        String[] parts = r.path.substring(API.length()).split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        Route best = null;
        int bestScore = -1;
        for (Route route : routes) {
            int score = route.match(r.method, parts, new HashMap<>());
            if (score > bestScore) {
                best = route;
                bestScore = score;
            }
        }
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

    /** Attachment URLs: images get a small PNG in a colour of their name, anything else a line of text. */
    private static void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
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
