/*
 * Stand-in for the shop backend server (the {code, msg, data} HTTP API under every Logic's host() and the
 * websocket at BaseUrl.BASE_WEBSOCKET_URL), which cannot be reached from here. It serves exactly the
 * paths the 35 Logic classes in model/ call and the packets MessageSocketViewModel / ChatActivity send,
 * answering from in-memory state (users, SMS and image codes, shops and their reviews, orders and
 * refunds, goods, prices and reviews, wallet and bills, banks, chats, uploaded files, app versions).
 * Built on okhttp's MockWebServer. Tests create it in-process (new ShopBackend().start(0), then seed or
 * inspect its public state); alone it runs with
 *   java -cp <test class path> stubs.backend.ShopBackend [port]      (default port 18088)
 * and the app is pointed at it with -Dserver.url=http://127.0.0.1:<port>/
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ShopBackend {
    public static final String DEFAULT_PHONE = "13800000000";
    public static final String DEFAULT_PASSWORD = "abc12345";
    public static final int DEFAULT_USER_ID = 7;
    public static final int DEFAULT_SHOP_ID = 101;

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final Gson GSON = new Gson();

    // ---------------------------------------------------------------- state classes
    public static class User {
        public int id;
        public String phone;
        public String password = "";     // "" = no password set yet
        public boolean closed;
        public Shop shop;                // null = no shop created yet
    }

    /** Fields named as bean.ShopInfoBean. */
    public static class Shop {
        public Integer id, userId, status; // status 0 reviewing, 1 passed, 2 rejected
        public String userName, name, openLevel, shippingTime, suggestion, address, houseNumber, latitude,
                longitude, personName, personPhone, headPhoto, headVideo, businessLicensePhoto, idcardPositivePhoto,
                idcardNegativePhoto, foodPhoto, bankId, bankName, bankCard, bankCardholder, bankIdcard, bankPhone;
    }

    public static class ShopReview {
        public int id, materialId, status;
        public String suggestion, createTime;
    }

    public static class Item {
        public int goodsId, quantity;
        public Item(int goodsId, int quantity) { this.goodsId = goodsId; this.quantity = quantity; }
    }

    public static class Refund {
        public int id;
        public String platformRefundId, serviceType = "1", applyReason, resReason, resType;
        public int status = 1, refundType = 1;   // status as OrderInfoFormatUtils.formatRefundStatus
        public List<String> pictures = new ArrayList<>();
        public List<Item> items = new ArrayList<>(); // partial refund goods
        public LocalDateTime ctime = LocalDateTime.now(), utime = LocalDateTime.now();
    }

    public static class Order {
        public int id, shopId, status = 4, pickStatus, isPreOrder, logisticsStatus, daySeq;
        public String platformOrderId, recipientName, recipientPhone, recipientAddress, caution = "", comment,
                remark, urgeStatus, dispatcherName = "", dispatcherMobile = "", adjustAmount = "";
        public LocalDateTime ctime, deliveryTime, pickTime, cancelTime, completedTime;
        public List<Item> items = new ArrayList<>();
        public List<Refund> refunds = new ArrayList<>();
    }

    public static class Category {
        public int id;
        public String name;
        public Category(int id, String name) { this.id = id; this.name = name; }
    }

    /** A goods of the goods library; settlementPrice is the shop's price, 1.3 times it the customer's. */
    public static class Goods {
        public int id, catId;
        public String name, description, settlementPrice, picture;
    }

    /** A goods taken into a shop (goodsUserRef). */
    public static class GoodsRef {
        public int id, goodsId, userId, isSoldOut;
        public String realSettlementPrice;   // approved price, null before the first approval
        public GoodsRef(int id, int goodsId, int userId) { this.id = id; this.goodsId = goodsId; this.userId = userId; }
    }

    public static class GoodsReview {
        public int id, refId, reviewStatus;  // 0 reviewing, 1 passed, 2 rejected
        public String reviewSettlementPrice, reviewRemark, createTime, updateTime;
    }

    public static class Bill {
        public int id, shopId, shopPayStatus;   // 1 pending, 2 failed, 3 paid
        public LocalDate date;
        public List<Integer> orderIds = new ArrayList<>();
    }

    public static class Bank {
        public int id;
        public String shortName, fullName, abbreviation, iconUri = "";
        public Bank(int id, String shortName, String fullName, String abbreviation) {
            this.id = id; this.shortName = shortName; this.fullName = fullName; this.abbreviation = abbreviation;
        }
    }

    public static class Chat {
        public String id, platformUserId, platformUserName, isMale;
        public List<Msg> msgs = new ArrayList<>();   // oldest first
    }

    public static class Msg {
        public String id, chatId, content;
        public int msgSource, msgType, status;         // msgSource 1 shop, 2 customer; status 0 unread, 1 read, 31 recalled
        public long createTime;
    }

    public static class Version {
        public long id, versionSeq;
        public int os, forcedUpdate, isDelete;
        public String version, versionDesc, downloadUrl, onlineTime;
    }

    public static class StoredFile {
        public final byte[] bytes;
        public final String contentType;
        public StoredFile(byte[] bytes, String contentType) { this.bytes = bytes; this.contentType = contentType; }
    }

    // ---------------------------------------------------------------- state
    public final Map<String, User> users = new LinkedHashMap<>();          // phone -> user
    public final Map<String, User> tokens = new HashMap<>();               // token -> user
    public final Map<String, String> smsCodes = new HashMap<>();           // phone -> last issued code
    public final Map<String, String> captchas = new LinkedHashMap<>();     // uuid -> code
    public final Set<String> captchaRequired = new HashSet<>();            // phones with a failed login
    public final List<ShopReview> shopReviews = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final List<GoodsRef> goodsRefs = new ArrayList<>();
    public final List<GoodsReview> goodsReviews = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Bank> banks = new ArrayList<>();
    public final List<Chat> chats = new ArrayList<>();
    public final List<Version> versions = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    public final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    public final List<String> socketPackets = new CopyOnWriteArrayList<>(); // every text frame received
    public final List<String> requests = new CopyOnWriteArrayList<>();      // every request: path and query, no leading slash
    public String lastCaptchaUuid;

    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());
    private MockWebServer server;
    private final Random random = new Random();
    private int seq = 1000;

    // ---------------------------------------------------------------- lifecycle
    public ShopBackend start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING); // no line per request
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest req) {
                requests.add(req.getPath().substring(1));
                return answer(req);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        synchronized (this) {
            if (users.isEmpty()) seed(); // after the start, so seeded URLs point at this server
        }
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        for (WebSocket ws : sockets) ws.close(1001, "server shutdown");
        sockets.clear();
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        ShopBackend backend = new ShopBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 18088);
        System.out.println("Shop backend stand-in at " + backend.url() + "  (login " + DEFAULT_PHONE + " / "
                + DEFAULT_PASSWORD + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test helpers
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }
    public synchronized String captchaCode(String uuid) { return captchas.get(uuid); }
    public synchronized String lastCaptchaCode() { return lastCaptchaUuid == null ? null : captchas.get(lastCaptchaUuid); }
    public synchronized User user(String phone) { return users.get(phone); }
    public synchronized User userByToken(String token) { return tokens.get(token); }

    public synchronized User addUser(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password == null ? "" : password;
        users.put(phone, u);
        return u;
    }

    /** Gives a user a filled-in shop with the given review status (0 reviewing, 1 passed, 2 rejected). */
    public synchronized Shop addShop(User u, int status) {
        Shop s = new Shop();
        s.id = nextId();
        s.userId = u.id;
        s.userName = u.phone;
        s.status = 0;
        s.name = "测试店铺" + s.id;
        s.openLevel = "1";
        s.shippingTime = "08:00 - 22:00";
        s.address = "北京市朝阳区建国路88号";
        s.houseNumber = "1层101";
        s.latitude = "39.908823";
        s.longitude = "116.397470";
        s.personName = "测试店主";
        s.personPhone = u.phone;
        s.headPhoto = url("files/goods-1.png");
        s.headVideo = url("files/goods-2.png");
        s.businessLicensePhoto = url("files/goods-3.png");
        s.idcardPositivePhoto = url("files/goods-4.png");
        s.idcardNegativePhoto = url("files/goods-4.png");
        u.shop = s;
        if (status == 1) passReview(s.id);
        if (status == 2) rejectReview(s.id, "门头照片不清晰，请重新上传");
        return s;
    }

    public synchronized Shop shop(int shopId) {
        for (User u : users.values()) if (u.shop != null && u.shop.id == shopId) return u.shop;
        return null;
    }

    public synchronized ShopReview passReview(int shopId) { return review(shopId, 1, null); }
    public synchronized ShopReview rejectReview(int shopId, String suggestion) { return review(shopId, 2, suggestion); }

    private ShopReview review(int shopId, int status, String suggestion) {
        Shop s = shop(shopId);
        if (s == null) throw new IllegalArgumentException("no shop " + shopId);
        s.status = status;
        s.suggestion = suggestion;
        ShopReview r = new ShopReview();
        r.id = nextId();
        r.materialId = shopId;
        r.status = status;
        r.suggestion = suggestion == null ? "审核通过" : suggestion;
        r.createTime = LocalDateTime.now().format(DT);
        shopReviews.add(r);
        return r;
    }

    public synchronized Order order(int id) {
        for (Order o : orders) if (o.id == id) return o;
        return null;
    }

    public synchronized GoodsRef goodsRef(int userId, int goodsId) {
        for (GoodsRef r : goodsRefs) if (r.userId == userId && r.goodsId == goodsId) return r;
        return null;
    }

    /** Decides a goods price review: passing makes its price the shop's price. */
    public synchronized void passGoodsReview(int reviewId, boolean pass, String remark) {
        for (GoodsReview r : goodsReviews) {
            if (r.id != reviewId) continue;
            r.reviewStatus = pass ? 1 : 2;
            r.reviewRemark = remark;
            r.updateTime = LocalDateTime.now().format(DT);
            if (pass) for (GoodsRef ref : goodsRefs) if (ref.id == r.refId) ref.realSettlementPrice = r.reviewSettlementPrice;
        }
    }

    /** Publishes an app version whose APK this server serves; the version check then offers it. */
    public synchronized Version publishVersion(String version, long versionSeq, String desc, boolean forced, byte[] apk) {
        String name = "app-release-" + versionSeq + ".apk";
        files.put(name, new StoredFile(apk, "application/vnd.android.package-archive"));
        Version v = new Version();
        v.id = nextId();
        v.version = version;
        v.versionSeq = versionSeq;
        v.versionDesc = desc;
        v.forcedUpdate = forced ? 1 : 0;
        v.downloadUrl = url("files/" + name);
        v.onlineTime = LocalDateTime.now().minusMinutes(1).format(DT);
        versions.add(v);
        return v;
    }

    public synchronized Chat chat(String chatId) {
        for (Chat c : chats) if (c.id.equals(chatId)) return c;
        return null;
    }

    /** A customer's new message, stored unread and pushed as 353 to every connected socket. */
    public synchronized Msg pushCustomerMessage(String chatId, int msgType, String content) {
        Msg m = addMsg(chat(chatId), 2, msgType, content, System.currentTimeMillis());
        m.status = 0;
        broadcast(packet(353, "chatMsg", msgJson(m)));
        return m;
    }

    /** Recalls a stored message (status 31) and pushes it as 353 to every connected socket. */
    public synchronized Msg recallMessage(String msgId) {
        for (Chat c : chats)
            for (Msg m : c.msgs)
                if (m.id.equals(msgId)) {
                    m.status = 31;
                    broadcast(packet(353, "chatMsg", msgJson(m)));
                    return m;
                }
        return null;
    }

    public synchronized void broadcast(String text) {
        for (WebSocket ws : sockets) ws.send(text);
    }

    private String url(String path) {
        return url() + path;
    }

    private int nextId() { return ++seq; }

    // ---------------------------------------------------------------- HTTP dispatch
    private MockResponse answer(RecordedRequest req) {
        HttpUrl u = req.getRequestUrl();
        String path = String.join("/", u.pathSegments());
        if (path.equals("shop-ws/shop-websocket") && "websocket".equalsIgnoreCase(req.getHeader("Upgrade")))
            return new MockResponse().withWebSocketUpgrade(new ChatSocket());
        synchronized (this) {
            try {
                if (req.getMethod().equals("GET") && path.startsWith("files/")) return file(path.substring(6));
                JsonObject answer = route(req.getMethod(), path, u, req);
                if (answer == null)
                    return json(err(404, "接口不存在: " + req.getMethod() + " /" + path)).setResponseCode(404);
                return json(answer);
            } catch (IllegalArgumentException e) {
                return json(err(500, e.getMessage()));
            } catch (Exception e) {
                return json(err(500, "服务器内部错误: " + e));
            }
        }
    }

    private interface Handler { JsonObject run(User user) throws IOException; }

    private JsonObject route(String m, String p, HttpUrl u, RecordedRequest req) throws IOException {
        switch (m + " " + p) { // paths open without a token
            case "GET code": return captcha();
            case "POST auth/login": return login(body(req));
            case "POST auth/smsLogin": return smsLogin(body(req));
            case "DELETE auth/logout": return logout(req);
            case "GET system/mobile/version/appVersionUpgrade": return version(u);
            case "POST system/mobile/user/setPassword": return setPassword(auth(req), body(req));
        }
        if (m.equals("GET") && p.startsWith("system/code/")) return sendSms(p.substring(12));
        String last = p.substring(p.lastIndexOf('/') + 1).trim(), mp = m + " " + p.substring(0, p.lastIndexOf('/') + 1);
        Handler h = switch (m + " " + p) {
            case "DELETE system/mobile/user/closeAccount" -> this::closeAccount;
            case "GET system/mobile/user/isPasswordEmpty" -> me -> ok(new JsonPrimitive(me.password.isEmpty()));
            case "POST system/mobile/user/checkPhoneNumber" -> me -> checkPhone(me, body(req));
            case "GET shop/mobile/shopMaterial/all/by/user" -> me -> ok(me.shop == null ? null : GSON.toJsonTree(me.shop));
            case "POST shop/mobile/shopMaterial" -> me -> createShop(me, body(req));
            case "PUT shop/mobile/shopMaterial" -> me -> updateShop(me, body(req));
            case "PUT shop/mobile/shopMaterial/bankInfo" -> me -> bankInfo(me, body(req));
            case "POST file/upload" -> me -> upload(req);
            case "GET shop/mobile/bank/list" -> me -> bankList(u);
            case "GET accounting/mobile/accounting/shopWallet" -> this::wallet;
            case "GET accounting/mobile/accounting/shopBillPage" -> me -> billPage(me, u);
            case "GET order/mobile/order/tab" -> this::orderTabs;
            case "GET order/mobile/order/list" -> me -> orderList(me, u);
            case "GET order/mobile/order/listHistory" -> me -> orderHistory(me, u);
            case "POST order/mobile/order/cancel" -> me -> cancelOrder(me, body(req));
            case "GET goodslibrary/mobile/goodsUserRef/glCat" -> this::shopCategories;
            case "GET goodslibrary/mobile/goodsUserRef/list" -> me -> shopGoods(me, u);
            case "POST goodslibrary/mobile/goodsUserRef/update/isSoldOut" -> me -> soldOut(me, body(req));
            case "POST goodslibrary/mobile/goodsUserRef/submit/review" -> me -> submitPrice(me, body(req));
            case "POST goodslibrary/mobile/goodsUserRef/selected/goods" -> me -> selectGoods(me, req);
            case "GET goodslibrary/mobile/cat//list/all" -> me -> ok(categoryJson(categories));
            case "GET goodslibrary/mobile/goods/list/by/user" -> me -> libraryGoods(me, u);
            case "GET goodslibrary/mobile/goodsUserReview/list/user" -> me -> goodsReviewList(me, u);
            default -> switch (mp) { // paths ending in a value
                case "PUT shop/mobile/shopMaterial/update/shippingTime/" -> me -> shippingTime(me, last);
                case "PUT shop/mobile/shopMaterial/update/openLevel/" -> me -> openLevel(me, last);
                case "GET shop/mobile/shopReview/info/by/" -> me -> shopReview(me, last);
                case "GET accounting/mobile/accounting/orderPage/" -> me -> billOrders(me, last, u);
                case "POST order/mobile/order/pick/" -> me -> pickOrder(me, last);
                case "POST order/mobile/order/refund/review/" -> me -> reviewRefund(me, last, body(req));
                default -> null;
            };
        };
        if (h == null) return null;
        User user = auth(req);
        return user == null ? err(401, "登录状态已过期，请重新登录") : h.run(user);
    }

    private User auth(RecordedRequest req) {
        String h = req.getHeader("Authorization");
        if (h == null || !h.startsWith("Bearer ")) return null;
        User u = tokens.get(h.substring(7).trim());
        return u == null || u.closed ? null : u;
    }

    // ---------------------------------------------------------------- JSON helpers
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonObject ok() { return obj("code", 200, "msg", "操作成功"); }

    static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject err(int code, String msg) { return obj("code", code, "msg", msg); }

    /** One page (pageNum/pageSize; all rows without them) of the list, as BaseBeanList rows and total. */
    static <T> JsonObject table(List<T> all, HttpUrl u, java.util.function.Function<T, JsonElement> row) {
        JsonArray a = new JsonArray();
        List<T> rows = all;
        String pn = u.queryParameter("pageNum"), ps = u.queryParameter("pageSize");
        if (pn != null && ps != null) {
            int n = Math.max(1, num(pn, "分页参数错误")), size = Math.max(1, num(ps, "分页参数错误"));
            rows = all.subList(Math.min(all.size(), (n - 1) * size), Math.min(all.size(), n * size));
        }
        rows.forEach(t -> a.add(row.apply(t)));
        return obj("code", 200, "msg", "查询成功", "rows", a, "total", all.size());
    }

    static MockResponse json(JsonObject o) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(o.toString());
    }

    private static JsonElement bodyTree(RecordedRequest req) {
        try {
            return JsonParser.parseString(req.getBody().clone().readUtf8());
        } catch (com.google.gson.JsonParseException e) {
            throw new IllegalArgumentException("请求参数格式错误");
        }
    }

    private static JsonObject body(RecordedRequest req) {
        JsonElement e = bodyTree(req);
        if (!e.isJsonObject()) throw new IllegalArgumentException("请求参数格式错误");
        return e.getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String need(JsonObject o, String key, String msg) {
        String v = str(o, key);
        if (v == null || v.trim().isEmpty()) throw new IllegalArgumentException(msg);
        return v.trim();
    }

    static int num(String v, String msg) {
        if (v == null || !v.trim().matches("-?\\d{1,9}")) throw new IllegalArgumentException(msg);
        return Integer.parseInt(v.trim());
    }

    static BigDecimal price(String v) {
        if (!v.trim().matches("\\d{1,7}(\\.\\d{1,2})?") || new BigDecimal(v.trim()).signum() <= 0)
            throw new IllegalArgumentException("报价格式错误");
        return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    // ---------------------------------------------------------------- account
    private JsonObject captcha() throws IOException {
        if (captchaRequired.isEmpty()) return obj("code", 200, "msg", "操作成功", "captchaEnabled", false);
        String code = String.format("%04d", random.nextInt(10000));
        String uuid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(uuid, code);
        lastCaptchaUuid = uuid;
        return obj("code", 200, "msg", "操作成功", "captchaEnabled", true, "uuid", uuid,
                "img", Base64.getEncoder().encodeToString(captchaPng(code)));
    }

    private JsonObject login(JsonObject b) {
        String phone = need(b, "username", "请输入手机号"), password = str(b, "password");
        if (captchaRequired.contains(phone)) {
            String code = str(b, "code"), uuid = str(b, "uuid");
            if (blank(code) || blank(uuid)) return err(500, "请输入图形验证码");
            String expected = captchas.remove(uuid);
            if (expected == null) return err(500, "图形验证码已失效");
            if (!expected.equalsIgnoreCase(code.trim())) return err(500, "图形验证码错误");
        }
        User u = users.get(phone);
        if (u == null || u.closed || u.password.isEmpty() || !u.password.equals(password)) {
            captchaRequired.add(phone);
            return err(500, u != null && u.closed ? "该账号已注销" : "用户不存在/密码错误");
        }
        captchaRequired.remove(phone);
        return session(u);
    }

    private JsonObject session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return ok(obj("access_token", token, "expires_in", 720));
    }

    private JsonObject sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) return err(500, "手机号格式错误");
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok();
    }

    /** Checks and uses up the SMS code last sent to phone. */
    private boolean useSms(String phone, String code) {
        if (phone == null || code == null || !code.trim().equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    private JsonObject smsLogin(JsonObject b) {
        String phone = need(b, "username", "请输入手机号");
        String code = need(b, "password", "请输入验证码");
        User u = users.get(phone);
        if (u != null && u.closed) return err(500, "该账号已注销");
        if (!useSms(phone, code)) return err(500, "验证码错误或已失效");
        if (u == null) u = addUser(phone, "");
        return session(u);
    }

    private JsonObject logout(RecordedRequest req) {
        String h = req.getHeader("Authorization");
        if (h != null && h.startsWith("Bearer ")) tokens.remove(h.substring(7).trim());
        return ok();
    }

    private JsonObject closeAccount(User u) {
        u.closed = true;
        tokens.values().removeIf(x -> x == u);
        return ok();
    }

    private JsonObject setPassword(User u, JsonObject b) {
        String newPassword = need(b, "newPassword", "请输入新密码");
        if (newPassword.length() < 6 || newPassword.length() > 16) return err(500, "密码长度须为6-16位");
        if ("1".equals(str(b, "isForgotPassword"))) {
            String phone = blank(str(b, "phoneNumber")) ? (u == null ? null : u.phone) : str(b, "phoneNumber");
            if (phone == null) return err(500, "请输入手机号");
            User target = users.get(phone);
            if (target == null || target.closed) return err(500, "用户不存在");
            if (u != null && u != target) return err(500, "手机号与当前账号不一致");
            if (!useSms(phone, str(b, "smsCode"))) return err(500, "验证码错误或已失效");
            target.password = newPassword;
        } else {
            if (u == null) return err(401, "登录状态已过期，请重新登录");
            if (b.has("oldPassword")) {
                if (!u.password.equals(str(b, "oldPassword"))) return err(500, "原密码错误");
            } else if (!u.password.isEmpty()) {
                return err(500, "请输入原密码");
            }
            u.password = newPassword;
        }
        return ok();
    }

    private JsonObject checkPhone(User u, JsonObject b) {
        String type = need(b, "methodType", "参数错误");
        String phone = need(b, "phoneNumber", "请输入手机号");
        String code = need(b, "smsCode", "请输入验证码");
        if (type.equals("0")) {
            if (!phone.equals(u.phone)) return err(500, "手机号与当前账号不一致");
            if (!useSms(phone, code)) return err(500, "验证码错误或已失效");
            return ok();
        }
        if (!type.equals("1")) return err(500, "参数错误");
        if (!phone.matches("1\\d{10}")) return err(500, "手机号格式错误");
        if (users.containsKey(phone)) return err(500, "该手机号已被绑定");
        if (!useSms(phone, code)) return err(500, "验证码错误或已失效");
        users.remove(u.phone);
        u.phone = phone;
        users.put(phone, u);
        if (u.shop != null) u.shop.userName = phone;
        return ok();
    }

    private JsonObject version(HttpUrl u) {
        int os = num(Objects.requireNonNullElse(u.queryParameter("os"), "0"), "参数错误");
        long current = num(Objects.requireNonNullElse(u.queryParameter("versionSeq"), "0"), "参数错误");
        Version best = null;
        for (Version v : versions)
            if (v.os == os && v.isDelete == 0 && v.versionSeq > current && (best == null || v.versionSeq > best.versionSeq))
                best = v;
        return ok(best == null ? null : GSON.toJsonTree(best));
    }

    // ---------------------------------------------------------------- files
    private JsonObject upload(RecordedRequest req) throws IOException {
        MediaType type = MediaType.parse(Objects.requireNonNullElse(req.getHeader("Content-Type"), ""));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return err(500, "请使用multipart/form-data上传文件");
        try (MultipartReader reader = new MultipartReader(req.getBody().clone(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = Objects.requireNonNullElse(part.headers().get("Content-Disposition"), "");
                if (!disposition.matches("(?s).*\\bname=\"file\".*")) continue;
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                String original = fn.find() ? fn.group(1) : "file";
                byte[] bytes = part.body().readByteArray();
                if (bytes.length == 0) return err(500, "上传文件不能为空");
                String name = "upload-" + nextId() + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
                String ct = java.net.URLConnection.guessContentTypeFromName(original); // the app sends octet-stream
                files.put(name, new StoredFile(bytes, ct != null ? ct : Objects.requireNonNullElse(
                        part.headers().get("Content-Type"), "application/octet-stream")));
                return ok(obj("name", name, "url", url("files/" + name)));
            }
        }
        return err(500, "上传文件不能为空");
    }

    private MockResponse file(String name) {
        StoredFile f = files.get(name);
        if (f == null) return json(err(404, "文件不存在")).setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", f.contentType).setBody(new Buffer().write(f.bytes));
    }

    // ---------------------------------------------------------------- shop
    private JsonObject createShop(User u, JsonObject b) {
        if (u.shop != null) return err(500, "店铺资料已提交，请勿重复提交");
        Shop s = GSON.fromJson(b, Shop.class);
        String missing = checkShop(s, b);
        if (missing != null) return err(500, missing);
        s.id = nextId();
        s.userId = u.id;
        s.userName = u.phone;
        s.status = 0;
        s.suggestion = null;
        if (blank(s.openLevel)) s.openLevel = "1";
        u.shop = s;
        return ok();
    }

    private JsonObject updateShop(User u, JsonObject b) {
        if (u.shop == null) return err(500, "店铺不存在");
        Shop s = u.shop;
        JsonObject merged = GSON.toJsonTree(s).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (!e.getValue().isJsonNull() && !Set.of("id", "userId", "userName", "status", "suggestion").contains(e.getKey()))
                merged.add(e.getKey(), e.getValue());
        Shop n = GSON.fromJson(merged, Shop.class);
        String missing = checkShop(n, b);
        if (missing != null) return err(500, missing);
        n.status = 0;
        n.suggestion = null;
        u.shop = n;
        return ok();
    }

    private String checkShop(Shop s, JsonObject b) {
        String[][] required = {{s.personPhone, "请输入联系电话"}, {s.name, "请输入店铺名称"},
                {s.address, "请选择店铺地址"}, {s.headPhoto, "请上传门头照片"}, {s.businessLicensePhoto, "请上传营业执照"},
                {s.idcardPositivePhoto, "请上传身份证人像面"}, {s.idcardNegativePhoto, "请上传身份证国徽面"}};
        for (String[] r : required) if (blank(r[0])) return r[1];
        if (!s.personPhone.matches("1\\d{10}")) return "联系电话格式错误";
        if (!blank(s.bankIdcard) && s.bankIdcard.length() != 18) return "身份证号须为18位";
        if (!blank(s.bankId) && bank(s.bankId) == null) return "银行不存在";
        String sms = str(b, "smsCode");
        if (!blank(sms) && !useSms(s.bankPhone, sms)) return "验证码错误或已失效";
        return null;
    }

    private Bank bank(String id) {
        for (Bank k : banks) if (String.valueOf(k.id).equals(id)) return k;
        return null;
    }

    private JsonObject shippingTime(User u, String value) {
        if (u.shop == null) return err(500, "店铺不存在");
        String[] slots = value.isEmpty() ? new String[0] : value.split(",");
        if (slots.length > 3) return err(500, "营业时间最多设置3个时段");
        for (String slot : slots)
            if (!slot.trim().matches("\\d{1,2}:\\d{2}\\s*-\\s*\\d{1,2}:\\d{2}")) return err(500, "营业时间格式错误: " + slot);
        u.shop.shippingTime = value;
        return ok();
    }

    private JsonObject openLevel(User u, String value) {
        if (u.shop == null) return err(500, "店铺不存在");
        if (!value.equals("1") && !value.equals("3")) return err(500, "店铺状态错误");
        if (u.shop.status == null || u.shop.status != 1) return err(500, "店铺审核通过后才能营业");
        u.shop.openLevel = value;
        return ok();
    }

    private JsonObject shopReview(User u, String materialId) {
        if (u.shop == null || !String.valueOf(u.shop.id).equals(materialId)) return err(500, "店铺不存在");
        ShopReview last = null;
        for (ShopReview r : shopReviews) if (String.valueOf(r.materialId).equals(materialId)) last = r;
        return ok(last == null ? null : GSON.toJsonTree(last));
    }

    private JsonObject bankList(HttpUrl u) {
        String q = Objects.requireNonNullElse(u.queryParameter("searchValue"), "").trim().toLowerCase();
        return table(banks.stream().filter(k -> k.fullName.contains(q) || k.shortName.contains(q)
                || k.abbreviation.toLowerCase().contains(q)).collect(Collectors.toList()), u, GSON::toJsonTree);
    }

    private JsonObject bankInfo(User u, JsonObject b) {
        if (u.shop == null || !String.valueOf(u.shop.id).equals(str(b, "id"))) return err(500, "店铺不存在");
        String bankId = need(b, "bankId", "请选择银行");
        Bank k = bank(bankId);
        if (k == null) return err(500, "请选择银行");
        String card = need(b, "bankCard", "请输入银行卡号");
        if (!card.matches("\\d{12,19}")) return err(500, "银行卡号格式错误");
        String holder = need(b, "bankCardholder", "请输入持卡人姓名");
        String idcard = need(b, "bankIdcard", "请输入身份证号");
        if (idcard.length() != 18) return err(500, "身份证号须为18位");
        String phone = need(b, "bankPhone", "请输入银行预留手机号");
        if (!phone.matches("1\\d{10}")) return err(500, "手机号格式错误");
        Shop s = u.shop;
        s.bankId = bankId;
        s.bankName = blank(str(b, "bankName")) ? k.fullName : str(b, "bankName");
        s.bankCard = card;
        s.bankCardholder = holder;
        s.bankIdcard = idcard;
        s.bankPhone = phone;
        return ok();
    }

    // ---------------------------------------------------------------- wallet and bills
    private static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private BigDecimal billAmount(Bill b) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int id : b.orderIds) {
            Order o = order(id);
            if (o == null) continue;
            sum = sum.add(share(o));
            if (!blank(o.adjustAmount)) sum = sum.add(new BigDecimal(o.adjustAmount));
        }
        return sum;
    }

    private List<Bill> shopBills(User u) {
        return bills.stream().filter(b -> u.shop != null && b.shopId == u.shop.id)
                .sorted(Comparator.comparing((Bill b) -> b.date).reversed()).collect(Collectors.toList());
    }

    private JsonObject wallet(User u) {
        if (u.shop == null) return err(500, "店铺不存在");
        BigDecimal paid = BigDecimal.ZERO, unpaid = BigDecimal.ZERO, unreconciled = BigDecimal.ZERO;
        for (Bill b : shopBills(u)) {
            if (b.shopPayStatus == 3) paid = paid.add(billAmount(b));
            else unpaid = unpaid.add(billAmount(b));
        }
        Set<Integer> billed = new HashSet<>();
        bills.forEach(b -> billed.addAll(b.orderIds));
        for (Order o : orders)
            if (o.shopId == u.shop.id && o.status == 8 && !billed.contains(o.id)) unreconciled = unreconciled.add(share(o));
        BigDecimal total = paid.add(unpaid).add(unreconciled);
        return ok(obj("id", String.valueOf(u.shop.id), "type", 1, "userId", String.valueOf(u.id), "userName", u.phone,
                "subjectName", u.shop.name, "totalAmount", total.doubleValue(), "paidAmount", paid.doubleValue(),
                "unpaidAmount", unpaid.doubleValue(), "unreconciledAmount", unreconciled.doubleValue()));
    }

    private JsonObject billJson(Bill b) {
        String[] names = {"", "待打款", "打款失败", "已打款"};
        String payDate = b.shopPayStatus == 3 ? b.date.plusDays(1).format(D) : null;
        return obj("id", b.id, "date", b.date.format(D), "afterShopShare", money(billAmount(b)),
                "shopPayStatus", b.shopPayStatus, "shopPayStatusValue", names[b.shopPayStatus],
                "shopPayTime", payDate == null ? null : payDate + " 10:00:00", "shopPayDate", payDate);
    }

    private JsonObject billPage(User u, HttpUrl url) {
        String month = Objects.requireNonNullElse(url.queryParameter("month"), "");
        if (!month.isEmpty() && !month.matches("\\d{4}-\\d{2}")) return err(500, "月份格式错误");
        List<Bill> all = shopBills(u).stream().filter(b -> b.date.format(D).startsWith(month)).collect(Collectors.toList());
        return table(all, url, this::billJson);
    }

    private JsonObject billOrders(User u, String billId, HttpUrl url) {
        Bill bill = null;
        for (Bill b : shopBills(u)) if (String.valueOf(b.id).equals(billId)) bill = b;
        if (bill == null) return err(500, "账单不存在");
        List<Order> all = bill.orderIds.stream().map(this::order).filter(Objects::nonNull).collect(Collectors.toList());
        return table(all, url, this::orderJson);
    }

    // ---------------------------------------------------------------- orders
    private static final String[][] TABS = {{"1", "待拣货"}, {"2", "配送中"}, {"3", "退款/售后"}};

    private static boolean active(Order o) { return o.status != 8 && o.status != 9; }

    private static boolean refundPending(Order o) {
        return o.refunds.stream().anyMatch(r -> List.of(0, 1, 10, 20).contains(r.status));
    }

    private static boolean inTab(Order o, String tab) {
        switch (tab) {
            case "1": return active(o) && o.status == 4 && o.pickStatus == 0;
            case "2": return active(o) && o.pickStatus == 1;
            case "3": return refundPending(o);
            default: return false;
        }
    }

    private List<Order> shopOrders(User u) {
        return orders.stream().filter(o -> u.shop != null && o.shopId == u.shop.id)
                .sorted(Comparator.comparing((Order o) -> o.ctime).reversed()).collect(Collectors.toList());
    }

    private JsonObject orderTabs(User u) {
        JsonArray a = new JsonArray();
        List<Order> mine = shopOrders(u);
        for (String[] t : TABS)
            a.add(obj("selectStatus", t[0], "selectStatusStr", t[1], "count", (int) mine.stream().filter(o -> inTab(o, t[0])).count()));
        return ok(a);
    }

    private JsonObject orderList(User u, HttpUrl url) {
        String tab = url.queryParameter("selectStatus");
        List<Order> all = shopOrders(u).stream()
                .filter(o -> blank(tab) ? active(o) || refundPending(o) : inTab(o, tab)).collect(Collectors.toList());
        return table(all, url, this::orderJson);
    }

    private JsonObject orderHistory(User u, HttpUrl url) {
        String pre = url.queryParameter("isPreOrder"), status = url.queryParameter("status");
        String timeType = url.queryParameter("timeType"), date = url.queryParameter("date");
        String all = url.queryParameter("allSelectParam"), oid = url.queryParameter("platformOrderId"),
                last = url.queryParameter("phoneLastNumber");
        LocalDate today = LocalDate.now(), from = null, to = today;
        if ("1".equals(timeType)) {
            try {
                from = to = LocalDate.parse(Objects.requireNonNullElse(date, ""), D);
            } catch (RuntimeException e) {
                return err(500, "日期格式错误");
            }
        } else if ("2".equals(timeType)) from = today.minusDays(6);
        else if ("3".equals(timeType)) from = today.minusDays(29);
        else if (timeType != null) return err(500, "时间类型错误");
        final LocalDate f = from, t = to;
        List<Order> rows = shopOrders(u).stream()
                .filter(o -> blank(pre) || String.valueOf(o.isPreOrder).equals(pre))
                .filter(o -> blank(status) || String.valueOf(o.status).equals(status))
                .filter(o -> f == null || !o.ctime.toLocalDate().isBefore(f) && !o.ctime.toLocalDate().isAfter(t))
                .filter(o -> blank(oid) || o.platformOrderId.contains(oid.trim()))
                .filter(o -> blank(last) || o.recipientPhone.endsWith(last.trim()))
                .filter(o -> blank(all) || searchText(o).contains(all.trim()))
                .collect(Collectors.toList());
        return table(rows, url, this::orderJson);
    }

    private String searchText(Order o) {
        StringBuilder sb = new StringBuilder(String.join("|", o.platformOrderId, o.recipientName, o.recipientPhone,
                o.recipientAddress, "#" + o.daySeq, Objects.toString(o.comment, "")));
        for (Item i : o.items) sb.append('|').append(goodsById(i.goodsId).name);
        return sb.toString();
    }

    private Order shopOrder(User u, String id) {
        Order o = order(num(id, "订单不存在"));
        if (o == null || u.shop == null || o.shopId != u.shop.id) throw new IllegalArgumentException("订单不存在");
        return o;
    }

    private JsonObject pickOrder(User u, String id) {
        Order o = shopOrder(u, id);
        if (o.status != 4 || o.pickStatus != 0) return err(500, "订单当前状态不能拣货");
        o.pickStatus = 1;
        o.pickTime = LocalDateTime.now();
        return ok();
    }

    private JsonObject cancelOrder(User u, JsonObject b) {
        Order o = shopOrder(u, need(b, "id", "订单不存在"));
        if (!active(o)) return err(500, "订单已完成或已取消");
        o.status = 9;
        o.cancelTime = LocalDateTime.now();
        return ok();
    }

    private JsonObject reviewRefund(User u, String appPoiCode, JsonObject b) {
        String orderId = need(b, "wm_order_id_view", "订单不存在"), refundId = need(b, "refund_id", "售后单不存在");
        String type = need(b, "review_type", "审核类型错误");
        Order order = null;
        Refund refund = null;
        for (Order o : shopOrders(u))
            if (o.platformOrderId.equals(orderId) && appPoiCode(o).equals(appPoiCode))
                for (Refund r : o.refunds) if (r.platformRefundId.equals(refundId)) { order = o; refund = r; }
        if (refund == null) return err(500, "售后单不存在");
        if (!List.of(0, 1, 10, 20).contains(refund.status)) return err(500, "售后单已处理");
        switch (type) {
            case "0": // first review of a return: the customer sends the goods back
                if (!"2".equals(refund.serviceType) || refund.status > 1) return err(500, "审核类型错误");
                refund.status = 10;
                break;
            case "1":
                refund.status = 21;
                if (refund.refundType == 1) { order.status = 9; order.cancelTime = LocalDateTime.now(); }
                break;
            case "2":
                String code = need(b, "reject_reason_code", "请选择驳回原因");
                String reason = str(b, "reject_other_reason");
                if (code.equals("-1") && blank(reason)) return err(500, "请填写驳回原因");
                refund.resType = code;
                refund.resReason = code.equals("-1") ? reason.trim() : "驳回原因" + code;
                refund.status = "2".equals(refund.serviceType) && refund.status <= 1 ? 11 : 22;
                break;
            default:
                return err(500, "审核类型错误");
        }
        refund.utime = LocalDateTime.now();
        return ok();
    }

    private String appPoiCode(Order o) { return "poi_" + o.shopId; }

    private Goods goodsById(int id) {
        for (Goods g : goods) if (g.id == id) return g;
        throw new IllegalArgumentException("商品不存在");
    }

    private static BigDecimal shopPrice(Goods g) { return new BigDecimal(g.settlementPrice); }

    private static BigDecimal salePrice(Goods g) {
        return shopPrice(g).multiply(new BigDecimal("1.3")).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal share(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Item i : o.items) sum = sum.add(shopPrice(goodsById(i.goodsId)).multiply(BigDecimal.valueOf(i.quantity)));
        return sum;
    }

    private JsonArray goodsLines(List<Item> items) {
        JsonArray a = new JsonArray();
        for (Item i : items) {
            Goods g = goodsById(i.goodsId);
            String p = money(salePrice(g)), q = String.valueOf(i.quantity);
            String settle = money(shopPrice(g).multiply(BigDecimal.valueOf(i.quantity)));
            JsonArray make = new JsonArray();
            make.add(obj("picture", g.picture, "goods_name", g.name, "goods_weight", "500", "real_settlement_price",
                    g.settlementPrice, "actual_settlement_price", g.settlementPrice, "goods_settlement_weight", "500"));
            a.add(obj("spec", "500g", "unit", "份", "quantity", q, "price", p, "weight", "500", "f_picture", g.picture,
                    "item_id", String.valueOf(g.id), "food_name", g.name, "name", g.name, "weight_unit", "g",
                    "actual_price", p, "original_price", p, "f_sum_settlement_price", settle,
                    "f_settlement_goods_json_list", make, "count", q));
        }
        return a;
    }

    private static String time(LocalDateTime t) { return t == null ? null : t.format(DT); }

    private JsonObject refundJson(Order o, Refund r) {
        JsonArray pics = GSON.toJsonTree(r.pictures).getAsJsonArray();
        JsonArray lines = goodsLines(r.items);
        BigDecimal money = BigDecimal.ZERO;
        for (Item i : r.items.isEmpty() ? o.items : r.items)
            money = money.add(salePrice(goodsById(i.goodsId)).multiply(BigDecimal.valueOf(i.quantity)));
        long ctime = r.ctime.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        boolean back = "2".equals(r.serviceType);
        return obj("createBy", "customer", "createTime", time(r.ctime), "updateBy", "shop", "updateTime", time(r.utime),
                "id", r.id, "orderId", String.valueOf(o.id), "platformOrderId", o.platformOrderId, "appPoiCode",
                appPoiCode(o), "platformRefundId", r.platformRefundId, "ctime", ctime, "utime", ctime, "refundType",
                r.refundType, "resReason", r.resReason, "resType", r.resType, "applyType", "1", "applyReason",
                r.applyReason, "money", money(money), "shopMoney", money(money), "pictures", pics.toString(),
                "pictureList", pics, "refundPartialEstimateCharge", "0.00", "serviceType", r.serviceType, "status",
                r.status, "applyOpUserType", "1", "incmpCode", "0", "incmpModules", "", "userRefundGoodsShippingFee", 0.0,
                "isCanReturnGoods", back, "isReturnGoods", back, "processDeadline", time(r.ctime.plusDays(1)),
                "logisticsStatus", 0, "shopInfoId", String.valueOf(o.shopId), "wmAppRetailForOrderPartRefundList",
                lines.size() == 0 ? "[]" : lines.toString(), "refundGoodsList", lines);
    }

    private JsonObject orderJson(Order o) {
        Shop s = shop(o.shopId);
        JsonArray lines = goodsLines(o.items);
        BigDecimal goodsSum = BigDecimal.ZERO;
        for (Item i : o.items) goodsSum = goodsSum.add(salePrice(goodsById(i.goodsId)).multiply(BigDecimal.valueOf(i.quantity)));
        BigDecimal fee = new BigDecimal("3.00");
        JsonArray refunds = new JsonArray();
        for (Refund r : o.refunds) refunds.add(refundJson(o, r));
        String eta = o.ctime.plusMinutes(45).format(DateTimeFormatter.ofPattern("HH:mm"));
        String ct = time(o.ctime), address = o.recipientAddress;
        return obj("createBy", "platform", "createTime", ct, "updateBy", "platform", "updateTime", ct, "remark", o.remark,
                "id", o.id, "platformOrderId", o.platformOrderId, "wmOrderIdView", o.platformOrderId, "appPoiCode",
                appPoiCode(o), "wmPoiName", s == null ? "" : s.name, "wmPoiAddress", s == null ? "" : s.address,
                "wmPoiPhone", s == null ? "" : s.userName, "recipientAddress", address, "recipientPhone", o.recipientPhone,
                "backupRecipientPhone", "", "recipientName", o.recipientName, "shippingFee", money(fee), "total",
                money(goodsSum.add(fee)), "originalPrice", money(goodsSum.add(fee)), "caution", o.caution, "comment",
                o.comment, "wishType", "0", "stockOutInfo", "缺货时电话与我沟通", "shipperPhone", "", "status", o.status,
                "cityId", 110100, "hasInvoiced", 0, "invoiceTitle", "", "taxpayerId", "", "platformUserId",
                "mt_" + o.recipientPhone, "ctime", ct, "utime", ct, "deliveryTime", time(o.deliveryTime),
                "isThirdShipping", 0, "payType", 2, "pickType", 0, "latitude", 39.91, "longitude", 116.40, "distance",
                1200.0, "distanceDisplay", "1.2km", "daySeqNum", "#" + o.daySeq, "isFavorites", 0, "isPoiFirstOrder", 0,
                "isPreOrder", o.isPreOrder, "isPreSaleOrder", 0, "logisticsCode", "1001", "isHighValueOrder", 0,
                "poiReceiveDetailYuan", "{}", "detail", lines.toString(), "extras", "[]", "avgSendTime", 30,
                "orderSendTime", ct, "orderShippingAddress", "北京市", "orderReceiveTime",
                time(o.ctime.plusMinutes(1)), "orderConfirmTime", time(o.ctime.plusMinutes(1)), "orderCancelTime",
                time(o.cancelTime), "orderCompletedTime", time(o.completedTime), "logisticsStatus", o.logisticsStatus,
                "logisticsSendTime", eta, "logisticsCompletedTime", time(o.completedTime), "logisticsDispatcherName",
                o.dispatcherName, "logisticsDispatcherMobile", o.dispatcherMobile, "estimateArrivalTime", eta,
                "totalWeight", 0, "incmpCode", 0, "incmpModules", "", "pickTime", time(o.pickTime), "pickStatus",
                o.pickStatus, "reasonCode", 0, "reason", o.status == 9 ? "商家取消" : "", "dealOpType", "",
                "userPoiReceive", money(goodsSum), "userDetails", lines.toString(), "goodsList", lines, "poiReceive",
                money(share(o)), "phoneLastNumber", o.recipientPhone.substring(o.recipientPhone.length() - 4),
                "initStatus", 1, "urgeStatus", o.urgeStatus, "sourcePlatform", 1, "shopInfoId", o.shopId,
                "brushOrderMark", "0", "orderRefundList", refunds, "deliveryOrderShare", money(share(o)),
                "adjustAmount", o.adjustAmount, "houseNumber", address.contains("@") ? address.split("@")[1] : "");
    }

    // ---------------------------------------------------------------- goods
    private GoodsReview pendingReview(GoodsRef ref) {
        for (GoodsReview r : goodsReviews) if (r.refId == ref.id && r.reviewStatus == 0) return r;
        return null;
    }

    private GoodsReview lastReview(GoodsRef ref) {
        GoodsReview last = null;
        for (GoodsReview r : goodsReviews) if (r.refId == ref.id) last = r;
        return last;
    }

    private JsonObject goodsJson(Goods g, GoodsRef ref) {
        GoodsReview last = ref == null ? null : lastReview(ref);
        boolean pending = last != null && last.reviewStatus == 0;
        return obj("createBy", "admin", "createTime", "2024-01-01 00:00:00", "id", g.id, "name", g.name,
                "description", g.description, "appSpuCode", "spu_" + g.id, "settlementPrice", new BigDecimal(g.settlementPrice),
                "sequence", g.id, "picture", g.picture == null ? null : GSON.toJson(List.of(obj("uid", g.id,
                        "url", g.picture, "status", "done", "mtImageId", "mt_" + g.id))),
                "glCatId", g.catId, "type", 1, "delFlag", "0",
                "goodsUserId", ref == null ? null : ref.id,
                "realSettlementPrice", ref == null ? null : ref.realSettlementPrice,
                "isSoldOut", ref == null ? null : ref.isSoldOut, "goodsUserRefStatus", ref == null ? null : 1,
                "goodsUserReviewId", last == null ? null : last.id,
                "reviewStatus", last == null ? null : String.valueOf(last.reviewStatus),
                "reviewSettlementPrice", pending ? last.reviewSettlementPrice : null,
                "reviewRemark", last == null ? null : last.reviewRemark);
    }

    private static JsonArray categoryJson(List<Category> cats) {
        JsonArray a = new JsonArray();
        for (Category c : cats) a.add(obj("name", c.name, "isSelected", false, "id", c.id));
        return a;
    }

    private List<GoodsRef> refs(User u) {
        return goodsRefs.stream().filter(r -> r.userId == u.id).collect(Collectors.toList());
    }

    private JsonObject shopCategories(User u) {
        Set<Integer> used = refs(u).stream().map(r -> goodsById(r.goodsId).catId).collect(Collectors.toSet());
        return ok(categoryJson(categories.stream().filter(c -> used.contains(c.id)).collect(Collectors.toList())));
    }

    private static boolean inCat(Goods g, String catId) {
        return blank(catId) || String.valueOf(g.catId).equals(catId.trim());
    }

    private JsonObject shopGoods(User u, HttpUrl url) {
        String cat = url.queryParameter("glCatId");
        List<GoodsRef> all = refs(u).stream().filter(r -> inCat(goodsById(r.goodsId), cat)).collect(Collectors.toList());
        return table(all, url, r -> goodsJson(goodsById(r.goodsId), r));
    }

    private JsonObject libraryGoods(User u, HttpUrl url) {
        String cat = url.queryParameter("glCatId"), type = Objects.requireNonNullElse(url.queryParameter("selectType"), "");
        if (!List.of("", "1", "2").contains(type)) return err(500, "筛选类型错误");
        List<Goods> all = goods.stream().filter(g -> inCat(g, cat))
                .filter(g -> type.isEmpty() || (goodsRef(u.id, g.id) != null) == type.equals("1"))
                .collect(Collectors.toList());
        return table(all, url, g -> goodsJson(g, goodsRef(u.id, g.id)));
    }

    private GoodsRef myRef(User u, String id) {
        for (GoodsRef r : refs(u)) if (String.valueOf(r.id).equals(id)) return r;
        throw new IllegalArgumentException("商品不存在");
    }

    private JsonObject soldOut(User u, JsonObject b) {
        GoodsRef ref = myRef(u, need(b, "id", "商品不存在"));
        String v = need(b, "isSoldOut", "参数错误");
        if (!v.equals("0") && !v.equals("1")) return err(500, "参数错误");
        if (v.equals("0") && blank(ref.realSettlementPrice)) return err(500, "商品报价审核通过后才能上架");
        ref.isSoldOut = Integer.parseInt(v);
        return ok();
    }

    private GoodsReview newReview(GoodsRef ref, BigDecimal price) {
        if (pendingReview(ref) != null) throw new IllegalArgumentException("该商品正在审核中");
        GoodsReview r = new GoodsReview();
        r.id = nextId();
        r.refId = ref.id;
        r.reviewSettlementPrice = money(price);
        r.createTime = r.updateTime = LocalDateTime.now().format(DT);
        goodsReviews.add(r);
        return r;
    }

    private JsonObject submitPrice(User u, JsonObject b) {
        GoodsRef ref = myRef(u, need(b, "goodsUserId", "商品不存在"));
        newReview(ref, price(need(b, "reviewSettlementPrice", "请输入报价")));
        return ok();
    }

    private JsonObject selectGoods(User u, RecordedRequest req) {
        JsonElement e = bodyTree(req);
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) return err(500, "请先选择商品");
        List<Object[]> checked = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonObject()) return err(500, "请求参数格式错误");
            Goods g = goodsById(num(need(x.getAsJsonObject(), "glGoodsId", "商品不存在"), "商品不存在"));
            checked.add(new Object[]{g, price(need(x.getAsJsonObject(), "reviewSettlementPrice", "请输入报价"))});
        }
        for (Object[] c : checked) {
            Goods g = (Goods) c[0];
            GoodsRef ref = goodsRef(u.id, g.id);
            if (ref == null) goodsRefs.add(ref = new GoodsRef(nextId(), g.id, u.id));
            newReview(ref, (BigDecimal) c[1]);
        }
        return ok();
    }

    private JsonObject goodsReviewList(User u, HttpUrl url) {
        Set<Integer> mine = refs(u).stream().map(r -> r.id).collect(Collectors.toSet());
        List<GoodsReview> all = goodsReviews.stream().filter(r -> mine.contains(r.refId))
                .sorted(Comparator.comparing((GoodsReview r) -> r.id).reversed()).collect(Collectors.toList());
        return table(all, url, r -> {
            GoodsRef ref = goodsRefs.stream().filter(x -> x.id == r.refId).findFirst().get();
            JsonObject g = goodsJson(goodsById(ref.goodsId), ref);
            return obj("createTime", r.createTime, "updateTime", r.updateTime, "id", r.id, "name", g.get("name"),
                    "picture", g.get("picture"), "realSettlementPrice", Objects.requireNonNullElse(ref.realSettlementPrice, ""),
                    "reviewStatus", r.reviewStatus, "reviewSettlementPrice", r.reviewSettlementPrice,
                    "reviewRemark", r.reviewRemark);
        });
    }

    // ---------------------------------------------------------------- websocket
    static String packet(int type, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("packageType", type);
        return o.toString();
    }

    private Msg addMsg(Chat c, int source, int type, String content, long time) {
        if (c == null) throw new IllegalArgumentException("会话不存在");
        Msg m = new Msg();
        m.id = String.valueOf(nextId());
        m.chatId = c.id;
        m.msgSource = source;
        m.msgType = type;
        m.content = content;
        m.status = 1;
        m.createTime = time;
        c.msgs.add(m);
        return m;
    }

    private JsonObject msgJson(Msg m) {
        Chat c = chat(m.chatId);
        return obj("id", m.id, "chatId", m.chatId, "msgSource", m.msgSource, "platformMsgId", "mt_" + m.id,
                "content", m.content, "msgType", m.msgType, "mtMsgType", String.valueOf(m.msgType),
                "createTime", m.createTime, "status", m.status, "platformUserId", c.platformUserId,
                "platformUserName", c.platformUserName, "isMale", c.isMale, "updateTime", m.createTime);
    }

    private JsonObject chatJson(Chat c) {
        Msg last = c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
        int unread = (int) c.msgs.stream().filter(m -> m.msgSource == 2 && m.status == 0).count();
        return obj("id", c.id, "chatId", c.id, "platformUserId", c.platformUserId, "platformUserName", c.platformUserName,
                "isMale", c.isMale, "unreadCount", unread, "updateTime", last == null ? 0L : last.createTime,
                "latestMsgType", last == null ? 0 : last.msgType, "latestMsgContent", last == null ? "" : last.content,
                "status", 1);
    }

    private synchronized String onPacket(String text) {
        JsonObject in;
        int type;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
            type = in.get("packageType").getAsInt();
        } catch (RuntimeException e) {
            return packet(199, "msg", "JSON格式错误");
        }
        String chatId = str(in, "chatId");
        Chat c = chatId == null ? null : chat(chatId);
        switch (type) {
            case 101:
                return packet(101, "deviceId", str(in, "deviceId"));
            case 305: {
                JsonArray a = new JsonArray();
                chats.stream().sorted(Comparator.comparing((Chat x) -> x.msgs.isEmpty() ? 0 : x.msgs.get(x.msgs.size() - 1).createTime).reversed())
                        .forEach(x -> a.add(chatJson(x)));
                return packet(351, "chats", a);
            }
            case 304: {
                if (c == null) return packet(199, "msg", "会话不存在");
                JsonArray a = new JsonArray();
                for (int i = c.msgs.size() - 1; i >= 0; i--) a.add(msgJson(c.msgs.get(i)));
                return packet(352, "chatId", c.id, "chatMsgs", a);
            }
            case 301:
                if (c == null) return packet(199, "msg", "会话不存在");
                c.msgs.stream().filter(m -> m.msgSource == 2 && m.status == 0).forEach(m -> m.status = 1);
                return null;
            case 302: {
                if (c == null) return packet(199, "msg", "会话不存在");
                String msgType = str(in, "msgType"), content = str(in, "content");
                if (!"1".equals(msgType) && !"2".equals(msgType)) return packet(199, "msg", "消息类型错误");
                if (blank(content)) return packet(199, "msg", "消息内容不能为空");
                broadcast(packet(353, "chatMsg", msgJson(addMsg(c, 1, Integer.parseInt(msgType), content, System.currentTimeMillis()))));
                return null;
            }
            default:
                return packet(199, "msg", "不支持的消息类型: " + type);
        }
    }

    private class ChatSocket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) { sockets.add(ws); }

        @Override
        public void onMessage(WebSocket ws, String text) {
            socketPackets.add(text);
            String answer = onPacket(text);
            if (answer != null) ws.send(answer);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            sockets.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) { sockets.remove(ws); }
    }

    // ---------------------------------------------------------------- images
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A small PNG showing the code's digits (drawn from a 3x5 pixel font, so no system fonts are needed). */
    static byte[] captchaPng(String code) throws IOException {
        int scale = 5, w = code.length() * 4 * scale + 2 * scale, h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(code.hashCode());
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, r.nextInt(12) == 0 ? 0xB0B0B0 : 0xF2F2F2);
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int color = 0x204080 + 0x301000 * i;
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) != '1') continue;
                int x0 = scale + (i * 4 + p % 3) * scale, y0 = scale + (p / 3) * scale;
                for (int x = x0; x < x0 + scale; x++) for (int y = y0; y < y0 + scale; y++) img.setRGB(x, y, color);
            }
        }
        return png(img);
    }

    static byte[] solidPng(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, (x + y) % 12 < 6 ? rgb : 0xFFFFFF);
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- seed data
    private void seed() throws IOException {
        User u = addUser(DEFAULT_PHONE, DEFAULT_PASSWORD);
        u.id = DEFAULT_USER_ID;
        Shop s = addShop(u, 0);
        s.id = DEFAULT_SHOP_ID;
        s.name = "鲜果优选（建国路店）";
        s.shippingTime = "08:00 - 12:00,14:00 - 22:00";
        s.houseNumber = "SOHO现代城1层108";
        s.personName = s.bankCardholder = "张三";
        s.bankId = "1";
        s.bankName = "中国工商银行";
        s.bankCard = "6222020200112233445";
        s.bankIdcard = "110101199001011234";
        s.bankPhone = u.phone;
        passReview(s.id).createTime = LocalDateTime.now().minusDays(60).format(DT);

        int[] colors = {0xE53935, 0x43A047, 0x8D6E63, 0x1E88E5, 0x757575};
        for (int i = 0; i < colors.length; i++)
            files.put(i < 4 ? "goods-" + (i + 1) + ".png" : "refund-1.png", new StoredFile(solidPng(colors[i]), "image/png"));
        String[] cats = {"水果", "蔬菜", "肉禽蛋", "饮品"};
        for (int i = 0; i < cats.length; i++) categories.add(new Category(i + 1, cats[i]));
        String[][] names = {{"红富士苹果", "香蕉", "砂糖橘", "阳光玫瑰葡萄", "麒麟西瓜", "草莓", "猕猴桃", "芒果"},
                {"西红柿", "黄瓜", "土豆", "大白菜", "西兰花", "胡萝卜", "菠菜"}, {"土鸡蛋", "五花肉", "鸡胸肉", "牛腱子", "排骨"},
                {"矿泉水", "橙汁", "酸奶", "可乐", "鲜牛奶"}};
        int gid = 1;
        for (int c = 0; c < names.length; c++)
            for (String name : names[c]) {
                Goods g = new Goods();
                g.id = gid++;
                g.catId = c + 1;
                g.name = name;
                g.description = name + "，新鲜直供";
                g.settlementPrice = (3 + (g.id * 37) % 40) + ".50";
                g.picture = url("files/goods-" + (c + 1) + ".png");
                goods.add(g);
            }
        // the default shop's goods: ids 1-6 (fruit), 9-12 (vegetables), 16-17 (meat); 5 sold out
        for (int id : new int[]{1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 16, 17}) {
            GoodsRef r = new GoodsRef(nextId(), id, u.id);
            r.realSettlementPrice = goodsById(id).settlementPrice;
            r.isSoldOut = id == 5 ? 1 : 0;
            goodsRefs.add(r);
            if (id == 3) newReview(r, new BigDecimal("9.90"));             // waiting for review
            if (id == 9) passGoodsReview(newReview(r, new BigDecimal(r.realSettlementPrice)).id, true, null);
            if (id == 10) passGoodsReview(newReview(r, new BigDecimal("88.00")).id, false, "报价高于市场价");
        }

        String[] people = {"李女士", "王先生", "赵女士", "刘先生", "陈女士", "杨先生", "黄女士", "周先生"};
        LocalDateTime now = LocalDateTime.now();
        int daySeq = 1;
        // active orders of today: 12 waiting to be picked (every fourth a pre-order), 3 on the way
        for (int i = 0; i < 15; i++) {
            Order o = newOrder(s, people[i % people.length], now.minusMinutes(3 + i * 7L), daySeq++);
            o.items.add(new Item(1 + i % 6, 1 + i % 3));
            if (i % 2 == 0) o.items.add(new Item(9 + i % 4, 1));
            if (i < 12) {
                if (i % 4 == 3) { o.isPreOrder = 1; o.deliveryTime = now.plusHours(2); }
                if (i == 1) { o.comment = "不要辣"; o.remark = "放门口"; o.urgeStatus = "1"; }
                if (i == 2) o.caution = "请放门口，电话 13912345678";
            } else {
                o.pickStatus = 1;
                o.pickTime = o.ctime.plusMinutes(5);
                o.logisticsStatus = i == 12 ? 10 : 20;
                o.dispatcherName = "骑手小王";
                o.dispatcherMobile = "1370000000" + i % 10;
            }
            if (i == 13) {
                Refund r = new Refund();
                r.id = nextId();
                r.platformRefundId = "RF" + o.platformOrderId;
                r.refundType = 2;
                r.applyReason = "商品有破损";
                r.pictures.add(url("files/refund-1.png"));
                r.pictures.add(url("files/goods-1.png"));
                r.items.add(new Item(o.items.get(0).goodsId, 1));
                r.ctime = r.utime = now.minusMinutes(10);
                o.refunds.add(r);
            }
            orders.add(o);
        }
        // history: completed and cancelled orders across dates, one always in the previous month
        LocalDate today = LocalDate.now();
        LocalDate[] days = new LinkedHashSet<>(List.of(today, today.minusDays(1), today.minusDays(2), today.minusDays(5),
                today.minusDays(9), today.minusDays(15), today.minusDays(25), today.minusDays(40),
                today.withDayOfMonth(1).minusDays(3))).toArray(new LocalDate[0]);
        for (int d = 0; d < days.length; d++) {
            Bill bill = new Bill();
            bill.id = nextId();
            bill.shopId = s.id;
            bill.date = days[d];
            bill.shopPayStatus = d == 0 ? 1 : d == 1 ? 2 : 3;
            for (int k = 0; k < 3; k++) {
                LocalDateTime t = days[d].atTime(9 + k * 3, 15 + d);
                if (t.isAfter(now)) t = now.minusMinutes(60 + k);
                Order o = newOrder(s, people[(d + k) % people.length], t, 100 + d * 3 + k);
                o.items.add(new Item(1 + (d + k) % 6, 1 + k));
                o.items.add(new Item(16 + k % 2, 1));
                o.isPreOrder = k == 1 ? 1 : 0;
                if (o.isPreOrder == 1) o.deliveryTime = t.plusHours(1);
                o.pickStatus = 1;
                o.pickTime = t.plusMinutes(5);
                if (k == 2 && d % 2 == 1) {
                    o.status = 9;
                    o.cancelTime = t.plusMinutes(8);
                } else {
                    o.status = 8;
                    o.logisticsStatus = 40;
                    o.dispatcherName = "骑手小李";
                    o.dispatcherMobile = "13600000001";
                    o.completedTime = t.plusMinutes(40);
                    if (k == 0 && d == 3) o.adjustAmount = "-1.50";
                    bill.orderIds.add(o.id);
                }
                orders.add(o);
            }
            bills.add(bill);
        }

        String[][] bankData = {{"工商银行", "中国工商银行", "ICBC"}, {"农业银行", "中国农业银行", "ABC"},
                {"中国银行", "中国银行", "BOC"}, {"建设银行", "中国建设银行", "CCB"}, {"交通银行", "交通银行", "BOCOM"},
                {"招商银行", "招商银行", "CMB"}, {"邮储银行", "中国邮政储蓄银行", "PSBC"}, {"兴业银行", "兴业银行", "CIB"},
                {"浦发银行", "上海浦东发展银行", "SPDB"}};
        for (int i = 0; i < bankData.length; i++) banks.add(new Bank(i + 1, bankData[i][0], bankData[i][1], bankData[i][2]));

        long t0 = System.currentTimeMillis() - 3_600_000L;
        Chat c1 = newChat("1001", "mt_u1001", "李女士", "0");
        addMsg(c1, 2, 1, "你好，我的订单什么时候能送到？[微笑]", t0);
        addMsg(c1, 1, 1, "您好，已经在打包了，马上安排配送", t0 + 60_000);
        addMsg(c1, 2, 2, url("files/refund-1.png"), t0 + 120_000).status = 0;
        addMsg(c1, 2, 1, "收到的苹果有一个坏了", t0 + 180_000).status = 0;
        Chat c2 = newChat("1002", "mt_u1002", "王先生", "1");
        addMsg(c2, 2, 1, "可以开发票吗", t0 - 86_400_000L);
        addMsg(c2, 1, 1, "可以的，请留下抬头和税号[呲牙]", t0 - 86_000_000L);
    }

    private Order newOrder(Shop s, String name, LocalDateTime ctime, int daySeq) {
        Order o = new Order();
        o.id = nextId();
        o.shopId = s.id;
        o.platformOrderId = "2701" + ctime.format(DateTimeFormatter.ofPattern("MMdd")) + String.format("%06d", o.id);
        o.recipientName = name;
        o.recipientPhone = "139" + String.format("%08d", o.id * 7919 % 100_000_000);
        o.recipientAddress = "朝阳区光华路" + (o.id % 50 + 1) + "号@#" + (o.id % 9 + 1) + "单元" + (o.id % 20 + 101);
        o.ctime = ctime;
        o.daySeq = daySeq;
        return o;
    }

    private Chat newChat(String id, String userId, String name, String isMale) {
        Chat c = new Chat();
        c.id = id;
        c.platformUserId = userId;
        c.platformUserName = name;
        c.isMale = isMale;
        chats.add(c);
        return c;
    }
}
