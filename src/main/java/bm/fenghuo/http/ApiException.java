package bm.fenghuo.http;

/**
 * 服务器返回 status 不为 0 时抛出，message 为服务器的 msg
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
