// Part of the stand-in of the mall's backend (see StandInServer): the file service (uploads and downloads),
// the AMap-REST-shaped place search over the seeded places, and the plain HTML pages the app opens in its
// WebView (agreement texts, H5 pages, the payment cashier, which never marks a payment paid).
package stubs.server;

import static stubs.server.StandInServer.Api;
import static stubs.server.StandInServer.Raw;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;

import javax.imageio.ImageIO;

import stubs.server.StandInServer.Ctx;

class Pages {
    static Object minio(Ctx c, String path) throws Exception {
        if (path.endsWith("uploadFileBatch") || path.endsWith("uploadFile")) {
            c.user();
            String bucket = path.substring(0, path.lastIndexOf('/'));
            List<String> urls = new ArrayList<>();
            String body = new String(c.raw, StandardCharsets.ISO_8859_1), boundary = "--" + c.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).matches("(?s).*name=\"files?\".*")) continue;
                String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                String type = part.substring(0, head).replaceAll("(?s).*Content-Type: *([^\r\n]+).*", "$1");
                byte[] bytes = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String key = bucket + "/" + UUID.randomUUID() + ext;
                c.st.files.put(key, Row.of("type", type.contains("/") ? type : "image/jpeg", "_bytes", bytes, "_user", c.uid()));
                urls.add(c.st.file(key));
            }
            if (urls.isEmpty()) throw new Api(400, "请选择文件");
            return Row.of("code", 1, "data", urls, "exceptionCode", 0);
        }
        if (!path.startsWith("files/")) return notFound();
        String key = path.substring(6);
        Row f = c.st.files.get(key);
        if (f != null) return new Raw(f.s("type"), (byte[]) f.get("_bytes"), 200);
        return key.startsWith("seed/") ? new Raw("image/png", picture(key), 200) : notFound();
    }

    /** A plain coloured square standing for a seeded picture. */
    static byte[] picture(String key) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.4f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A launcher icon: a white disc on the app's green. */
    static byte[] icon(int size) throws Exception {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(new Color(0x13D066));
        g.fillRect(0, 0, size, size);
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillOval(size / 6, size / 6, size * 2 / 3, size * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static Raw notFound() { return new Raw("text/plain", StandInServer.utf8("not found"), 404); }

    /**
     * Each search or geocode here answers without checking any key parameter, unlike the AMap web
     * service, which turns away a request that lacks a valid key with status "0" and an error
     * info. In this stub, status "0" comes only from regeo, when the location cannot be read.
     */
    static Object amap(Ctx c, String path) {
        Row q = Row.from(c.query);
        switch (path) {
            case "v3/place/text", "v3/place/around" -> {
                boolean around = path.endsWith("around");
                double[] at = Store.lonLat(q.s("location"));
                double radius = q.d("radius", 3000);
                String kw = q.s("keywords"), city = q.s("city");
                List<Row> found = new ArrayList<>();
                for (Row p : c.st.places) {
                    Row poi = poi(c, p);
                    double d = Store.distance(at, Store.lonLat(p.s("location")));
                    if (!kw.isEmpty() && !(p.s("name") + p.s("address") + p.s("type")).contains(kw)) continue;
                    if (!city.isEmpty() && !(poi.s("cityname") + poi.s("citycode") + poi.s("adcode")).contains(city)) continue;
                    if (around && (at == null || d > radius)) continue;
                    found.add(at == null ? poi : poi.with("distance", String.valueOf(Math.round(d))));
                }
                if (around) found.sort(Comparator.comparingDouble(p -> p.d("distance")));
                int size = (int) q.d("offset", 20), page = Math.max(1, (int) q.d("page", 1)), from = Math.min(found.size(), (page - 1) * size);
                return Row.of("status", "1", "count", String.valueOf(found.size()), "pois", found.subList(from, Math.min(found.size(), from + size)));
            }
            case "v3/geocode/regeo" -> {
                double[] at = Store.lonLat(q.s("location"));
                if (at == null) return Row.of("status", "0", "info", "INVALID_PARAMS");
                Row town = c.st.nearestTown(at), d = c.st.region(town.s("parentId")), city = c.st.region(d.s("parentId")), pr = c.st.region(city.s("parentId"));
                return Row.of("status", "1", "regeocode", Row.of("formatted_address", c.st.areaAddress(town), "addressComponent", Row.of("province", pr.s("name"),
                        "city", city.s("name"), "district", d.s("name"), "township", town.s("name"), "citycode", town.s("citycode"), "adcode", d.s("code"))));
            }
            case "v3/geocode/geo" -> {
                String address = q.s("address");
                List<Row> out = new ArrayList<>();
                for (Row p : c.st.places) if (!address.isEmpty() && (address.contains(p.s("name")) || p.s("name").contains(address))) out.add(geo(c, p.s("_town"), p.s("location")));
                for (Row r : c.st.regions) if (out.isEmpty() && r.s("code").length() == 9 && address.contains(r.s("name"))) out.add(geo(c, r.s("code"), r.s("longLat")));
                return Row.of("status", "1", "count", String.valueOf(out.size()), "geocodes", out);
            }
            default -> { return notFound(); }
        }
    }

    static Row poi(Ctx c, Row p) {
        Row town = c.st.region(p.s("_town")), d = c.st.region(town.s("parentId")), city = c.st.region(d.s("parentId")), pr = c.st.region(city.s("parentId"));
        return Row.of("id", p.s("id"), "name", p.s("name"), "address", p.s("address"), "location", p.s("location"), "pname", pr.s("name"),
                "cityname", city.s("name"), "adname", d.s("name"), "citycode", town.s("citycode"), "adcode", d.s("code"), "type", p.s("type"), "tel", p.s("tel"));
    }

    static Row geo(Ctx c, String townCode, String location) {
        Row town = c.st.region(townCode), d = c.st.region(town.s("parentId")), city = c.st.region(d.s("parentId")), pr = c.st.region(city.s("parentId"));
        return Row.of("formatted_address", c.st.areaAddress(town), "location", location, "province", pr.s("name"), "city", city.s("name"),
                "district", d.s("name"), "adcode", d.s("code"));
    }

    static Raw html(String title, String body) {
        return new Raw("text/html;charset=utf-8", StandInServer.utf8("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>"), 200);
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** The cashier the Alipay path opens: shows what is owed; paying happens outside this machine. */
    static Raw cashier(Ctx c) {
        Row p = c.st.payments.get(c.q("txn"));
        if (p == null) return html("收银台", "<p>支付单不存在</p>");
        StringBuilder sb = new StringBuilder("<p>支付单号：" + esc(p.s("id")) + "</p><p>金额：￥" + p.d("amount") + "</p><ul>");
        for (String no : p.strs("orderNos")) {
            Row o = c.st.orders.get(no);
            sb.append("<li>").append(esc(no)).append(o == null ? "" : " " + esc(o.s("storeName")) + " ￥" + o.d("totalPayAmount")).append("</li>");
        }
        return html("收银台", sb.append("</ul><p id=\"status\">").append("COMPLETE".equals(p.s("status")) ? "已支付" : "等待支付").append("</p>").toString());
    }

    /** The H5 pages: agreement texts by type, order pages showing the order, other modules by name. */
    static Object web(Ctx c, String path) {
        if (!path.startsWith("/gamma-h5/")) return notFound();
        String type = c.q("type"), orderNo = c.q("orderNo");
        if (path.contains("pageText")) {
            String text = c.st.pageTexts.get(type);
            if (text == null) return html("页面不存在", "");
            String[] t = text.split("\n", 2);
            return html(t[0], "<p>" + esc(t[1]) + "</p>");
        }
        String module = path.replaceAll(".*/page/([^/]+)/.*", "$1");
        if (!orderNo.isEmpty()) {
            Row o = c.st.orders.get(orderNo);
            if (o == null) return html("订单不存在", "");
            StringBuilder sb = new StringBuilder("<p>" + esc(o.s("storeName")) + " · " + esc(o.s("globalStatusDesc")) + "</p><ul>");
            for (Row i : o.rows("orderItemList")) sb.append("<li>").append(esc(i.s("productName"))).append(" ×").append(i.s("num")).append("</li>");
            return html(module + " " + orderNo, sb.append("</ul><p>实付 ￥").append(o.d("totalPayAmount")).append("</p>").toString());
        }
        StringBuilder sb = new StringBuilder("<ul>");
        if (c.user != null && module.equals("coupon"))
            for (String t : c.st.taken) {
                Row k = c.st.coupons.get(t.substring(t.indexOf(':') + 1));
                if (t.startsWith(c.uid() + ":") && k != null)
                    sb.append("<li>").append(esc(c.st.stores.get(k.s("storeId")).s("name") + " " + k.s("name"))).append("</li>");
            }
        if (c.user != null && module.equals("evaluate"))
            for (Row o : c.st.orders.values())
                if (o.s("_user").equals(c.uid()) && "COMPLETE".equals(o.s("globalStatus")) && o.d("evalStatus") == 0)
                    sb.append("<li>").append(esc(o.s("orderNo") + " " + o.s("storeName"))).append("</li>");
        c.query.forEach((k, v) -> sb.append("<li>").append(esc(k)).append(": ").append(esc(v)).append("</li>"));
        return html(module, sb.append("</ul>").toString());
    }
}
