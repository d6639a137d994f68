// Part of the stand-in of the mall's backend (see StandInServer): addresses, order preview and submit (which
// alerts the store's owner over IM), order lists and actions, payments (which stay unpaid here), tips and the rider.
package stubs.server;

import static stubs.server.StandInServer.Api;

import java.util.*;

import stubs.server.StandInServer.Ctx;

class Orders {
    static final Map<String, List<String>> LISTS = Map.of("getAllPage", List.of(), "getWaitingPage", List.of("PAYING"),
            "getTakingPage", List.of("STOCK_UP", "WAIT_DELI", "DELIVERING", "WAIT_PICK_UP", "WAITING"), "getCompletedPage", List.of("COMPLETE"),
            "getCanceledPage", List.of("CANCEL", "CANCEL_REFUNDING", "CANCEL_REFUNDED"));

    static void routes(StandInServer s) {
        // addresses
        s.on("POST address/getList", c -> {
            String kw = c.body().s("keywords");
            return c.st.addresses.values().stream().filter(a -> a.s("_user").equals(c.user().s("id")))
                    .filter(a -> kw.isEmpty() || (a.s("name") + a.s("areaAddress") + a.s("detailsAddress")).contains(kw))
                    .sorted(Comparator.comparing(a -> !a.b("hasDefault")))
                    // out of range: no store delivers that far
                    .map(a -> a.copy().with("hasOutOfRange", c.st.stores.values().stream().noneMatch(st ->
                            Store.distance(Store.lonLat(st.s("longLat")), Store.lonLat(a.s("longLat"))) <= st.d("_radius")))).toList();
        });
        s.on("POST address/add", c -> {
            String user = c.user().s("id");
            Row a = c.body().with("id", c.st.id(), "_user", user);
            if (c.st.addresses.values().stream().noneMatch(x -> x.s("_user").equals(user))) a.put("hasDefault", true);
            saveAddress(c, a);
            return true;
        });
        s.on("PUT address/update", c -> {
            Row b = c.body(), a = ownAddress(c, b.s("id"));
            b.remove("id");
            a.putAll(b);
            saveAddress(c, a);
            return true;
        });
        s.on("DELETE address/delete", c -> c.st.addresses.remove(ownAddress(c, c.q("id")).s("id")) != null);
        s.on("GET address/getLocation", c -> {
            double[] at = Store.lonLat(c.q("latLong"));
            if (at == null) throw new Api(400, "坐标无效");
            Row town = c.st.nearestTown(at), district = c.st.region(town.s("parentId")), city = c.st.region(district.s("parentId"));
            return Row.of("areaAddress", c.st.areaAddress(town), "codeProvince", city.s("parentId"), "codeCity", city.s("code"),
                    "codeDistrict", district.s("code"), "codeTown", town.s("code"), "latLong", c.q("latLong"));
        });
        // checkout
        s.on("POST myOrder/shopCartAckMallOrder", c -> preview(c, c.body()));
        s.on("POST myOrder/submitMallOrder", Orders::submit);
        s.on("POST myOrder/payMallOrder", c -> {
            Row b = c.body();
            List<Row> os = new ArrayList<>();
            for (String no : b.strs("orderNos")) {
                Row o = ownOrder(c, no);
                if (!"PAYING".equals(o.s("globalStatus"))) throw new Api(1040, "订单不是待支付状态");
                os.add(o);
            }
            if (os.isEmpty()) throw new Api(400, "请选择订单");
            return pay(c, b, b.strs("orderNos"), os.stream().mapToDouble(o -> o.d("totalPayAmount")).sum(), os.get(0).s("deliveryMethod"));
        });
        s.on("POST myOrder/getPayStatusResult", c -> {
            Row p = c.st.need(c.st.payments, c.body().s("payTransactionNo"), "支付单");
            boolean done = "COMPLETE".equals(p.s("status"));
            return Row.of("payStatusEnum", p.s("status"), "orderNo", p.strs("orderNos").get(0), "payTransactionNo", p.s("id"), "status", done,
                    "message", done ? "支付成功" : "等待支付");
        });
        s.on("POST myOrder/submitTipOrder", c -> {
            Row b = c.body(), o = ownOrder(c, b.s("mallOrderNo"));
            if (b.d("tipAmount") <= 0) throw new Api(400, "请输入打赏金额");
            String no = "T" + c.st.id();
            Row tip = Row.of("orderNo", no, "mallOrderNo", o.s("orderNo"), "tipAmount", b.d("tipAmount"), "arId", o.s("arId"), "_user", c.uid(),
                    "payStatus", "0", "payTimeOut", Store.time(System.currentTimeMillis() + 900_000), "hasPaySuccess", false, "hasNewOrder", 1);
            c.st.tipOrders.put(no, tip);
            return tip;
        });
        s.on("POST myOrder/payTipOrder", c -> {
            Row b = c.body(), tip = c.st.need(c.st.tipOrders, b.s("orderNo"), "打赏单");
            if (!tip.s("_user").equals(c.user().s("id"))) throw new Api(404, "打赏单不存在");
            return pay(c, b, List.of(tip.s("orderNo")), tip.d("tipAmount"), "");
        });
        // order lists and actions
        for (var e : LISTS.entrySet()) s.on("POST myOrder/" + e.getKey(), c -> {
            Row p = c.param();
            String kw = p.s("keywords"), from = p.s("startTime"), to = p.s("endTime");
            List<Row> out = new ArrayList<>();
            for (Row o : c.st.orders.values()) {
                if (!o.s("_user").equals(c.user().s("id")) || o.b("hasDelete")) continue;
                if (!e.getValue().isEmpty() && !e.getValue().contains(o.s("globalStatus"))) continue;
                String time = o.s("createTime");
                if (!from.isEmpty() && time.compareTo(from) < 0 || !to.isEmpty() && time.substring(0, Math.min(time.length(), to.length())).compareTo(to) > 0) continue;
                if (!kw.isEmpty() && !o.s("storeName").contains(kw) && o.rows("orderItemList").stream().noneMatch(i -> i.s("productName").contains(kw))) continue;
                out.add(0, o);
            }
            return c.page(out);
        });
        s.on("GET myOrder/getOrderDetails", c -> ownOrder(c, c.q("orderNo")));
        s.on("GET myOrder/getMallOrderStatusList", c -> {
            Row o = ownOrder(c, c.q("orderNo"));
            List<Row> out = new ArrayList<>(o.rows("_history"));
            String now = o.s("globalStatus");
            List<String> path = "SELF_FETCH".equals(o.s("deliveryMethod")) ? List.of("PAYING", "STOCK_UP", "WAIT_PICK_UP", "COMPLETE")
                    : List.of("PAYING", "STOCK_UP", "WAIT_DELI", "DELIVERING", "COMPLETE");
            if (path.contains(now))
                for (String next : path.subList(path.indexOf(now) + 1, path.size()))
                    out.add(Row.of("status", next, "statusDesc", Store.STATUS.get(next), "createTime", "", "hasExecute", false));
            return out;
        });
        s.on("PUT myOrder/updCancelOrder", c -> {
            Row o = ownOrder(c, c.q("mallOrderNo"));
            if (!"PAYING".equals(o.s("globalStatus"))) throw new Api(1041, "订单已支付，请申请退款");
            c.st.status(o, "CANCEL");
            c.st.restock(o);
            return true;
        });
        s.on("POST myOrder/cancel/updApplyRefund", c -> {
            Row o = ownOrder(c, c.q("mallOrderNo"));
            if (!List.of("STOCK_UP", "WAIT_DELI", "WAIT_PICK_UP", "WAITING").contains(o.s("globalStatus"))) throw new Api(1042, "当前订单状态不能申请退款");
            c.st.status(o, "CANCEL_REFUNDING");
            return true;
        });
        s.on("PUT myOrder/updCompleteOrder", c -> {
            Row o = ownOrder(c, c.body().s("orderNo"));
            if (!LISTS.get("getTakingPage").contains(o.s("globalStatus"))) throw new Api(1043, "当前订单状态不能确认收货");
            c.st.status(o, "COMPLETE");
            o.put("endCompleteTime", Store.now());
            return true;
        });
        s.on("DELETE myOrder/deleteMyOrder", c -> {
            Row o = ownOrder(c, c.q("orderNo"));
            if (!List.of("COMPLETE", "CANCEL", "CANCEL_REFUNDED", "AS_REFUNDED").contains(o.s("globalStatus"))) throw new Api(1044, "进行中的订单不能删除");
            o.put("hasDelete", true);
            return true;
        });
        s.on("POST myOrder/againMallOrder", c -> {
            Row o = ownOrder(c, c.q("orderNo"));
            for (Row i : o.rows("orderItemList")) {
                Row k = c.st.skus.get(i.s("skuId"));
                if (k == null) continue;
                Row line = c.st.cart.values().stream().filter(l -> l.s("_user").equals(c.uid()) && l.s("skuId").equals(k.s("id"))
                        && l.s("snsName").equals(i.s("snsName"))).findFirst().orElse(null);
                if (line == null) {
                    line = Row.of("id", c.st.id(), "_user", c.uid(), "skuId", k.s("id"), "productId", k.s("productId"), "storeId", k.s("storeId"),
                            "snsName", i.s("snsName"), "number", 0);
                    c.st.cart.put(line.s("id"), line);
                }
                line.put("number", (int) Math.min(k.d("surplusStock"), line.d("number") + i.d("num")));
            }
            return true;
        });
        s.on("GET myOrder/getRiderLongLat", c -> {
            Row o = riderOrder(c), rider = c.st.users.get(o.s("_rider"));
            double[] from = Store.lonLat(o.s("storeLongLat")), to = Store.lonLat(o.s("memberLongLat"));
            if (to == null) to = from;
            long paid = Store.millis(o.s("payTime"));
            double f = paid == 0 ? 0 : Math.min(1, (System.currentTimeMillis() - paid) / (rider.d("avgDeliveryTime") * 60_000));
            return rider.copy().with("arId", o.s("arId"), "name", rider.s("nickName"), "profilePicUrl", rider.s("headerPicUrl"),
                    "curLongLat", (from[0] + (to[0] - from[0]) * f) + "," + (from[1] + (to[1] - from[1]) * f), "hasWork", true);
        });
        s.on("POST myOrder/getRiderInfo", c -> {
            Row rider = c.st.users.get(riderOrder(c).s("_rider"));
            return Row.of("name", rider.s("nickName"), "profilePicUrl", rider.s("headerPicUrl"), "avgDeliveryTime", rider.s("avgDeliveryTime"),
                    "deliveryOnTimeRate", rider.s("deliveryOnTimeRate"), "customerSatisfactionRate", rider.s("customerSatisfactionRate"));
        });
        s.on("GET me/getOrderTrends", c -> {
            List<Row> out = new ArrayList<>();
            for (Row o : c.st.orders.values())
                if (o.s("_user").equals(c.user().s("id")) && (LISTS.get("getTakingPage").contains(o.s("globalStatus")) || "PAYING".equals(o.s("globalStatus"))))
                    out.add(0, Row.of("orderNo", o.s("orderNo"), "storeName", o.s("storeName"), "storeLogoUrl", o.s("storeLogoUrl"), "globalStatusDesc", o.s("globalStatusDesc")));
            return out;
        });
    }

    static Row ownAddress(Ctx c, String id) {
        Row a = c.st.addresses.get(id);
        if (a == null || !a.s("_user").equals(c.user().s("id"))) throw new Api(404, "地址不存在");
        return a;
    }

    /** The customer's order that the rider assignment (arId) belongs to. */
    static Row riderOrder(Ctx c) {
        return c.st.orders.values().stream().filter(x -> x.s("_user").equals(c.user().s("id")) && !x.s("arId").isEmpty() && x.s("arId").equals(c.q("arId")))
                .findFirst().orElseThrow(() -> new Api(404, "骑手不存在"));
    }

    static void saveAddress(Ctx c, Row a) {
        String ll = a.s("longLat").isEmpty() ? a.s("latLong") : a.s("longLat");
        a.with("longLat", ll, "latLong", ll);
        if (a.b("hasDefault"))
            for (Row x : c.st.addresses.values()) if (x.s("_user").equals(a.s("_user")) && x != a) x.put("hasDefault", false);
        c.st.addresses.put(a.s("id"), a);
    }

    static Row ownOrder(Ctx c, String orderNo) {
        Row o = c.st.orders.get(orderNo);
        if (o == null || !o.s("_user").equals(c.user().s("id"))) throw new Api(404, "订单不存在");
        return o;
    }

    /** Prices an order request from the catalogue; each store part says whether it can be ordered and why not. */
    static Row preview(Ctx c, Row req) {
        Row u = c.user();
        String method = req.s("deliveryMethod").isEmpty() ? "OUT_SHOPPING" : req.s("deliveryMethod");
        Row address = c.st.addresses.get(req.s("addressId"));
        double[] to = Store.lonLat(address != null ? address.s("longLat") : req.s("memberLongLat"));
        List<Row> parts = new ArrayList<>();
        boolean canAll = true, mail = false;
        double total = 0, discount = 0;
        for (Row sr : req.rows("stores")) {
            Row st = c.st.need(c.st.stores, sr.s("id"), "店铺");
            List<Row> wanted = sr.rows("skus");
            if (wanted.isEmpty())
                for (String line : sr.strs("shopCartIds")) {
                    Row l = c.st.cart.get(line);
                    if (l != null && l.s("_user").equals(u.s("id")))
                        wanted.add(Row.of("id", l.s("skuId"), "skuNum", l.get("number"), "skuNoSaleAttr", l.s("snsName")));
                }
            Map<String, Row> byProduct = new LinkedHashMap<>();
            double sell = 0, orig = 0, pack = 0, weight = 0;
            String desc = "";
            for (Row w : wanted) {
                Row k = c.st.need(c.st.skus, w.s("id"), "商品规格"), p = c.st.products.get(k.s("productId"));
                int num = (int) w.d("skuNum");
                if (num > k.d("surplusStock")) desc = p.s("name") + "库存不足";
                double line = Store.money(k.d("sellPrice") * num), packLine = Store.money(k.d("_pack") * num);
                sell += line; orig += k.d("originalPrice") * num; pack += packLine; weight += k.d("weight") * num;
                Row pr = byProduct.computeIfAbsent(p.s("id"), x -> Row.of("id", p.s("id"), "name", p.s("name"), "logo", p.s("mainFirstPicUrl"),
                        "logoUrl", p.s("mainFirstPicUrl"), "productNum", 0, "skus", new ArrayList<Row>()));
                pr.put("productNum", (int) pr.d("productNum") + num);
                @SuppressWarnings("unchecked") List<Row> ks = (List<Row>) pr.get("skus");
                ks.add(Row.of("id", k.s("id"), "name", k.s("name"), "skuNoSaleAttr", w.s("skuNoSaleAttr"), "skuNum", num, "sellPrice", k.d("sellPrice"),
                        "originalPrice", k.d("originalPrice"), "sellTotalPrice", line, "originalTotalPrice", Store.money(k.d("originalPrice") * num),
                        "payTotalPrice", line, "productPayAmount", line, "disTotalAmount", Store.money((k.d("originalPrice") - k.d("sellPrice")) * num),
                        "packTotalAmount", packLine, "balingCharge", packLine, "totalAmount", Store.money(line + packLine), "weight", k.d("weight"),
                        "productId", p.s("id"), "productName", p.s("name"), "productPicUrl", p.s("mainFirstPicUrl"), "ssName", k.s("name")));
            }
            double[] from = Store.lonLat(st.s("longLat"));
            double dist = Store.distance(from, to), fee = 0, feeOff = 0;
            List<String> methods = st.strs("_delMethods");
            mail |= methods.contains("MAIL_DEL");
            if (!methods.contains(method)) desc = "该店铺不支持此配送方式";
            else if ("OUT_SHOPPING".equals(method)) {
                fee = Store.money(st.d("deliveryAmount") + Math.max(0, Math.ceil((dist - 3000) / 1000)));
                if (dist > st.d("_radius")) desc = "超出配送范围";
                if ("FREE".equals(st.s("frStatus")) || "FULL_REDUCE".equals(st.s("frStatus")) && sell >= st.d("frAmount")) feeOff = fee;
            } else if ("MAIL_DEL".equals(method)) fee = st.d("_mailFee");
            if (wanted.isEmpty()) desc = "请选择商品";
            else if ("OUT_SHOPPING".equals(method) && sell < st.d("startAmount")) desc = "差￥" + Store.money(st.d("startAmount") - sell) + "起送";
            Row group = c.st.groups.get(st.s("_requiredGroup"));
            if (group != null && byProduct.keySet().stream().noneMatch(p -> c.st.products.get(p).s("pgId").equals(group.s("id"))))
                desc = "未选择必选商品（" + group.s("name") + "）";
            if (!byProduct.isEmpty() && byProduct.keySet().stream().allMatch(p -> c.st.products.get(p).b("_noSingle"))) desc = "所选商品单点不送";
            // coupons the user took in this store, used when chosen and reached; the store's full reduction applies by itself
            List<String> chosen = sr.strs("couponIds");
            List<Row> couponDetails = new ArrayList<>(), activityDetails = new ArrayList<>();
            double off = 0;
            for (Row k : c.st.coupons.values()) {
                if (!k.s("storeId").equals(st.s("id")) || !c.st.taken.contains(u.s("id") + ":" + k.s("id"))) continue;
                boolean usable = sell >= k.d("doorSillAmount"), used = usable && chosen.contains(k.s("id"));
                if (used) off += k.d("faceValue");
                couponDetails.add(Row.of("couponId", k.s("id"), "ctId", k.s("id"), "name", k.s("name"), "title", k.s("name"), "activityTypeDesc",
                        k.s("activityTypeDesc"), "description", "满" + Row.str(k.get("doorSillAmount")) + "可用", "doorSillAmount", k.d("doorSillAmount"),
                        "faceValue", k.d("faceValue"), "maxReduceAmount", k.d("faceValue"), "reduceType", 2, "hasAvailable", usable, "hasSelected", used,
                        "disAmount", used ? k.d("faceValue") : 0, "expireTime", "", "avaSkuIds", List.of()));
            }
            for (Row a : st.rows("_activities"))
                if (sell >= a.d("doorSillAmount")) {
                    off += a.d("faceValue");
                    activityDetails.add(Row.of("activityId", a.s("activityId"), "activityInstanceId", a.s("id"), "activityName", a.s("name"),
                            "activityType", a.s("activityType"), "labelName", a.s("name"), "disAmount", Row.str(a.get("faceValue")), "hasFrontShow", true));
                }
            double disAmount = Store.money(Math.min(off, sell)), pay = Store.money(sell - disAmount + pack + fee - feeOff);
            long now = System.currentTimeMillis(), eta = (long) (st.d("avgDeliveryTime") * 60_000);
            boolean can = desc.isEmpty();
            canAll &= can;
            total += pay;
            discount += disAmount + feeOff;
            parts.add(Row.of("id", st.s("id"), "name", st.s("name"), "logoUrl", st.s("logoUrl"), "businessTime", st.s("businessTime"), "orderDesc", desc,
                    "remark", sr.s("remark"), "hasCanOrder", can, "productSellAmount", Store.money(sell), "productPayAmount", Store.money(sell),
                    "originalAmount", Store.money(orig), "disAmount", disAmount, "packPayAmount", Store.money(pack), "packDisAmount", 0, "payAmount", pay,
                    "products", new ArrayList<>(byProduct.values()), "couponDetails", couponDetails, "redPacketDetails", List.of(), "activityDetails", activityDetails,
                    "delInfo", Row.of("payDeliverAmount", Store.money(fee - feeOff), "realDeliverAmount", fee, "discountAmount", feeOff, "totalWeight", weight,
                            "outShopping", Row.of("preDelTimeStart", Store.time(now + eta), "preDelTimeEnd", Store.time(now + eta + 900_000),
                                    "realDelDistance", Math.round(dist * 1.3), "directlyLineDistance", Math.round(dist), "deliverySysMid", st.s("id")),
                            "selfDel", Row.of("pickUpAddress", st.s("areaAddress") + st.s("detailsAddress"), "pickUpLongLat", st.s("longLat"),
                                    "prePickUpTimeStart", Store.time(now + 1_200_000), "prePickUpTimeEnd", Store.time(now + 7_200_000), "reservePhone", u.s("phone"))),
                    "reservationConfig", Row.of("hasOpen", true, "startDay", 0, "endDay", 2, "busStartTime", st.s("busStartTime"), "busEndTime", st.s("busEndTime")),
                    "_method", method, "_distance", dist, "_fee", Store.money(fee - feeOff), "_coupons", chosen, "_request", sr));
        }
        return Row.of("hasCanOrder", canAll && !parts.isEmpty(), "hasSupportMail", mail, "orderTotalAmount", Store.money(total),
                "orderDiscountAmount", Store.money(discount), "stores", parts, "_address", address);
    }

    static Object submit(Ctx c) {
        Row req = c.body(), preview = preview(c, req), u = c.user();
        Row address = (Row) preview.get("_address");
        if (!preview.b("hasCanOrder")) throw new Api(1050, preview.rows("stores").stream().map(p -> p.s("orderDesc")).filter(d -> !d.isEmpty())
                .findFirst().orElse("当前无法下单"));
        String method = preview.rows("stores").get(0).s("_method");
        if (address == null && !"SELF_FETCH".equals(method)) throw new Api(1051, "请选择收货地址");
        Row rider = c.st.users.values().stream().filter(x -> x.b("_rider")).findFirst().orElseThrow();
        List<String> nos = new ArrayList<>();
        String timeout = Store.time(System.currentTimeMillis() + 900_000);
        for (Row part : preview.rows("stores")) {
            Row st = c.st.stores.get(part.s("id")), sr = Row.from(part.get("_request"));
            String no = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.st.id();
            List<Row> items = new ArrayList<>();
            int count = 0;
            for (Row p : part.rows("products"))
                for (Row k : p.rows("skus")) {
                    Row sku = c.st.skus.get(k.s("id"));
                    sku.put("surplusStock", sku.d("surplusStock") - k.d("skuNum"));
                    count += (int) k.d("skuNum");
                    items.add(k.copy().with("id", c.st.id(), "orderNo", no, "skuId", k.s("id"), "ssId", k.s("id"), "num", k.get("skuNum"), "snsName", k.s("skuNoSaleAttr"),
                            "productPic", k.s("productPicUrl"), "totalPayAmount", k.d("payTotalPrice"), "discountTotalPrice", k.d("disTotalAmount"), "createTime", Store.now()));
                }
            Row o = Row.of("id", no, "orderNo", no, "_user", u.s("id"), "storeId", st.s("id"), "storeName", st.s("name"), "storeLogoUrl", st.s("logoUrl"),
                    "storePhone", st.s("mobilePhone"), "storeLongLat", st.s("longLat"), "storeAreaAddress", st.s("areaAddress"), "storeAddress", st.s("detailsAddress"),
                    "storeScUserId", st.s("scUserId"), "deliveryMethod", method, "payStatus", "PAY_WAIT", "payTimeOut", timeout, "createTime", Store.now(),
                    "timelinessType", sr.s("timelinessType").isEmpty() ? "NORMAL" : sr.s("timelinessType"), "remark", sr.s("remark"),
                    "totalAmount", Store.money(part.d("productSellAmount") + part.d("packPayAmount") + part.d("_fee")), "totalPayAmount", part.d("payAmount"),
                    "totalDisAmount", part.d("disAmount"), "proPayAmount", part.d("productSellAmount"), "proDisAmount", part.d("disAmount"),
                    "packPayAmount", part.d("packPayAmount"), "packDisAmount", 0, "delPayAmount", part.d("_fee"), "delRealAmount", part.d("_fee"),
                    "delDisAmount", 0, "deliveryDistance", Math.round(part.d("_distance")), "productNum", count, "evalStatus", 0, "hasDelete", false,
                    "receiverCode", String.format("%04d", c.st.random.nextInt(10000)), "orderItemList", items, "orderCoupons", part.rows("couponDetails").stream().filter(k -> k.b("hasSelected")).toList(),
                    "mallActivity", part.get("activityDetails"), "mallRedPacks", List.of(), "weight", (int) part.rows("products").size(),
                    "reserveTimeStart", sr.s("reserveTimeStart"), "reserveTimeEnd", sr.s("reserveTimeEnd"));
            // a pickup order keeps the phone given on the confirm page
            String phone = address != null ? address.s("phone") : u.s("phone");
            if ("SELF_FETCH".equals(method) && !sr.s("reservePhone").isEmpty()) phone = sr.s("reservePhone");
            o.with("memberName", address != null ? address.s("name") : u.s("nickName"), "memberPhone", phone,
                    "memberAreaAddress", address != null ? address.s("areaAddress") : "", "memberAddress", address != null ? address.s("detailsAddress") : "");
            if (address != null) o.with("memberLongLat", address.s("longLat"), "amrId", address.s("id"), "amrSex", address.b("sex"));
            // the rider's assignment to this order: its id asks for the rider's position on this order
            if ("OUT_SHOPPING".equals(method))
                o.with("arId", c.st.id(), "_rider", rider.s("id"), "riderName", rider.s("nickName"), "riderPhone", rider.s("phone"), "riderScUserId", rider.s("id"),
                        "arProfilePic", rider.s("headerPicUrl"));
            c.st.status(o, "PAYING");
            c.st.orders.put(no, o);
            c.srv.deliver(st.s("_owner"), Row.of("msgId", c.st.id(), "alter", "DELIVERY_NEW_ORDER", "sendTime", System.currentTimeMillis(),
                    "content", "新订单来了：" + st.s("name") + "，" + count + "件商品，订单号" + no));
            nos.add(no);
            for (String line : sr.strs("shopCartIds")) if (c.st.cart.containsKey(line) && c.st.cart.get(line).s("_user").equals(u.s("id"))) c.st.cart.remove(line);
            for (String k : part.strs("_coupons")) c.st.taken.remove(u.s("id") + ":" + k);
        }
        return Row.of("orderNos", nos, "payTotalAmount", preview.d("orderTotalAmount"), "timeout", timeout, "result", true);
    }

    /** Opens a payment that waits for the payer; the cashier page shows it. */
    static Row pay(Ctx c, Row req, List<String> orderNos, double amount, String deliveryType) {
        String txn = "P" + c.st.id();
        c.st.payments.put(txn, Row.of("id", txn, "orderNos", orderNos, "amount", Store.money(amount), "payMethod", req.s("payMethod"),
                "payChannel", req.s("payChannel"), "status", "PAY_WAIT", "_user", c.uid(), "createTime", Store.now()));
        for (String no : orderNos) {
            Row o = c.st.orders.get(no);
            if (o != null) o.with("payTransactionNo", txn, "transactionNo", txn, "payMethod", req.s("payMethod"), "payChannel", req.s("payChannel"));
        }
        return Row.of("frontendParam", Row.of("code", c.srv.baseUrl() + "/pay/cashier?txn=" + txn, "code_image", "", "sub_mch_id", ""),
                "orderNos", orderNos, "paySys", "LKL", "payTransactionNo", txn, "priceNum", Store.money(amount), "deliveryType", deliveryType);
    }
}
