/*
 * Single-method callback that passes one long time value to its implementer.
 */
package bm.fenghuo.inteface;

/**
 * 功能：时间监听
 */

public interface TimeListener {
    void chang(long time);
}
