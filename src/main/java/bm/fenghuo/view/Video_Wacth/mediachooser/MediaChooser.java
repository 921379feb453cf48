package bm.fenghuo.view.Video_Wacth.mediachooser;

/**
 * 媒体选择的设置。
 */
public class MediaChooser {

    private static int selectionLimit;

    /**
     * 最多可选的个数。
     */
    public static void setSelectionLimit(int limit) {
        selectionLimit = limit;
    }
}
