// Stand-in for the department's services, written for this project: the ASMX SOAP service that
// webService/WebService.java calls and the ration-card renewal REST API of data/network/RCRenewAPI.java.
// Replies are computed from standin-data.json (invented people and places) and the request; its
// "_contract" member lists every operation and its reply format.
package nic.pds.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StandInServer {
    static final String NS = "http://foodservice.example/cpdscg/nandatapullws/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String[] ITEMS = {"rice", "wheat", "sugar", "kerosene", "chana", "salt"};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Map<String, JsonObject> districts, blocks, shops, cards;
    private final Map<String, String> renewals = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.port());
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) throw new IOException("standin-data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        districts = index("districts", "id");
        blocks = index("blocks", "id");
        shops = index("shops", "id");
        cards = index("cards", "rc");
        for (JsonObject c : cards.values()) if (c.has("renewedOn")) renewals.put(s(c, "rc"), s(c, "renewedOn"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The OTP last issued for the card by DeleteMemberDummy, or null when none is pending. */
    public synchronized String lastOtp(String rcNo) {
        return otps.get(rcNo);
    }

    /** Each stored PlaceSurveyFeedback request: its parameters by name (userID, districtId, ..., feedback). */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** How often GetReportsHitCount was called for the report name (or module when no name was sent). */
    public synchronized int hits(String report) {
        return hits.getOrDefault(report, 0);
    }

    /** For tests: the reply DisplayPicture gives from now on ("Y", "Y/Update", "N" or "U"). */
    public synchronized void setDisplayPicture(String value) {
        data.addProperty("displayPicture", value);
    }

    /** The renewal date recorded for the card, or null. */
    public synchronized String renewedOn(String rcNo) {
        return renewals.get(rcNo);
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
            byte[] body = buf.toByteArray();
            if (path.endsWith("Service.asmx")) {
                soap(ex, body);
                return;
            }
            for (String op : new String[]{"GetRCdetail", "CheckRenewStatus", "UpdateforRenewal", "DeleteMemberDummy"}) {
                if (path.endsWith("/" + op) && "POST".equals(ex.getRequestMethod())) {
                    JsonElement req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    JsonObject reply = rest(op, req.isJsonObject() ? req.getAsJsonObject() : new JsonObject());
                    send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply));
                    return;
                }
            }
            send(ex, 404, "text/plain; charset=utf-8", "Not found: " + path);
        } catch (Exception e) {
            send(ex, 400, "text/plain; charset=utf-8", "Bad request: " + e);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void soap(HttpExchange ex, byte[] body) throws IOException {
        String op = null, ns = NS;
        Map<String, String> p = new HashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element root = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(body)).getDocumentElement();
            Element opEl = first(child(root, "Body"));
            if (opEl != null) {
                op = opEl.getLocalName();
                if (opEl.getNamespaceURI() != null) ns = opEl.getNamespaceURI();
                for (Node n = opEl.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) {
                        Element e = (Element) n;
                        p.put(e.getLocalName(), "true".equals(e.getAttributeNS(XSI, "nil")) ? null : e.getTextContent());
                    }
                }
            }
        } catch (Exception ignored) {
            // an unreadable body: route on the SOAPAction header alone
        }
        if (op == null) {
            String action = ex.getRequestHeaders().getFirst("SOAPAction");
            if (action != null) op = action.replace("\"", "").substring(action.replace("\"", "").lastIndexOf('/') + 1);
        }
        op = op == null ? "" : op.trim();
        String result = answer(op, p);
        String env = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"" + XSI + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>";
        if (result == null) {
            send(ex, 500, "text/xml; charset=utf-8", env + "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + esc("Server did not recognize the operation: " + op) + "</faultstring><detail /></soap:Fault></soap:Body></soap:Envelope>");
        } else {
            send(ex, 200, "text/xml; charset=utf-8", env + "<" + op + "Response xmlns=\"" + esc(ns) + "\"><" + op + "Result>"
                    + esc(result) + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
        }
    }

    // ---------------------------------------------------------------- SOAP operations

    /** The reply text of the operation, or null for an unknown operation. */
    synchronized String answer(String op, Map<String, String> p) {
        switch (op) {
            case "DisplayPicture": return s(data, "displayPicture");
            case "GetDistricts": return join(list("districts"), "#", d -> s(d, "id") + "|" + s(d, "name"));
            case "GetBlock_NNN": return join(blocksOf(p.get("DistID"), p.get("UR")), "#", b -> s(b, "id") + "|" + s(b, "name"));
            case "GetFPSList": return join(shopsOf(p.get("DistID"), p.get("UR"), p.get("Block_NNN")), "#", f -> s(f, "id") + "|" + s(f, "name"));
            case "getPanchayat": {
                List<JsonObject> places = new ArrayList<>();
                for (JsonObject b : blocksOf(p.get("DistID"), p.get("UR"))) places.addAll(objects(b.getAsJsonArray("places")));
                return join(places, "#", x -> s(x, "id") + "|" + s(x, "name"));
            }
            case "GetRCDetails": return rcDetails(card(p.get("RCNO")));
            case "GetFPSDetails": return fpsDetails(shopOf(p.get("RCNO"), p.get("RType")));
            case "GetFPSStock": return stock(shopOf(p.get("RCNumber"), p.get("Rtype")));
            case "GetFPSReceived": return received(shopOf(p.get("RCNumber"), p.get("Rtype")), p.get("AllotMonth"), p.get("AllotYear"));
            case "GetFPSIssued": return issued(shopOf(p.get("RCNumber"), p.get("Rtype")), p.get("IssueMonth"), p.get("IssueYear"));
            case "GetMiniStatement": return miniStatement(card(p.get("RCNumber")));
            case "GetEligibilityRate": {
                List<JsonObject> rows = list("eligibility");
                return join(rows, "$", r -> (rows.indexOf(r) + 1) + "#" + s(r, "scheme") + "#" + s(r, "foods") + "#" + s(r, "sugar")
                        + "#" + s(r, "salt") + "#" + s(r, "kerosene") + "#" + s(r, "chana"));
            }
            case "GetContactUs": {
                String lang = lang(p.get("LangType"));
                if (lang == null) return "FAIL";
                return join(list("contacts"), "$", c -> s(c.getAsJsonObject(lang), "name") + "#" + s(c.getAsJsonObject(lang), "designation")
                        + "#" + s(c, "phone") + "#" + s(c, "fax") + "#" + s(c, "email"));
            }
            case "GetConsumerRights": {
                String lang = lang(p.get("LangType"));
                JsonObject group = data.getAsJsonObject("consumerRights").getAsJsonObject(trim(p.get("MesseageGrpID")));
                if (lang == null || group == null) return "FAIL";
                JsonArray texts = group.getAsJsonArray(lang);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < texts.size(); i++) sb.append(i == 0 ? "" : "$").append(i + 1).append('#').append(texts.get(i).getAsString());
                return sb.length() == 0 ? "FAIL" : sb.toString();
            }
            case "GetDaalBhatCenter": return join(list("daalBhatCentres"), "$", c -> s(districts.get(s(c, "district")), "name")
                    + "#" + s(c, "name") + "#" + s(c, "address") + "#" + s(c, "owner"));
            case "GetNearestLatLong": return nearest(p.get("lat"), p.get("longi"), p.get("EntityFlag"));
            case "GetSurveyQuestion": {
                if (!"appuser".equals(trim(p.get("passCode")))) return "FAIL";
                return join(list("surveyQuestions"), "$", q -> {
                    StringBuilder sb = new StringBuilder(s(q, "id") + "#" + s(q, "eng") + "#" + s(q, "hindi") + "#" + s(q, "status")
                            + "#" + s(q, "from") + "#" + s(q, "to"));
                    for (JsonObject o : objects(q.getAsJsonArray("options"))) {
                        sb.append('#').append(s(o, "id")).append('|').append(s(o, "eng")).append('|').append(s(o, "hindi")).append('|').append(s(o, "status"));
                    }
                    return sb.toString();
                });
            }
            case "PlaceSurveyFeedback": return placeFeedback(p);
            case "getDGRODetails": return join(list("dgro"), "$", d -> s(districts.get(s(d, "district")), "name") + "#" + s(d, "office")
                    + "#" + s(d, "mobile") + "#" + s(d, "email"));
            case "GetPMUYApplicationStatus": {
                JsonObject a = find("pmuy", "aadhaar", trim(p.get("AadharNo")));
                return a == null ? "FAIL" : s(a, "status") + "#" + s(a, "caption") + "#" + s(a, "distributor") + "#" + s(a, "date");
            }
            case "GetFarmerDetails": {
                boolean aadhaar = trim(p.get("SearchBy")).equals("2"); // "1" farmer code, "2" Aadhaar
                JsonObject f = find("farmers", aadhaar ? "aadhaar" : "code", trim(p.get("FarmerCode")));
                return f == null ? "FAIL" : s(districts.get(s(f, "district")), "name") + "#" + s(f, "centre") + "#" + s(f, "name")
                        + "#" + s(f, "father") + "#" + s(f, "totalRakba") + "#" + s(f, "paddyRakba") + "#" + s(f, "sold");
            }
            case "GetReportsHitCount": {
                String report = trim(p.get("ReportName")).isEmpty() ? trim(p.get("ModuleSection")) : trim(p.get("ReportName"));
                if (report.isEmpty()) return "FAIL";
                hits.merge(report, 1, Integer::sum);
                return String.valueOf(hits.get(report));
            }
            default: return null;
        }
    }

    private List<JsonObject> blocksOf(String distId, String ur) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : blocks.values()) {
            if (s(b, "district").equals(trim(distId)) && (trim(ur).isEmpty() || s(b, "ur").equalsIgnoreCase(trim(ur)))) out.add(b);
        }
        return out;
    }

    private List<JsonObject> shopsOf(String distId, String ur, String blockId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : blocksOf(distId, ur)) {
            for (JsonObject f : shops.values()) if (s(f, "block").equals(s(b, "id")) && s(b, "id").equals(trim(blockId))) out.add(f);
        }
        return out;
    }

    /** A card by its 12-character number (a 14-character member number gives its card). */
    private JsonObject card(String no) {
        String n = trim(no);
        return cards.get(n.length() == 14 ? n.substring(0, 12) : n);
    }

    private JsonObject shopOf(String no, String type) {
        if ("fps".equalsIgnoreCase(trim(type))) return shops.get(trim(no));
        if (!"rc".equalsIgnoreCase(trim(type))) return null;
        JsonObject c = card(no);
        return c == null ? null : shops.get(s(c, "shop"));
    }

    /** district_block_ward_village_shopName of a shop. */
    private String shopHeader(JsonObject f) {
        JsonObject b = blocks.get(s(f, "block"));
        String place = "";
        for (JsonObject x : objects(b.getAsJsonArray("places"))) if (s(x, "id").equals(s(f, "place"))) place = s(x, "name");
        return s(districts.get(s(b, "district")), "name") + "_" + s(b, "name") + "_" + place + "_" + s(f, "village") + "_" + s(f, "name");
    }

    private String rcDetails(JsonObject c) {
        if (c == null) return "NotFound";
        StringBuilder sb = new StringBuilder(shopHeader(shops.get(s(c, "shop")))).append('_').append(s(c, "type"))
                .append('_').append(s(c, "basis")).append('_').append(s(c, "issued")).append('#');
        List<JsonObject> members = objects(c.getAsJsonArray("members"));
        for (int i = 0; i < members.size(); i++) {
            JsonObject m = members.get(i);
            sb.append(i == 0 ? "" : "|").append(i + 1).append('/').append(s(m, "name")).append('/').append(s(m, "age")).append('/')
                    .append(s(m, "gender")).append('/').append(s(m, "relation")).append('/')
                    .append("Y".equalsIgnoreCase(s(m, "ekyc")) ? "SEEDED" : "NOT SEEDED");
        }
        return sb.toString();
    }

    private String fpsDetails(JsonObject f) {
        if (f == null) return "NotFound";
        return shopHeader(f) + "_" + s(f, "agencyHead") + "_" + s(f, "salesman") + "_" + s(f, "since") + "_" + s(f, "agencyType")
                + "_" + s(f, "days") + "_" + s(f, "vigilanceHead");
    }

    private static String items(JsonObject items) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "/").append(e.getKey()).append('|').append(e.getValue().getAsString());
        }
        return sb.toString();
    }

    private String stock(JsonObject f) {
        if (f == null || !f.has("stock") || f.getAsJsonObject("stock").size() == 0) return "FAIL";
        return shopHeader(f) + "#" + items(f.getAsJsonObject("stock"));
    }

    private String received(JsonObject f, String month, String year) {
        if (f == null) return "FAIL";
        for (JsonObject r : objects(f.getAsJsonArray("receipts"))) {
            if (sameMonth(r, month, year)) {
                return shopHeader(f) + "_" + String.format(Locale.ROOT, "%02d-%d", r.get("month").getAsInt(), r.get("year").getAsInt())
                        + "_" + s(r, "date") + "#" + items(r.getAsJsonObject("items"));
            }
        }
        return "FAIL";
    }

    /** The month's issues of the shop, summed over its cards' issues. */
    private String issued(JsonObject f, String month, String year) {
        if (f == null) return "FAIL";
        int total = 0, served = 0;
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject c : cards.values()) {
            if (!s(c, "shop").equals(s(f, "id"))) continue;
            total++;
            boolean took = false;
            for (JsonObject t : objects(c.getAsJsonArray("issues"))) {
                if (!sameMonth(t, month, year)) continue;
                took = true;
                for (String item : ITEMS) sums.merge(item, t.get(item).getAsDouble(), Double::sum);
            }
            if (took) served++;
        }
        if (served == 0) return "FAIL";
        StringBuilder sb = new StringBuilder(shopHeader(f)).append('_').append(total).append('_').append(served).append('#');
        boolean firstItem = true;
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            if (e.getValue() == 0) continue;
            sb.append(firstItem ? "" : "/").append(e.getKey().toUpperCase(Locale.ROOT)).append('|').append(String.format(Locale.ROOT, "%.2f", e.getValue()));
            firstItem = false;
        }
        return sb.toString();
    }

    private String miniStatement(JsonObject c) {
        if (c == null) return "FAIL";
        return join(objects(c.getAsJsonArray("issues")), "$", t -> {
            StringBuilder sb = new StringBuilder(s(c, "rc") + "#" + s(c, "shop") + "#" + s(t, "date") + "#" + s(t, "month") + "#" + s(t, "year")
                    + "#" + ("online".equals(s(t, "mode")) ? "ऑनलाईन" : "ऑफलाईन"));
            for (String item : ITEMS) {
                double q = t.get(item).getAsDouble();
                sb.append('#').append(q == 0 ? "0" : String.format(Locale.ROOT, "%.2f", q));
            }
            return sb.toString();
        });
    }

    private String nearest(String lat, String lon, String flag) {
        double la, lo;
        try {
            la = Double.parseDouble(trim(lat));
            lo = Double.parseDouble(trim(lon));
        } catch (NumberFormatException e) {
            return "FAIL";
        }
        String kind = trim(flag).toUpperCase(Locale.ROOT);
        List<JsonObject> places = kind.equals("WAREHOUSE") ? list("warehouses")
                : kind.equals("FPS") || kind.equals("SHOP") ? new ArrayList<>(shops.values()) : new ArrayList<>();
        places.sort((a, b) -> Double.compare(distance(la, lo, a), distance(la, lo, b)));
        return join(places.subList(0, Math.min(10, places.size())), "$",
                x -> s(x, "lat") + "#" + s(x, "long") + "#" + s(x, "id") + "#" + s(x, "name"));
    }

    private static double distance(double la, double lo, JsonObject x) {
        double la2 = Math.toRadians(Double.parseDouble(s(x, "lat"))), la1 = Math.toRadians(la);
        double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(s(x, "long")) - lo);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private String placeFeedback(Map<String, String> p) {
        if (!"appuser".equals(trim(p.get("passCode"))) || !districts.containsKey(trim(p.get("districtId")))) return "FAIL";
        String answers = trim(p.get("feedback"));
        if (answers.isEmpty()) return "00-ERROR";
        for (String pair : answers.split("-")) {
            String[] qo = pair.split("/");
            JsonObject q = qo.length == 2 ? find("surveyQuestions", "id", qo[0].trim()) : null;
            boolean ok = false;
            if (q != null) for (JsonObject o : objects(q.getAsJsonArray("options"))) ok |= s(o, "id").equals(qo[1].trim());
            if (!ok) return "00-ERROR";
        }
        Map<String, String> record = new LinkedHashMap<>();
        for (String k : new String[]{"userID", "districtId", "urbanRural", "nnnBlockId", "shopId", "feedback", "passCode"}) record.put(k, p.get(k));
        feedback.add(record);
        return "01-SUCCEEDED";
    }

    // ---------------------------------------------------------------- renewal REST API

    synchronized JsonObject rest(String op, JsonObject req) {
        String rc = s(req, "rcNumber").trim();
        JsonObject c = cards.get(rc);
        if (c == null) return reply("404", "राशन कार्ड नहीं मिला", null);
        switch (op) {
            case "GetRCdetail": {
                if ("2".equals(s(req, "isQRScan")) && !s(req, "mobileNo").trim().equals(s(c, "mobile"))) {
                    return reply("401", "मोबाइल नंबर इस राशन कार्ड में दर्ज नहीं है", null);
                }
                List<JsonObject> members = objects(c.getAsJsonArray("members"));
                JsonObject head = members.get(0);
                JsonObject m = new JsonObject();
                m.addProperty("rcnumber", rc);
                m.addProperty("mukhiyaName", s(head, "name"));
                m.addProperty("gender", s(head, "gender"));
                m.addProperty("age", s(head, "age"));
                m.addProperty("fatHusName", s(c, "fatHusName"));
                JsonObject shop = shops.get(s(c, "shop"));
                m.addProperty("shopDetail", s(shop, "id") + " - " + s(shop, "name"));
                m.addProperty("RCType", s(c, "type"));
                m.addProperty("consent", s(data, "consent"));
                JsonArray list = new JsonArray();
                for (JsonObject x : members) {
                    JsonObject o = new JsonObject();
                    o.addProperty("rcnumber", rc);
                    o.addProperty("member_Name", s(x, "name"));
                    o.addProperty("member_ID", s(x, "id"));
                    o.addProperty("age", s(x, "age"));
                    o.addProperty("relationWithHOF", s(x, "relation"));
                    o.addProperty("dob", s(x, "dob"));
                    o.addProperty("gender", s(x, "gender"));
                    o.addProperty("ISeKYC", s(x, "ekyc"));
                    list.add(o);
                }
                m.add("members_detail", list);
                JsonObject r = reply("200", "Success", null);
                r.add("mukhiya_detail", m);
                return r;
            }
            case "CheckRenewStatus":
                return renewals.containsKey(rc)
                        ? reply("200", "राशन कार्ड क्रमांक " + rc + " का नवीनीकरण आवेदन दिनांक " + renewals.get(rc) + " को दर्ज है", rc)
                        : reply("201", "इस राशन कार्ड हेतु नवीनीकरण आवेदन नहीं मिला", null);
            case "UpdateforRenewal":
                if (renewals.containsKey(rc)) return reply("409", "इस राशन कार्ड का नवीनीकरण पहले ही किया जा चुका है", null);
                renewals.put(rc, new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date()));
                return reply("200", "राशन कार्ड नवीनीकरण हेतु आवेदन सफलतापूर्वक दर्ज किया गया", rc);
            default: { // DeleteMemberDummy
                JsonArray members = c.getAsJsonArray("members");
                List<JsonObject> chosen = new ArrayList<>();
                JsonArray ids = req.has("member_ids") && req.get("member_ids").isJsonArray() ? req.getAsJsonArray("member_ids") : new JsonArray();
                for (JsonElement e : ids) {
                    String id = e.isJsonObject() ? s(e.getAsJsonObject(), "member_ID") : e.getAsString();
                    JsonObject m = null;
                    for (JsonObject x : objects(members)) if (s(x, "id").equals(id.trim())) m = x;
                    if (m == null) return reply("400", "चयनित सदस्य इस राशन कार्ड में नहीं है", null);
                    if (m == members.get(0) || "स्वयं".equals(s(m, "relation"))) return reply("400", "परिवार के मुखिया को हटाया नहीं जा सकता", null);
                    chosen.add(m);
                }
                if (chosen.isEmpty()) return reply("400", "कृपया हटाए जाने वाले सदस्य चुनें", null);
                String otp = s(req, "otp").trim();
                if (otp.isEmpty()) {
                    otps.put(rc, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                    String mobile = s(c, "mobile");
                    return reply("200", "पंजीकृत मोबाइल नंबर XXXXXX" + mobile.substring(Math.max(0, mobile.length() - 4)) + " पर OTP भेजा गया", null);
                }
                if (!otp.equals(otps.get(rc))) return reply("401", "अमान्य OTP", null);
                otps.remove(rc);
                for (JsonObject m : chosen) members.remove(m);
                return reply("200", "चयनित सदस्य हटाए गए", rc);
            }
        }
    }

    private static JsonObject reply(String code, String message, String rc) {
        JsonObject r = new JsonObject();
        r.addProperty("resCode", code);
        r.addProperty("resMessage", message);
        if (rc != null) r.addProperty("rcnumber", rc);
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private static boolean sameMonth(JsonObject o, String month, String year) {
        try {
            return o.get("month").getAsInt() == Integer.parseInt(trim(month)) && o.get("year").getAsInt() == Integer.parseInt(trim(year));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String lang(String l) {
        String t = trim(l).toLowerCase(Locale.ROOT);
        return t.equals("hn") || t.equals("en") ? t : null;
    }

    private Map<String, JsonObject> index(String array, String key) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject o : list(array)) m.put(s(o, key), o);
        return m;
    }

    private List<JsonObject> list(String array) {
        return objects(data.getAsJsonArray(array));
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonObject o : list(array)) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** Records joined by the separator; "FAIL" when there are none. */
    private static String join(List<JsonObject> rows, String sep, Function<JsonObject, String> f) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject o : rows) sb.append(sb.length() == 0 ? "" : sep).append(f.apply(o));
        return sb.length() == 0 ? "FAIL" : sb.toString();
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static String trim(String v) {
        return v == null ? "" : v.trim();
    }

    private static Element child(Element e, String localName) {
        if (e == null) return null;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) return (Element) n;
        }
        return null;
    }

    private static Element first(Element e) {
        if (e == null) return null;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) return (Element) n;
        return null;
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
