/*
 * Plays one video, named by the "uri" intent extra, in a looping ExoPlayer whose data is read
 * through a disk cache, and hides a loading spinner once playback actually starts. onCreate builds
 * the source chain (HTTP, then default, then cache) and starts the player. The lifecycle callbacks
 * pause it in onPause and resume it in onResume. onDestroy releases it and nulls the shared player
 * field, so the later null guards skip it. The back button pauses playback and finishes with a
 * custom close animation, and subclasses can swap the layout through the setContentView() hook.
 */
package com.elteza.penpals.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.VideoCacheManager;

import crossoverone.statuslib.StatusUtil;

public class PlayerActivity extends AppCompatActivity implements StyledPlayerView.ControllerVisibilityListener,
    View.OnClickListener {

  protected StyledPlayerView playerView;

  protected ExoPlayer player;

  protected ImageView iv_back;

  private ProgressBar pb_loading;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Calls the overridable no-argument hook, so any subclass layout must still contain
    // player_view, iv_back and pb_loading, which are looked up right after.
    setContentView();
    StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_black),
        Color.parseColor("#33000000"));

    playerView = findViewById(R.id.player_view);
    iv_back = findViewById(R.id.iv_back);
    pb_loading = findViewById(R.id.pb_loading);

    iv_back.setOnClickListener(this);
    playerView.setControllerVisibilityListener(this);
    playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
    playerView.requestFocus();
    // With auto-show off, the controller appears only when the user taps the view, not when
    // playback starts or pauses.
    playerView.setControllerAutoShow(false);
    player = new ExoPlayer.Builder(this).build();
    playerView.setPlayer(player);


    // The video address comes only from this extra of the launching intent.
    String url = getIntent().getStringExtra("uri");


    //重要：这个是缓存
    DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true);
    // DefaultDataSource also reads local file and content URIs and hands http(s) to the HTTP
    // factory, which may follow redirects between http and https.
    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this,
        httpDataSourceFactory);
    // Reads try the cache from VideoCacheManager first; FLAG_IGNORE_CACHE_ON_ERROR makes a cache
    // read error fall back to the network instead of failing playback.
    CacheDataSource.Factory factory = new CacheDataSource.Factory()
        .setCache(VideoCacheManager.getCache(this))
        .setUpstreamDataSourceFactory(dataSourceFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    // A progressive source treats the URL as one media file, not as an adaptive streaming
    // manifest.
    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
        .createMediaSource(MediaItem.fromUri(url));

    player.setMediaSource(mediaSource);

    player.addAnalyticsListener(new AnalyticsListener() {
      @Override
      public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo,
          MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
      }

      @Override
      public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
        // Only the switch to playing touches the spinner, and no branch shows it again, so later
        // rebuffering leaves it hidden.
        if (isPlaying) {
          pb_loading.setVisibility(View.INVISIBLE);
        }
      }
    });

    player.setPlayWhenReady(true);
    // REPEAT_MODE_ONE loops the single item without end, so playback never reaches the ended
    // state.
    player.setRepeatMode(Player.REPEAT_MODE_ONE);
    // prepare() starts loading; because playWhenReady is already true, playback begins as soon as
    // enough is buffered, and the play() call that follows sets the same flag again.
    player.prepare();
    player.play();
  }

  protected void setContentView() {
    setContentView(R.layout.activity_player);
  }

  // Activity lifecycle

  @Override
  protected void onResume() {
    super.onResume();
    // player is null only after onDestroy has released it.
    if (player != null && !player.isPlaying()) {
      player.play();
    }
  }


  @Override
  protected void onPause() {
    super.onPause();
    if (player != null) {
      player.pause();
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (player != null) {
      // Release frees decoders and loaders; nulling the field makes every later guard in this
      // class skip the released instance.
      player.release();
      player = null;
    }
  }


  // StyledPlayerView.ControllerVisibilityListener implementation

  @Override
  public void onVisibilityChanged(int visibility) {
  }


  // User controls


  @Override
  public void onClick(View view) {
    // The id check keeps this handler limited to the back icon if other views are later wired to
    // this listener.
    if (view.getId() == R.id.iv_back) {
      if (player != null) {
        player.pause();
      }
      finish();
    }
  }


  private class PlayerErrorMessageProvider implements
      ErrorMessageProvider<PlaybackException> {

    @Override
    public Pair<Integer, String> getErrorMessage(PlaybackException e) {
      String errorString = "";
      Throwable cause = e.getCause();
      if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
        MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
            (MediaCodecRenderer.DecoderInitializationException) cause;
        if (decoderInitializationException.codecInfo == null
            && !(decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException)) {
          boolean secureDecoderRequired = decoderInitializationException.secureDecoderRequired;
        }
      }
      return Pair.create(0, errorString);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Must follow finish() to apply to this transition; 0 gives the activity underneath no enter
    // animation while this one exits with activity_close.
    overridePendingTransition(0, R.anim.activity_close);
  }
}
