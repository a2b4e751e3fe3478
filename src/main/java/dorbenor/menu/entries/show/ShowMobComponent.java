/*
 * Draws a 32×32 mob icon. The texture is loaded from "mobs/icons/" plus the mob's string ID, which
 * is looked up from mobID on every draw.
 */
package dorbenor.menu.entries.show;

import java.awt.Rectangle;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.gameTexture.GameTexture;

public class ShowMobComponent extends FormContentBox {
    public int mobID;

    public ShowMobComponent(int x, int y, int mobID) {
        super(x, y, 32, 32);
        this.mobID = mobID;
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        // The path is rebuilt each frame, and the icon is drawn at the box's corner with no
        // offset.
        GameTexture.fromFile("mobs/icons/" + MobRegistry.getMobStringID(mobID)).initDraw().draw(getX(), getY());
    }
}
