// Stand-in for the game's NetworkClient: one player's end of the connection.
package necesse.engine.network;

import necesse.entity.mobs.PlayerMob;

public class NetworkClient {
    public final PlayerMob playerMob;

    public NetworkClient(PlayerMob playerMob) {
        this.playerMob = playerMob;
    }
}
