/*
 * Holds one public static float that is not final, so any code can reassign it at runtime.
 */
package bm.fenghuo.view.gallery;

public class Constant {

  public static float GALLEY_SCALE_RATE = 0.9f;//图片缩放比例
}
