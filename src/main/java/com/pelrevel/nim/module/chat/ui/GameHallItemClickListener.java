/*
 * Opens the game page for a tapped game-hall item: the listener reads the GameHallEntity at the
 * tapped position from the shared list, checks its type and passes a new game fragment to
 * host.chatFragment.start. Red-packet room pages receive a room built by the find module's static
 * room helper.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.module.find.adapter.TeamGameAdapter;
import com.pelrevel.nim.module.find.ui.EntertainmentGameFragment;
import com.pelrevel.nim.module.find.ui.EntertainmentTwoGameFragment;
import com.pelrevel.nim.module.find.ui.redgame.BullfightRedPackFragment;
import com.pelrevel.nim.module.find.ui.redgame.GameRedChatFragment;
import com.pelrevel.nim.module.find.ui.redgame.SolitaireRedPackGameFragment;

import java.util.List;

class GameHallItemClickListener implements TeamGameAdapter.GameItemClickListener {
    /**
     * Raw list of GameHallEntity items in adapter order; positions from the adapter index it
     * directly and each read is cast.
     */
    final List games;
    /**
     * Supplies chatFragment, whose start method receives each new game page.
     */
    final GameListCallback host;

    GameHallItemClickListener(GameListCallback gameListCallback, List list) {
        this.host = gameListCallback;
        this.games = list;
    }

    @Override
    public void onItemClick(int position) {
        // A position outside the list makes get throw; a null entry or a null game type returns
        // without opening anything.
        if (this.games.get(position) != null) {
            if (((GameHallEntity) this.games.get(position)).getGameType() != null) {
                // The String switch matches with equals, so case counts: "zk1fc" falls to default.
                String gameType = ((GameHallEntity) this.games.get(position)).getGameType();
                // Each supported game type opens its own game page; others are ignored.
                switch (gameType) {
                    // The two lottery types open different fragments with the same type, name and
                    // description arguments; the red-packet room types open their room. Any other
                    // type opens nothing until a case is added.
                    case "ZK1FC":
                        this.host.chatFragment.start(EntertainmentGameFragment.newInstance(((GameHallEntity) this.games.get(position)).getGameType(), ((GameHallEntity) this.games.get(position)).getGameName(), ((GameHallEntity) this.games.get(position)).getGameDes()));
                        return;
                    case "ZK3FC":
                        this.host.chatFragment.start(EntertainmentTwoGameFragment.newInstance(((GameHallEntity) this.games.get(position)).getGameType(), ((GameHallEntity) this.games.get(position)).getGameName(), ((GameHallEntity) this.games.get(position)).getGameDes()));
                        return;
                    case "SL":
                    case "JQ":
                        // Written with its full package name because this class shares the simple
                        // name GameHallItemClickListener with the find module class that owns
                        // room.
                        this.host.chatFragment.start(GameRedChatFragment.newInstance(com.pelrevel.nim.module.find.ui.GameHallItemClickListener.room((GameHallEntity) this.games.get(position)), gameType));
                        return;
                    case "NN":
                        this.host.chatFragment.start(BullfightRedPackFragment.newInstance(com.pelrevel.nim.module.find.ui.GameHallItemClickListener.room((GameHallEntity) this.games.get(position))));
                        return;
                    case "JL":
                        this.host.chatFragment.start(SolitaireRedPackGameFragment.newInstance(com.pelrevel.nim.module.find.ui.GameHallItemClickListener.room((GameHallEntity) this.games.get(position))));
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
