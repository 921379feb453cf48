package bm.fenghuo.view.popu;

import android.view.View;

/**
 * 此接口用于定义一些需要提供的接口
 *
 */
public interface BasePopup {

    /**
     * 获取PopupWindow展示的布局
     * 这个方法必须被复写
     */
	public View getPopupView();
    /**
     * 获取执行动画的View
     */
   public View getAnimaView(); 
}
