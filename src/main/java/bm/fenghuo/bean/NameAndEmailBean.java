/*
 * Serializable name and email pair; the no-argument constructor leaves both null.
 */
package bm.fenghuo.bean;

import java.io.Serializable;

public class NameAndEmailBean implements Serializable {
    public String name;
    public String email;

    public NameAndEmailBean() {
    }

    public NameAndEmailBean(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
