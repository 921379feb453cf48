package bm.fenghuo.view.Video_Wacth.mediachooser;

/**
 * 媒体选择的设置。
 */
public class MediaChooser {

    /**
     * 最多可选的个数；无人读取，不保存。
     */
    public static void setSelectionLimit(int limit) {
    }
}
