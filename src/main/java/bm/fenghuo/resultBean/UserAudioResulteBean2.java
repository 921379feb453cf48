/*
 * Public-field response holder with an int status, a msg string and data as a plain string.
 */
package bm.fenghuo.resultBean;

public class UserAudioResulteBean2 {

    public int status;
    public String msg;
    public String data;

}
