// Part of the stand-in of the mall's backend (see StandInServer): its in-memory store, seeded at start with a
// small catalogue, and everything users create while it runs.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {
    final StandInServer srv;
    final AtomicLong seq = new AtomicLong(1000);
    final Random random = new Random();
    // catalogue
    final List<Row> regions = new ArrayList<>(), categories = new ArrayList<>(), businessClasses = new ArrayList<>();
    /** Places the map search finds (stores and landmarks). */
    public final List<Row> places = new ArrayList<>();
    final List<Row> banners = new ArrayList<>(), quickLinks = new ArrayList<>(), dicts = new ArrayList<>(), faqs = new ArrayList<>();
    /** Feedback sent from the service centre. */
    public final List<Row> suggests = new ArrayList<>();
    /** Released app versions; the version check answers the newest for the asking app and system. */
    public final List<Row> versions = new ArrayList<>();
    final Map<String, Row> stores = new LinkedHashMap<>(), groups = new LinkedHashMap<>(), products = new LinkedHashMap<>(), skus = new LinkedHashMap<>();
    final Map<String, Row> coupons = new LinkedHashMap<>();
    final Map<String, String> pageTexts = new LinkedHashMap<>();
    // made at run time
    final Map<String, Row> users = new LinkedHashMap<>(), works = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), imTokens = new HashMap<>();
    /** SMS codes sent, by phone ({code, until}); also printed, as the phone would show them. */
    public final Map<String, Row> smsCodes = new HashMap<>();
    public final Map<String, Row> cart = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    public final Map<String, Row> tipOrders = new LinkedHashMap<>();
    /** Payments by transaction number; "status" stays PAY_WAIT, as nothing here takes money. */
    public final Map<String, Row> payments = new LinkedHashMap<>();
    public final Map<String, Row> storeApplications = new LinkedHashMap<>();
    public final Map<String, Row> riderApplications = new LinkedHashMap<>();
    final Map<String, Row> files = new HashMap<>(), sessions = new LinkedHashMap<>(), messages = new LinkedHashMap<>();
    final Map<String, List<Row>> imQueue = new HashMap<>();
    final Set<String> online = new HashSet<>();
    /** Toggles as "kind:user:target" (workLike, workCollect, commentLike, follow, storeFollow, productCollect). */
    final Set<String> toggles = new HashSet<>();
    /** Coupons taken: "user:couponId". */
    final Set<String> taken = new LinkedHashSet<>();

    Store(StandInServer srv) { this.srv = srv; }

    String id() { return String.valueOf(seq.incrementAndGet()); }

    static String now() { return time(System.currentTimeMillis()); }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static long millis(String time) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(StandInServer.utf8(password)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    String file(String key) { return srv.baseUrl() + "/minio-service/files/" + key; }

    Row userByToken(String token) { return users.get(tokens.get(token)); }

    Row userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.s("phone"))).findFirst().orElse(null);
    }

    Row need(Map<String, Row> map, String id, String what) {
        Row r = map.get(id);
        if (r == null) throw new StandInServer.Api(404, what + "不存在");
        return r;
    }

    String login(Row user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.s("id"));
        return token;
    }

    Row newUser(String phone, String password, String nickName, String role) {
        String id = id();
        Row u = Row.of("id", id, "scUserId", id, "phone", phone, "nickName", nickName, "headerPic", "", "headerPicUrl", file("seed/user" + id + ".png"),
                "sex", true, "areaAddress", "", "address", "", "description", "", "ipBelong", "广东", "createTime", now(),
                "platformType", "MALL", "_pwd", hash(password), "_role", role);
        users.put(id, u);
        String imToken = UUID.randomUUID().toString().replace("-", "");
        u.put("_imToken", imToken);
        imTokens.put(imToken, id);
        return u;
    }

    /** Checks the SMS code last sent to the phone (valid 5 minutes). */
    void checkCode(String phone, String code) {
        Row sent = smsCodes.get(phone);
        if (sent == null || !sent.s("code").equals(Row.str(code)) || sent.d("until") < System.currentTimeMillis())
            throw new StandInServer.Api(1000, "验证码错误");
    }

    boolean on(String kind, String user, String target) { return toggles.contains(kind + ":" + user + ":" + target); }

    boolean toggle(String kind, String user, String target) {
        String k = kind + ":" + user + ":" + target;
        if (!toggles.remove(k)) { toggles.add(k); return true; }
        return false;
    }

    long count(String kind, String user, String target) {
        return toggles.stream().filter(t -> t.startsWith(kind + ":") && (user == null || t.startsWith(kind + ":" + user + ":"))
                && (target == null || t.endsWith(":" + target))).count();
    }

    List<String> targets(String kind, String user) {
        List<String> out = new ArrayList<>();
        for (String t : toggles) if (t.startsWith(kind + ":" + user + ":")) out.add(t.substring(kind.length() + user.length() + 2));
        return out;
    }

    List<String> holders(String kind, String target) {
        List<String> out = new ArrayList<>();
        for (String t : toggles) if (t.startsWith(kind + ":") && t.endsWith(":" + target)) out.add(t.split(":")[1]);
        return out;
    }

    static double[] lonLat(String s) {
        String[] p = Row.str(s).split(",");
        return p.length < 2 ? null : new double[]{Row.num(p[0], 0), Row.num(p[1], 0)};
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        if (a == null || b == null) return 0;
        double r = Math.PI / 180, dLat = (b[1] - a[1]) * r, dLon = (b[0] - a[0]) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a[1] * r) * Math.cos(b[1] * r) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static double[] at(Row param) {
        return param.s("lon").isEmpty() ? null : new double[]{param.d("lon"), param.d("lat")};
    }

    static String distanceText(double m) { return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    List<Row> skusOf(String productId) {
        return skus.values().stream().filter(k -> k.s("productId").equals(productId)).toList();
    }

    List<Row> productsOf(String storeId) {
        return products.values().stream().filter(p -> p.s("storeId").equals(storeId)).toList();
    }

    int cartCount(String user, String productId) {
        return cart.values().stream().filter(l -> l.s("_user").equals(user) && l.s("productId").equals(productId)).mapToInt(l -> (int) l.d("number")).sum();
    }

    /** A product as the list screens read it, seen from a viewer at a place. */
    Row product(Row p, String viewer, double[] at) {
        Row s = stores.get(p.s("storeId"));
        List<Row> ks = skusOf(p.s("id"));
        Row first = ks.isEmpty() ? new Row() : ks.get(0);
        int stock = ks.stream().mapToInt(k -> (int) k.d("surplusStock")).sum();
        return p.copy().with("storeName", s.s("name"), "logoUrl", s.s("logoUrl"), "logo", s.s("logoUrl"),
                "avgDeliveryCost", s.d("deliveryAmount"), "avgDeliveryTime", s.s("avgDeliveryTime"), "frAmount", s.d("frAmount"),
                "frStatus", s.s("frStatus"), "sellPrice", first.d("sellPrice"), "originalPrice", first.d("originalPrice"), "price", first.d("sellPrice"),
                "sortValue", distanceText(distance(at, lonLat(s.s("longLat")))), "skuSaleList", ks, "hasSkus", ks.size() > 1,
                "surplusStockTotal", stock, "sellOut", p.get("sale"), "productNum", cartCount(viewer, p.s("id")), "cartNum", cartCount(viewer, p.s("id")),
                "hasCollect", on("productCollect", viewer, p.s("id")), "hasPopu", p.d("sale") > 100, "hasShowDiscount", p.b("hasActivity"),
                "returnType", "PRODUCT", "showName", p.s("name"), "mainPicUrl", p.s("mainFirstPicUrl"));
    }

    /** A store as the list screens read it. */
    Row storeView(Row s, String viewer, double[] at) {
        List<Row> ps = new ArrayList<>();
        for (Row p : productsOf(s.s("id"))) if (ps.size() < 3) ps.add(product(p, viewer, at));
        return s.copy().with("sortValue", (double) Math.round(distance(at, lonLat(s.s("longLat")))), "avgDeliveryCost", s.d("deliveryAmount"),
                "productList", ps, "sellPrice", ps.isEmpty() ? 0 : ps.get(0).d("sellPrice"), "originalPrice", ps.isEmpty() ? 0 : ps.get(0).d("originalPrice"),
                "hasCollect", on("storeFollow", viewer, s.s("id")), "enabled", true);
    }

    static final Map<String, String> STATUS = new LinkedHashMap<>();
    static {
        String[] s = {"PAYING", "待支付", "STOCK_UP", "备货中", "WAIT_DELI", "待配送", "DELIVERING", "配送中", "WAIT_PICK_UP", "待取货",
                "WAITING", "待消费", "COMPLETE", "完成", "CANCEL", "已取消", "CANCEL_REFUNDING", "退款中", "CANCEL_REFUNDED", "已退款",
                "AS_REFUNDING", "售退中", "AS_REFUNDED", "已售退", "AS_REFUND_FAILED", "售退已取消"};
        for (int i = 0; i < s.length; i += 2) STATUS.put(s[i], s[i + 1]);
    }

    void status(Row order, String status) {
        order.with("globalStatus", status, "globalStatusDesc", STATUS.get(status), "changeTime", now(), "updateTime", now());
        @SuppressWarnings("unchecked") List<Object> h = (List<Object>) order.computeIfAbsent("_history", k -> new ArrayList<>());
        h.add(Row.of("status", status, "statusDesc", STATUS.get(status), "createTime", now(), "hasExecute", true));
    }

    /** Brings orders in line with their payments and payment deadlines, and sets the time each has left to pay. */
    void sync() {
        long now = System.currentTimeMillis();
        for (Row pay : payments.values()) {
            if (!"COMPLETE".equals(pay.s("status")) || pay.b("_applied")) continue;
            pay.put("_applied", true);
            for (String no : pay.strs("orderNos")) {
                Row o = orders.get(no), tip = tipOrders.get(no);
                if (tip != null) tip.with("payStatus", "10", "hasPaySuccess", true);
                if (o == null || !"PAYING".equals(o.s("globalStatus"))) continue;
                o.with("payStatus", "COMPLETE", "payTime", now());
                status(o, "STOCK_UP");
            }
        }
        for (Row o : orders.values()) {
            if ("PAYING".equals(o.s("globalStatus")) && millis(o.s("payTimeOut")) < now) { status(o, "CANCEL"); restock(o); }
            o.put("residueTime", Math.max(0, millis(o.s("payTimeOut")) - now)); // the order answers count down to payTimeOut
        }
    }

    void restock(Row order) {
        for (Row item : order.rows("orderItemList")) {
            Row k = skus.get(item.s("skuId"));
            if (k != null) k.put("surplusStock", k.d("surplusStock") + item.d("num"));
        }
    }

    private Row add(Map<String, Row> map, Row r) { map.put(r.s("id"), r); return r; }

    private List<String> pics(String key, int n) {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= n; i++) out.add(file("seed/" + key + "-" + i + ".png"));
        return out;
    }

    void seed() {
        // regions: province -> city -> district -> town, with centres
        Object[][] regionSeeds = {{"440000", "", "广东省", "G", 113.266, 23.132}, {"440300", "440000", "深圳市", "S", 114.057, 22.543},
                {"440305", "440300", "南山区", "N", 113.930, 22.533}, {"440304", "440300", "福田区", "F", 114.055, 22.522},
                {"440305007", "440305", "粤海街道", "Y", 113.943, 22.528}, {"440305001", "440305", "南头街道", "N", 113.920, 22.545},
                {"440304001", "440304", "福田街道", "F", 114.068, 22.531}, {"440304004", "440304", "沙头街道", "S", 114.030, 22.520},
                {"110000", "", "北京市", "B", 116.405, 39.905}, {"110100", "110000", "北京市", "B", 116.405, 39.905},
                {"110105", "110100", "朝阳区", "C", 116.443, 39.921}, {"110105001", "110105", "建外街道", "J", 116.452, 39.908}};
        for (Object[] r : regionSeeds)
            regions.add(Row.of("id", r[0], "code", r[0], "parentId", r[1], "name", r[2], "word", r[3], "longLat", r[4] + "," + r[5], "citycode", "0755"));
        regions.stream().filter(r -> r.s("code").startsWith("11")).forEach(r -> r.put("citycode", "010"));
        // categories of each list: basket, merchants, national purchase, everyday deals, note topics
        Object[][] cats = {{"VEG", "水果", "VEG_FRUIT"}, {"VEG", "蔬菜", "VEG_GREEN"}, {"VEG", "肉禽", "VEG_MEAT"},
                {"MER", "美食", "MER_FOOD"}, {"MER", "超市", "MER_MARKET"}, {"QLGC", "特产", "QLGC_LOCAL"}, {"QLGC", "粮油", "QLGC_GRAIN"},
                {"EVE", "今日特价", "EVE_TODAY"}, {"EVE", "限时折扣", "EVE_LIMIT"}, {"WORKS", "美食", "WT_FOOD"}, {"WORKS", "生活", "WT_LIFE"},
                {"MARKET", "南山市场", "MK_NS"}, {"MARKET", "福田市场", "MK_FT"}};
        for (Object[] c : cats)
            categories.add(Row.of("id", id(), "_kind", c[0], "name", c[1], "code", c[2], "iconUrl", file("seed/" + c[2] + ".png"), "word", c[2]));
        // business categories in three levels, each code extending its parent's (a store takes a third-level code)
        String[][] businessClassSeeds = {{"ST01", "生鲜果蔬"}, {"ST0101", "水果"}, {"ST010101", "水果店"}, {"ST010102", "鲜切果捞"}, {"ST0102", "蔬菜肉禽"},
                {"ST010201", "菜市场"}, {"ST010202", "社区菜店"}, {"ST02", "餐饮美食"}, {"ST0201", "快餐小吃"}, {"ST020101", "快餐简餐"}, {"ST020102", "面馆粉店"}};
        for (String[] b : businessClassSeeds) {
            String code = b[0], parent = code.length() == 4 ? "0" : businessClasses.stream()
                    .filter(x -> x.s("code").equals(code.substring(0, code.length() - 2))).findFirst().orElseThrow().s("id");
            businessClasses.add(Row.of("id", id(), "parentId", parent, "code", code, "name", b[1]));
        }
        // sort and filter dictionaries, search hints, store labels
        String[] sorts = {"SYNTHETIC_SORT", "综合排序", "NEAREST", "距离最近", "HIGHEST_SALES", "销量最高", "LOWER_STARTING_PRICE", "起送价最低",
                "LOWER_DELIVERY_COST", "配送费最低", "FASTEST_DELIVERY", "配送最快", "PRAISE_FIRST", "好评优先"};
        for (int i = 0; i < sorts.length; i += 2) dicts.add(Row.of("_kind", "SORT", "dictKey", sorts[i], "dictValue", sorts[i + 1]));
        for (String v : new String[]{"全部", "包邮", "新品"}) dicts.add(Row.of("_kind", "QLGC", "dictKey", v, "dictValue", v));
        for (String v : new String[]{"草莓", "青菜", "大米"}) dicts.add(Row.of("_kind", "HINT", "name", v, "dictValue", v));
        String[][] labels = {{"RED_PACKET", "红包活动", "满减红包"}, {"STORE_ACTIVITY", "商家活动", "满减优惠", "新客立减"}};
        for (String[] l : labels)
            for (int i = 2; i < l.length; i++) dicts.add(Row.of("_kind", "LABEL", "_group", l[0], "id", id(), "name", l[i], "code", l[0] + "_" + i));
        // banners and quick links
        String[] bannerAreas = {"HOME_TOP", "VEG_TOP", "VEG_BOTTOM", "MER_TOP", "MER_BOTTOM", "QLGC_TOP", "QLGC_CENTER", "EVE_CENTER", "ME"};
        for (String a : bannerAreas)
            banners.add(Row.of("id", id(), "_area", a, "pictureUrl", file("seed/banner-" + a + ".png"), "linkType", "URL",
                    "linkValue", srv.baseUrl() + "/gamma-h5/pages/DisH5Item/mall/page/motopic/index?code=" + a));
        Object[][] quickLinkSeeds = {{"菜篮子", "CLZ", "NATIVE"}, {"天天特价", "TCKS", "NATIVE"}, {"自营优选", "ZYYX", "NATIVE"}, {"全国购", "NATIONAL", "NATIVE"}, {"充电站", "CDZ", "APP_MODULE"}};
        for (Object[] q : quickLinkSeeds)
            quickLinks.add(Row.of("id", id(), "name", q[0], "code", q[1], "linkType", q[2], "linkValue", q[1], "mtmName", q[0], "iconUrl", file("seed/ql-" + q[1] + ".png")));
        // users: a customer, the merchants and a rider
        Row customer = newUser("13800000000", "123456", "小美", "用户");
        Row rider = newUser("13800000009", "123456", "骑手老王", "骑手");
        rider.with("_rider", true, "avgDeliveryTime", "28", "deliveryOnTimeRate", "98", "customerSatisfactionRate", "97");
        // stores: name, town, lon, lat, delivery methods, start amount, delivery fee, free-delivery amount, categories,
        // delivery-fee rule (DEFAULT: always charged, FULL_REDUCE: free from the free-delivery amount, FREE: never charged)
        Object[][] storeSeeds = {{"鲜果铺", "440305007", 113.935, 22.532, "OUT_SHOPPING,SELF_FETCH", 20, 3, 49, "VEG_FRUIT,MER_MARKET,MK_NS", "FULL_REDUCE"},
                {"邻家菜篮", "440304001", 114.060, 22.525, "OUT_SHOPPING,SELF_FETCH,MAIL_DEL", 15, 4, 39, "VEG_GREEN,VEG_MEAT,MER_MARKET,MK_FT", "FULL_REDUCE"},
                {"全国优选", "440305001", 113.925, 22.540, "OUT_SHOPPING,MAIL_DEL", 10, 5, 59, "QLGC_LOCAL,QLGC_GRAIN,MER_FOOD,MK_NS", "DEFAULT"}};
        int n = 0;
        for (Object[] s : storeSeeds) {
            n++;
            Row owner = newUser("1390000000" + n, "123456", s[0] + "店长", "商家");
            Row town = regions.stream().filter(r -> r.s("code").equals(s[1])).findFirst().orElseThrow();
            String sid = id();
            add(stores, Row.of("id", sid, "name", s[0], "logoUrl", file("seed/store" + n + ".png"), "mainFirstPicUrl", file("seed/store" + n + "-front.png"),
                    "storeAd", s[0] + "，新鲜直达", "longLat", s[2] + "," + s[3], "areaAddress", areaAddress(town), "detailsAddress", town.s("name") + n + "号",
                    "busStartTime", "08:00", "busEndTime", "22:00", "businessTime", "08:00~22:00", "startAmount", s[5], "deliveryAmount", s[6],
                    "frAmount", s[7], "frStatus", s[9], "avgDeliveryTime", String.valueOf(25 + n * 5), "hasBrand", n == 3, "sale", 300 * n, "praise", (49 - n) / 10.0,
                    "storeScore", (49 - n) / 10.0, "mobilePhone", owner.s("phone"), "scUserId", owner.s("id"), "_owner", owner.s("id"), "_radius", 8000.0,
                    "_delMethods", List.of(((String) s[4]).split(",")), "_codes", List.of(((String) s[8]).split(",")), "_mailFee", 8.0,
                    "description", s[0] + "，社区小店", "storeTypeDesc", "生鲜果蔬", "labelNameList", List.of(Row.of("name", "准时达", "description", "超时必赔"), Row.of("name", "新鲜保障", "description", "坏了包退")),
                    "serviceLabels", List.of("准时达", "新鲜保障"), "storeLabelMap", Row.of("STORE_SERVICE", List.of(Row.of("name", "准时达"), Row.of("name", "新鲜保障"))),
                    "businessLicenseUrl", file("seed/license" + n + ".png"), "businessPermitUrl", file("seed/permit" + n + ".png")));
            places.add(Row.of("id", sid, "name", s[0], "address", town.s("name") + n + "号", "location", s[2] + "," + s[3], "_town", s[1], "type", "购物服务;超市", "tel", owner.s("phone")));
            add(coupons, Row.of("id", id(), "activityId", id(), "storeId", sid, "name", "满30减5", "activityType", "STORE_COUPON", "activityTypeDesc", "店铺券",
                    "doorSillAmount", 30, "faceValue", 5));
            add(coupons, Row.of("id", id(), "activityId", id(), "storeId", sid, "name", "关注店铺领3元", "activityType", "STORE_COUPON_COLLECT",
                    "activityTypeDesc", "关注券", "doorSillAmount", 20, "faceValue", 3));
            stores.get(sid).put("_activities", List.of(Row.of("id", id(), "activityId", "FR" + sid, "activityType", "FULL_REDUCTION", "name", "满50减8",
                    "doorSillAmount", 50, "faceValue", 8)));
        }
        // goods: store index, group, name, category codes, flags (odds, subsidy, national), skus (name, price, original, stock), no-sale options
        Object[][] goods = {{0, "时令水果", "丹东草莓", "VEG_FRUIT,EVE_TODAY", "odds", new Object[]{"500g", 19.9, 29.9, 50, "1kg", 36.0, 55.0, 20}, null},
                {0, "时令水果", "海南香蕉", "VEG_FRUIT", "subsidy", new Object[]{"1把", 9.9, 12.0, 80}, null},
                {0, "鲜切果盘", "缤纷果盘", "VEG_FRUIT,EVE_LIMIT", "odds", new Object[]{"小份", 25.0, 32.0, 30}, "酸奶:原味,无糖"},
                {1, "新鲜蔬菜", "上海青", "VEG_GREEN", "subsidy", new Object[]{"500g", 4.5, 6.0, 100}, null},
                {1, "新鲜蔬菜", "西红柿", "VEG_GREEN,EVE_TODAY", "odds", new Object[]{"500g", 5.8, 7.5, 60}, null},
                {1, "肉禽蛋", "土鸡蛋", "VEG_MEAT", "", new Object[]{"10枚", 16.8, 19.9, 40, "30枚", 46.0, 56.0, 10}, null},
                {2, "地方特产", "五常大米", "QLGC_GRAIN", "national", new Object[]{"5kg", 69.0, 89.0, 30}, null},
                {2, "地方特产", "云南菌菇礼盒", "QLGC_LOCAL", "national", new Object[]{"礼盒", 128.0, 168.0, 12}, null},
                {2, "特色小吃", "手工牛肉面", "MER_FOOD", "", new Object[]{"大碗", 22.0, 26.0, 99}, "辣度:微辣,中辣,不辣"}};
        List<Row> storeList = new ArrayList<>(stores.values());
        for (Object[] g : goods) {
            Row s = storeList.get((Integer) g[0]);
            Row group = groups.values().stream().filter(x -> x.s("storeId").equals(s.s("id")) && x.s("name").equals(g[1])).findFirst().orElse(null);
            if (group == null) group = add(groups, Row.of("id", id(), "storeId", s.s("id"), "name", g[1], "value", g[1], "parentId", "0"));
            String pid = id(), key = "goods" + pid;
            List<Row> options = new ArrayList<>();
            if (g[6] != null) {
                // the specs dialog reads the name as "option:choice,choice"
                options.add(Row.of("name", g[6], "values", List.of(((String) g[6]).split(":")[1].split(","))));
            }
            Object[] ks = (Object[]) g[5];
            double sell = (Double) ks[1], orig = (Double) ks[2];
            add(products, Row.of("id", pid, "storeId", s.s("id"), "pgId", group.s("id"), "name", g[2], "description", g[2] + "，当日新鲜到店",
                    "specsName", ks[0], "weight", 500, "mainFirstPicUrl", pics(key, 1).get(0), "mainPic", pics(key, 1).get(0), "mainPicList", pics(key, 3),
                    "detailPicList", pics(key + "-detail", 2), "elementList", List.of(Row.of("name", "产地", "value", "国产"), Row.of("name", "保存", "value", "冷藏")),
                    "skuNoSaleList", options, "hasActivity", sell < orig, "discountRatio", money(sell / orig * 10), "sale", 50 + random.nextInt(500),
                    "praise", 4.8, "productTypeDesc", "生鲜", "packageTypeDesc", "袋装", "hasLimited", false, "productStatus", "LISTED",
                    "_codes", List.of(((String) g[3]).split(",")), "_flag", g[4], "_noSingle", false));
            for (int i = 0; i < ks.length; i += 4)
                add(skus, Row.of("id", id(), "productId", pid, "storeId", s.s("id"), "name", ks[i], "sellPrice", ks[i + 1], "originalPrice", ks[i + 2],
                        "surplusStock", ks[i + 3], "skuStatus", 0, "weight", 500, "hasActivity", (Double) ks[i + 1] < (Double) ks[i + 2],
                        "discountRatio", money((Double) ks[i + 1] / (Double) ks[i + 2] * 10), "_pack", 0.5));
        }
        // the first store wants one item from its fruit group in every order; its fruit platter doesn't go alone
        Row first = storeList.get(0);
        first.put("_requiredGroup", groups.values().stream().filter(x -> x.s("storeId").equals(first.s("id"))).findFirst().orElseThrow().s("id"));
        products.values().stream().filter(p -> p.s("name").equals("缤纷果盘")).forEach(p -> p.put("_noSingle", true));
        // other places for the map search
        Object[][] placeSeeds = {{"深圳湾公园", "440305007", 113.950, 22.510, "风景名胜;公园"}, {"科技园地铁站", "440305007", 113.948, 22.541, "交通设施;地铁站"},
                {"福田口岸", "440304001", 114.070, 22.516, "交通设施;口岸"}, {"建外SOHO", "110105001", 116.460, 39.905, "商务住宅;楼宇"}};
        for (Object[] p : placeSeeds) places.add(Row.of("id", id(), "name", p[0], "address", p[0], "location", p[2] + "," + p[3], "_town", p[1], "type", p[4], "tel", ""));
        // notes by the merchants, linked to their goods
        n = 0;
        for (Row s : storeList) {
            n++;
            String wid = id();
            add(works, Row.of("id", wid, "userId", s.s("_owner"), "scUserId", s.s("_owner"), "storeId", s.s("id"), "title", s.s("name") + "的今日推荐",
                    "content", "到店新品，" + s.s("storeAd"), "resourceType", "IMAGE", "resourceList", pics("work" + wid, 2), "resource", pics("work" + wid, 1).get(0),
                    "location", s.s("areaAddress"), "ipBelong", "广东", "wtId", n == 3 ? "WT_LIFE" : "WT_FOOD", "createTime", now(), "shareNumber", 0,
                    "pubStatus", "PUBLISHED", "hasVisible", true, "_products", productsOf(s.s("id")).stream().map(p -> p.s("id")).toList()));
            String cid = id();
            add(comments, Row.of("id", cid, "worksId", wid, "parentId", "0", "content", "看起来很新鲜！", "createTime", now(), "_author", customer.s("id"),
                    "ipBelong", "广东"));
        }
        Object[][] faqSeeds = {{"如何修改收货地址？", "在“我的-收货地址”中编辑即可。"}, {"订单多久送达？", "一般30分钟内送达，以页面预计时间为准。"}};
        for (Object[] f : faqSeeds) faqs.add(Row.of("id", id(), "problem", f[0], "answer", f[1], "createTime", now()));
        versions.add(Row.of("id", 1L, "appType", "MALL_APP", "sysType", "ANDROID", "listedChannel", "OA", "version", "1.0.0", "content", "首个版本",
                "createTime", now(), "releaseTime", now(), "status", 1, "operator", "admin", "packSign", "", "installPackageUrl", file("app/mall.apk")));
        files.put("app/mall.apk", Row.of("type", "application/vnd.android.package-archive", "_bytes", installPackage(versions.get(0))));
        String[][] texts = {{"MS_YINSHIZEC", "隐私政策", "我们只收集提供服务所需的信息。"}, {"MS_USERXIEYI", "用户协议", "使用本应用即表示同意本协议。"},
                {"MS_FUWUTK", "服务条款", "平台为用户与商家提供交易服务。"}, {"MS_EXPRESSHOME", "配送服务说明", "商家或骑手送货上门。"},
                {"MS_PICKUPSERVICE", "自提服务说明", "下单后凭取货码到店自提。"}, {"MS_BAOZHANG", "平台保障", "售后问题可申请退款。"},
                {"MS_DISCLAIMER", "免责声明", "商品信息由商家提供。"}, {"MS_ABOUT_US", "关于我们", "社区生活服务平台。"}};
        for (String[] t : texts) pageTexts.put(t[0], t[1] + "\n" + t[2]);
    }

    /** A stand-in install package of a version, laid out like an APK: its manifest and its launcher icon in each density. */
    static byte[] installPackage(Row version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(StandInServer.utf8("<manifest package=\"com.syrizo.fanmiaoshopmall\" versionName=\"" + version.s("version") + "\"/>"));
            String[] densities = {"mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"};
            int[] sizes = {48, 72, 96, 144, 192};
            for (int i = 0; i < densities.length; i++) {
                zip.putNextEntry(new ZipEntry("res/mipmap-" + densities[i] + "/ic_launcher.png"));
                zip.write(Pages.icon(sizes[i]));
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    String areaAddress(Row region) {
        StringBuilder sb = new StringBuilder();
        for (Row r = region; r != null; r = region(r.s("parentId"))) sb.insert(0, r.s("name"));
        return sb.toString().replace("北京市北京市", "北京市");
    }

    Row region(String code) { return regions.stream().filter(r -> r.s("code").equals(code)).findFirst().orElse(null); }

    /** The town nearest to a place, with its parents. */
    Row nearestTown(double[] at) {
        return regions.stream().filter(r -> r.s("code").length() == 9)
                .min(Comparator.comparingDouble(r -> distance(at, lonLat(r.s("longLat"))))).orElseThrow();
    }
}
