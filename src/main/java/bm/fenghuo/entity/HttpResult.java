/*
 * Generic response envelope of an int status, a message and a typed data payload. succeed() treats
 * only status 0 as success.
 */
package bm.fenghuo.entity;

public class HttpResult<T> {

    public int status;
    public String msg;
    public T data;

    //状态码为0的时候请求成功，其他均视为错误
    public boolean succeed() {
        return status == 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output reads like msg=ok&&status=0, with subjects: and the data text added only when
        // data is non-null.
        sb.append("msg=").append(msg).append("&&status=").append(status);
        if (data != null) {
            sb.append(" subjects:").append(data.toString());
        }
        return sb.toString();
    }


}
