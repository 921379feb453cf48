/*
 * Empty class with no fields or methods, so it carries no response data.
 */
package bm.fenghuo.resultBean;

public class SignupResultBean {
}
