// Stand-in for the app's backend: the API hosts the app calls (see stubs/server/hosts), its images,
// H5 game pages and update download, served on 127.0.0.1 (HTTP on 80, HTTPS on 443 for
// api.accounts.example and api.gamehub.example) and answered from stubs/server/data.json plus
// per-user state kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    static final String IMG = "http://api.gamehub.example/img/";
    static final String PLAY = "http://api.playsite.example/play/";
    static final Path DATA = Paths.get("stubs/server/data.json");
    static final Path FILES = Paths.get("stubs/server/files");
    static final String KEYSTORE = "target/stub-keystore.p12";
    static final char[] PASSWORD = "changeit".toCharArray();
    static final int NO_USER = 41004;

    private static ApiServer instance;
    /** The last code "sent" by SMS to each phone number. */
    private static final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    private final JsonObject data;
    private final Map<Integer, JsonObject> games = new HashMap<>();
    private final Map<Integer, Integer> plays = new HashMap<>();
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final User guest = new User(0);
    private final SecureRandom random = new SecureRandom();
    private final String skey = Long.toHexString(random.nextLong());

    /** One account made by user/oauth, with what the app stores for it. */
    static final class User {
        final int uid;
        String phone = "", codePhone, code;
        final LinkedList<Integer> favorites = new LinkedList<>(), played = new LinkedList<>();
        final Map<Integer, Integer> scores = new HashMap<>();
        final Set<Long> deleted = new HashSet<>(), seen = new HashSet<>();

        User(int uid) {
            this.uid = uid;
        }
    }

    /** An answer with ret != 0. */
    static final class Fail extends RuntimeException {
        final int ret;

        Fail(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    private ApiServer() throws IOException {
        data = JsonParser.parseString(Files.readString(DATA)).getAsJsonObject();
        for (JsonElement g : data.getAsJsonArray("games")) {
            games.put(g.getAsJsonObject().get("gameid").getAsInt(), g.getAsJsonObject());
        }
    }

    /** Starts the server once per JVM; its threads are daemons, so it ends with the JVM. */
    public static synchronized ApiServer start() {
        if (instance == null) {
            try {
                ApiServer server = new ApiServer();
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(KEYSTORE)) {
                    ks.load(in, PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, PASSWORD);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                for (HttpServer s : new HttpServer[] {http, https}) {
                    s.createContext("/", server::handle);
                    s.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "stub-api");
                        t.setDaemon(true);
                        return t;
                    }));
                }
                // The dispatcher threads take the daemon flag of the thread that starts them.
                Thread starter = new Thread(() -> {
                    http.start();
                    https.start();
                });
                starter.setDaemon(true);
                starter.start();
                starter.join();
                instance = server;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return instance;
    }

    /** The base data (data.json) the answers are computed from. */
    public JsonObject data() {
        return data;
    }

    /** The last code sent to this phone number, as the person holding the phone would read it. */
    public static String sentCode(String phone) {
        return sentCodes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, host, path);
                return;
            }
            Map<String, String> params = new HashMap<>();
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            Matcher m = Pattern.compile("usertoken=\"([^\"]*)\"")
                    .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            String token = m.find() ? m.group(1) : "";
            JsonObject answer = new JsonObject();
            synchronized (this) {
                JsonElement body;
                try {
                    body = api(host + path, params, token);
                    answer.addProperty("ret", 0);
                    answer.addProperty("msg", "");
                } catch (Fail f) {
                    body = JsonNull.INSTANCE;
                    answer.addProperty("ret", f.ret);
                    answer.addProperty("msg", f.getMessage());
                }
                if (body == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                User u = usersByToken.getOrDefault(token, guest);
                long unseen = messages(u).stream().filter(n -> !u.seen.contains(n.get("id").getAsLong())).count();
                answer.addProperty("stime", (int) (System.currentTimeMillis() / 1000));
                answer.addProperty("skey", skey);
                answer.addProperty("newpm", unseen);
                answer.add("body", body);
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonElement api(String route, Map<String, String> p, String token) {
        User user = usersByToken.get(token);
        switch (route) {
            case "api.gamehub.example/app/recommend": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("recommend")) {
                    JsonObject r = e.getAsJsonObject();
                    int id = r.get("typeid").getAsInt();
                    if ("game".equals(r.get("type").getAsString())) {
                        list.add(game(games.get(id)));
                    } else {
                        JsonObject t = topic(id).deepCopy();
                        t.add("type", r.get("type"));
                        t.addProperty("typeid", id);
                        t.add("gametitle", t.get("topicname"));
                        t.add("gamepic", t.get("topicimg"));
                        list.add(t);
                    }
                }
                return page(list, p, "count");
            }
            case "api.gamehub.example/games/displayorder": {
                JsonArray hot = new JsonArray();
                games.values().stream().map(this::game)
                        .sorted(Comparator.comparingInt((JsonObject g) -> -g.get("gamenum").getAsInt()))
                        .forEach(hot::add);
                JsonObject o = new JsonObject();
                o.add("hot", hot);
                return o;
            }
            case "api.gamebox.example/games/list":
            case "api.playsite.example/games/list": {
                int topic = num(p, "topicid", 0);
                String word = p.getOrDefault("kword", "").toLowerCase();
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("games")) {
                    JsonObject g = e.getAsJsonObject();
                    boolean inTopic = topic <= 0 || g.getAsJsonArray("topics").contains(new JsonPrimitive(topic));
                    if (inTopic && g.get("gametitle").getAsString().toLowerCase().contains(word)) {
                        list.add(game(g));
                    }
                }
                return page(list, p, "pagecount");
            }
            case "api.playsite.example/games/topic": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement t : data.getAsJsonArray("topics")) {
                    list.add(topic(t.getAsJsonObject().get("topicid").getAsInt()));
                }
                return page(list, p, "pagecount");
            }
            case "api.playsite.example/games/info": {
                int id = gameId(p);
                JsonObject g = game(games.get(id));
                g.addProperty("gameurl", PLAY + id + ".html");
                g.addProperty("gameimgs", IMG + "shot-" + id + "-1.png," + IMG + "shot-" + id + "-2.png,"
                        + IMG + "shot-" + id + "-3.png");
                g.add("playnum", g.get("gamenum"));
                g.addProperty("isfav", user != null && user.favorites.contains(id) ? 1 : 0);
                g.addProperty("score", user != null ? user.scores.getOrDefault(id, 0) : 0);
                return g;
            }
            case "api.playsite.example/user/addfavorite": {
                Integer id = gameId(p);
                if (!need(user).favorites.contains(id)) {
                    user.favorites.addFirst(id);
                }
                return new JsonObject();
            }
            case "api.playsite.example/user/play": {
                Integer id = gameId(p);
                need(user).played.remove(id);
                user.played.addFirst(id);
                plays.merge(id, 1, Integer::sum);
                return new JsonObject();
            }
            case "api.playsite.example/user/getscore": {
                int id = gameId(p);
                JsonObject o = new JsonObject();
                o.addProperty("gameid", id);
                o.addProperty("score", need(user).scores.getOrDefault(id, 0));
                return o;
            }
            case "api.playsite.example/user/score":
                need(user).scores.put(gameId(p), num(p, "score", 0));
                return new JsonObject();
            case "api.gamehub.example/user/myfavorite":
                return gameArray(need(user).favorites);
            case "api.gamehub.example/user/mygame": {
                JsonArray a = gameArray(need(user).played);
                a.forEach(g -> g.getAsJsonObject().addProperty("score",
                        user.scores.getOrDefault(g.getAsJsonObject().get("gameid").getAsInt(), 0)));
                return a;
            }
            case "api.gamehub.example/user/send_code": {
                String phone = p.getOrDefault("phone_num", "");
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail(1, "Not a mobile number: " + phone);
                }
                need(user).codePhone = phone;
                user.code = String.format("%06d", random.nextInt(1000000));
                sentCodes.put(phone, user.code);
                return new JsonObject();
            }
            case "api.gamehub.example/user/bing": {
                if (need(user).code == null || !user.code.equals(p.get("vcode"))) {
                    throw new Fail(2, "Wrong verification code");
                }
                if (!user.phone.isEmpty() && !user.phone.equals(user.codePhone)) {
                    throw new Fail(3, "The code was not sent to the bound phone");
                }
                user.phone = user.phone.isEmpty() ? user.codePhone : "";
                user.code = null;
                return new JsonObject();
            }
            case "api.accounts.example/user/oauth": {
                String code = p.getOrDefault("code", "");
                if (code.isEmpty() || !"weixin".equals(p.get("type"))) {
                    throw new Fail(4, "WeChat login failed");
                }
                User u = usersByCode.computeIfAbsent(code, c -> new User(10001 + usersByCode.size()));
                String newToken = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                usersByToken.put(newToken, u);
                JsonObject o = profile(u);
                o.addProperty("openid", u.uid);
                o.addProperty("usertoken", newToken);
                return o;
            }
            case "api.accounts.example/user/info": {
                JsonObject o = profile(need(user));
                o.addProperty("uid", user.uid);
                o.addProperty("mobile", user.phone);
                return o;
            }
            case "api.accounts.example/user/logout":
                usersByToken.remove(p.getOrDefault("usertoken", token));
                return new JsonObject();
            case "api.service.example/app/pm": {
                User u = user != null ? user : guest;
                JsonArray list = new JsonArray();
                for (JsonObject n : messages(u)) {
                    u.seen.add(n.get("id").getAsLong());
                    list.add(n);
                }
                return list;
            }
            case "api.service.example/app/index": {
                long id = num(p, "id", 0);
                User u = user != null ? user : guest;
                if (messages(u).stream().noneMatch(n -> n.get("id").getAsLong() == id)) {
                    throw new Fail(5, "No such message");
                }
                u.deleted.add(id);
                return new JsonObject();
            }
            case "api.gamebox.example/user/paylog":
                need(user);
                return data.get("paylog");
            case "api.appserver.example/app/ver": {
                JsonObject v = data.getAsJsonObject("version").deepCopy();
                String file = v.remove("file").getAsString();
                boolean newer = v.get("pagename").getAsString().equals(p.get("pagename"))
                        && v.get("version").getAsInt() > num(p, "version", 0);
                v.addProperty("status", newer ? 1 : 0);
                v.addProperty("downurl", "http://api.appserver.example/download/" + file);
                v.addProperty("size", FILES.resolve(file).toFile().length());
                return v;
            }
            default:
                return null;
        }
    }

    /** Serves images, game pages and downloads. */
    private void get(HttpExchange ex, String host, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (host.equals("api.gamehub.example") && path.startsWith("/img/") && name.endsWith(".png")) {
            int w = name.startsWith("cover") ? 480 : name.startsWith("shot") ? 240 : 96;
            int h = name.startsWith("cover") ? 240 : name.startsWith("shot") ? 400 : 96;
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), name.hashCode() & 0xffffff);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else if (host.equals("api.playsite.example") && path.matches("/play/\\d+\\.html")
                && games.containsKey(Integer.parseInt(name.replace(".html", "")))) {
            String title = games.get(Integer.parseInt(name.replace(".html", ""))).get("gametitle").getAsString();
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p id=\"reply\"></p>"
                    + "<button onclick=\"over()\">Game over</button> <button onclick=\"send({event:'share',"
                    + "uid:document.title,token:location.href})\">Share</button> <button onclick=\"send({event:"
                    + "'login'})\">Log in</button> <button onclick=\"send({event:'more'})\">More games</button>"
                    + "<script>function send(o){window.H5UCapp.listenEvent(JSON.stringify(o))}"
                    + "function returnH5ucEvent(s){document.getElementById('reply').textContent=s}"
                    + "function over(){send({event:'score',score:Math.floor(Math.random()*1000)});"
                    + "send({event:'status',name:'end'})}"
                    + "send({event:'status',name:'begin'})</script></body></html>";
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (host.equals("api.appserver.example") && path.startsWith("/download/")
                && Files.isRegularFile(FILES.resolve(name))) {
            try (RandomAccessFile file = new RandomAccessFile(FILES.resolve(name).toFile(), "r")) {
                long total = file.length(), from = 0;
                Matcher range = Pattern.compile("bytes=(\\d+)-")
                        .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                boolean partial = range.find();
                if (partial) {
                    from = Long.parseLong(range.group(1));
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (total - 1) + "/" + total);
                }
                byte[] bytes = new byte[(int) (total - from)];
                file.seek(from);
                file.readFully(bytes);
                send(ex, partial ? 206 : 200, "application/vnd.android.package-archive", bytes);
            }
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A game object as the lists and details read it. */
    private JsonObject game(JsonObject g) {
        JsonObject o = g.deepCopy();
        int id = o.get("gameid").getAsInt();
        o.remove("topics");
        o.addProperty("gamepic", IMG + "icon-" + id + ".png");
        o.addProperty("gamecover", IMG + "cover-" + id + ".png");
        o.addProperty("gamenum", o.get("gamenum").getAsInt() + plays.getOrDefault(id, 0));
        o.addProperty("type", "game");
        o.addProperty("typeid", id);
        o.add("typename", o.get("gametype"));
        return o;
    }

    private JsonArray gameArray(List<Integer> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(id -> a.add(game(games.get(id))));
        return a;
    }

    private JsonObject topic(int id) {
        for (JsonElement t : data.getAsJsonArray("topics")) {
            if (t.getAsJsonObject().get("topicid").getAsInt() == id) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.addProperty("topicimg", IMG + "topic-" + id + ".png");
                return o;
            }
        }
        throw new Fail(1, "Unknown topic " + id);
    }

    private List<JsonObject> messages(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement n : data.getAsJsonArray("notifications")) {
            if (!u.deleted.contains(n.getAsJsonObject().get("id").getAsLong())) {
                list.add(n.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("nickname", "Player " + u.uid);
        o.addProperty("avatar", IMG + "avatar-" + u.uid + ".png");
        return o;
    }

    private static User need(User user) {
        if (user == null) {
            throw new Fail(NO_USER, "Please log in");
        }
        return user;
    }

    private int gameId(Map<String, String> p) {
        int id = num(p, "gameid", 0);
        if (!games.containsKey(id)) {
            throw new Fail(1, "Unknown game " + p.get("gameid"));
        }
        return id;
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        try {
            return p.containsKey(key) ? Integer.parseInt(p.get(key)) : fallback;
        } catch (NumberFormatException e) {
            throw new Fail(1, "Bad " + key + ": " + p.get(key));
        }
    }

    /** Page `page` (from 1) of `count` items; a short page is the last one. */
    private static JsonArray page(List<JsonElement> all, Map<String, String> p, String countKey) {
        int count = num(p, countKey, 20), from = (num(p, "page", 1) - 1) * count;
        JsonArray a = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(all.size(), from + count); i++) {
            a.add(all.get(i));
        }
        return a;
    }
}
