// Stand-in for the app's own content server (BASE_URL + "api.php"): answers each helper
// method the app sends, reading the 15 request slots from the multipart part "data", working on the data
// file stubs/server/content.json and on what users do (kept in memory while it runs). It also serves the
// stations' audio (a few seconds of a sine tone as 16-bit PCM WAV, made here) and a tiny PNG for images.
package server;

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
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ContentServer {
    /**
     * Number of items per page in page(); page n holds items (n-1)*10 through n*10-1.
     */
    static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final ExecutorService executor;
    /**
     * The URL prefix every generated stream and image link starts with, built once from the port
     * the socket actually bound, so port 0 still gives a usable address.
     */
    private final String base;
    /**
     * Built once: a 3-second tone served for podcast episodes and any other /stream/ path not
     * starting with /stream/radio.
     */
    private final byte[] wav = makeWav(3);
    /**
     * Built once: a 30-second tone served for stations; its size is 44 + 22050 * 30 * 2 =
     * 1,323,044 bytes.
     */
    private final byte[] stationWav = makeWav(30);
    /**
     * Returned for any /image/ name with no upload, so every image URL the replies give resolves
     * to a picture.
     */
    private final byte[] png = makePng();

    // The shipped data
    private final List<JsonObject> categories = new ArrayList<>();
    /**
     * Filled from the data file by the constructor and only read afterwards; handlers copy before
     * sorting or reversing.
     */
    private final List<JsonObject> countries = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> radios = new ArrayList<>();
    private final List<JsonObject> podcasts = new ArrayList<>();
    private final List<JsonObject> homeSections = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();

    // What users do
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * User ids come from this counter, starting at 1; deleting an account never frees its number,
     * so an id is never given to two accounts.
     */
    private int nextUserId = 1;
    private final Map<String, Set<String>> favourites = new HashMap<>();       // user id -> radio ids
    private final Map<String, Map<String, Rating>> ratings = new HashMap<>();  // radio id -> user id -> rating
    private final Map<String, List<String>> recent = new HashMap<>();          // user id -> radio ids, newest first
    /**
     * user id -> notification ids the user removed; notificationList() hides these for that user
     * only.
     */
    private final Map<String, Set<String>> removedNotifications = new HashMap<>();
    /**
     * radio id -> view count, seeded from each radio's "views" field and raised by radio_view;
     * trending() sorts by it.
     */
    private final Map<String, Integer> views = new HashMap<>();
    /**
     * file name -> bytes of an uploaded picture (profile images, report and suggestion images),
     * served under /image/NAME.
     */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /**
     * Package-visible so code in this package can read what the app sent; each entry is a
     * LinkedHashMap, so its keys keep the order they were put in.
     */
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> suggestions = new ArrayList<>();
    final List<Map<String, String>> transactions = new ArrayList<>();

    /**
     * An account; phone and password start as "" in newUser(), type is "Normal" or "Google", and
     * authId is set only for Google accounts.
     */
    static final class User {
        String id, name, email, phone, password, gender = "", image = "", type = "Normal", authId = "";
    }

    /**
     * One user's rating of one radio: rate is 1 to 5, review is the text sent in data_11.
     */
    static final class Rating {
        int rate;
        String review;
    }

    /** The request's 15 slots, the JSON fields that AppHelper.getApiRequest fills (see slots()), and its optional image_data part. */
    static final class Slots {
        /**
         * Every string slot defaults to "" when absent (see opt()), so the handlers can call
         * isEmpty and equals on them without null checks.
         */
        String method, id, catId, search, data6, userId, name, email, phone, data11, password, data13, type;
        int page;
        byte[] file;
    }

    /**
     * Only start() calls this; the HttpServer must already be bound, because base reads its port.
     */
    private ContentServer(HttpServer http, ExecutorService executor, JsonObject data) {
        this.http = http;
        this.executor = executor;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        addAll(categories, data, "categories");
        addAll(countries, data, "countries");
        addAll(banners, data, "banners");
        addAll(radios, data, "radios");
        addAll(podcasts, data, "podcasts");
        addAll(homeSections, data, "home_sections");
        addAll(notifications, data, "notifications");
        for (JsonObject radio : radios) {
            // A radio without a "views" field starts at 0, so trending() and total_views always
            // find a number.
            views.put(str(radio, "id"), radio.has("views") ? radio.get("views").getAsInt() : 0);
        }
    }

    /** Starts on 127.0.0.1 with the data file found by {@link #loadData()}; port 0 takes any free port. */
    public static ContentServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Threads are daemons so a running server does not keep the JVM alive; the cached pool
        // lets slow station streams run while other requests are answered.
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        // Data is loaded before the context is registered, so no request can see half-filled
        // lists.
        ContentServer server = new ContentServer(http, executor, loadData());
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The purchase reports received ("transaction"): user_id, item_id, item_name, price, duration, gateway. */
    public List<Map<String, String>> transactions() {
        return transactions;
    }

    /** The app's base-URL setting for this server: "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        // A delay of 0 closes the listener without waiting; shutdownNow then interrupts running
        // handlers, and a station stream that is sleeping stops through its InterruptedException
        // branch.
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts the content server and the licence server (ports from the arguments, else any free ones). */
    public static void main(String[] args) throws IOException {
        // First argument is the content port, second the licence port; a missing argument means 0,
        // which picks a free port. A non-numeric argument fails with NumberFormatException.
        ContentServer content = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        LicenceServer licence = LicenceServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("content server: " + content.baseUrl() + " (api: " + content.baseUrl() + "api.php)");
        System.out.println("licence server: " + licence.url());
    }

    /** Reads server/content.json from the classpath, else the file named by -Dcontent.data, else stubs/server/content.json. */
    static JsonObject loadData() throws IOException {
        // A classpath copy wins over any file, so a packaged build does not depend on the working
        // directory.
        InputStream resource = ContentServer.class.getResourceAsStream("/server/content.json");
        if (resource != null) {
            try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        // The default path is relative, so without the system property it only works when started
        // from the directory that contains stubs.
        Path path = Paths.get(System.getProperty("content.data", "stubs/server/content.json"));
        return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Only the URI path decides the route; the query string is ignored.
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/stream/")) {
                // An episode is three seconds of sound, a station thirty
                byte[] wav = path.startsWith("/stream/radio") ? stationWav : this.wav;
                // The player asks for "bytes=N-" when it seeks; the answer is the rest of the file from N
                String range = exchange.getRequestHeaders().getFirst("Range");
                // The end position after the dash is accepted by the pattern but not used.
                // Example: "bytes=100-" on the 132,344-byte episode file answers 206 with bytes
                // 100 to 132343 and Content-Range "bytes 100-132343/132344". A number too large
                // for an int throws NumberFormatException and ends in the 500 reply below.
                if (range != null && range.matches("bytes=\\d+-\\d*")) {
                    int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
                    if (from >= wav.length) {
                        exchange.getResponseHeaders().set("Content-Range", "bytes */" + wav.length);
                        FormRequest.send(exchange, 416, "audio/wav", new byte[0]);
                        return;
                    }
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (wav.length - 1) + "/" + wav.length);
                    FormRequest.send(exchange, 206, "audio/wav", java.util.Arrays.copyOfRange(wav, from, wav.length));
                    return;
                }
                // HEAD requests skip the paced stream and fall through to the plain reply below,
                // so they get the full length and the Accept-Ranges header.
                if (path.startsWith("/stream/radio") && !"HEAD".equals(exchange.getRequestMethod())) {
                    // A station sends its sound as it goes: 0.2 s of it every 0.1 s
                    exchange.getResponseHeaders().set("Content-Type", "audio/wav");
                    // The length is declared up front, so the client knows the full size even
                    // though the bytes arrive slowly.
                    exchange.sendResponseHeaders(200, wav.length);
                    try (java.io.OutputStream out = exchange.getResponseBody()) {
                        // 8820 bytes are 4410 samples of 16-bit mono at 22050 Hz, that is 0.2 s of
                        // sound, sent every 0.1 s; the first chunk also carries the 44-byte
                        // header. The 30-second file takes 150 chunks, about 15 s of sending.
                        for (int at = 0; at < wav.length; at += 8820) {
                            out.write(wav, at, Math.min(8820, wav.length - at));
                            out.flush();
                            Thread.sleep(100);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    // Closing the exchange here ends the response whether the loop finished or was
                    // interrupted.
                    exchange.close();
                    return;
                }
                // Announcing byte ranges tells the player it may seek with a Range header, which
                // the branch above answers.
                exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
                FormRequest.send(exchange, 200, "audio/wav", wav);
            } else if (path.startsWith("/image/")) {
                byte[] upload;
                // Reads uploads under the same monitor that answer() holds while it writes to the
                // map.
                synchronized (this) {
                    upload = uploads.get(path.substring("/image/".length()));
                }
                // Bytes 1 to 3 of a PNG file are the letters PNG, so an upload starting that way
                // is labelled image/png and anything else image/jpeg; the built-in picture (upload
                // == null) is a PNG.
                boolean isPng = upload == null || (upload.length > 3 && upload[1] == 'P' && upload[2] == 'N' && upload[3] == 'G');
                FormRequest.send(exchange, 200, isPng ? "image/png" : "image/jpeg", upload != null ? upload : png);
            } else if (path.endsWith("/privacy_policy.php") || path.endsWith("/terms.php")) {
                // The pages the app's profile, sign-up and settings screens open in WebActivity
                String title = path.endsWith("/terms.php") ? "Terms and conditions" : "Privacy policy";
                FormRequest.send(exchange, 200, "text/html; charset=utf-8",
                        ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("api.php") && "POST".equals(exchange.getRequestMethod())) {
                FormRequest form = FormRequest.read(exchange);
                JsonObject reply = new JsonObject();
                String data = form.text("data");
                // Without a "data" part there is nothing to dispatch, so the reply is a status
                // with success "0" rather than an HTTP error.
                if (data == null) {
                    reply.add("LANTEVIK_APP", status("0", "Missing data"));
                } else {
                    // A "data" part that is not a JSON object throws here and becomes the 500
                    // reply in the catch below.
                    Slots slots = slots(JsonParser.parseString(data).getAsJsonObject());
                    slots.file = form.parts.get("image_data");
                    // All API methods run one at a time on this monitor, so the maps and the user
                    // counter need no other locking.
                    synchronized (this) {
                        reply.add("LANTEVIK_APP", answer(slots));
                    }
                }
                FormRequest.send(exchange, 200, "application/json; charset=utf-8",
                        reply.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                FormRequest.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            FormRequest.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Slots slots(JsonObject data) {
        Slots s = new Slots();
        s.method = opt(data, "helper_name");
        String page = opt(data, "page");
        // An empty page means 0, which page() treats as the whole list; text that is not an
        // integer throws NumberFormatException.
        s.page = page.isEmpty() ? 0 : Integer.parseInt(page);
        s.id = opt(data, "id");
        s.catId = opt(data, "cat_id");
        // A space the client sent as %20 is turned back into a space, then the ends are trimmed,
        // so "%20rock%20" searches for "rock".
        s.search = opt(data, "search_text").replace("%20", " ").trim();
        s.data6 = opt(data, "data_6");
        s.userId = opt(data, "user_id");
        s.name = opt(data, "name");
        s.email = opt(data, "email");
        s.phone = opt(data, "phone");
        s.data11 = opt(data, "data_11");
        s.password = opt(data, "password");
        s.data13 = opt(data, "data_13");
        s.type = opt(data, "type");
        return s;
    }

    // ---------------------------------------------------------------- methods

    private JsonElement answer(Slots s) {
        // Looked up before any method runs; an unknown or empty user_id gives null, which the
        // second switch turns into the sign-in status for methods that need an account.
        User user = users.get(s.userId);
        // The first switch answers methods that work without an account and returns from each
        // case; only methods it does not know reach the second switch.
        switch (s.method) {
            case "get_home":
                // A registered user_id wins; otherwise the id slot is tried, and if neither names
                // a user the recent row is empty.
                return home(users.containsKey(s.userId) ? s.userId : s.id);
            case "get_search":
                return search(s);
            case "get_search_radio":
                return page(radioList(filter(radios, r -> matches(str(r, "radio_title"), s.search)), s.userId), s.page);
            case "home_collections":
                return homeCollection(s);
            case "cat_list":
                return page(mapAll(filter(categories, c -> matches(str(c, "category_name"), s.search)), this::category), s.page);
            case "cou_list":
                return page(mapAll(filter(countries, c -> matches(str(c, "countries_name"), s.search)), this::country), s.page);
            case "podcasts_list":
                return page(mapAll(filter(podcasts, p -> matches(str(p, "podcast_name"), s.search)), this::podcast), s.page);
            case "cat_radio":
                return page(radioList(filter(radios, r -> str(r, "cat_id").equals(s.catId)), s.userId), s.page);
            case "cou_radio":
                return page(radioList(filter(radios, r -> str(r, "country_id").equals(s.catId)), s.userId), s.page);
            case "banner_radio":
                return page(radioList(bannerRadios(s.id), s.userId), s.page);
            case "get_latest":
                return page(radioList(latest(), s.userId), s.page);
            case "get_trending":
                return page(radioList(trending(), s.userId), s.page);
            case "get_podcasts_by":
                return page(episodes(s.id), s.page);
            case "get_notification":
                return page(notificationList(s.userId), s.page);
            case "radio_view":
                return radioView(s);
            case "get_rating":
                return ratingOf(s);
            case "forgot_pass":
                return forgot(s);
            case "user_register":
                return register(s);
            case "user_login":
                return login(s);
            case "report":
                return saveNote(reports, "report", s, "Report submitted");
            case "suggestion":
                return saveNote(suggestions, "suggestion", s, "Thanks for your suggestion");
            default:
                break;
        }
        // Methods for a signed-in user only
        switch (s.method) {
            case "get_favourite":
            case "favourite_post":
            case "get_recently":
            case "rating":
            case "remove_notification":
            case "user_profile":
            case "edit_profile":
            case "delete_account":
            case "transaction":
                if (user == null) {
                    return status("-1", "Please sign in to continue");
                }
                break;
            default:
                return status("0", "Unknown method");
        }
        // Here user is never null, so each case can use user.id directly.
        switch (s.method) {
            case "get_favourite":
                return page(radioList(filter(radios, r -> favouritesOf(user.id).contains(str(r, "id"))), user.id), s.page);
            case "favourite_post":
                return favourite(user, s.id);
            case "get_recently":
                return page(radioList(recentRadios(user.id), user.id), s.page);
            case "rating":
                return rate(user, s);
            case "remove_notification":
                // Removal is per user and never checks that the id exists; removing twice is
                // harmless because it is a set.
                removedNotifications.computeIfAbsent(user.id, k -> new HashSet<>()).add(s.id);
                return status("1", "Notification removed");
            case "user_profile":
                return profile(user, "Profile");
            case "edit_profile":
                return editProfile(user, s);
            case "delete_account":
                // Every per-user map is cleared, but uploaded images and the user_id in saved
                // reports, suggestions and transactions stay.
                users.remove(user.id);
                favourites.remove(user.id);
                recent.remove(user.id);
                removedNotifications.remove(user.id);
                for (Map<String, Rating> byUser : ratings.values()) {
                    byUser.remove(user.id);
                }
                return status("1", "Account deleted");
            default: // transaction
                // The transaction reuses generic slots: id is the item, cat_id its name,
                // search_text the price (after the %20 and trim step in slots()), data_6 the
                // duration and name the gateway.
                Map<String, String> record = new LinkedHashMap<>();
                record.put("user_id", user.id);
                record.put("item_id", s.id);
                record.put("item_name", s.catId);
                record.put("price", s.search);
                record.put("duration", s.data6);
                record.put("gateway", s.name);
                transactions.add(record);
                return status("1", "Transaction saved");
        }
    }

    private JsonObject home(String userId) {
        JsonObject home = new JsonObject();
        JsonArray slider = new JsonArray();
        // Every banner is always in the slider, in data-file order, with its image name turned
        // into a URL.
        for (JsonObject b : banners) {
            JsonObject o = new JsonObject();
            o.addProperty("bid", str(b, "bid"));
            o.addProperty("banner_title", str(b, "banner_title"));
            o.addProperty("banner_info", str(b, "banner_info"));
            o.addProperty("banner_image", image(str(b, "banner_image")));
            slider.add(o);
        }
        home.add("slider", slider);
        // Each row is cut to page 1, so the home screen shows at most 10 radios per row.
        home.add("recently_radio", first(radioList(users.containsKey(userId) ? recentRadios(userId) : List.of(), userId)));
        home.add("latest_radio", first(radioList(latest(), userId)));
        home.add("trending_radio", first(radioList(trending(), userId)));
        JsonArray sections = new JsonArray();
        for (JsonObject h : homeSections) {
            JsonObject o = new JsonObject();
            o.addProperty("home_id", str(h, "home_id"));
            o.addProperty("home_title", str(h, "home_title"));
            o.addProperty("home_type", str(h, "home_type"));
            JsonArray content = new JsonArray();
            List<JsonObject> items = sectionItems(h);
            // Radio sections need the full radio fields and the user's favourite flags; other
            // sections use the shorter post_* shape.
            if (str(h, "home_type").equals("radio")) {
                content = radioList(items, userId);
            } else {
                for (JsonObject item : items) {
                    content.add(post(str(h, "home_type"), item));
                }
            }
            o.add("home_content", content);
            sections.add(o);
        }
        home.add("home_sections", sections);
        return home;
    }

    /**
     * Search is unpaged: every match of every kind is returned, and an empty search text matches
     * everything.
     */
    private JsonObject search(Slots s) {
        JsonObject found = new JsonObject();
        found.add("radio_list", radioList(filter(radios, r -> matches(str(r, "radio_title"), s.search)), s.userId));
        JsonArray cats = new JsonArray();
        filter(categories, c -> matches(str(c, "category_name"), s.search)).forEach(c -> cats.add(post("category", c)));
        found.add("category_list", cats);
        JsonArray cous = new JsonArray();
        filter(countries, c -> matches(str(c, "countries_name"), s.search)).forEach(c -> cous.add(post("countries", c)));
        found.add("countries_list", cous);
        JsonArray pods = new JsonArray();
        filter(podcasts, p -> matches(str(p, "podcast_name"), s.search)).forEach(p -> pods.add(post("podcasts", p)));
        found.add("podcasts_list", pods);
        return found;
    }

    private JsonArray homeCollection(Slots s) {
        for (JsonObject h : homeSections) {
            // A home_id that matches no section returns an empty list, not a status.
            if (str(h, "home_id").equals(s.id)) {
                List<JsonObject> items = sectionItems(h);
                switch (str(h, "home_type")) {
                    case "category":
                        return page(mapAll(items, this::category), s.page);
                    case "countries":
                        return page(mapAll(items, this::country), s.page);
                    case "podcasts":
                        return page(mapAll(items, this::podcast), s.page);
                    default:
                        // Any type other than category, countries or podcasts is treated as
                        // radios, the same choice sectionItems() makes.
                        return page(radioList(items, s.userId), s.page);
                }
            }
        }
        return new JsonArray();
    }

    private JsonArray favourite(User user, String radioId) {
        // The radio must exist; an unknown id changes nothing.
        if (find(radios, "id", radioId) == null) {
            return status("0", "Radio not found");
        }
        Set<String> set = favourites.computeIfAbsent(user.id, k -> new HashSet<>());
        // Toggles: if the id was in the set it is removed, otherwise added, so the same request
        // alternates between the two messages.
        if (set.remove(radioId)) {
            return status("1", "Removed from Favourite");
        }
        set.add(radioId);
        return status("1", "Added to Favourite");
    }

    private JsonArray radioView(Slots s) {
        if (find(radios, "id", s.id) == null) {
            return status("0", "Radio not found");
        }
        // Every call counts, whether or not a user is signed in, and trending() reorders by this
        // count on the next request.
        views.merge(s.id, 1, Integer::sum);
        if (users.containsKey(s.userId)) {
            List<String> list = recent.computeIfAbsent(s.userId, k -> new ArrayList<>());
            // Removing then inserting at 0 moves a replayed station to the front without
            // duplicating it, so the list stays newest first.
            list.remove(s.id);
            list.add(0, s.id);
        }
        return status("1", "View counted");
    }

    private JsonArray ratingOf(Slots s) {
        // Reports only the asking user's own rating of this radio; with none, total_rate is "0"
        // and message is empty. No account is needed for this method.
        Rating rating = ratings.getOrDefault(s.id, Map.of()).get(s.userId);
        JsonObject o = new JsonObject();
        o.addProperty("total_rate", rating == null ? "0" : String.valueOf(rating.rate));
        o.addProperty("message", rating == null ? "" : rating.review);
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    private JsonArray rate(User user, Slots s) {
        if (find(radios, "id", s.id) == null) {
            return status("0", "Radio not found");
        }
        int value;
        try {
            // Anything after a dot is dropped: "4.0" gives 4, "4.5" gives 4, and ".5" gives the
            // empty string, which fails to parse and is reported as invalid.
            value = Integer.parseInt(s.data6.contains(".") ? s.data6.substring(0, s.data6.indexOf('.')) : s.data6);
        } catch (NumberFormatException e) {
            return status("0", "Invalid rating");
        }
        if (value < 1 || value > 5) {
            return status("0", "Invalid rating");
        }
        Rating rating = new Rating();
        rating.rate = value;
        rating.review = s.data11;
        // One rating per user per radio: a second rating by the same user replaces the first, and
        // the radio's count in totalRate stays the same.
        ratings.computeIfAbsent(s.id, k -> new LinkedHashMap<>()).put(user.id, rating);
        JsonArray reply = status("1", "Thanks for rating");
        // The new average is added to the status object so the client can show it at once, e.g.
        // ratings 4 and 3 give "3.5".
        reply.get(0).getAsJsonObject().addProperty("rate_avg", average(s.id));
        return reply;
    }

    private JsonArray forgot(Slots s) {
        for (User u : users.values()) {
            // Only password accounts qualify; a Google account with the same email is passed over.
            // Nothing is sent, only the reply is made.
            if (u.email.equalsIgnoreCase(s.email) && u.type.equals("Normal")) {
                return status("1", "Password reset link sent to your email");
            }
        }
        return status("0", "Email not found");
    }

    private JsonArray register(Slots s) {
        if (s.name.isEmpty() || s.password.isEmpty()) {
            return status("0", "Name and password are required");
        }
        if (!s.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return status("0", "Invalid email format");
        }
        // Uniqueness is case-insensitive, because userByEmail compares with equalsIgnoreCase.
        if (userByEmail(s.email) != null) {
            return status("0", "Email address already used");
        }
        User user = newUser(s.name, s.email, "Normal");
        user.phone = s.phone;
        user.password = s.password;
        // The gender comes from the data_13 slot.
        user.gender = s.data13;
        // An empty or absent image leaves the user's image empty, so profile() reports user_image
        // as "".
        saveImage(user, s.file);
        return status("1", "Registration successful");
    }

    private JsonArray login(Slots s) {
        User user;
        if (s.type.equals("Google")) {
            // Google sign-in: the account with this auth id, else a new one from the name and email sent
            user = null;
            // The loop does not stop at a match, so if several accounts had the same auth id the
            // last one in insertion order would be used.
            for (User u : users.values()) {
                if (!s.data11.isEmpty() && u.authId.equals(s.data11)) {
                    user = u;
                }
            }
            if (user == null) {
                if (s.data11.isEmpty() || s.email.isEmpty()) {
                    return status("0", "Invalid Google account");
                }
                // A new Google account may not take an email already held by any account, password
                // or Google.
                if (userByEmail(s.email) != null) {
                    return status("0", "Email address already used");
                }
                user = newUser(s.name, s.email, "Google");
                user.authId = s.data11;
            }
        } else {
            user = userByEmail(s.email);
            // A password login fails with one message whether the email is unknown, belongs to a
            // Google account, or the password differs; the password comparison is exact and
            // case-sensitive.
            if (user == null || !user.type.equals("Normal") || !user.password.equals(s.password)) {
                return status("0", "Invalid email or password");
            }
        }
        return profile(user, "Login successful");
    }

    private JsonArray editProfile(User user, Slots s) {
        if (s.name.isEmpty()) {
            return status("0", "Name is required");
        }
        if (!s.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return status("0", "Invalid email format");
        }
        User other = userByEmail(s.email);
        // Keeping one's own email, in any letter case, is allowed; only another account holding it
        // is refused.
        if (other != null && other != user) {
            return status("0", "Email address already used");
        }
        user.name = s.name;
        user.email = s.email;
        user.phone = s.phone;
        // An empty password keeps the old one, and Google accounts never get a password this way.
        if (!s.password.isEmpty() && user.type.equals("Normal")) {
            user.password = s.password;
        }
        // The file name depends only on the user id, so a new picture replaces the old bytes under
        // the same URL.
        saveImage(user, s.file);
        return status("1", "Profile updated");
    }

    private JsonArray saveNote(List<Map<String, String>> store, String kind, Slots s, String done) {
        // The message in data_11 is required; a message of only spaces counts as empty.
        if (s.data11.trim().isEmpty()) {
            return status("0", "Please enter a message");
        }
        Map<String, String> note = new LinkedHashMap<>();
        note.put("item_id", s.id);
        note.put("user_id", s.userId);
        note.put("title", s.data6);
        note.put("message", s.data11);
        if (s.file != null) {
            // Image names count entries in this store: the third report with a picture is saved as
            // "report3.jpg". An empty but present file is still stored here, unlike saveImage().
            String name = kind + (store.size() + 1) + ".jpg";
            uploads.put(name, s.file);
            note.put("image", name);
        }
        store.add(note);
        return status("1", done);
    }

    // ---------------------------------------------------------------- users

    private User newUser(String name, String email, String type) {
        User user = new User();
        // Ids are decimal strings of the counter: "1", "2", ... and the counter advances before
        // the map is touched.
        user.id = String.valueOf(nextUserId++);
        user.name = name;
        user.email = email;
        user.phone = "";
        user.password = "";
        user.type = type;
        users.put(user.id, user);
        return user;
    }

    private User userByEmail(String email) {
        // Accounts are checked in creation order (a LinkedHashMap), so the earliest match is
        // returned.
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private void saveImage(User user, byte[] file) {
        if (file != null && file.length > 0) {
            user.image = "user" + user.id + ".jpg";
            uploads.put(user.image, file);
        }
    }

    /**
     * Reuses the status object and adds the account fields to it, so a login and a profile request
     * have the same shape.
     */
    private JsonArray profile(User user, String msg) {
        JsonArray reply = status("1", msg);
        JsonObject o = reply.get(0).getAsJsonObject();
        o.addProperty("user_id", user.id);
        o.addProperty("user_name", user.name);
        o.addProperty("user_email", user.email);
        o.addProperty("user_phone", user.phone);
        o.addProperty("user_gender", user.gender);
        o.addProperty("user_image", image(user.image));
        o.addProperty("login_type", user.type);
        return reply;
    }

    // ---------------------------------------------------------------- lists

    private JsonArray radioList(List<JsonObject> list, String userId) {
        JsonArray out = new JsonArray();
        // An unknown or empty user id has no favourites, so every is_favourite is false.
        Set<String> favs = favouritesOf(userId);
        for (JsonObject r : list) {
            String id = str(r, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("cat_id", str(r, "cat_id"));
            o.addProperty("radio_title", str(r, "radio_title"));
            // Each radio's URL points to this server's /stream/radio path, which handle() serves
            // as the paced 30-second tone.
            o.addProperty("radio_url", base + "stream/radio" + id + ".wav");
            o.addProperty("image", image(str(r, "image")));
            o.addProperty("averageRating", average(id));
            // totalRate is the number of users who rated, as a string; averageRating is the string
            // from average().
            o.addProperty("totalRate", String.valueOf(ratings.getOrDefault(id, Map.of()).size()));
            // A radio whose cat_id names no category gets an empty category_name rather than
            // failing.
            JsonObject category = find(categories, "cid", str(r, "cat_id"));
            o.addProperty("category_name", category == null ? "" : str(category, "category_name"));
            o.addProperty("total_views", String.valueOf(views.getOrDefault(id, 0)));
            // is_premium and is_favourite are sent as JSON booleans, unlike the other fields,
            // which are strings.
            o.addProperty("is_premium", r.has("is_premium") && r.get("is_premium").getAsBoolean());
            o.addProperty("is_favourite", favs.contains(id));
            out.add(o);
        }
        return out;
    }

    private JsonArray episodes(String podcastId) {
        JsonArray out = new JsonArray();
        JsonObject podcast = find(podcasts, "pid", podcastId);
        // An unknown podcast or one with no episodes array gives an empty list.
        if (podcast == null || !podcast.has("episodes")) {
            return out;
        }
        for (JsonElement e : podcast.getAsJsonArray("episodes")) {
            JsonObject episode = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(episode, "id"));
            o.addProperty("podcast_id", podcastId);
            o.addProperty("episode_title", str(episode, "episode_title"));
            // Episode URLs use /stream/episode, which handle() serves as the short 3-second tone.
            o.addProperty("episode_url", base + "stream/episode" + str(episode, "id") + ".wav");
            o.addProperty("podcast_name", str(podcast, "podcast_name"));
            o.addProperty("podcast_image", image(str(podcast, "podcast_image")));
            out.add(o);
        }
        return out;
    }

    private JsonArray notificationList(String userId) {
        JsonArray out = new JsonArray();
        // A user who removed nothing, or an unknown user, sees every notification.
        Set<String> removed = removedNotifications.getOrDefault(userId, Set.of());
        for (JsonObject n : notifications) {
            if (!removed.contains(str(n, "id"))) {
                JsonObject o = new JsonObject();
                // Only these four fields are copied; any other field in the data file is not sent.
                for (String key : new String[]{"id", "notification_title", "notification_msg", "notification_on"}) {
                    o.addProperty(key, str(n, key));
                }
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cid", str(c, "cid"));
        o.addProperty("category_name", str(c, "category_name"));
        o.addProperty("category_image", image(str(c, "category_image")));
        return o;
    }

    private JsonObject country(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cid", str(c, "cid"));
        o.addProperty("countries_name", str(c, "countries_name"));
        o.addProperty("countries_image", image(str(c, "countries_image")));
        return o;
    }

    private JsonObject podcast(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("pid", str(p, "pid"));
        o.addProperty("podcast_name", str(p, "podcast_name"));
        o.addProperty("podcast_image", image(str(p, "podcast_image")));
        return o;
    }

    /** A home or search row item of type category, countries or podcasts: post_id, post_title, post_image. */
    private JsonObject post(String type, JsonObject item) {
        JsonObject o = new JsonObject();
        switch (type) {
            case "category":
                o.addProperty("post_id", str(item, "cid"));
                o.addProperty("post_title", str(item, "category_name"));
                o.addProperty("post_image", image(str(item, "category_image")));
                break;
            case "countries":
                o.addProperty("post_id", str(item, "cid"));
                o.addProperty("post_title", str(item, "countries_name"));
                o.addProperty("post_image", image(str(item, "countries_image")));
                break;
            // Any type other than category or countries is read as a podcast.
            default:
                o.addProperty("post_id", str(item, "pid"));
                o.addProperty("post_title", str(item, "podcast_name"));
                o.addProperty("post_image", image(str(item, "podcast_image")));
                break;
        }
        return o;
    }

    private List<JsonObject> sectionItems(JsonObject section) {
        List<JsonObject> source;
        String key;
        switch (str(section, "home_type")) {
            case "category":
                source = categories;
                key = "cid";
                break;
            case "countries":
                source = countries;
                key = "cid";
                break;
            case "podcasts":
                source = podcasts;
                key = "pid";
                break;
            default:
                source = radios;
                key = "id";
                break;
        }
        List<JsonObject> items = new ArrayList<>();
        // Items keep the order of the section's ids array and ids with no match are skipped; a
        // section without an ids array fails with a runtime error and the request gets a 500.
        for (JsonElement id : section.getAsJsonArray("ids")) {
            JsonObject item = find(source, key, id.getAsString());
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    private List<JsonObject> bannerRadios(String bannerId) {
        JsonObject banner = find(banners, "bid", bannerId);
        List<JsonObject> list = new ArrayList<>();
        if (banner != null) {
            // Same rules as sectionItems(): order of radio_ids, unknown ids dropped; an unknown
            // banner id gives an empty list.
            for (JsonElement id : banner.getAsJsonArray("radio_ids")) {
                JsonObject radio = find(radios, "id", id.getAsString());
                if (radio != null) {
                    list.add(radio);
                }
            }
        }
        return list;
    }

    /** Newest first: the data file lists stations oldest first. */
    private List<JsonObject> latest() {
        List<JsonObject> list = new ArrayList<>(radios);
        java.util.Collections.reverse(list);
        return list;
    }

    /** Most viewed first. */
    private List<JsonObject> trending() {
        List<JsonObject> list = new ArrayList<>(radios);
        // List.sort is stable and the reversed comparator returns 0 on ties, so radios with equal
        // view counts keep their data-file order.
        list.sort(Comparator.comparingInt((JsonObject r) -> views.getOrDefault(str(r, "id"), 0)).reversed());
        return list;
    }

    private List<JsonObject> recentRadios(String userId) {
        List<JsonObject> list = new ArrayList<>();
        // Ids whose radio no longer exists in the data are skipped.
        for (String id : recent.getOrDefault(userId, List.of())) {
            JsonObject radio = find(radios, "id", id);
            if (radio != null) {
                list.add(radio);
            }
        }
        return list;
    }

    private Set<String> favouritesOf(String userId) {
        return favourites.getOrDefault(userId, Set.of());
    }

    /** The average rating: a whole number as such ("4"), else with its fraction ("3.5"). */
    private String average(String radioId) {
        // Example: rates 4 and 3 give 3.5 and "3.5"; 4 and 4 give 4.0 and "4"; 1, 2 and 2 give
        // float 1.6666666 and "1.6666666". No ratings give "0".
        Map<String, Rating> byUser = ratings.getOrDefault(radioId, Map.of());
        if (byUser.isEmpty()) {
            return "0";
        }
        int sum = 0;
        for (Rating r : byUser.values()) {
            sum += r.rate;
        }
        float average = (float) sum / byUser.size();
        return average == (int) average ? String.valueOf((int) average) : String.valueOf(average);
    }

    // ---------------------------------------------------------------- small helpers

    /** Page n (1-based) of 10 items; page 0 is the whole list. */
    static JsonArray page(JsonArray all, int page) {
        // Page 0 or a negative page returns the same array object, not a copy.
        if (page <= 0) {
            return all;
        }
        JsonArray out = new JsonArray();
        // Example with 23 items: page 2 copies indexes 10 to 19, page 3 indexes 20 to 22, page 4
        // nothing.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonArray first(JsonArray all) {
        return page(all, 1);
    }

    private static JsonArray mapAll(List<JsonObject> list, Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        list.forEach(item -> out.add(f.apply(item)));
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list) {
            if (keep.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    private static boolean matches(String text, String search) {
        // An empty search keeps every item; otherwise a case-insensitive substring test, with
        // Locale.ROOT so the result does not depend on the machine's language.
        return search.isEmpty() || text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    /**
     * Returns the first item whose field, read through str(), equals the value exactly, or null
     * when none does.
     */
    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject item : list) {
            if (str(item, key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    /**
     * success is a string ("1" done, "0" refused, "-1" needs sign-in), wrapped in a one-element
     * list as the client expects every reply to be.
     */
    static JsonArray status(String success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("MSG", msg);
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    /** An image name from the data file becomes a URL on this server; an empty one stays empty. */
    private String image(String name) {
        return name.isEmpty() ? "" : base + "image/" + name;
    }

    private static void addAll(List<JsonObject> list, JsonObject data, String key) {
        if (data.has(key)) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
    }

    private static String str(JsonObject o, String key) {
        // A missing field or a JSON null gives "", so callers never see null; numbers are turned
        // into their text form.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String opt(JsonObject o, String key) {
        return str(o, key);
    }

    /** Some seconds of a 440 Hz sine tone, 22050 Hz mono 16-bit PCM, in a WAV container. */
    static byte[] makeWav(int seconds) {
        // 22050 samples per second of 2 bytes each; 3 seconds give 66,150 samples and 132,300 data
        // bytes, 132,344 bytes with the header.
        int rate = 22050;
        int samples = rate * seconds;
        int dataSize = samples * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the sample
        // data.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // fmt chunk of 16 bytes: format 1 (integer PCM), 1 channel, the sample rate, bytes per
        // second (rate * 2), block size 2 and 16 bits per sample.
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well below the 16-bit limit of 32767, so the tone never
            // clips.
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    /** A 4x4 grey PNG. */
    static byte[] makePng() {
        return java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAADklEQVR4nGNoQAIMxHEAcFIYAYPG8BkAAAAASUVORK5CYII=");
    }
}
