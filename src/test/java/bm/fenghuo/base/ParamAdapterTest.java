/*
 * Unit tests for ParamAdapter.convert that check which request-bean fields become map entries, how
 * values turn into strings, and the sign entry that convert adds.
 */
package bm.fenghuo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Test;

import bm.fenghuo.RequestBean.UserWishRequestBean;

public class ParamAdapterTest {

    static class SubRequest extends BaseRequest {
        String own = "mine";
        String unset;
    }

    @Test
    public void mapsDeclaredFieldsSendsClassAndSignsAppClassKey() {
        UserWishRequestBean bean = new UserWishRequestBean();
        bean.type = 3;
        Map<String, String> map = ParamAdapter.convert(bean);
        assertEquals("Party", map.get("app"));
        assertEquals("UserWish", map.get("class"));
        assertFalse(map.containsKey("_class"));
        assertFalse(map.containsKey("info"));
        assertEquals("3", map.get("type"));
        // party_id is never set, yet it maps to "0", so an unset numeric field is sent as its
        // default value.
        assertEquals("0", map.get("party_id"));
        assertEquals("47edc8241f5fb58a4ac59710cf5f0a57", map.get("sign"));
    }

    @Test
    public void skipsInheritedFieldsAndSignsNullsAsText() {
        SubRequest bean = new SubRequest();
        bean.app = "User";
        bean._class = "SendCode";
        Map<String, String> map = ParamAdapter.convert(bean);
        // Only own and sign remain: the inherited app and _class set above, and the null field
        // unset, add no entries of their own.
        assertEquals(2, map.size());
        assertEquals("mine", map.get("own"));
        assertEquals("e6dfec546bb52c953556069311674b65", map.get("sign"));
    }
}
