// Stand-in for the game's ButtonTexture: the icon a button shows.
package necesse.gfx.ui;

import necesse.gfx.gameTexture.GameTexture;

public class ButtonTexture {
    public final GameTexture texture;

    public ButtonTexture(GameTexture texture) {
        this.texture = texture;
    }
}
