// Stand-in for the game's Settings: only the interface style that the forms read.
package necesse.engine;

import java.awt.Color;

import necesse.gfx.gameTexture.GameTexture;
import necesse.gfx.ui.HoverStateTextures;

public class Settings {

    public static final UIStyle UI = new UIStyle();

    /**
     * Colours and textures of the interface; no art ships with the stand-in, so the textures are
     * empty.
     */
    public static class UIStyle {
        public Color activeTextColor = Color.WHITE;
        public Color activeElementColor = Color.LIGHT_GRAY;
        public Color highlightElementColor = Color.YELLOW;
        public HoverStateTextures button_navigate_vertical = new HoverStateTextures(GameTexture.fromFile("ui/navigatevertical"));
        public HoverStateTextures inventoryslot_small = new HoverStateTextures(GameTexture.fromFile("ui/inventoryslotsmall"));
    }
}
