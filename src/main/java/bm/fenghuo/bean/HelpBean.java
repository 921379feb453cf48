/*
 * Empty class with no fields or methods.
 */
package bm.fenghuo.bean;

public class HelpBean {

}
