/*
 * Holds only the int status of saving the one-line text.
 */
package bm.fenghuo.resultBean;

/**
 * 保存一句话的结果
 */
public class PartyYiJuHuaEpitaphResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
