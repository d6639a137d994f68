// Part of the stand-in of the mall's backend (see StandInServer): home page, basket, national purchase,
// everyday deals, store lists and pages, goods and the cart.
package stubs.server;

import static stubs.server.StandInServer.Api;

import java.util.*;
import java.util.function.Predicate;

import stubs.server.StandInServer.Ctx;

class Mall {
    static void routes(StandInServer s) {
        String[][] bannerRoutes = {{"home/getTopBannerList", "HOME_TOP"}, {"vegBas/getTopBannerList", "VEG_TOP"}, {"vegBas/getBottomBannerList", "VEG_BOTTOM"},
                {"merStore/getTopBannerList", "MER_TOP"}, {"merStore/getBottomBannerList", "MER_BOTTOM"}, {"qlgc/getTopBannerList", "QLGC_TOP"},
                {"qlgc/getCenterBannerList", "QLGC_CENTER"}};
        for (String[] r : bannerRoutes) s.on("GET " + r[0], c -> banners(c, r[1]));
        s.on("GET eveDis/getCenterBanner", c -> banners(c, "EVE_CENTER").get(0));
        s.on("GET home/getQuickLinkList", c -> c.st.quickLinks);
        String[][] tabRoutes = {{"GET vegBas/getList", "VEG"}, {"GET merStore/getList", "MER"}, {"GET qlgc/getList", "QLGC"}, {"GET eveDis/getList", "EVE"},
                {"POST mallBusiness/getDictList", "WORKS"}, {"GET vegBas/getMarketList", "MARKET"}};
        for (String[] r : tabRoutes) s.on(r[0], c -> c.st.categories.stream().filter(x -> x.s("_kind").equals(r[1])).toList());
        s.on("GET vegBas/getDictList", c -> dict(c, "SORT"));
        s.on("GET qlgc/getDictList", c -> dict(c, "QLGC"));
        s.on("GET vegBas/getSearchConfigList", c -> dict(c, "HINT"));
        s.on("GET qlgc/getSearchConfigList", c -> dict(c, "HINT").stream().map(h -> h.s("name")).toList());
        s.on("POST vegBas/getStoreLabelList", c -> {
            Map<String, List<Row>> byGroup = new LinkedHashMap<>();
            for (Row l : dict(c, "LABEL")) byGroup.computeIfAbsent(l.s("_group"), k -> new ArrayList<>()).add(l);
            return new ArrayList<>(byGroup.values());
        });
        // home recommendation strips
        s.on("POST home/getFrsRecProductList", c -> flagged(c, "subsidy").stream().map(p -> Row.of("productId", p.s("id"), "url", p.s("mainFirstPicUrl"),
                "faceAmount", Store.money(p.d("originalPrice") - p.d("sellPrice")), "totalAmount", p.d("sellPrice"), "storeId", p.s("storeId"))).toList());
        s.on("POST home/getDisRecProductList", c -> flagged(c, "odds").stream().map(p -> Row.of("id", p.s("id"), "productId", p.s("id"),
                "storeId", p.s("storeId"), "url", p.s("mainFirstPicUrl"), "price", p.d("sellPrice"))).toList());
        s.on("POST home/getQlgcRecProductList", c -> flagged(c, "national").stream().map(p -> Row.of("id", p.s("id"), "productId", p.s("id"),
                "storeId", p.s("storeId"), "productName", p.s("name"), "price", p.d("sellPrice"), "originalPrice", p.d("originalPrice"),
                "url", p.s("mainFirstPicUrl"), "hasFreeFreight", true)).toList());
        // product and store pages
        s.on("POST vegBas/getProductPage", c -> c.page(products(c, p -> true)));
        // national purchase's category pages go by the goods' own codes, not their store's
        s.on("POST qlgc/getRecProductPage", c -> c.page(products(c, p -> p.s("_flag").equals("national")
                && (c.param().s("code").isEmpty() || p.strs("_codes").contains(c.param().s("code"))))));
        s.on("POST eveDis/getRecProductPage", c -> c.page(products(c, p -> p.s("_flag").equals("odds"))));
        s.on("POST eveDis/getProductPage", c -> c.page(products(c, p -> p.b("hasActivity"))));
        s.on("POST home/getRecommendProductPage", c -> c.page(products(c, p -> true)));
        s.on("POST store/getProductPage", c -> c.page(products(c, p -> true)));
        s.on("POST vegBas/getStorePage", c -> c.page(stores(c, x -> true)));
        s.on("POST merStore/getStorePage", c -> c.page(stores(c, x -> true)));
        s.on("POST home/getFollowStorePage", c -> {
            String user = c.param().s("userId").isEmpty() ? c.user().s("id") : c.param().s("userId");
            return c.page(stores(c, x -> c.st.on("storeFollow", user, x.s("id"))));
        });
        // goods
        s.on("GET home/getProductDetail", c -> c.st.product(c.st.need(c.st.products, c.q("productId"), "商品"), c.uid(), null));
        s.on("GET home/getProductMatchList", c -> {
            Row p = c.st.need(c.st.products, c.q("productId"), "商品");
            List<Row> out = new ArrayList<>();
            for (Row o : c.st.productsOf(p.s("storeId")))
                if (!o.s("id").equals(p.s("id"))) {
                    Row v = c.st.product(o, c.uid(), null);
                    out.add(v.with("content", o.s("description"), "num", v.get("productNum"), "cartNum", v.get("productNum")));
                }
            return out;
        });
        s.on("POST home/addOrCancelCollect", c -> c.st.toggle("productCollect", c.user().s("id"), c.st.need(c.st.products, c.body().s("productId"), "商品").s("id")));
        // store page
        s.on("GET store/getStoreGeneral", c -> {
            Row st = c.st.need(c.st.stores, c.q("storeId"), "店铺");
            return c.st.storeView(st, c.uid(), null).with("sellOutNumber", st.get("sale"));
        });
        s.on("GET store/getStoreOtherInfo", c -> {
            // the store page's 商家 tab reads the licence and permit pictures as lists
            Row st = c.st.need(c.st.stores, c.q("storeId"), "店铺");
            return st.copy().with("businessLicenseUrl", List.of(st.s("businessLicenseUrl")), "businessPermitUrl", List.of(st.s("businessPermitUrl")));
        });
        s.on("POST store/addOrCancelCollect", c -> c.st.toggle("storeFollow", c.user().s("id"), c.st.need(c.st.stores, c.body().s("storeId"), "店铺").s("id")));
        s.on("POST store/getGroupTree", c -> {
            String storeId = c.body().s("storeId");
            List<Row> out = new ArrayList<>();
            for (Row g : c.st.groups.values())
                if (g.s("storeId").equals(storeId)) {
                    long n = c.st.productsOf(storeId).stream().filter(p -> p.s("pgId").equals(g.s("id"))).count();
                    out.add(g.copy().with("productNum", n, "children", List.of(), "productList", List.of()));
                }
            return out;
        });
        s.on("GET store/getStoreOrderRules", c -> {
            Row st = c.st.need(c.st.stores, c.q("storeId"), "店铺");
            Row g = c.st.groups.get(st.s("_requiredGroup"));
            List<Row> noSingle = c.st.productsOf(st.s("id")).stream().filter(p -> p.b("_noSingle"))
                    .map(p -> Row.of("productId", p.s("id"), "productName", p.s("name"), "storeId", p.s("storeId"))).toList();
            return Row.of("minPurchasePrice", st.d("startAmount"), "productSingNoDelivery", noSingle, "productGroup", g == null ? null
                    : Row.of("id", g.s("id"), "groupName", g.s("name"), "storeId", g.s("storeId"),
                    "productIdList", c.st.productsOf(st.s("id")).stream().filter(p -> p.s("pgId").equals(g.s("id"))).map(p -> p.s("id")).toList()));
        });
        s.on("GET store/getStoreDelMethod", c -> c.st.need(c.st.stores, c.q("storeId"), "店铺").get("_delMethods"));
        s.on("GET store/getMaAndRpInfo", c -> {
            Row st = c.st.need(c.st.stores, c.q("storeId"), "店铺");
            List<Row> coupons = new ArrayList<>();
            for (Row k : c.st.coupons.values())
                if (k.s("storeId").equals(st.s("id"))) coupons.add(k.copy().with("hasTake", c.st.taken.contains(c.uid() + ":" + k.s("id"))));
            List<Row> activities = st.rows("_activities").stream().map(a -> a.copy().with("hasDoorSill", true, "hasTake", false)).toList();
            return Row.of("platRedPackList", List.of(), "storeActivityList", activities, "storeCouponList", coupons);
        });
        s.on("POST store/addActivityCoupon", c -> {
            Row b = c.body(), u = c.user();
            Row k = c.st.coupons.values().stream().filter(x -> x.s("activityId").equals(b.s("activityId")) || x.s("id").equals(b.s("ctId")))
                    .findFirst().orElseThrow(() -> new Api(404, "优惠券不存在"));
            if (!c.st.taken.add(u.s("id") + ":" + k.s("id"))) throw new Api(1020, "已领取过该优惠券");
            if ("STORE_COUPON_COLLECT".equals(k.s("activityType")) && !c.st.on("storeFollow", u.s("id"), k.s("storeId")))
                c.st.toggle("storeFollow", u.s("id"), k.s("storeId"));
            return true;
        });
        s.on("GET store/getRedPacketTemplateList", c -> List.of());
        // cart
        s.on("POST shoppingCart/add", c -> {
            Row b = c.body(), u = c.user();
            Row sku = c.st.need(c.st.skus, b.s("skuId"), "商品规格");
            String sns = b.s("snsName");
            int number = (int) b.d("number");
            Row line = c.st.cart.values().stream().filter(l -> l.s("_user").equals(u.s("id")) && l.s("skuId").equals(sku.s("id"))
                    && l.s("snsName").equals(sns)).findFirst().orElse(null);
            if (number <= 0) {
                if (line != null) c.st.cart.remove(line.s("id"));
                return true;
            }
            if (number > sku.d("surplusStock")) throw new Api(1030, "库存不足");
            if (line == null) {
                line = Row.of("id", c.st.id(), "_user", u.s("id"), "skuId", sku.s("id"), "productId", sku.s("productId"), "storeId", sku.s("storeId"), "snsName", sns);
                c.st.cart.put(line.s("id"), line);
            }
            line.put("number", number);
            return true;
        });
        s.on("POST shoppingCart/getPage", c -> {
            List<Row> byStore = new ArrayList<>();
            for (Row st : c.st.stores.values()) {
                List<Row> lines = lines(c, st.s("id"));
                if (!lines.isEmpty()) byStore.add(cartStore(c, st, lines).with("storeName", st.s("name")));
            }
            return c.page(byStore);
        });
        s.on("GET shoppingCart/getList", c -> {
            Row st = c.st.need(c.st.stores, c.q("storeId"), "店铺");
            return List.of(cartStore(c, st, lines(c, st.s("id"))));
        });
        s.on("POST shoppingCart/getCalFee", c -> {
            List<String> ids = Row.from(c.body()).strs("storeIds");
            List<Row> lines = new ArrayList<>();
            for (Row st : c.st.stores.values()) if (ids.isEmpty() || ids.contains(st.s("id"))) lines.addAll(lines(c, st.s("id")));
            return Row.of("number", lines.stream().mapToInt(l -> (int) l.d("number")).sum(),
                    "totalPrice", Store.money(lines.stream().mapToDouble(l -> l.d("sellPrice") * l.d("number")).sum()));
        });
        s.on("DELETE shoppingCart/delBatch", c -> {
            String user = c.user().s("id");
            for (var e : c.json().getAsJsonArray()) {
                Row l = c.st.cart.get(e.getAsString());
                if (l != null && l.s("_user").equals(user)) c.st.cart.remove(l.s("id"));
            }
            return true;
        });
    }

    static List<Row> banners(Ctx c, String area) { return c.st.banners.stream().filter(b -> b.s("_area").equals(area)).toList(); }

    static List<Row> dict(Ctx c, String kind) { return c.st.dicts.stream().filter(d -> d.s("_kind").equals(kind)).toList(); }

    static List<Row> flagged(Ctx c, String flag) {
        double[] at = Store.at(c.body());
        return c.st.products.values().stream().filter(p -> p.s("_flag").equals(flag)).map(p -> c.st.product(p, c.uid(), at)).toList();
    }

    /** Products filtered by the page's param (code, keywords, storeId, pgId) and sorted by its sortType. */
    static List<Row> products(Ctx c, Predicate<Row> kind) {
        Row param = c.param();
        double[] at = Store.at(param);
        String code = param.s("code"), keywords = param.s("keywords"), storeId = param.s("storeId"), pgId = param.s("pgId");
        List<Row> out = new ArrayList<>();
        for (Row p : c.st.products.values()) {
            Row st = c.st.stores.get(p.s("storeId"));
            if (!kind.test(p) || !code.isEmpty() && !p.strs("_codes").contains(code) && !st.strs("_codes").contains(code)) continue;
            if (!keywords.isEmpty() && !p.s("name").contains(keywords) && !st.s("name").contains(keywords)) continue;
            if (!storeId.isEmpty() && !p.s("storeId").equals(storeId) || !pgId.isEmpty() && !p.s("pgId").equals(pgId)) continue;
            out.add(c.st.product(p, c.uid(), at).with("_distance", Store.distance(at, Store.lonLat(st.s("longLat")))));
        }
        return sort(out, param.s("sortType"), "sellPrice");
    }

    static List<Row> stores(Ctx c, Predicate<Row> which) {
        Row param = c.param();
        double[] at = Store.at(param);
        String code = param.s("code"), keywords = param.s("keywords");
        List<Row> out = new ArrayList<>();
        for (Row st : c.st.stores.values()) {
            if (!which.test(st) || !code.isEmpty() && !st.strs("_codes").contains(code)) continue;
            if (!keywords.isEmpty() && !st.s("name").contains(keywords) && c.st.productsOf(st.s("id")).stream().noneMatch(p -> p.s("name").contains(keywords))) continue;
            out.add(c.st.storeView(st, c.uid(), at).with("_distance", Store.distance(at, Store.lonLat(st.s("longLat")))));
        }
        return sort(out, param.s("sortType"), "startAmount");
    }

    static List<Row> sort(List<Row> rows, String sortType, String priceKey) {
        Comparator<Row> by = switch (sortType) {
            case "NEAREST" -> Comparator.comparingDouble(r -> r.d("_distance"));
            case "HIGHEST_SALES" -> Comparator.comparingDouble(r -> -r.d("sale"));
            case "LOWER_STARTING_PRICE" -> Comparator.comparingDouble(r -> r.d(priceKey));
            case "LOWER_DELIVERY_COST" -> Comparator.comparingDouble(r -> r.d("avgDeliveryCost"));
            case "FASTEST_DELIVERY" -> Comparator.comparingDouble(r -> r.d("avgDeliveryTime"));
            case "PRAISE_FIRST" -> Comparator.comparingDouble(r -> -r.d("praise"));
            default -> null;
        };
        if (by != null) rows.sort(by);
        return rows;
    }

    /** The viewer's cart lines in a store, with their goods' details. */
    static List<Row> lines(Ctx c, String storeId) {
        String user = c.user().s("id");
        List<Row> out = new ArrayList<>();
        for (Row l : c.st.cart.values()) {
            if (!l.s("_user").equals(user) || !l.s("storeId").equals(storeId)) continue;
            Row k = c.st.skus.get(l.s("skuId")), p = c.st.products.get(l.s("productId"));
            out.add(l.copy().with("productName", p.s("name"), "logoUrl", p.s("mainFirstPicUrl"), "sellPrice", k.d("sellPrice"),
                    "originalPrice", k.d("originalPrice"), "ssName", k.s("name"), "weight", k.d("weight"), "hasActivity", k.b("hasActivity"),
                    "skuStatus", k.d("surplusStock") < l.d("number") ? 1 : (int) k.d("skuStatus"), "activityId", ""));
        }
        return out;
    }

    static Row cartStore(Ctx c, Row st, List<Row> lines) {
        List<Row> acts = st.rows("_activities");
        return Row.of("storeId", st.s("id"), "hasActivity", !acts.isEmpty(), "activityId", acts.isEmpty() ? "" : acts.get(0).s("activityId"),
                "activityType", acts.isEmpty() ? "" : acts.get(0).s("activityType"), "number", lines.stream().mapToInt(l -> (int) l.d("number")).sum(),
                "totalPrice", Store.money(lines.stream().mapToDouble(l -> l.d("sellPrice") * l.d("number")).sum()), "productList", lines);
    }
}
