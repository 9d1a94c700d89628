/*
 * Holds typed references to the views of the bottom-sheet player layout, so callers can reach each
 * view without repeated id lookups. inflate adds the layout's views under a given parent and then
 * hands that parent to bind. bind looks up each required id in a fixed order, stops at the first
 * one that is missing, and throws with that id's resource name. Every field must be found except
 * the view with id top, which is looked up last and kept even when absent. The constructor is
 * private and only stores what bind found, so bind, directly or through inflate, is the only way
 * to get an instance.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.pelnotra.ui.component.MarqueeTextView;

/**
 * @noinspection deprecation, RedundantSuppression
 */
public final class BottomSheetImplBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because inflate binds the caller's parent,
   * whose concrete type this class does not know.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final MaterialCardView albumCoverFrame;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout durationFrame;

  @NonNull
  public final FrameLayout eqFrame;

  @NonNull
  public final MaterialButton favor;

  @NonNull
  public final ConstraintLayout fullPlayer;

  @NonNull
  public final ImageView fullSheetCover;

  @NonNull
  public final MarqueeTextView fullSongArtist;

  @NonNull
  public final MarqueeTextView fullSongName;

  @NonNull
  public final RecyclerView lyricFrame;

  @NonNull
  public final MaterialButton lyrics;

  @NonNull
  public final MaterialButton playlist;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView previewAlbumCover;

  @NonNull
  public final MaterialCardView previewAlbumFrame;

  @NonNull
  public final MarqueeTextView previewArtistName;

  @NonNull
  public final MaterialButton previewControl;

  @NonNull
  public final MaterialButton previewNext;

  @NonNull
  public final ConstraintLayout previewPlayer;

  @NonNull
  public final MarqueeTextView previewSongName;

  @NonNull
  public final MaterialButton sheetEqualizer;

  @NonNull
  public final MaterialButton sheetLoop;

  @NonNull
  public final MaterialButton sheetMidButton;

  @NonNull
  public final MaterialButton sheetNextSong;

  @NonNull
  public final MaterialButton sheetPreviousSong;

  @NonNull
  public final MaterialButton sheetRandom;

  @NonNull
  public final MaterialButton slideDown;

  @NonNull
  public final FrameLayout slider;

  /**
   * A SeekBar, separate from the Slider in sliderVert; both are required, so the layout must
   * define both ids.
   */
  @NonNull
  public final SeekBar sliderSquiggly;

  @NonNull
  public final Slider sliderVert;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final MaterialButton timer;

  /**
   * The one optional view: bind does not require it and never throws on its absence, so code using
   * it must check for null first.
   */
  @Nullable
  public final MarqueeTextView top;

  /**
   * Arguments follow the field order. Swapping two arguments of the same type, such as two
   * MaterialButtons, still compiles and silently wires the wrong views.
   */
  private BottomSheetImplBinding(@NonNull View rootView, @NonNull LinearLayout actionBar,
      @NonNull MaterialCardView albumCoverFrame, @NonNull ConstraintLayout controls,
      @NonNull TextView duration, @NonNull FrameLayout durationFrame,
      @NonNull FrameLayout eqFrame, @NonNull MaterialButton favor,
      @NonNull ConstraintLayout fullPlayer, @NonNull ImageView fullSheetCover,
      @NonNull MarqueeTextView fullSongArtist, @NonNull MarqueeTextView fullSongName,
      @NonNull RecyclerView lyricFrame, @NonNull MaterialButton lyrics,
      @NonNull MaterialButton playlist, @NonNull TextView position,
      @NonNull ImageView previewAlbumCover, @NonNull MaterialCardView previewAlbumFrame,
      @NonNull MarqueeTextView previewArtistName, @NonNull MaterialButton previewControl,
      @NonNull MaterialButton previewNext, @NonNull ConstraintLayout previewPlayer,
      @NonNull MarqueeTextView previewSongName, @NonNull MaterialButton sheetEqualizer,
      @NonNull MaterialButton sheetLoop, @NonNull MaterialButton sheetMidButton,
      @NonNull MaterialButton sheetNextSong, @NonNull MaterialButton sheetPreviousSong,
      @NonNull MaterialButton sheetRandom, @NonNull MaterialButton slideDown,
      @NonNull FrameLayout slider, @NonNull SeekBar sliderSquiggly, @NonNull Slider sliderVert,
      @NonNull LinearLayout textLayout, @NonNull MaterialButton timer,
      @Nullable MarqueeTextView top) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.albumCoverFrame = albumCoverFrame;
    this.controls = controls;
    this.duration = duration;
    this.durationFrame = durationFrame;
    this.eqFrame = eqFrame;
    this.favor = favor;
    this.fullPlayer = fullPlayer;
    this.fullSheetCover = fullSheetCover;
    this.fullSongArtist = fullSongArtist;
    this.fullSongName = fullSongName;
    this.lyricFrame = lyricFrame;
    this.lyrics = lyrics;
    this.playlist = playlist;
    this.position = position;
    this.previewAlbumCover = previewAlbumCover;
    this.previewAlbumFrame = previewAlbumFrame;
    this.previewArtistName = previewArtistName;
    this.previewControl = previewControl;
    this.previewNext = previewNext;
    this.previewPlayer = previewPlayer;
    this.previewSongName = previewSongName;
    this.sheetEqualizer = sheetEqualizer;
    this.sheetLoop = sheetLoop;
    this.sheetMidButton = sheetMidButton;
    this.sheetNextSong = sheetNextSong;
    this.sheetPreviousSong = sheetPreviousSong;
    this.sheetRandom = sheetRandom;
    this.slideDown = slideDown;
    this.slider = slider;
    this.sliderSquiggly = sliderSquiggly;
    this.sliderVert = sliderVert;
    this.textLayout = textLayout;
    this.timer = timer;
    this.top = top;
  }

  /**
   * Returns the view bind was called with; after inflate this is the parent that was passed in,
   * not a new view from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the inflate methods of the other bindings, this one has no attachToParent flag: the
   * layout is always added to parent.
   */
  @NonNull
  public static BottomSheetImplBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and this method needs a
    // parent to hold the inflated views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent.
    // Its return value is ignored because the lookups are done under parent.
    inflater.inflate(R.layout.bottom_sheet_impl, parent);
    // Binding parent means its existing children are searched along with the newly added ones.
    return bind(parent);
  }

  /**
   * Can be called on any view that already contains this layout's views, without inflating again.
   */
  @NonNull
  public static BottomSheetImplBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error code after it and skips the rest,
    // so only a complete set reaches the return.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // of another class with this id fails the assignment with ClassCastException.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.album_cover_frame;
      MaterialCardView albumCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (albumCoverFrame == null) {
        break missingId;
      }

      id = R.id.controls;
      ConstraintLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_frame;
      FrameLayout durationFrame = ViewBindings.findChildViewById(rootView, id);
      if (durationFrame == null) {
        break missingId;
      }

      id = R.id.eqFrame;
      FrameLayout eqFrame = ViewBindings.findChildViewById(rootView, id);
      if (eqFrame == null) {
        break missingId;
      }

      id = R.id.favor;
      MaterialButton favor = ViewBindings.findChildViewById(rootView, id);
      if (favor == null) {
        break missingId;
      }

      id = R.id.full_player;
      ConstraintLayout fullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayer == null) {
        break missingId;
      }

      id = R.id.full_sheet_cover;
      ImageView fullSheetCover = ViewBindings.findChildViewById(rootView, id);
      if (fullSheetCover == null) {
        break missingId;
      }

      id = R.id.full_song_artist;
      MarqueeTextView fullSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (fullSongArtist == null) {
        break missingId;
      }

      id = R.id.full_song_name;
      MarqueeTextView fullSongName = ViewBindings.findChildViewById(rootView, id);
      if (fullSongName == null) {
        break missingId;
      }

      id = R.id.lyric_frame;
      RecyclerView lyricFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyricFrame == null) {
        break missingId;
      }

      id = R.id.lyrics;
      MaterialButton lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.playlist;
      MaterialButton playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.preview_album_cover;
      ImageView previewAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (previewAlbumCover == null) {
        break missingId;
      }

      id = R.id.preview_album_frame;
      MaterialCardView previewAlbumFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewAlbumFrame == null) {
        break missingId;
      }

      id = R.id.preview_artist_name;
      MarqueeTextView previewArtistName = ViewBindings.findChildViewById(rootView, id);
      if (previewArtistName == null) {
        break missingId;
      }

      id = R.id.preview_control;
      MaterialButton previewControl = ViewBindings.findChildViewById(rootView, id);
      if (previewControl == null) {
        break missingId;
      }

      id = R.id.preview_next;
      MaterialButton previewNext = ViewBindings.findChildViewById(rootView, id);
      if (previewNext == null) {
        break missingId;
      }

      id = R.id.preview_player;
      ConstraintLayout previewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayer == null) {
        break missingId;
      }

      id = R.id.preview_song_name;
      MarqueeTextView previewSongName = ViewBindings.findChildViewById(rootView, id);
      if (previewSongName == null) {
        break missingId;
      }

      id = R.id.sheet_equalizer;
      MaterialButton sheetEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (sheetEqualizer == null) {
        break missingId;
      }

      id = R.id.sheet_loop;
      MaterialButton sheetLoop = ViewBindings.findChildViewById(rootView, id);
      if (sheetLoop == null) {
        break missingId;
      }

      id = R.id.sheet_mid_button;
      MaterialButton sheetMidButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetMidButton == null) {
        break missingId;
      }

      id = R.id.sheet_next_song;
      MaterialButton sheetNextSong = ViewBindings.findChildViewById(rootView, id);
      if (sheetNextSong == null) {
        break missingId;
      }

      id = R.id.sheet_previous_song;
      MaterialButton sheetPreviousSong = ViewBindings.findChildViewById(rootView, id);
      if (sheetPreviousSong == null) {
        break missingId;
      }

      id = R.id.sheet_random;
      MaterialButton sheetRandom = ViewBindings.findChildViewById(rootView, id);
      if (sheetRandom == null) {
        break missingId;
      }

      id = R.id.slide_down;
      MaterialButton slideDown = ViewBindings.findChildViewById(rootView, id);
      if (slideDown == null) {
        break missingId;
      }

      // slider is a FrameLayout, not a slider widget; the SeekBar and the Slider are looked up
      // under their own ids below.
      id = R.id.slider;
      FrameLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_squiggly;
      SeekBar sliderSquiggly = ViewBindings.findChildViewById(rootView, id);
      if (sliderSquiggly == null) {
        break missingId;
      }

      id = R.id.slider_vert;
      Slider sliderVert = ViewBindings.findChildViewById(rootView, id);
      if (sliderVert == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Last required lookup; if this check passes, every earlier view is non-null too.
      id = R.id.timer;
      MaterialButton timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Optional view: may be null
      MarqueeTextView top = ViewBindings.findChildViewById(rootView, R.id.top);

      // Reached only when every required lookup succeeded; top is passed as found, possibly null.
      return new BottomSheetImplBinding(rootView, actionBar, albumCoverFrame, controls, duration,
          durationFrame, eqFrame, favor, fullPlayer, fullSheetCover, fullSongArtist, fullSongName,
          lyricFrame, lyrics, playlist, position, previewAlbumCover, previewAlbumFrame,
          previewArtistName, previewControl, previewNext, previewPlayer, previewSongName,
          sheetEqualizer, sheetLoop, sheetMidButton, sheetNextSong, sheetPreviousSong, sheetRandom,
          slideDown, slider, sliderSquiggly, sliderVert, textLayout, timer, top);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so a missing timer view yields a message ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
