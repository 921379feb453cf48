/*
 * Carries one name string, set when the object is constructed.
 */
package bm.fenghuo.bean;

public class UserEvent {
    public String name;

    public UserEvent(String name) {
        this.name = name;
    }
}
