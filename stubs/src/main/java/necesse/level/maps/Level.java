// Stand-in for the game's Level: no levels are run, so mobs are made with none.
package necesse.level.maps;

public class Level {
}
