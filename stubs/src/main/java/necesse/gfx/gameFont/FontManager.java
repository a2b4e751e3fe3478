// Stand-in for the game's FontManager: the fonts; text is measured but not drawn.
package necesse.gfx.gameFont;

public class FontManager {
    public static final GameFont bit = new GameFont();

    public static class GameFont {

        /**
         * Each character is taken as half the font size wide.
         */
        public int getWidthCeil(String text, FontOptions fontOptions) {
            return (text.length() * fontOptions.getSize() + 1) / 2;
        }

        public void drawString(float x, float y, String text, FontOptions fontOptions) {
        }
    }
}
