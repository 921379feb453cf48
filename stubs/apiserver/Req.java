// Stand-in for the app's backend server: one call to POST /api as the handlers see it.
package apiserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The text fields of the call (form fields or multipart text parts) and its file parts. */
public class Req {

    public final Map<String, String> params = new HashMap<>();
    public final List<Upload> files = new ArrayList<>();
    public final State state;

    Req(State state) {
        this.state = state;
    }

    public static class Upload {
        public String name, filename;
        public byte[] bytes;
    }

    /** The field, or "" when it was not sent. */
    public String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** The field as a number; absent, empty or not a number gives 0 (the client sends unset ints as "0"). */
    public int num(String key) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The file part with this name (UploadUtil names a File field's part after the field), or null. */
    public Upload file(String name) {
        for (Upload u : files) {
            if (u.name.equals(name)) {
                return u;
            }
        }
        return null;
    }

    /** The parts of a file list, sent as name[0], name[1], ... (or plain name), in index order. */
    public List<Upload> fileList(String name) {
        List<Upload> list = new ArrayList<>();
        for (Upload u : files) {
            if (u.name.equals(name) || u.name.startsWith(name + "[")) {
                list.add(u);
            }
        }
        Collections.sort(list, (a, b) -> index(a.name) - index(b.name));
        return list;
    }

    private static int index(String name) {
        int i = name.indexOf('[');
        try {
            return i < 0 ? 0 : Integer.parseInt(name.substring(i + 1, name.length() - 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user named by the field user_id. */
    public State.User user() {
        return user("user_id");
    }

    public State.User user(String key) {
        State.User u = state.users.get(get(key));
        if (u == null) {
            throw new Reply.Fail("用户不存在");
        }
        return u;
    }
}
