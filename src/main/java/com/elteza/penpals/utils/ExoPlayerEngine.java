/*
 * Plugs ExoPlayer into PictureSelector's video preview. The view is created without a player.
 * onPlayerAttachedToWindow builds an ExoPlayer and registers the shared state listener; detaching
 * or destroy removes that listener, releases the player and clears it from the view. onStarPlayer,
 * onResume, onPause and isPlaying have no effect until a player is attached. Player events are
 * fanned out to every OnPlayerListener added through addPlayListener.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * PictureSelector's video preview played with ExoPlayer.
 */
public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {

    /**
     * A copy-on-write list lets a listener add or remove listeners during a callback, because
     * iteration works on a snapshot.
     */
    private final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(PlaybackException error) {
            for (OnPlayerListener l : listeners) {
                l.onPlayerError();
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Only ready, buffering and ended are forwarded; STATE_IDLE reaches no listener.
            for (OnPlayerListener l : listeners) {
                if (state == Player.STATE_READY) {
                    l.onPlayerReady();
                } else if (state == Player.STATE_BUFFERING) {
                    l.onPlayerLoading();
                } else if (state == Player.STATE_ENDED) {
                    l.onPlayerEnd();
                }
            }
        }
    };

    @Override
    public View onCreateVideoPlayer(Context context) {
        StyledPlayerView view = new StyledPlayerView(context);
        view.setUseController(true);
        return view;
    }

    @Override
    public void onStarPlayer(StyledPlayerView view, LocalMedia media) {
        Player player = view.getPlayer();
        if (player == null) {
            // Without an attached player the request is dropped, not queued, so attach must come
            // before start.
            return;
        }
        String path = media.getAvailablePath();
        // A content uri string is parsed as it is. Anything else is taken as a file-system path
        // and wrapped in a file uri.
        Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.play();
    }

    @Override
    public void onResume(StyledPlayerView view) {
        if (view.getPlayer() != null) {
            view.getPlayer().play();
        }
    }

    @Override
    public void onPause(StyledPlayerView view) {
        if (view.getPlayer() != null) {
            view.getPlayer().pause();
        }
    }

    @Override
    public boolean isPlaying(StyledPlayerView view) {
        return view.getPlayer() != null && view.getPlayer().isPlaying();
    }

    @Override
    public void addPlayListener(OnPlayerListener l) {
        listeners.add(l);
    }

    @Override
    public void removePlayListener(OnPlayerListener l) {
        if (l == null) {
            // Passing null removes every listener at once.
            listeners.clear();
        } else {
            listeners.remove(l);
        }
    }

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView view) {
        // Each attach builds a new player, so a view that is attached again after detaching gets a
        // fresh one.
        ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
        view.setPlayer(player);
        player.addListener(playerListener);
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView view) {
        destroy(view);
    }

    @Override
    public void destroy(StyledPlayerView view) {
        Player player = view.getPlayer();
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            view.setPlayer(null);
        }
    }
}
