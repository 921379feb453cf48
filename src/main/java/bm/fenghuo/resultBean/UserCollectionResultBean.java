package bm.fenghuo.resultBean;

/**
 * 收藏 (HttpMethods.userCollection, which nobody calls). Only the outcome is kept.
 */
public class UserCollectionResultBean {
}
