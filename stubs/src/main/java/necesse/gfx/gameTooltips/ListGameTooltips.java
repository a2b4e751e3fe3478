// Stand-in for the game's ListGameTooltips: tooltips shown one under another.
package necesse.gfx.gameTooltips;

import java.util.ArrayList;
import java.util.List;

public class ListGameTooltips implements GameTooltips {
    public final List<GameTooltips> tooltips = new ArrayList<>();

    public ListGameTooltips(GameTooltips first) {
        tooltips.add(first);
    }
}
