/*
 * Flattens a request object into a string map. Each non-null field declared directly on the
 * object's class becomes an entry, with _class renamed to class. A sign entry is then added, taken
 * from MD5ChangeUtile.Md5_32 over app, _class and a fixed secret. Param is a separate key/value
 * holder that convert does not use.
 */
package bm.fenghuo.base;

import bm.fenghuo.utils.MD5ChangeUtile;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ParamAdapter {

    private static final String MIYAO = "SIGN_SECRET_PLACEHOLDER";


    public static Map<String, String> convert(Object bean) {

        Map<String, String> map = null;
        try {
            // getDeclaredFields leaves out inherited fields, so fields from a superclass are not
            // sent.
            Field[] fields = bean.getClass().getDeclaredFields();

            map = new HashMap<>();
            String app = null;
            String clazz = null;
            for (int i = 0; i < fields.length; i++) {
                String name = fields[i].getName();
                fields[i].setAccessible(true);
                Object val = fields[i].get(bean);

                // Null fields are left out of the map, not sent as empty strings.
                if (val != null) {

                    if ("app".equals(name)) {
                        app = val.toString();
                    }
                    // "_class" is sent as "class"
                    if ("_class".equals(name)) {
                        name = name.substring(1);
                        clazz = val.toString();
                    }
                    map.put(name, val.toString());
                }
            }
            // A missing app or _class concatenates as the text null, so app User with no _class
            // signs User + null + secret.
            map.put("sign", getSign(app, clazz));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // On a reflective access failure the caller gets null, never a partial map.
            map = null;
        }
        return map;
    }

    public static String getSign(String app, String clazz) {
        return MD5ChangeUtile.Md5_32(app + clazz + MIYAO);
    }

    public static class Param {

        String key;
        String value;

        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public Param(String key, int value) {
            this.key = key;
            // Zero becomes an empty string, so 0 cannot be told apart from unset; 5 becomes 5.
            this.value = value == 0 ? "" : String.valueOf(value);
        }
    }

}
