/*
 * Stand-in for the app's backend HTTP API, which cannot be had here: a small HTTP/1.1 server on this
 * machine's loopback address, started by the start command and the tests (never by the app),
 * which point the app at it through the setting that Constants.getApiBaseUrl reads. Each answer is
 * computed from the request, the Firestore stand-in that the app writes to, and BackendData:
 *   GET s/new_refncode                          a new referral number and invite code
 *   GET s/package/last/{uid}                    the user's latest parcel (Packages)
 *   GET s/tracking/{number}                     the carrier's tracking link for a parcel
 *   GET s/diaghtml2/{page}/{uid}                the assessment page (description, skinCarePlan, products)
 *   GET s/create_daily_schedule/{uid}/{from}/{days}   writes the daily routine for those days
 *   GET s/products/{uid}, GET /products?uid=    prices for the user's region, VIP deposits
 *   GET s/texts/{lang}, GET s/product/{p}       app texts, a product's page
 *   GET/POST s/questionnaire/{uid}[/done]       the questionnaire page and its answers
 * An unknown user or path gets 404.
 */
package backend;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final ServerSocket socket;

    private BackendServer(ServerSocket socket) {
        this.socket = socket;
    }

    /** Starts the server on a free port and puts the server's own documents in the store. */
    public static BackendServer start() throws IOException, JSONException {
        BackendData.seed();
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    workers.execute(() -> serve(connection));
                } catch (IOException closed) {
                    workers.shutdown();
                }
            }
        });
        return new BackendServer(socket);
    }

    /** The address to give the app, ending in "/". */
    public String getBaseUrl() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        socket.close();
    }

    private static final class Answer {
        final int status;
        final String type;
        final String body;
        String location;

        Answer(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(Object json) {
            return new Answer(200, "application/json", json.toString());
        }

        static Answer html(String html) {
            return new Answer(200, "text/html", "<html><body>" + html + "</body></html>");
        }
    }

    private static final Answer NOT_FOUND = new Answer(404, "text/plain", "Not found");

    /** One HTTP/1.1 exchange on its own connection. */
    private static void serve(Socket connection) {
        try (Socket client = connection) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String[] request = readLine(in).split(" ");
            int length = 0;
            // Only a Content-Length header sets how much body is read. A body sent with chunked
            // transfer encoding, which HTTP/1.1 also allows, is not read, and its length stays 0.
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring("content-length:".length()).trim());
                }
            }
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            Answer answer;
            try {
                answer = answer(request[0], request[1], body);
            } catch (Exception e) {
                answer = new Answer(500, "text/plain", String.valueOf(e));
            }
            byte[] content = answer.body.getBytes(StandardCharsets.UTF_8);
            // Every answer carries "Connection: close" and serve handles one exchange per socket.
            // HTTP/1.1 would otherwise keep a connection open for further requests.
            String head = "HTTP/1.1 " + answer.status + (answer.status < 300 ? " OK" : answer.status < 400 ? " See Other" : answer.status < 500 ? " Not Found" : " Server Error")
                    + "\r\nContent-Type: " + answer.type + "; charset=utf-8\r\nContent-Length: " + content.length
                    + (answer.location == null ? "" : "\r\nLocation: " + answer.location) + "\r\nConnection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** The answer to a request; its target may start with "//" (see DepositVipActivity). */
    private static Answer answer(String method, String requestTarget, String body) throws JSONException {
        String[] target = requestTarget.split("\\?", 2);
        String[] path = target[0].replaceAll("^/+", "").split("/");
        Map<String, String> query = form(target.length > 1 ? target[1] : null);
        if (method.equals("POST")) {
            query.putAll(form(body));
        }
        return path[0].equals("products") ? vipDeposits(query.get("uid"))
                : path[0].equals("s") && path.length > 1 ? route(method, path, query) : NOT_FOUND;
    }

    private static Answer route(String method, String[] path, Map<String, String> query) throws JSONException {
        String arg = path.length > 2 ? path[2] : null;
        switch (path[1] + "/" + path.length) {
            case "new_refncode/2":
                return newReferralCode();
            case "package/4":
                return path[2].equals("last") ? lastPackage(path[3]) : NOT_FOUND;
            case "tracking/3":
                return tracking(arg);
            case "diaghtml2/4":
                return assessmentPage(arg, path[3]);
            case "create_daily_schedule/5":
                return createDailySchedule(arg, Long.parseLong(path[3]), Integer.parseInt(path[4]));
            case "products/3":
                return products(arg);
            case "texts/3":
                return BackendData.TEXTS.has(arg) ? Answer.json(BackendData.TEXTS.getJSONObject(arg)) : NOT_FOUND;
            case "product/3":
                return productPage(arg, query.get("lang"));
            case "questionnaire/3":
                return method.equals("POST") ? saveAnswers(arg, query) : questionnaire(arg, query);
            case "questionnaire/4":
                return path[3].equals("done") && BackendData.user(arg) != null ? Answer.html("<h2>Thank you!</h2>") : NOT_FOUND;
            default:
                return NOT_FOUND;
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /** A referral number one above the highest in use, and a six-character invite code no user has. */
    private static Answer newReferralCode() throws JSONException {
        long ref = 0;
        List<Object> codes = new ArrayList<>();
        for (QueryDocumentSnapshot user : FirebaseFirestore.getInstance().collection("Users").get().getResult()) {
            Object userRef = user.get("ref");
            ref = Math.max(ref, userRef instanceof Long ? (Long) userRef : 0);
            codes.add(user.get("invite_code"));
        }
        SecureRandom random = new SecureRandom();
        String code;
        do {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                builder.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            code = builder.toString();
        } while (codes.contains(code));
        return Answer.json(new JSONObject().put("ref", ref + 1).put("code", code));
    }

    private static Answer lastPackage(String uid) throws JSONException {
        if (BackendData.user(uid) == null) {
            return NOT_FOUND;
        }
        DocumentSnapshot last = null;
        for (QueryDocumentSnapshot parcel : FirebaseFirestore.getInstance().collection("Packages").whereEqualTo("userId", uid).get().getResult()) {
            if (last == null || ((Timestamp) parcel.get("created")).compareTo((Timestamp) last.get("created")) > 0) {
                last = parcel;
            }
        }
        return Answer.json(new JSONObject().put("last", last == null ? JSONObject.NULL : json(last.getData())));
    }

    private static Answer tracking(String number) {
        for (QueryDocumentSnapshot parcel : FirebaseFirestore.getInstance().collection("Packages").whereEqualTo("trackingNumber", number).get().getResult()) {
            String link = BackendData.DATA.optJSONObject("carriers").optString(String.valueOf(parcel.get("carrier")), null);
            if (link != null) {
                return new Answer(200, "text/plain", link.replace("{number}", number));
            }
        }
        return NOT_FOUND;
    }

    private static Answer assessmentPage(String page, String uid) throws JSONException {
        DocumentSnapshot user = BackendData.user(uid);
        String language = user == null ? null : "RU".equals(user.get("language")) ? "RU" : "EN";
        JSONObject pages = BackendData.DATA.getJSONObject("assessment").getJSONObject(language == null ? "EN" : language);
        if (user == null || !pages.has(page)) {
            return NOT_FOUND;
        }
        boolean russian = language.equals("RU");
        Map<String, Object> answers = BackendData.answers(uid);
        StringBuilder morning = new StringBuilder();
        StringBuilder evening = new StringBuilder();
        StringBuilder products = new StringBuilder();
        for (Object item : BackendData.toList(BackendData.DATA.getJSONObject("treatments").getJSONArray(BackendData.treatmentId(uid)))) {
            Map<String, Object> treatment = (Map<String, Object>) item;
            JSONObject product = BackendData.DATA.getJSONObject("catalogue").getJSONObject(String.valueOf(treatment.get("productID")));
            String title = product.getString(russian ? "title_ru" : "title");
            String rule = String.valueOf(treatment.get("rule"));
            if (rule.contains("M")) {
                morning.append(morning.length() > 0 ? ", " : "").append(title);
            }
            if (rule.contains("E")) {
                evening.append(evening.length() > 0 ? ", " : "").append(title);
            }
            products.append("<li><b>").append(title).append("</b>: ").append(product.getString(russian ? "description_ru" : "description")).append("</li>");
        }
        Object name = user.get("shippingAddress.fullname") != null ? user.get("shippingAddress.fullname") : user.get("email");
        return Answer.html(pages.getString(page)
                .replace("{name}", String.valueOf(name))
                .replace("{skin_type}", String.valueOf(answers.getOrDefault("skin_type", "-")))
                .replace("{concern}", String.valueOf(answers.getOrDefault("concern", "-")))
                .replace("{morning}", morning)
                .replace("{evening}", evening)
                .replace("{products}", products));
    }

    /**
     * Writes days {@code from} to {@code from + days - 1} of the user's routine from the treatment
     * that fits them. A rule names the half days ("M" morning, "E" evening) and may end in "/n" for
     * every n-th day.
     */
    private static Answer createDailySchedule(String uid, long from, int days) throws JSONException {
        if (BackendData.user(uid) == null) {
            return NOT_FOUND;
        }
        String treatmentId = BackendData.treatmentId(uid);
        List<Object> treatment = BackendData.toList(BackendData.DATA.getJSONObject("treatments").getJSONArray(treatmentId));
        DocumentReference user = FirebaseFirestore.getInstance().collection("Users").document(uid);
        for (long shift = from; shift < from + days; shift++) {
            List<Map<String, Object>> products = new ArrayList<>();
            for (String half : new String[]{"M", "E"}) {
                long order = 1;
                for (Object item : treatment) {
                    Map<String, Object> step = (Map<String, Object>) item;
                    String[] rule = String.valueOf(step.get("rule")).split("/");
                    if (rule[0].contains(half) && (rule.length == 1 || shift % Integer.parseInt(rule[1]) == 0)) {
                        Map<String, Object> product = BackendData.toMap(BackendData.DATA.getJSONObject("catalogue").getJSONObject(String.valueOf(step.get("productID"))));
                        product.put("p", step.get("productID"));
                        product.put("code", half);
                        product.put("order", order++);
                        product.put("done", false);
                        products.add(product);
                    }
                }
            }
            Map<String, Object> day = new HashMap<>();
            day.put("shift", shift);
            day.put("pr", products);
            user.collection("dailyRoutine").document(String.valueOf(shift)).set(day);
        }
        user.update("currentTreatmentID", treatmentId);
        return Answer.json(new JSONObject().put("result", "ok"));
    }

    /** Each product of the user's region, under "<region>_<product>", as a JSON string. */
    private static Answer products(String uid) throws JSONException {
        DocumentSnapshot user = BackendData.user(uid);
        if (user == null) {
            return NOT_FOUND;
        }
        String region = BackendData.region(user);
        JSONObject regionProducts = BackendData.DATA.getJSONObject("products").getJSONObject(region);
        JSONObject answer = new JSONObject();
        for (Iterator<String> keys = regionProducts.keys(); keys.hasNext(); ) {
            String key = keys.next();
            answer.put(region + "_" + key, regionProducts.getJSONObject(key).toString());
        }
        return Answer.json(answer);
    }

    private static Answer vipDeposits(String uid) throws JSONException {
        if (BackendData.user(uid) == null) {
            return NOT_FOUND;
        }
        JSONObject answer = new JSONObject();
        for (String region : new String[]{"uk", "hu"}) {
            answer.put(region + "_vip_deposit", BackendData.DATA.getJSONObject("products").getJSONObject(region).getJSONObject("vip_deposit"));
        }
        return Answer.json(answer);
    }

    private static Answer productPage(String id, String language) throws JSONException {
        JSONObject product = BackendData.DATA.getJSONObject("catalogue").optJSONObject(id);
        if (product == null) {
            return NOT_FOUND;
        }
        String suffix = "RU".equals(language) ? "_ru" : "";
        return Answer.html("<h2>" + product.getString("title" + suffix) + "</h2><p>" + product.getString("description" + suffix) + "</p>");
    }

    /** The questionnaire as a form that posts its answers back to this address. */
    private static Answer questionnaire(String uid, Map<String, String> query) throws JSONException {
        if (BackendData.user(uid) == null) {
            return NOT_FOUND;
        }
        boolean weekly = "true".equals(query.get("weekly"));
        StringBuilder html = new StringBuilder("<form method=\"post\" action=\"" + uid + (weekly ? "?weekly=true" : "") + "\">");
        JSONArray questions = BackendData.DATA.getJSONObject("questionnaire").getJSONArray(weekly ? "weekly" : "first");
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            html.append("<p>").append(question.getString("text")).append("</p>");
            JSONObject options = question.getJSONObject("options");
            for (Iterator<String> values = options.keys(); values.hasNext(); ) {
                String value = values.next();
                html.append("<label><input type=\"radio\" name=\"").append(question.getString("id")).append("\" value=\"")
                        .append(value).append("\" required>").append(options.getString(value)).append("</label><br>");
            }
        }
        return Answer.html(html.append("<button type=\"submit\">OK</button></form>").toString());
    }

    /** Keeps the answers (the first questionnaire's, or one more weekly check-in) and shows the end page. */
    private static Answer saveAnswers(String uid, Map<String, String> answers) {
        if (BackendData.user(uid) == null) {
            return NOT_FOUND;
        }
        boolean weekly = "true".equals(answers.remove("weekly"));
        Map<String, Object> record = new HashMap<>();
        record.put("answers", answers);
        record.put("created", Timestamp.now());
        DocumentReference questionnaire = FirebaseFirestore.getInstance().collection("Questionnaires").document(uid);
        if (weekly) {
            questionnaire.collection("weekly").add(record);
        } else {
            questionnaire.set(record);
        }
        Answer seeOther = new Answer(303, "text/plain", "");
        seeOther.location = uid + "/done";
        return seeOther;
    }

    /** A stored value as JSON; a Timestamp as {_seconds, _nanoseconds}, as the server sends it. */
    private static Object json(Object value) throws JSONException {
        if (value instanceof Timestamp) {
            return new JSONObject().put("_seconds", ((Timestamp) value).getSeconds()).put("_nanoseconds", ((Timestamp) value).getNanoseconds());
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(e.getKey()), json(e.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(json(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
