// Stand-in for GalleryFinal's FunctionConfig: what the photo picker offers (edit, crop, camera, preview, how many to pick).
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private boolean enableEdit;
    private boolean enableCrop;
    private boolean enableCamera;
    private boolean enablePreview;
    private int mutiSelectMaxSize = 1;

    public int getMaxSize() {
        return mutiSelectMaxSize;
    }

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setEnableEdit(boolean enableEdit) {
            config.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            config.enableCrop = enableCrop;
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            config.enableCamera = enableCamera;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            config.enablePreview = enablePreview;
            return this;
        }

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            config.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public FunctionConfig build() {
            // Returns the builder's own instance, so later setter calls still change configs
            // already built, where GalleryFinal's builder makes a new FunctionConfig.
            return config;
        }
    }
}
