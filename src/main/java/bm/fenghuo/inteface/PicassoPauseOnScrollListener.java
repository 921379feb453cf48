package bm.fenghuo.inteface;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * Tells the picker whether image loading pauses while its list scrolls or flings.
 */
public class PicassoPauseOnScrollListener extends PauseOnScrollListener {

    public PicassoPauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }
}
