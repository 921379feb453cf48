package bm.fenghuo.resultBean;

/**
 * 页面内容 (HttpResult data): HTML text.
 */
public class GetPageContentResultBean {

    private String content;

    public String getContent() {
        return content;
    }
}
