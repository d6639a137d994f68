// Part of the stand-in of the mall's backend (see StandInServer): one record of its store or one JSON object
// of its answers; keys starting with "_" are kept by the server and never sent.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Row extends LinkedHashMap<String, Object> {
    public Row() {}

    public Row(Map<String, ?> from) { super(from); }

    public static Row of(Object... kv) {
        Row r = new Row();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    @SuppressWarnings("unchecked")
    static Row from(Object o) { return o instanceof Map ? new Row((Map<String, ?>) o) : new Row(); }

    Row with(Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
        return this;
    }

    /** Text of a value; a whole JSON number is written without ".0" (ids sent as numbers). */
    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return String.valueOf(o);
    }

    static double num(Object o, double dflt) {
        if (o instanceof Number n) return n.doubleValue();
        try { return o == null || str(o).isEmpty() ? dflt : Double.parseDouble(str(o)); } catch (NumberFormatException e) { return dflt; }
    }

    String s(String k) { return str(get(k)); }

    double d(String k) { return num(get(k), 0); }

    double d(String k, double dflt) { return num(get(k), dflt); }

    boolean b(String k) { Object o = get(k); return o instanceof Boolean bo ? bo : "true".equals(str(o)); }

    /** A list value as texts (a single value counts as a list of one). */
    List<String> strs(String k) {
        List<String> out = new ArrayList<>();
        Object o = get(k);
        if (o instanceof List<?> l) for (Object e : l) out.add(str(e));
        else if (o != null && !str(o).isEmpty()) for (String s : str(o).split(",")) out.add(s.trim());
        return out;
    }

    List<Row> rows(String k) {
        List<Row> out = new ArrayList<>();
        if (get(k) instanceof List<?> l) for (Object e : l) out.add(from(e));
        return out;
    }

    Row copy() { return new Row(this); }
}
