/*
 * Carries one name string, set when the object is constructed.
 */
package bm.fenghuo.bean;

public class ActivityFinishEvent {
    public String name;

    public ActivityFinishEvent(String name) {
        this.name = name;
    }
}
