/*
 * Part of the stand-in for the app's backend (see BackendServer): what only the server knows, read
 * from backend-data.json (catalogue, prices, treatments, questionnaire, assessment pages,
 * carriers, its own Firestore documents) and backend-texts.json (the app texts).
 */
package backend;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class BackendData {
    static final JSONObject DATA = load("backend-data.json");
    static final JSONObject TEXTS = load("backend-texts.json");

    private BackendData() {
    }

    private static JSONObject load(String name) {
        try (InputStream in = BackendData.class.getResourceAsStream(name)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read backend/" + name, e);
        }
    }

    /** Puts the server's own documents (settings, promo codes, treatments) in the store. */
    static void seed() throws JSONException {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        JSONObject documents = DATA.getJSONObject("documents");
        for (Iterator<String> paths = documents.keys(); paths.hasNext(); ) {
            String path = paths.next();
            String[] parts = path.split("/");
            store.collection(parts[0]).document(parts[1]).set(toMap(documents.getJSONObject(path)));
        }
        JSONObject treatments = DATA.getJSONObject("treatments");
        for (Iterator<String> ids = treatments.keys(); ids.hasNext(); ) {
            String id = ids.next();
            Map<String, Object> treatment = new HashMap<>();
            treatment.put("products", toList(treatments.getJSONArray(id)));
            store.collection("Treatments").document(id).set(treatment);
        }
    }

    /** The user's document, or null. */
    static DocumentSnapshot user(String uid) {
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        DocumentSnapshot user = FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult();
        return user.exists() ? user : null;
    }

    /** The answers of the user's first questionnaire (empty before it is answered). */
    static Map<String, Object> answers(String uid) {
        Object answers = FirebaseFirestore.getInstance().collection("Questionnaires").document(uid).get().getResult().get("answers");
        return answers instanceof Map ? (Map<String, Object>) answers : new HashMap<>();
    }

    /** The treatment that fits the answered skin type ("normal" until it is known). */
    static String treatmentId(String uid) {
        Object skinType = answers(uid).get("skin_type");
        return skinType != null && DATA.optJSONObject("treatments").has(skinType.toString()) ? skinType.toString() : "normal";
    }

    /** "uk" for a shipping address in Great Britain, "hu" otherwise. */
    static String region(DocumentSnapshot user) {
        return "GB".equals(user.get("shippingAddress.country")) ? "uk" : "hu";
    }

    static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    static List<Object> toList(JSONArray json) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            list.add(toValue(json.get(i)));
        }
        return list;
    }

    private static Object toValue(Object value) throws JSONException {
        return value instanceof JSONObject ? toMap((JSONObject) value) : value instanceof JSONArray ? toList((JSONArray) value) : value;
    }
}
