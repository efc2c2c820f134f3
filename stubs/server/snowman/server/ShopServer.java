// Stand-in for the Snowman shop server (the real server cannot be had): the API under /snowman/..., the WebView
// pages and the update file on port 80, images on port 6380; in-memory state loaded from seed.json.
// Seeded account: phone 13800138000, password 123456 (stored as its lowercase hex MD5).
// Captchas are printed on System.out ("SMS to <phone>: <code>") instead of being sent. Payment is never completed.
package snowman.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class ShopServer {
    /** The path of the update file: the download URL of SettingActivity with its host pointed at this server. */
    private static final String UPDATE_PATH = "/dd.myapp.com/16891/BA13171BFB143210BFD0322308D127EE.apk";
    private static final byte[] UPDATE_FILE = "Snowman update file (placeholder)".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mN4RyJgGNUwqmH4agAAkxvKH09ekeIAAAAASUVORK5CYII=");
    private static final Set<String> OPEN = Set.of("phone/checkPhone.do", "phone/getCaptcha.do", "phone/login.do",
            "phone/register.do", "phone/getBackPwd.do", "home/areaList.do", "home/goodsIntroduce.do",
            "userElse/integralRule.do", "userElse/commonProblem.do", "userElse/aboutUs.do");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static ShopServer running;

    private final String bindHost;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>();   // phone -> {code, issued millis}
    private final Map<String, String> lastCaptchas = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();      // image path -> bytes
    private final Map<String, Integer> searches = new HashMap<>();
    private JSONObject db;
    private int seq;

    private ShopServer(String bindHost) {
        this.bindHost = bindHost;
    }

    public static synchronized ShopServer start(String bindHost) {
        if (running == null) {
            ShopServer s = new ShopServer(bindHost);
            s.reset();
            s.listen(80, s::web);
            s.listen(6380, s::image);
            running = s;
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        start(host);
        System.out.println("Snowman shop server on http://" + host + ":80/snowman/ and http://" + host + ":6380/");
        Thread.currentThread().join();
    }

    public synchronized void reset() {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            db = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seq = 1000;
        tokens.clear();
        captchas.clear();
        lastCaptchas.clear();
        uploads.clear();
        searches.clear();
    }

    public synchronized String lastCaptcha(String phone) {
        return lastCaptchas.get(phone);
    }

    /** Makes {@code versionNo} the newest version of the app the server knows (its version check answers it). */
    public synchronized void setLatestVersion(int versionNo) {
        db.getJSONObject("config").getJSONObject("version").put("versionNo", versionNo);
    }

    // ---------------------------------------------------------------- transport

    private void listen(int port, HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(bindHost, port), 0);
            server.createContext("/", ex -> {
                try {
                    handler.handle(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            });
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-server-" + port);
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(server::start);   // the dispatcher thread inherits daemon: the server never keeps a JVM alive
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void web(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals(UPDATE_PATH)) {
            send(ex, 200, "application/vnd.android.package-archive", UPDATE_FILE);
            return;
        }
        String out = null;
        if (path.startsWith("/snowman/")) {
            Request q = new Request(ex);
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            synchronized (this) {
                out = call(path.substring(9), q, host.equals("null") ? bindHost : host);
            }
        }
        if (out == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, out.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                out.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] data;
        synchronized (this) {
            data = uploads.get(path);
        }
        if (data != null) send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", data);
        else if (path.matches("(?i).+\\.(png|jpe?g|gif|webp)")) send(ex, 200, "image/png", PNG);
        else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    // ---------------------------------------------------------------- endpoints

    private String call(String name, Request q, String host) {
        JSONObject u = user(q);
        if (u == null && !OPEN.contains(name)) return reply(40000, "登陆过期请重新登陆！", null);
        int uid = u == null ? 0 : u.getIntValue("userId");
        JSONObject cfg = db.getJSONObject("config");
        switch (name) {
            // ---- accounts
            case "phone/checkPhone.do":
                return reply(1, find("users", "phone", q.s("phone")) != null ? "手机号码已存在" : "该手机号未注册", null);
            case "phone/getCaptcha.do": {
                String phone = q.s("phone");
                String[] c = captchas.get(phone);
                long now = System.currentTimeMillis();
                if (c != null && now - Long.parseLong(c[1]) < 60_000) {
                    int left = (int) ((60_000 - (now - Long.parseLong(c[1])) + 999) / 1000);
                    return reply(0, "请" + left + "秒后再试", obj("time", left));
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                captchas.put(phone, new String[]{code, String.valueOf(now)});
                lastCaptchas.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return reply(1, "验证码已发送", null);
            }
            case "phone/register.do": {
                String phone = q.s("phone");
                if (find("users", "phone", phone) != null) return fail("手机号码已存在");
                if (q.s("pwd").isEmpty() || q.s("shopName").isEmpty()) return fail("请填写完整的注册信息");
                if (!captchaOk(phone, q.s("captcha"))) return fail("验证码错误");
                arr("users").add(obj("userId", ++seq, "phone", phone, "pwd", q.s("pwd"), "shopName", q.s("shopName"),
                        "userName", q.s("shopName"), "userIco", "", "score", 0, "checkinDate", ""));
                return reply(1, "注册成功", null);
            }
            case "phone/login.do": {
                JSONObject x = find("users", "phone", q.s("phone"));
                if (x == null || !x.getString("pwd").equals(q.s("pwd"))) return fail("账号或密码错误");
                String token = hex(16);
                tokens.put(token, x.getIntValue("userId"));
                return ok(obj("token", token, "userId", x.getIntValue("userId")));
            }
            case "phone/getBackPwd.do": {
                JSONObject x = find("users", "phone", q.s("phone"));
                if (x == null) return fail("该手机未注册");
                if (q.s("pwd").isEmpty()) return fail("请输入新密码");
                if (!captchaOk(q.s("phone"), q.s("captcha"))) return fail("验证码错误");
                x.put("pwd", q.s("pwd"));
                tokens.values().removeIf(id -> id == x.getIntValue("userId"));
                return reply(1, "找回密码成功", null);
            }
            case "phone/checkVersion.do": {
                JSONObject v = cfg.getJSONObject("version");
                int latest = v.getIntValue("versionNo");
                return ok(obj("versionNo", Math.max(latest, q.i("versionNo")), "url", "http://" + host + UPDATE_PATH,
                        "isConstraint", v.getIntValue("isConstraint"), "note", v.getString("note")));
            }
            // ---- user
            case "userElse/getUserInfo.do":
                return ok(obj("userId", uid, "userName", u.getString("userName"), "userIco", u.getString("userIco"),
                        "isCheckin", checkedIn(u) ? 1 : 0));
            case "userElse/userIco.do": {
                if (q.files.isEmpty()) return fail("请选择头像");
                u.put("userIco", save("user", q.files.get(0)));
                return reply(1, "修改成功", null);
            }
            case "userElse/updateUserName.do":
                if (q.s("userName").isEmpty()) return fail("请输入昵称");
                u.put("userName", q.s("userName"));
                return reply(1, "修改成功", null);
            case "userElse/updatePwd.do":
                if (!u.getString("pwd").equals(q.s("oldPwd"))) return fail("原密码错误");
                if (q.s("newPwd").isEmpty()) return fail("请输入新密码");
                u.put("pwd", q.s("newPwd"));
                return reply(1, "修改成功", null);
            // ---- home, points, messages, wishes
            case "home/bannerList.do": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject b : list("banners")) {
                    JSONObject c = copy(b);
                    String url = b.getString("url");
                    if (!url.isEmpty() && !url.startsWith("http")) c.put("url", "http://" + host + "/" + url);
                    out.add(c);
                }
                return ok(out);
            }
            case "home/weeklysaleList.do":
                return ok(summaries(list("goods").stream().filter(g -> g.getIntValue("weekly") == 1).collect(Collectors.toList())));
            case "home/newList.do":
                return ok(summaries(page(newest(list("goods"), "createTime"), q)));
            case "home/checkin.do": {
                if (checkedIn(u)) return fail("今天已签到");
                int day = cfg.getIntValue("dayScore");
                u.put("checkinDate", LocalDate.now().toString());
                score(u, day, "签到");
                message(uid, "签到成功", "签到获得" + day + "积分。");
                return ok(obj("dayScore", day, "score", u.getIntValue("score")));
            }
            case "home/getCheckin.do":
                return ok(obj("score", u.getIntValue("score"), "isCheckin", checkedIn(u) ? 1 : 0));
            case "userElse/score.do":
                return ok(obj("scoreTotal", u.getIntValue("score"), "scoreList", page(newest(mine("scores", uid), "createTime"), q)));
            case "userElse/sendMessage.do":
                return ok(newest(mine("messages", uid), "createTime"));
            case "home/wish.do": {
                if (q.s("userPhone").isEmpty()) return fail("请输入11位手机号码");
                if (q.files.isEmpty()) return fail("你还没有上传许愿图片呢");
                JSONArray images = new JSONArray();
                for (Request.Upload f : q.files) images.add(save("wish", f));
                arr("wishes").add(obj("wishId", ++seq, "userId", uid, "userPhone", q.s("userPhone"),
                        "goodsName", q.s("goodsName"), "brandName", q.s("brandName"), "phone", q.s("phone"),
                        "content", q.s("content"), "images", images, "createTime", now()));
                return reply(1, "提交成功", null);
            }
            // ---- classify, search, goods
            case "classify/firstClassify.do":
                return ok(types(0));
            case "classify/secondClassify.do":
                return ok(types(q.i("goodsTypeId")));
            case "classify/brand.do": {
                Set<Integer> ids = list("goods").stream().filter(g -> inClass(g, q.i("goodsTypeId")))
                        .map(g -> g.getIntValue("brandId")).collect(Collectors.toSet());
                return ok(list("brands").stream().filter(b -> ids.contains(b.getIntValue("brandId")))
                        .map(b -> obj("brandId", b.getIntValue("brandId"), "brandName", b.getString("brandName")))
                        .collect(Collectors.toList()));
            }
            case "classify/getGoodsList.do":
                return ok(summaries(page(list("goods").stream().filter(g -> inClass(g, q.i("goodsTypeId"))
                        && (q.i("brandId") == 0 || g.getIntValue("brandId") == q.i("brandId"))).collect(Collectors.toList()), q)));
            case "home/hotSearch.do": {
                List<String> words = new ArrayList<>(cfg.getJSONArray("hotWords").toJavaList(String.class));
                searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .map(Map.Entry::getKey).filter(w -> !words.contains(w)).forEach(words::add);
                return ok(words.stream().limit(12).map(w -> obj("goodsName", w)).collect(Collectors.toList()));
            }
            case "home/search.do": {
                String word = q.s("goodsName");
                if (!word.isEmpty() && q.i("page") <= 1) searches.merge(word, 1, Integer::sum);
                return ok(summaries(page(list("goods").stream().filter(g -> g.getString("goodsName").contains(word)
                        || brandName(g).contains(word)).collect(Collectors.toList()), q)));
            }
            case "home/hotRecommend.do":
                return ok(summaries(list("goods").stream().filter(g -> g.getIntValue("recommend") == 1).limit(20)
                        .collect(Collectors.toList())));
            case "home/goodsDetails.do": {
                JSONObject g = find("goods", "goodsId", q.i("goodsId"));
                if (g == null) return fail("商品不存在");
                JSONObject d = summary(g);
                d.put("isBox", line("boxes", uid, g.getIntValue("goodsId")) != null ? 1 : 0);
                return ok(d);
            }
            case "home/goodsComment.do": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject c : page(newest(list("comments").stream()
                        .filter(c -> c.getIntValue("goodsId") == q.i("goodsId")).collect(Collectors.toList()), "commentTime"), q)) {
                    JSONObject by = find("users", "userId", c.getIntValue("userId"));
                    out.add(obj("commentId", c.getIntValue("commentId"), "commentTime", c.getString("commentTime"),
                            "content", c.getString("content"), "userId", c.getIntValue("userId"),
                            "userName", (by != null ? by : c).getString("userName"),
                            "userIco", (by != null ? by : c).getString("userIco"), "commentImageList", c.getJSONArray("images")));
                }
                return ok(out);
            }
            // ---- cart and box
            case "shopCart/joinBox.do":
                return join("boxes", uid, q);
            case "shopCart/joinShopCart.do":
                return join("carts", uid, q);
            case "shopCart/brand.do":
                return ok(obj("goodsList", cartView("carts", "shopCartId", uid), "boxList", cartView("boxes", "boxId", uid)));
            case "shopCart/editBrand.do": {
                List<JSONObject> carts = rebuild("carts", uid, q.has("goodsList") ? parse(q.s("goodsList")) : new JSONArray());
                List<JSONObject> boxes = rebuild("boxes", uid, q.has("boxList") ? parse(q.s("boxList")) : new JSONArray());
                if (carts == null || boxes == null) return fail("商品信息有误");
                arr("carts").removeIf(o -> ((JSONObject) o).getIntValue("userId") == uid);
                arr("boxes").removeIf(o -> ((JSONObject) o).getIntValue("userId") == uid);
                arr("carts").addAll(carts);
                arr("boxes").addAll(boxes);
                return reply(1, "修改成功", null);
            }
            // ---- checkout and payment
            case "home/settlement.do": {
                List<JSONObject> as = addresses(uid);
                JSONObject a = as.isEmpty() ? obj("receiptId", 0, "userName", "", "phone", "", "areaName", "", "address", "", "type", 0) : as.get(0);
                return ok(obj("receiptId", a.getIntValue("receiptId"), "userName", a.getString("userName"),
                        "phone", a.getString("phone"), "areaName", a.getString("areaName"), "address", a.getString("address"),
                        "type", a.getIntValue("type"), "sendList", list("sends"), "score", u.getIntValue("score"),
                        "scoreUseRatio", cfg.getString("scoreUseRatio")));
            }
            case "home/submitOrder.do": {
                JSONObject g = find("goods", "goodsId", q.i("goodsId"));
                JSONObject counts = g == null ? null : counts(g, parse(q.s("parameterList")));
                if (counts == null || counts.isEmpty()) return fail("请选择商品规格");
                String bad = checkOrder(q);
                if (bad != null) return fail(bad);
                return placeOrder(u, q, List.of(orderLine(g, counts)));
            }
            case "home/cartSubmitOrder.do": {
                List<JSONObject> picked = new ArrayList<>();
                for (String[] k : new String[][]{{"carts", "shopCartArray"}, {"boxes", "boxArray"}}) {
                    JSONArray ids = q.has(k[1]) ? parse(q.s(k[1])) : new JSONArray();
                    if (ids == null) return fail("商品信息有误");
                    for (Object id : ids) {
                        JSONObject l = find(k[0], "id", ((Number) id).intValue());
                        if (l == null || l.getIntValue("userId") != uid) return fail("购物车商品不存在");
                        picked.add(l);
                    }
                }
                List<JSONObject> lines = new ArrayList<>();
                for (JSONObject l : picked) {
                    JSONObject counts = l.getJSONObject("params");
                    counts.values().removeIf(c -> ((Number) c).intValue() <= 0);
                    if (!counts.isEmpty()) lines.add(orderLine(find("goods", "goodsId", l.getIntValue("goodsId")), counts));
                }
                if (lines.isEmpty()) return fail("请选择商品");
                String bad = checkOrder(q);
                if (bad != null) return fail(bad);
                arr("carts").removeAll(picked);
                arr("boxes").removeAll(picked);
                return placeOrder(u, q, lines);
            }
            case "pay/getPayCharge.do": {
                JSONObject o = find("orders", "orderNo", q.s("orderNo"));
                if (o == null || o.getIntValue("userId") != uid || o.getIntValue("deleted") == 1) return fail("订单不存在");
                if (o.getIntValue("state") != 1) return fail("该订单不是待付款状态");
                long created = System.currentTimeMillis() / 1000;
                JSONObject charge = obj("id", "ch_" + hex(12), "object", "charge", "created", created, "livemode", false,
                        "paid", false, "refunded", false, "app", "app_snowman", "channel", o.getIntValue("payType") == 2 ? "wx" : "alipay",
                        "order_no", o.getString("orderNo"), "client_ip", q.remote,
                        "amount", Math.round(Double.parseDouble(o.getString("actualFee")) * 100), "currency", "cny",
                        "subject", "雪人商城订单", "body", "订单" + o.getString("orderNo"), "time_expire", created + 3600,
                        "time_paid", null, "transaction_no", null, "credential", new JSONObject(), "extra", new JSONObject(),
                        "metadata", new JSONObject());
                arr("charges").add(charge);
                return ok(charge);
            }
            // ---- orders
            case "userElse/orderList.do": {
                int state = q.i("state");
                return ok(page(newest(mine("orders", uid).stream().filter(o -> o.getIntValue("state") == state
                        || (state == 2 && o.getIntValue("state") == 3)).collect(Collectors.toList()), "orderTime"), q));
            }
            case "userElse/orderInfo.do": {
                JSONObject o = mineById("orders", "orderId", q.i("orderId"), uid);
                return o == null ? fail("订单不存在") : ok(o);
            }
            case "userElse/cancelOrder.do": {
                JSONObject o = mineById("orders", "orderId", q.i("orderId"), uid);
                if (o == null || o.getIntValue("state") != 1) return fail("该订单不能取消");
                o.put("state", 0);
                if (o.getIntValue("usedScore") > 0) score(u, o.getIntValue("usedScore"), "取消订单退还");
                message(uid, "订单已取消", "您的订单" + o.getString("orderNo") + "已取消。");
                return reply(1, "取消成功", null);
            }
            case "userElse/confirmOrder.do": {
                JSONObject o = mineById("orders", "orderId", q.i("orderId"), uid);
                if (o == null || o.getIntValue("state") != 3) return fail("该订单不能确认收货");
                int points = (int) Math.floor(Double.parseDouble(o.getString("actualFee")));
                o.put("state", 4);
                o.put("confirmTime", now());
                o.put("getScore", points);
                if (points > 0) score(u, points, "订单完成");
                message(uid, "订单已完成", "您的订单" + o.getString("orderNo") + "已确认收货，获得" + points + "积分。");
                return ok(obj("score", points));
            }
            case "userElse/deleteOrder.do": {
                JSONObject o = mineById("orders", "orderId", q.i("orderId"), uid);
                if (o == null || !Set.of(0, 4, 5).contains(o.getIntValue("state"))) return fail("该订单不能删除");
                o.put("deleted", 1);
                return reply(1, "删除成功", null);
            }
            // ---- after-sales
            case "userElse/applicationSales.do": {
                JSONObject o = mineById("orders", "orderId", q.i("orderId"), uid);
                if (o == null || o.getIntValue("state") != 4) return fail("订单完成后才能申请售后");
                JSONObject l = find(o.getJSONArray("goodsList"), "id", q.i("id"));
                if (l == null) return fail("订单商品不存在");
                if (l.getIntValue("isAfterSales") == 1) return fail("该商品已申请售后");
                if (q.i("type") != 1 && q.i("type") != 2) return fail("请选择售后类型");
                if (q.s("phone").isEmpty()) return fail("请输入联系电话");
                int id = ++seq;
                arr("refunds").add(obj("refundId", id, "refundNo", "RF" + LocalDateTime.now().format(STAMP) + id,
                        "userId", uid, "orderId", o.getIntValue("orderId"), "lineId", l.getIntValue("id"), "state", 0,
                        "type", q.i("type"), "cause", q.s("cause"), "phone", q.s("phone"), "refundTime", now(), "deleted", 0));
                l.put("isAfterSales", 1);
                message(uid, "售后申请已提交", "订单" + o.getString("orderNo") + "的" + l.getString("goodsName") + "已申请售后。");
                return reply(1, "申请成功", null);
            }
            case "userElse/afterSalesList.do":
                return ok(page(newest(mine("refunds", uid), "refundTime"), q).stream().map(this::refundView).collect(Collectors.toList()));
            case "userElse/afterSalesInfo.do": {
                JSONObject r = mineById("refunds", "refundId", q.i("refundId"), uid);
                if (r == null) return fail("售后单不存在");
                JSONObject o = find("orders", "orderId", r.getIntValue("orderId"));
                JSONObject l = find(o.getJSONArray("goodsList"), "id", r.getIntValue("lineId"));
                JSONObject d = obj("refundId", r.getIntValue("refundId"), "refundNo", r.getString("refundNo"),
                        "state", r.getIntValue("state"), "orderNo", o.getString("orderNo"), "cause", r.getString("cause"),
                        "goodsName", l.getString("goodsName"), "isSpecial", l.getIntValue("isSpecial"), "fee", lineFee(l),
                        "refundTime", r.getString("refundTime"));
                for (String k : new String[]{"consignee", "consigneePhone", "receiptName", "payType", "sendName",
                        "orderTime", "payTime", "confirmTime"}) d.put(k, o.get(k));
                return ok(d);
            }
            case "userElse/deleteRefund.do": {
                JSONObject r = mineById("refunds", "refundId", q.i("refundId"), uid);
                if (r == null) return fail("售后单不存在");
                r.put("deleted", 1);
                return reply(1, "删除成功", null);
            }
            // ---- order comments
            case "userElse/commentPag.do": {
                JSONObject o = mineById("orders", "orderId", q.i("orderId"), uid);
                if (o == null || o.getIntValue("state") != 4) return fail("订单完成后才能评价");
                List<JSONObject> out = new ArrayList<>();
                for (Object x : o.getJSONArray("goodsList")) {
                    JSONObject l = (JSONObject) x;
                    JSONArray images = new JSONArray();
                    for (Object p : l.getJSONArray("images")) images.add(obj("imageName", p));
                    out.add(obj("id", l.getIntValue("id"), "commentId", l.getIntValue("commentId"),
                            "isComment", l.getIntValue("isComment"), "content", l.getString("content"),
                            "goodsIco", l.getString("goodsIco"), "imageList", images));
                }
                return ok(out);
            }
            case "userElse/comment.do": {
                JSONObject l = null;
                for (JSONObject o : mine("orders", uid))
                    if (o.getIntValue("state") == 4 && l == null) l = find(o.getJSONArray("goodsList"), "id", q.i("id"));
                if (l == null) return fail("订单商品不存在");
                if (l.getIntValue("isComment") == 1) return fail("该商品已经评论过了");
                if (q.s("content").isEmpty()) return fail("请输入评论内容");
                JSONArray paths = new JSONArray(), images = new JSONArray();
                for (Request.Upload f : q.files) {
                    String p = save("comment", f);
                    paths.add(p);
                    images.add(obj("id", ++seq, "imageName", p));
                }
                int id = ++seq;
                arr("comments").add(obj("commentId", id, "goodsId", l.getIntValue("goodsId"), "userId", uid,
                        "userName", u.getString("userName"), "userIco", u.getString("userIco"),
                        "content", q.s("content"), "commentTime", now(), "images", images));
                l.put("isComment", 1);
                l.put("commentId", id);
                l.put("content", q.s("content"));
                l.put("images", paths);
                return reply(1, "评论成功", null);
            }
            // ---- addresses and areas
            case "home/areaList.do":
                return ok(list("areas").stream().filter(a -> a.getIntValue("parentId") == q.i("areaId"))
                        .map(a -> obj("areaId", a.getIntValue("areaId"), "areaName", a.getString("areaName")))
                        .collect(Collectors.toList()));
            case "home/receiptAddress.do":
                return ok(page(addresses(uid), q));
            case "home/editAddress.do": {
                if (find("areas", "areaId", q.i("areaId")) == null) return fail("请选择所在地区");
                if (q.s("userName").isEmpty() || q.s("phone").isEmpty() || q.s("address").isEmpty()) return fail("请填写完整的收货信息");
                JSONObject a;
                if (q.i("receiptId") != 0) {
                    a = mineById("addresses", "receiptId", q.i("receiptId"), uid);
                    if (a == null) return fail("地址不存在");
                } else {
                    a = obj("receiptId", ++seq, "userId", uid, "type", addresses(uid).isEmpty() ? 1 : 0);
                    arr("addresses").add(a);
                }
                a.put("userName", q.s("userName"));
                a.put("phone", q.s("phone"));
                a.put("areaId", q.i("areaId"));
                a.put("areaName", areaName(q.i("areaId")));
                a.put("address", q.s("address"));
                return reply(1, "保存成功", null);
            }
            case "home/defaultAddress.do": {
                JSONObject a = mineById("addresses", "receiptId", q.i("receiptId"), uid);
                if (a == null) return fail("地址不存在");
                for (JSONObject x : mine("addresses", uid)) x.put("type", 0);
                a.put("type", 1);
                return reply(1, "设置成功", null);
            }
            case "home/deleteAddress.do": {
                JSONObject a = mineById("addresses", "receiptId", q.i("receiptId"), uid);
                if (a == null) return fail("地址不存在");
                arr("addresses").remove(a);
                List<JSONObject> rest = mine("addresses", uid);
                if (a.getIntValue("type") == 1 && !rest.isEmpty()) rest.get(0).put("type", 1);
                return reply(1, "删除成功", null);
            }
            // ---- HTML pages
            case "userElse/commonProblem.do": {
                StringBuilder b = new StringBuilder();
                for (Object x : cfg.getJSONArray("faq"))
                    b.append("<h4>").append(((JSONObject) x).getString("q")).append("</h4><p>").append(((JSONObject) x).getString("a")).append("</p>");
                return html("常见问题", b.toString());
            }
            case "userElse/integralRule.do": {
                StringBuilder b = new StringBuilder();
                if (u != null) b.append("<p>我的积分：").append(u.getIntValue("score")).append("　今日")
                        .append(checkedIn(u) ? "已签到" : "未签到").append("</p>");
                b.append("<ol>");
                for (Object r : cfg.getJSONArray("pointsRules")) b.append("<li>").append(r).append("</li>");
                return html("积分规则", b.append("</ol>").toString());
            }
            case "userElse/aboutUs.do": {
                StringBuilder b = new StringBuilder();
                for (Object p : cfg.getJSONArray("aboutUs")) b.append("<p>").append(p).append("</p>");
                return html("关于我们", b.toString());
            }
            case "home/goodsIntroduce.do": {
                JSONObject g = find("goods", "goodsId", q.i("goodsId"));
                if (g == null) return html("商品介绍", "<p>商品不存在</p>");
                StringBuilder b = new StringBuilder("<img style=\"width:100%\" src=\"http://" + host + ":6380/" + g.getString("goodsIco") + "\">");
                b.append("<p>品牌：").append(brandName(g)).append("　产地：").append(g.getString("area")).append("</p><p>")
                        .append(g.getString("introduce")).append("</p><ul>");
                for (Object s : g.getJSONArray("standardList"))
                    for (Object p : ((JSONObject) s).getJSONArray("priceList"))
                        b.append("<li>").append(((JSONObject) s).getString("customMadeSize")).append(" ")
                                .append(((JSONObject) p).getIntValue("standardType") == 0 ? "箱" : "袋").append("：￥")
                                .append(((JSONObject) p).getString("currentPrice")).append("</li>");
                return html(g.getString("goodsName"), b.append("</ul>").toString());
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- rules

    private JSONObject user(Request q) {
        Integer id = tokens.get(q.s("token"));
        if (id == null || (q.has("userId") && q.i("userId") != id)) return null;
        return find("users", "userId", id);
    }

    private boolean captchaOk(String phone, String code) {
        String[] c = captchas.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000) return false;
        captchas.remove(phone);
        return true;
    }

    private static boolean checkedIn(JSONObject u) {
        return LocalDate.now().toString().equals(u.getString("checkinDate"));
    }

    /** Adds (n > 0) or takes (n < 0) points and writes the history row. */
    private void score(JSONObject u, int n, String why) {
        u.put("score", u.getIntValue("score") + n);
        arr("scores").add(obj("userId", u.getIntValue("userId"), "score", Math.abs(n), "scoreType", n >= 0 ? 0 : 1,
                "scoreMessage", why, "createTime", now()));
    }

    private void message(int uid, String title, String remark) {
        arr("messages").add(obj("userId", uid, "title", title, "remark", remark, "createTime", now()));
    }

    private String save(String dir, Request.Upload f) {
        int dot = f.fileName().lastIndexOf('.');
        String path = "upload/" + dir + "/" + (++seq) + (dot >= 0 ? f.fileName().substring(dot).toLowerCase() : ".jpg");
        uploads.put(path, f.data());
        return path;
    }

    private List<JSONObject> types(int parentId) {
        return list("goodsTypes").stream().filter(t -> t.getIntValue("parentId") == parentId)
                .map(t -> obj("goodsTypeId", t.getIntValue("goodsTypeId"), "goodsTypeName", t.getString("goodsTypeName")))
                .collect(Collectors.toList());
    }

    /** One id space for both class levels: a first-level class holds the goods of its children. */
    private boolean inClass(JSONObject g, int typeId) {
        JSONObject t = find("goodsTypes", "goodsTypeId", g.getIntValue("goodsTypeId"));
        return typeId == g.getIntValue("goodsTypeId") || (t != null && t.getIntValue("parentId") == typeId);
    }

    private String brandName(JSONObject g) {
        JSONObject b = find("brands", "brandId", g.getIntValue("brandId"));
        return b == null ? "" : b.getString("brandName");
    }

    private JSONObject summary(JSONObject g) {
        JSONObject s = copy(g);
        s.remove("introduce");
        s.put("brandName", brandName(g));
        return s;
    }

    private List<JSONObject> summaries(List<JSONObject> goods) {
        return goods.stream().map(this::summary).collect(Collectors.toList());
    }

    /** {standard, price entry, parameter} of a parameterId of the goods, or null. */
    private static JSONObject[] locate(JSONObject g, int parameterId) {
        for (Object s : g.getJSONArray("standardList"))
            for (Object p : ((JSONObject) s).getJSONArray("priceList"))
                for (Object x : ((JSONObject) p).getJSONArray("parameterList"))
                    if (((JSONObject) x).getIntValue("parameterId") == parameterId)
                        return new JSONObject[]{(JSONObject) s, (JSONObject) p, (JSONObject) x};
        return null;
    }

    private static JSONObject priceEntry(JSONObject g, int parameterId, int count) {
        JSONObject[] x = locate(g, parameterId);
        return obj("standardType", x[1].getIntValue("standardType"), "parameterId", parameterId,
                "parameterName", x[2].getString("remark"), "parameterValue", x[2].getString("parameterValue"),
                "unitName", x[0].getString("unitName"), "unitPrice", x[0].getString("unitPrice"),
                "currentPrice", x[1].getString("currentPrice"), "formerPrice", x[1].getString("formerPrice"), "count", count);
    }

    /** parameterId -> count from [{"count":n,"parameterId":p}], or null when a parameter is not the goods' or a count is not positive. */
    private static JSONObject counts(JSONObject g, JSONArray params) {
        if (params == null) return null;
        JSONObject counts = new JSONObject(true);
        for (Object o : params) {
            if (!(o instanceof JSONObject)) return null;
            JSONObject p = (JSONObject) o;
            int id = p.getIntValue("parameterId"), n = p.getIntValue("count");
            if (locate(g, id) == null || n < 0) return null;
            if (n > 0) counts.put(String.valueOf(id), counts.getIntValue(String.valueOf(id)) + n);
        }
        return counts;
    }

    private JSONObject line(String key, int uid, int goodsId) {
        for (JSONObject l : mine(key, uid)) if (l.getIntValue("goodsId") == goodsId) return l;
        return null;
    }

    private String join(String key, int uid, Request q) {
        JSONObject g = find("goods", "goodsId", q.i("goodsId"));
        if (g == null) return fail("商品不存在");
        JSONObject counts = counts(g, parse(q.s("parameterList")));
        if (counts == null || counts.isEmpty()) return fail("请选择商品规格");
        JSONObject l = line(key, uid, g.getIntValue("goodsId"));
        if (l == null) {
            l = obj("id", ++seq, "userId", uid, "goodsId", g.getIntValue("goodsId"), "params", new JSONObject(true));
            arr(key).add(l);
        }
        JSONObject have = l.getJSONObject("params");
        for (String k : counts.keySet()) have.put(k, have.getIntValue(k) + counts.getIntValue(k));
        return reply(1, "添加成功", null);
    }

    private List<JSONObject> cartView(String key, String idName, int uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : mine(key, uid)) {
            JSONObject g = find("goods", "goodsId", l.getIntValue("goodsId"));
            List<JSONObject> prices = new ArrayList<>();
            for (Map.Entry<String, Object> e : l.getJSONObject("params").entrySet())
                if (((Number) e.getValue()).intValue() > 0)
                    prices.add(priceEntry(g, Integer.parseInt(e.getKey()), ((Number) e.getValue()).intValue()));
            out.add(obj(idName, l.getIntValue("id"), "goodsId", g.getIntValue("goodsId"), "goodsName", g.getString("goodsName"),
                    "goodsIco", g.getString("goodsIco"), "isSpecial", g.getIntValue("isSpecial"), "priceList", prices));
        }
        return out;
    }

    /** The user's new cart (or box) lines from [{"goodsId":g,"parameterList":[...]}], keeping the ids of goods that stay; null when invalid. */
    private List<JSONObject> rebuild(String key, int uid, JSONArray items) {
        if (items == null) return null;
        List<JSONObject> out = new ArrayList<>();
        for (Object o : items) {
            if (!(o instanceof JSONObject)) return null;
            JSONObject g = find("goods", "goodsId", ((JSONObject) o).getIntValue("goodsId"));
            JSONObject counts = g == null ? null : counts(g, ((JSONObject) o).getJSONArray("parameterList"));
            if (counts == null) return null;
            if (counts.isEmpty()) continue;
            JSONObject old = line(key, uid, g.getIntValue("goodsId"));
            out.add(obj("id", old != null ? old.getIntValue("id") : ++seq, "userId", uid, "goodsId", g.getIntValue("goodsId"), "params", counts));
        }
        return out;
    }

    private List<JSONObject> addresses(int uid) {
        List<JSONObject> as = mine("addresses", uid);
        as.sort(Comparator.comparing((JSONObject a) -> a.getIntValue("type")).reversed());
        return as;
    }

    private String areaName(int areaId) {
        StringBuilder b = new StringBuilder();
        for (JSONObject a = find("areas", "areaId", areaId); a != null; a = find("areas", "areaId", a.getIntValue("parentId")))
            b.insert(0, a.getString("areaName"));
        return b.toString();
    }

    private JSONObject orderLine(JSONObject g, JSONObject counts) {
        List<JSONObject> prices = new ArrayList<>();
        for (String k : counts.keySet()) prices.add(priceEntry(g, Integer.parseInt(k), counts.getIntValue(k)));
        boolean special = g.getIntValue("isSpecial") == 1 && !prices.get(0).getString("unitPrice").equals(prices.get(0).getString("unitName"));
        return obj("id", ++seq, "goodsId", g.getIntValue("goodsId"), "goodsName", g.getString("goodsName"),
                "goodsIco", g.getString("goodsIco"), "isSpecial", special ? 1 : 0, "isAfterSales", 0, "isComment", 0,
                "commentId", 0, "content", "", "images", new JSONArray(), "priceList", prices);
    }

    private static double lineFee(JSONObject l) {
        double fee = 0;
        for (Object p : l.getJSONArray("priceList"))
            fee += Double.parseDouble(((JSONObject) p).getString("currentPrice")) * ((JSONObject) p).getIntValue("count");
        return Double.parseDouble(money(fee));
    }

    private String checkOrder(Request q) {
        if (find("sends", "sendId", q.i("sendId")) == null) return "请选择配送时间";
        if (q.i("payType") < 1 || q.i("payType") > 3) return "请选择支付方式";
        if (q.s("consignee").isEmpty() || q.s("receiptName").isEmpty()) return "请选择收货地址";
        return null;
    }

    private String placeOrder(JSONObject u, Request q, List<JSONObject> lines) {
        int uid = u.getIntValue("userId"), payType = q.i("payType"), amount = 0;
        double fee = 0, off = 0;
        for (JSONObject l : lines) {
            fee += lineFee(l);
            for (Object p : l.getJSONArray("priceList")) amount += ((JSONObject) p).getIntValue("count");
        }
        int used = 0;
        double ratio = Double.parseDouble(db.getJSONObject("config").getString("scoreUseRatio"));
        if (q.i("isUseScore") == 1 && q.i("isSpecial") == 0 && u.getIntValue("score") > 0 && ratio > 0) {
            off = Math.min(u.getIntValue("score") * ratio / 100, fee);
            if (payType == 3) off = Math.floor(off);
            used = (int) Math.min(u.getIntValue("score"), Math.ceil(off * 100 / ratio - 1e-9));
        }
        String no = "SN" + LocalDateTime.now().format(STAMP) + (++seq);
        arr("orders").add(obj("orderId", ++seq, "orderNo", no, "userId", uid, "state", payType == 3 ? 2 : 1,
                "payType", payType, "isSpecial", q.i("isSpecial"), "fee", money(fee), "actualFee", money(Math.max(fee - off, 0.01)),
                "preferentialMoney", money(off), "usedScore", used, "getScore", 0, "amount", amount,
                "consignee", q.s("consignee"), "consigneePhone", q.s("consigneePhone"), "receiptName", q.s("receiptName"),
                "sendName", find("sends", "sendId", q.i("sendId")).getString("sendName"), "note", q.s("note"),
                "orderTime", now(), "payTime", "", "confirmTime", "", "deleted", 0, "goodsList", lines));
        if (used > 0) score(u, -used, "下单抵扣");
        message(uid, "下单成功", "您的订单" + no + "已提交。");
        return ok(obj("orderNo", no));
    }

    private JSONObject refundView(JSONObject r) {
        JSONObject o = find("orders", "orderId", r.getIntValue("orderId"));
        JSONObject l = find(o.getJSONArray("goodsList"), "id", r.getIntValue("lineId"));
        List<JSONObject> prices = new ArrayList<>();
        for (Object x : l.getJSONArray("priceList")) {
            JSONObject p = (JSONObject) x;
            prices.add(obj("standardType", String.valueOf(p.getIntValue("standardType")), "parameterId", p.getIntValue("parameterId"),
                    "parameterValue", p.getString("parameterValue"), "unitName", p.getString("unitName"),
                    "currentPrice", Double.parseDouble(p.getString("currentPrice")),
                    "formerPrice", Double.parseDouble(p.getString("formerPrice")), "count", p.getIntValue("count")));
        }
        return obj("refundId", r.getIntValue("refundId"), "refundNo", r.getString("refundNo"), "state", r.getIntValue("state"),
                "type", r.getIntValue("type"), "payType", o.getIntValue("payType"), "isSpecial", l.getIntValue("isSpecial"),
                "fee", lineFee(l), "id", l.getIntValue("id"), "goodsId", l.getIntValue("goodsId"),
                "goodsName", l.getString("goodsName"), "goodsIco", l.getString("goodsIco"), "priceList", prices);
    }

    // ---------------------------------------------------------------- helpers

    private JSONArray arr(String key) {
        return db.getJSONArray(key);
    }

    private List<JSONObject> list(String key) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : arr(key)) out.add((JSONObject) o);
        return out;
    }

    /** The user's live (not deleted) rows of a table, in stored order. */
    private List<JSONObject> mine(String key, int uid) {
        return list(key).stream().filter(x -> x.getIntValue("userId") == uid && x.getIntValue("deleted") != 1)
                .collect(Collectors.toList());
    }

    private JSONObject mineById(String key, String idKey, int id, int uid) {
        return find(mine(key, uid), idKey, id);
    }

    private JSONObject find(String key, String field, Object value) {
        return find(arr(key), field, value);
    }

    private static JSONObject find(Iterable<?> rows, String field, Object value) {
        for (Object o : rows) {
            Object v = ((JSONObject) o).get(field);
            if (v != null && String.valueOf(v).equals(String.valueOf(value))) return (JSONObject) o;
        }
        return null;
    }

    /** Newest first by the time field; rows of the same minute, the later stored first. */
    private static List<JSONObject> newest(List<JSONObject> rows, String timeField) {
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString(timeField)).reversed());
        return rows;
    }

    private static List<JSONObject> page(List<JSONObject> rows, Request q) {
        int size = q.i("rows") > 0 ? q.i("rows") : 20, from = Math.min((Math.max(q.i("page"), 1) - 1) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    private static JSONArray parse(String json) {
        try {
            return JSON.parseArray(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JSONObject copy(JSONObject o) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        return c;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String reply(int code, String msg, Object data) {
        JSONObject r = obj("code", code, "msg", msg);
        if (data != null) r.put("data", data);
        return r.toJSONString();
    }

    private static String ok(Object data) {
        return reply(1, "成功", data);
    }

    private static String fail(String msg) {
        return reply(0, msg, null);
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif;padding:8px;font-size:15px}</style></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
