// Stand-in for GalleryFinal's ThemeConfig: the photo picker's colours.
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    /**
     * Every colour here starts at 0, fully transparent, because this Builder has no defaults;
     * GalleryFinal's Builder starts from its own palette.
     */
    public static final ThemeConfig DEFAULT = new Builder().build();

    private int titleBarBgColor;
    private int titleBarTextColor;
    private int titleBarIconColor;
    private int fabNornalColor;
    private int fabPressedColor;
    private int checkNornalColor;
    private int checkSelectedColor;

    public static class Builder {
        private final ThemeConfig theme = new ThemeConfig();

        public Builder setTitleBarBgColor(int color) {
            theme.titleBarBgColor = color;
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            theme.titleBarTextColor = color;
            return this;
        }

        public Builder setTitleBarIconColor(int color) {
            theme.titleBarIconColor = color;
            return this;
        }

        public Builder setFabNornalColor(int color) {
            theme.fabNornalColor = color;
            return this;
        }

        public Builder setFabPressedColor(int color) {
            theme.fabPressedColor = color;
            return this;
        }

        public Builder setCheckNornalColor(int color) {
            theme.checkNornalColor = color;
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            theme.checkSelectedColor = color;
            return this;
        }

        public ThemeConfig build() {
            return theme;
        }
    }
}
