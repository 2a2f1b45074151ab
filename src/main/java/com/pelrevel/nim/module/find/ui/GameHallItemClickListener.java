/*
 * Routes a tap in GameHallListFragment's game list to the screen for that game. onItemClick reads
 * the entry at the tapped position and passes a chain of guards. It then switches on the game type
 * to build a fragment, which it starts either through the MainFragment two levels up or through
 * the parent FragmentHost. room converts a hall entry into the RedPakageGameEntity that the
 * red-packet room screens take.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.module.find.ui.redgame.BullfightRedPackFragment;
import com.pelrevel.nim.module.find.ui.redgame.GameHallListNewFragment;
import com.pelrevel.nim.module.find.ui.redgame.GameRedChatFragment;
import com.pelrevel.nim.module.find.ui.redgame.SolitaireRedPackGameFragment;
import com.pelrevel.nim.module.main.ui.MainFragment;

import app.ui.base.FragmentHost;

public class GameHallItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GameHallListFragment fragment;

  GameHallItemClickListener(GameHallListFragment fragment) {
    this.fragment = fragment;
  }

  /** The red-packet room a hall entry stands for. */
  public static RedPakageGameEntity room(GameHallEntity entry) {
    // Builds a new entity on each call and copies four fields: gameId becomes the room id, along
    // with parentId and gameName, and getGameDes goes into setGameDesc; no other room field is set
    // here.
    RedPakageGameEntity room = new RedPakageGameEntity();
    room.setId(entry.getGameId());
    room.setParentId(entry.getParentId());
    room.setGameName(entry.getGameName());
    room.setGameDesc(entry.getGameDes());
    return room;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A null or empty gameList makes the tap a no-op.
    if (fragment.gameList != null && fragment.gameList.size() > 0) {
      // Every branch starts its screen through the parent or grandparent, so without a parent
      // there is nowhere to navigate.
      if (fragment.getParentFragment() == null) {
        return;
      }
      if (fragment.gameList.get(position) == null) {
        return;
      }
      // A null type must stop here because a switch on a null String throws NullPointerException.
      if (fragment.gameList.get(position).getGameType() == null) {
        return;
      }
      // The game type picks the screen. "ZK1FC" opens EntertainmentGameFragment, "ZK3FC" opens
      // EntertainmentTwoGameFragment; the red-packet room games ("SL", "JQ", "NN", "JL") open their
      // room; other types are ignored.
      switch (fragment.gameList.get(position).getGameType()) {
        case "ZK1FC":
          // The parent must be a GameHallListNewFragment or this cast throws. When its inMainTab
          // is true, the screen goes to the MainFragment that is the parent's parent; otherwise
          // the parent starts it through EntertainmentGameFragment.start.
          if (((GameHallListNewFragment) fragment.getParentFragment()).inMainTab) {
            ((MainFragment) fragment.getParentFragment().getParentFragment()).startFragment(EntertainmentGameFragment.newInstance(fragment.gameList.get(position).getGameType(), fragment.gameList.get(position).getGameName(), fragment.gameList.get(position).getGameDes()));
          } else {
            EntertainmentGameFragment.start(((FragmentHost) (fragment.getParentFragment())), fragment.gameList.get(position).getGameType(), fragment.gameList.get(position).getGameName(), fragment.gameList.get(position).getGameDes());
          }
          break;
        case "ZK3FC":
          // Same host choice as ZK1FC, applied to EntertainmentTwoGameFragment.
          if (((GameHallListNewFragment) fragment.getParentFragment()).inMainTab) {
            ((MainFragment) fragment.getParentFragment().getParentFragment()).startFragment(EntertainmentTwoGameFragment.newInstance(fragment.gameList.get(position).getGameType(), fragment.gameList.get(position).getGameName(), fragment.gameList.get(position).getGameDes()));
          } else {
            EntertainmentTwoGameFragment.start(((FragmentHost) (fragment.getParentFragment())), fragment.gameList.get(position).getGameType(), fragment.gameList.get(position).getGameName(), fragment.gameList.get(position).getGameDes());
          }
          break;
        // SL and JQ share GameRedChatFragment, which also receives the game type.
        case "SL":
        case "JQ":
          ((FragmentHost) fragment.getParentFragment()).startFragment(GameRedChatFragment.newInstance(room(fragment.gameList.get(position)), fragment.gameList.get(position).getGameType()));
          break;
        // The bullfight and solitaire rooms take only the converted room, without the type.
        case "NN":
          ((FragmentHost) fragment.getParentFragment()).startFragment(BullfightRedPackFragment.newInstance(room(fragment.gameList.get(position))));
          break;
        case "JL":
          ((FragmentHost) fragment.getParentFragment()).startFragment(SolitaireRedPackGameFragment.newInstance(room(fragment.gameList.get(position))));
          break;
        // Unlisted types reach this empty default, so the tap does nothing.
        default:
      }
    }
  }
}
