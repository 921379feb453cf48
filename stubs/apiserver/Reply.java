// Stand-in for the app's backend server: the reply shapes every action shares.
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A success is {"status":0,"msg":"","data":...} (no data key when data is null); a handler that
 * throws Fail gets {"status":1,"msg":message}, the text the screen shows.
 */
public final class Reply {

    private Reply() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = map("status", 0, "msg", "");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    /** A bare bean reply with only status and a message. */
    public static Map<String, Object> okMsg(String msg) {
        return map("status", 0, "msg", msg);
    }

    public static Map<String, Object> fail(String msg) {
        return map("status", 1, "msg", msg);
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Thrown by a handler to refuse the call with a message for the screen. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }
}
