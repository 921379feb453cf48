// Stand-in for the app's backend server: what it holds in memory for one run.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Users, SMS codes, uploaded files and parties, plus the reference data of data.json. Action
 * groups of later areas keep their rows in {@link #table(String)}. Handlers run one at a time,
 * holding this object's lock.
 */
public class State {

    public final JsonObject data;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Last code sent, by phone + "/" + action. */
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final Map<String, Party> parties = new LinkedHashMap<>();
    private final Map<String, List<Object>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Random random = new Random();
    final File fileDir;
    final String baseUrl;

    State(File fileDir, String baseUrl) {
        this.fileDir = fileDir;
        this.baseUrl = baseUrl;
        Reader in = new InputStreamReader(State.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8);
        data = new JsonParser().parse(in).getAsJsonObject();
    }

    public static class User {
        public String id, mobile, pwd, user_name, avatar = "", sex = "3", signature = "", email = "",
                birthday = "", city_id = "", is_leave = "0", days = "", cdate;
        public long created = System.currentTimeMillis();
        /** Third-party accounts: domain (wx, qq, wblog) to token. */
        public final Map<String, String> bindings = new HashMap<>();
    }

    public static class StoredFile {
        public String id, name, original;
    }

    public static class Party {
        public String id, user_id, party_name, death_time = "", party_head_img = "", party_img = "";
        /** Sections 1..10: the title shown on the party page and the visitor switch ("1" shown). */
        public final String[] confTitle = new String[11];
        public final String[] confStatus = new String[11];
        /** SaveParty type 1 publishes the party (listed in Find), type 2 keeps it private. */
        public boolean published;
    }

    /** Numbers from 1, one sequence per kind ("user", "party", "file", ...). */
    public String nextId(String kind) {
        Integer n = counters.get(kind);
        n = n == null ? 1 : n + 1;
        counters.put(kind, n);
        return String.valueOf(n);
    }

    /** A list of rows kept by name, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> List<T> table(String name) {
        List<Object> t = tables.get(name);
        if (t == null) {
            tables.put(name, t = new ArrayList<>());
        }
        return (List<T>) t;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public User userByPhone(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String mobile, String pwd) {
        User u = new User();
        u.id = nextId("user");
        u.mobile = mobile;
        u.pwd = pwd;
        u.user_name = mobile;
        u.cdate = now();
        users.put(u.id, u);
        return u;
    }

    /** Makes a 4-digit code, keeps it as the only valid one for phone + action and logs it. */
    public String sendCode(String phone, String action) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "/" + action, code);
        System.out.println("[sms] to " + phone + " (" + action + "): " + code);
        return code;
    }

    /** Accepts only the last code sent to the phone for the action, once. */
    public void useCode(String phone, String action, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone + "/" + action))) {
            throw new Reply.Fail("验证码错误");
        }
        codes.remove(phone + "/" + action);
    }

    public StoredFile saveFile(String original, byte[] bytes) throws IOException {
        StoredFile f = new StoredFile();
        f.id = nextId("file");
        f.original = original;
        int dot = original.lastIndexOf('.');
        f.name = f.id + (dot >= 0 ? original.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        Files.write(new File(fileDir, f.name).toPath(), bytes);
        files.put(f.id, f);
        return f;
    }

    /** The URL of a stored file given its id; a URL or an unknown value is handed back as it is. */
    public String url(String ref) {
        StoredFile f = ref == null ? null : files.get(ref);
        return f != null ? baseUrl + "files/" + f.name : (ref == null ? "" : ref);
    }

    /** The user's party, or null before GetUserCurrentParty first made it. */
    public Party findParty(User u) {
        for (Party p : parties.values()) {
            if (p.user_id.equals(u.id)) {
                return p;
            }
        }
        return null;
    }

    /** The user's party, made the first time it is asked for. */
    public Party partyOf(User u) {
        Party p = findParty(u);
        if (p != null) {
            return p;
        }
        p = new Party();
        p.id = nextId("party");
        p.user_id = u.id;
        p.party_name = u.user_name;
        for (int i = 1; i <= 10; i++) {
            p.confTitle[i] = "";
            p.confStatus[i] = "1";
        }
        parties.put(p.id, p);
        return p;
    }

    /** The death date the user set on their party, "" while there is none. */
    public String deathTime(User u) {
        Party p = findParty(u);
        return p == null ? "" : p.death_time;
    }

    /**
     * The field key (region_id or region_name) of the province, city and district down to the
     * region with this id; "" where the path stops short, all three "" for an unknown id.
     */
    public String[] region(String id, String key) {
        List<JsonObject> path = new ArrayList<>();
        findRegion(data.getAsJsonArray("regions"), id, path);
        String[] values = new String[3];
        for (int i = 0; i < 3; i++) {
            values[i] = i < path.size() ? path.get(i).get(key).getAsString() : "";
        }
        return values;
    }

    private static boolean findRegion(JsonArray list, String id, List<JsonObject> path) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            path.add(o);
            JsonArray sub = o.has("region") ? o.getAsJsonArray("region") : o.getAsJsonArray("district");
            if (o.get("region_id").getAsString().equals(id) || (sub != null && findRegion(sub, id, path))) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }
}
