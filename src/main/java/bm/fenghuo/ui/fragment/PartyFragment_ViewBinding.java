/*
 * Binds PartyFragment's views to its fields and routes clicks on twenty-one of those views to the
 * fragment's handlers. The constructor looks up each view by its R.id through the Finder, casts it
 * to the declared type and writes it into a field of target. For nine checkboxes it installs a
 * listener that calls check_onClick, and for twelve images one that calls onClick_play. Each
 * clickable view is also kept in a private field so that unbind can later detach its listener.
 * unbind nulls every fragment field, clears those listeners and then drops target, so it may run
 * only once per binding and only after the constructor has finished.
 */
package bm.fenghuo.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.view.ContainsEmojiEditText;
import bm.fenghuo.view.InboxBackgroundScrollView;
import bm.fenghuo.view.InboxLayoutScrollView;
import bm.fenghuo.view.MyRecyclerView;
import bm.fenghuo.view.RoundImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Typed on T so one binding serves PartyFragment or any subclass; every field it writes on target
 * must be visible from this package, since the code assigns them directly.
 */
public class PartyFragment_ViewBinding<T extends PartyFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set first in the constructor and cleared last
   * in unbind, and its being null is how unbind detects that it has already run.
   */
  protected T target;

  /**
   * Holds the party_yifu_check view. unbind uses this field rather than target.party_yifu_check to
   * remove the listener, because by then it has already nulled the fragment's fields.
   */
  private View view2131558956;

  /**
   * Holds the party_music_check view until unbind clears its click listener.
   */
  private View view2131558953;

  /**
   * Holds the party_style_check view until unbind clears its click listener.
   */
  private View view2131558950;

  /**
   * Holds the party_talk_check view, bound to the fragment field of the same name, until unbind
   * detaches it.
   */
  private View view2131558959;

  /**
   * Holds the party_lift_check view until unbind clears its click listener.
   */
  private View view2131558962;

  /**
   * Holds the party_video_check view until unbind clears its click listener.
   */
  private View view2131558964;

  /**
   * Holds the party_quzuo_check view until unbind clears its click listener.
   */
  private View view2131558966;

  /**
   * Holds the party_yaoqing_check view until unbind clears its click listener.
   */
  private View view2131558969;

  /**
   * Holds the party_xingxing_check view, the last of the nine checkboxes that call check_onClick.
   */
  private View view2131558974;

  /**
   * Holds the style_person image, the first view whose clicks go to onClick_play.
   */
  private View view2131559223;

  /**
   * Holds the upload_img view, which the fragment sees as uploadImg.
   */
  private View view2131559279;

  /**
   * Holds the party_image view, which the fragment sees as partyImage.
   */
  private View view2131559280;

  /**
   * Holds the music_image view, which the fragment sees as musicImage.
   */
  private View view2131559155;

  /**
   * Holds the yifu_image view, which the fragment sees as yifuImage.
   */
  private View view2131559348;

  /**
   * Holds the yijuhua_image view, which the fragment sees as yijuhuaImage.
   */
  private View view2131559356;

  /**
   * Holds the lift_image view, which the fragment sees as liftImage.
   */
  private View view2131559175;

  /**
   * Holds the video_image view, which the fragment sees as videoImage.
   */
  private View view2131559288;

  /**
   * Holds the dream_image view, which the fragment sees as dreamImage.
   */
  private View view2131558803;

  /**
   * Holds the help_image view, which the fragment sees as helpImage.
   */
  private View view2131559045;

  /**
   * Holds the other_image view, which the fragment sees as otherImage.
   */
  private View view2131558658;

  /**
   * Holds the yaoqing_image view, the last of the twelve views that call onClick_play.
   */
  private View view2131559335;

  /**
   * Finder hides where source comes from, so the same lookups work on any root it supports. Each
   * required lookup throws if the id is not in the hierarchy or the view is not of the requested
   * class, and the quoted description names the field in that error. Lookups run in order, so a
   * failure partway leaves the earlier fields of target already set and the later ones untouched.
   */
  public PartyFragment_ViewBinding(final T target, Finder finder, Object source) {
    // Stored before any lookup, so the binding refers to target even if a later lookup throws.
    this.target = target;

    // Reused for every clickable view, because each one needs the found View before the cast and
    // again for the listener.
    View view;
    // Each AsType call finds and casts in one step. The class passed must match the view in the
    // layout, or a superclass of it, for example RoundImageView here and ImageView for
    // party_photo.
    target.find_first_image = finder.findRequiredViewAsType(source, R.id.find_first_image, "field 'find_first_image'", RoundImageView.class);
    target.party_content_head = finder.findRequiredViewAsType(source, R.id.party_content_head, "field 'party_content_head'", TextView.class);
    target.party_photo = finder.findRequiredViewAsType(source, R.id.party_photo, "field 'party_photo'", ImageView.class);
    target.style = finder.findRequiredViewAsType(source, R.id.style, "field 'style'", RelativeLayout.class);
    target.music = finder.findRequiredViewAsType(source, R.id.music, "field 'music'", RelativeLayout.class);
    target.yifu = finder.findRequiredViewAsType(source, R.id.yifu, "field 'yifu'", RelativeLayout.class);
    target.yijuhua = finder.findRequiredViewAsType(source, R.id.yijuhua, "field 'yijuhua'", RelativeLayout.class);
    target.lift = finder.findRequiredViewAsType(source, R.id.lift, "field 'lift'", RelativeLayout.class);
    target.video = finder.findRequiredViewAsType(source, R.id.video, "field 'video'", RelativeLayout.class);
    target.doing = finder.findRequiredViewAsType(source, R.id.doing, "field 'doing'", RelativeLayout.class);
    target.yaoqing = finder.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", RelativeLayout.class);
    target.help = finder.findRequiredViewAsType(source, R.id.help, "field 'help'", RelativeLayout.class);
    target.hand = finder.findRequiredViewAsType(source, R.id.hand, "field 'hand'", RelativeLayout.class);
    target.scrolt_save = finder.findRequiredViewAsType(source, R.id.scrolt_save, "field 'scrolt_save'", TextView.class);
    target.public_party = finder.findRequiredViewAsType(source, R.id.public_party, "field 'public_party'", TextView.class);
    target.tv_name_phono = finder.findRequiredViewAsType(source, R.id.tv_name_phono, "field 'tv_name_phono'", TextView.class);
    // scroll is the only field typed as InboxBackgroundScrollView; the panel containers further
    // down use InboxLayoutScrollView.
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", InboxBackgroundScrollView.class);
    // Clickable views are found as a plain View first, and then cast. The description names both
    // the field and check_onClick, so a missing id is reported against both.
    view = finder.findRequiredView(source, R.id.party_yifu_check, "field 'party_yifu_check' and method 'check_onClick'");
    // The cast has to succeed before the listener is set, so a wrong class stops binding with no
    // listener on this view.
    target.party_yifu_check = finder.castView(view, R.id.party_yifu_check, "field 'party_yifu_check'", CheckBox.class);
    // Kept here so unbind can clear the listener without needing the fragment field, which it
    // nulls earlier.
    view2131558956 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first click's
    // re-enable has run on the main thread. A quick double tap therefore reaches the handler once,
    // and that holds across all of these listeners, not just per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter that the anonymous class captures. p0 is the
        // tapped view, so check_onClick has to tell the nine checkboxes apart by the view it is
        // given.
        target.check_onClick(p0);
      }
    });
    // Same pattern for party_music_check. Every checkbox shares the one handler, so adding a
    // checkbox means handling its id inside check_onClick.
    view = finder.findRequiredView(source, R.id.party_music_check, "field 'party_music_check' and method 'check_onClick'");
    target.party_music_check = finder.castView(view, R.id.party_music_check, "field 'party_music_check'", CheckBox.class);
    view2131558953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_style_check, stored in view2131558950 for unbind.
    view = finder.findRequiredView(source, R.id.party_style_check, "field 'party_style_check' and method 'check_onClick'");
    target.party_style_check = finder.castView(view, R.id.party_style_check, "field 'party_style_check'", CheckBox.class);
    view2131558950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_talk_check, stored in view2131558959 for unbind.
    view = finder.findRequiredView(source, R.id.party_talk_check, "field 'party_talk_check' and method 'check_onClick'");
    target.party_talk_check = finder.castView(view, R.id.party_talk_check, "field 'party_talk_check'", CheckBox.class);
    view2131558959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_lift_check, stored in view2131558962 for unbind.
    view = finder.findRequiredView(source, R.id.party_lift_check, "field 'party_lift_check' and method 'check_onClick'");
    target.party_lift_check = finder.castView(view, R.id.party_lift_check, "field 'party_lift_check'", CheckBox.class);
    view2131558962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_video_check, stored in view2131558964 for unbind.
    view = finder.findRequiredView(source, R.id.party_video_check, "field 'party_video_check' and method 'check_onClick'");
    target.party_video_check = finder.castView(view, R.id.party_video_check, "field 'party_video_check'", CheckBox.class);
    view2131558964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_quzuo_check, stored in view2131558966 for unbind.
    view = finder.findRequiredView(source, R.id.party_quzuo_check, "field 'party_quzuo_check' and method 'check_onClick'");
    target.party_quzuo_check = finder.castView(view, R.id.party_quzuo_check, "field 'party_quzuo_check'", CheckBox.class);
    view2131558966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_yaoqing_check, stored in view2131558969 for unbind.
    view = finder.findRequiredView(source, R.id.party_yaoqing_check, "field 'party_yaoqing_check' and method 'check_onClick'");
    target.party_yaoqing_check = finder.castView(view, R.id.party_yaoqing_check, "field 'party_yaoqing_check'", CheckBox.class);
    view2131558969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // party_xingxing_check, the last checkbox. Its listener is installed before the back_ images
    // are looked up, so a missing back_ view throws after this listener is already in place.
    view = finder.findRequiredView(source, R.id.party_xingxing_check, "field 'party_xingxing_check' and method 'check_onClick'");
    target.party_xingxing_check = finder.castView(view, R.id.party_xingxing_check, "field 'party_xingxing_check'", CheckBox.class);
    view2131558974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_onClick(p0);
      }
    });
    // The back_ images, choose_photo and line are bound without listeners. Any click handling on
    // them has to come from the fragment itself.
    target.back_content = finder.findRequiredViewAsType(source, R.id.back_content, "field 'back_content'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.back_style = finder.findRequiredViewAsType(source, R.id.back_style, "field 'back_style'", ImageView.class);
    target.back_music = finder.findRequiredViewAsType(source, R.id.back_music, "field 'back_music'", ImageView.class);
    target.back_yifu = finder.findRequiredViewAsType(source, R.id.back_yifu, "field 'back_yifu'", ImageView.class);
    target.back_yijuhua = finder.findRequiredViewAsType(source, R.id.back_yijuhua, "field 'back_yijuhua'", ImageView.class);
    target.back_lift = finder.findRequiredViewAsType(source, R.id.back_lift, "field 'back_lift'", ImageView.class);
    target.back_video = finder.findRequiredViewAsType(source, R.id.back_video, "field 'back_video'", ImageView.class);
    target.back_doing = finder.findRequiredViewAsType(source, R.id.back_doing, "field 'back_doing'", ImageView.class);
    target.back_yaoqing = finder.findRequiredViewAsType(source, R.id.back_yaoqing, "field 'back_yaoqing'", ImageView.class);
    target.back_help = finder.findRequiredViewAsType(source, R.id.back_help, "field 'back_help'", ImageView.class);
    target.back_hand = finder.findRequiredViewAsType(source, R.id.back_hand, "field 'back_hand'", ImageView.class);
    target.choose_photo = finder.findRequiredViewAsType(source, R.id.choose_photo, "field 'choose_photo'", ImageView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.layout_content = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.inboxlayout_content = finder.findRequiredViewAsType(source, R.id.inboxlayout_content, "field 'inboxlayout_content'", InboxLayoutScrollView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.upload_time = finder.findRequiredViewAsType(source, R.id.upload_time, "field 'upload_time'", TextView.class);
    target.photo_public_party = finder.findRequiredViewAsType(source, R.id.photo_public_party, "field 'photo_public_party'", TextView.class);
    target.layout_icon = finder.findRequiredViewAsType(source, R.id.layout_icon, "field 'layout_icon'", LinearLayout.class);
    target.inboxlayout = finder.findRequiredViewAsType(source, R.id.inboxlayout, "field 'inboxlayout'", InboxLayoutScrollView.class);
    // style_person is the first view routed to onClick_play. That handler receives the tapped
    // view, as check_onClick does.
    view = finder.findRequiredView(source, R.id.style_person, "field 'style_person' and method 'onClick_play'");
    target.style_person = finder.castView(view, R.id.style_person, "field 'style_person'", ImageView.class);
    view2131559223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // class_recyclerview and mrecyclerview are bound as the support RecyclerView, while some lists
    // below use MyRecyclerView. Changing a view's class in the layout means changing the class
    // argument here to match, or a superclass of it.
    target.class_recyclerview = finder.findRequiredViewAsType(source, R.id.class_recyclerview, "field 'class_recyclerview'", RecyclerView.class);
    target.classify = finder.findRequiredViewAsType(source, R.id.classify, "field 'classify'", LinearLayout.class);
    target.mrecyclerview = finder.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.layout_style = finder.findRequiredViewAsType(source, R.id.layout_style, "field 'layout_style'", LinearLayout.class);
    target.inboxlayout_style = finder.findRequiredViewAsType(source, R.id.inboxlayout_style, "field 'inboxlayout_style'", InboxLayoutScrollView.class);
    // party_music_search is cast to EditText. It has no listener here, so any text handling has to
    // be attached by the fragment.
    target.party_music_search = finder.findRequiredViewAsType(source, R.id.party_music_search, "field 'party_music_search'", EditText.class);
    target.music_recyclerview = finder.findRequiredViewAsType(source, R.id.music_recyclerview, "field 'music_recyclerview'", MyRecyclerView.class);
    target.music_hand_add = finder.findRequiredViewAsType(source, R.id.music_hand_add, "field 'music_hand_add'", TextView.class);
    target.music_delete = finder.findRequiredViewAsType(source, R.id.music_delete, "field 'music_delete'", TextView.class);
    target.music_save = finder.findRequiredViewAsType(source, R.id.music_save, "field 'music_save'", TextView.class);
    target.layout_music = finder.findRequiredViewAsType(source, R.id.layout_music, "field 'layout_music'", LinearLayout.class);
    target.inboxlayout_music = finder.findRequiredViewAsType(source, R.id.inboxlayout_music, "field 'inboxlayout_music'", InboxLayoutScrollView.class);
    target.yifu_photo = finder.findRequiredViewAsType(source, R.id.yifu_photo, "field 'yifu_photo'", ImageView.class);
    // The field yifu_delete is bound to R.id.party_yifu_delete, so its field name and its id
    // differ. Renaming either one means editing this line and the matching line in unbind.
    target.yifu_delete = finder.findRequiredViewAsType(source, R.id.party_yifu_delete, "field 'yifu_delete'", TextView.class);
    target.yifu_save = finder.findRequiredViewAsType(source, R.id.yifu_save, "field 'yifu_save'", TextView.class);
    target.layout_yifu = finder.findRequiredViewAsType(source, R.id.layout_yifu, "field 'layout_yifu'", LinearLayout.class);
    target.inboxlayout_yifu = finder.findRequiredViewAsType(source, R.id.inboxlayout_yifu, "field 'inboxlayout_yifu'", InboxLayoutScrollView.class);
    target.yijuhua_save = finder.findRequiredViewAsType(source, R.id.yijuhua_save, "field 'yijuhua_save'", TextView.class);
    target.layout_yijuhua = finder.findRequiredViewAsType(source, R.id.layout_yijuhua, "field 'layout_yijuhua'", LinearLayout.class);
    target.inboxlayout_yijuhua = finder.findRequiredViewAsType(source, R.id.inboxlayout_yijuhua, "field 'inboxlayout_yijuhua'", InboxLayoutScrollView.class);
    target.lift_first_photo = finder.findRequiredViewAsType(source, R.id.lift_first_photo, "field 'lift_first_photo'", ImageView.class);
    target.lift_first_start_weite = finder.findRequiredViewAsType(source, R.id.lift_first_start_weite, "field 'lift_first_start_weite'", TextView.class);
    target.relative_lift = finder.findRequiredViewAsType(source, R.id.relative_lift, "field 'relative_lift'", RelativeLayout.class);
    target.inboxlayout_lift = finder.findRequiredViewAsType(source, R.id.inboxlayout_lift, "field 'inboxlayout_lift'", InboxLayoutScrollView.class);
    target.party_upload_video = finder.findRequiredViewAsType(source, R.id.party_upload_video, "field 'party_upload_video'", RelativeLayout.class);
    target.video_delete = finder.findRequiredViewAsType(source, R.id.video_delete, "field 'video_delete'", TextView.class);
    target.video_save = finder.findRequiredViewAsType(source, R.id.video_save, "field 'video_save'", TextView.class);
    target.layout_video = finder.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", LinearLayout.class);
    target.inboxlayout_video = finder.findRequiredViewAsType(source, R.id.inboxlayout_video, "field 'inboxlayout_video'", InboxLayoutScrollView.class);
    target.doing_save = finder.findRequiredViewAsType(source, R.id.doing_save, "field 'doing_save'", TextView.class);
    target.layout_doing = finder.findRequiredViewAsType(source, R.id.layout_doing, "field 'layout_doing'", LinearLayout.class);
    target.inboxlayout_doing = finder.findRequiredViewAsType(source, R.id.inboxlayout_doing, "field 'inboxlayout_doing'", InboxLayoutScrollView.class);
    target.layout_yaoqing = finder.findRequiredViewAsType(source, R.id.layout_yaoqing, "field 'layout_yaoqing'", LinearLayout.class);
    target.inboxlayout_yaoqing = finder.findRequiredViewAsType(source, R.id.inboxlayout_yaoqing, "field 'inboxlayout_yaoqing'", InboxLayoutScrollView.class);
    target.help_recyclerview = finder.findRequiredViewAsType(source, R.id.help_recyclerview, "field 'help_recyclerview'", RecyclerView.class);
    target.help_save = finder.findRequiredViewAsType(source, R.id.help_save, "field 'help_save'", TextView.class);
    target.layout_help = finder.findRequiredViewAsType(source, R.id.layout_help, "field 'layout_help'", LinearLayout.class);
    target.inboxlayout_help = finder.findRequiredViewAsType(source, R.id.inboxlayout_help, "field 'inboxlayout_help'", InboxLayoutScrollView.class);
    // et_part_name is bound as TextView. The cast also accepts any TextView subclass, such as an
    // EditText.
    target.et_part_name = finder.findRequiredViewAsType(source, R.id.et_part_name, "field 'et_part_name'", TextView.class);
    target.layout_hand = finder.findRequiredViewAsType(source, R.id.layout_hand, "field 'layout_hand'", LinearLayout.class);
    target.inboxlayout_hand = finder.findRequiredViewAsType(source, R.id.inboxlayout_hand, "field 'inboxlayout_hand'", InboxLayoutScrollView.class);
    target.party_yijuhua_recyclerview = finder.findRequiredViewAsType(source, R.id.party_yijuhua_recyclerview, "field 'party_yijuhua_recyclerview'", MyRecyclerView.class);
    target.party_yifu_edit = finder.findRequiredViewAsType(source, R.id.party_yifu_edit, "field 'party_yifu_edit'", EditText.class);
    // party_yijuhua_edit has to be a ContainsEmojiEditText in the layout, because the cast is to
    // that class and not to EditText.
    target.party_yijuhua_edit = finder.findRequiredViewAsType(source, R.id.party_yijuhua_edit, "field 'party_yijuhua_edit'", ContainsEmojiEditText.class);
    target.yifu_upload_photo = finder.findRequiredViewAsType(source, R.id.yifu_upload_photo, "field 'yifu_upload_photo'", RecyclerView.class);
    target.party_lift_recyclerview = finder.findRequiredViewAsType(source, R.id.party_lift_recyclerview, "field 'party_lift_recyclerview'", RecyclerView.class);
    target.party_write_photo = finder.findRequiredViewAsType(source, R.id.party_write_photo, "field 'party_write_photo'", MyRecyclerView.class);
    target.party_lift_content = finder.findRequiredViewAsType(source, R.id.party_lift_content, "field 'party_lift_content'", RelativeLayout.class);
    // party_yaoqing_whirt and party_yaoqing_blick are bound as RelativeLayout containers, with no
    // listeners.
    target.party_yaoqing_whirt = finder.findRequiredViewAsType(source, R.id.party_yaoqing_whirt, "field 'party_yaoqing_whirt'", RelativeLayout.class);
    target.party_yaoqing_blick = finder.findRequiredViewAsType(source, R.id.party_yaoqing_blick, "field 'party_yaoqing_blick'", RelativeLayout.class);
    target.party_yaoqing_recyclerview = finder.findRequiredViewAsType(source, R.id.party_yaoqing_recyclerview, "field 'party_yaoqing_recyclerview'", RecyclerView.class);
    target.video_party = finder.findRequiredViewAsType(source, R.id.video_party, "field 'video_party'", ImageView.class);
    target.tv_singername = finder.findRequiredViewAsType(source, R.id.tv_singername, "field 'tv_singername'", TextView.class);
    target.heibaimingdan = finder.findRequiredViewAsType(source, R.id.heibaimingdan, "field 'heibaimingdan'", LinearLayout.class);
    target.shiping_video = finder.findRequiredViewAsType(source, R.id.shiping_video, "field 'shiping_video'", RoundImageView.class);
    target.video_shiping = finder.findRequiredViewAsType(source, R.id.video_shiping, "field 'video_shiping'", RelativeLayout.class);
    // recycUnfinished and recycFinish are camel-case fields mapped to the snake-case ids
    // recyc_unfinished and recyc_finish.
    target.recycUnfinished = finder.findRequiredViewAsType(source, R.id.recyc_unfinished, "field 'recycUnfinished'", MyRecyclerView.class);
    target.recycFinish = finder.findRequiredViewAsType(source, R.id.recyc_finish, "field 'recycFinish'", MyRecyclerView.class);
    target.iv_image = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The tv_ labels from tv_style through tv_hand are plain TextView bindings.
    target.tv_style = finder.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_clothing = finder.findRequiredViewAsType(source, R.id.tv_clothing, "field 'tv_clothing'", TextView.class);
    target.tv_yijuhua = finder.findRequiredViewAsType(source, R.id.tv_yijuhua, "field 'tv_yijuhua'", TextView.class);
    target.tv_lift = finder.findRequiredViewAsType(source, R.id.tv_lift, "field 'tv_lift'", TextView.class);
    target.tv_video = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_doing = finder.findRequiredViewAsType(source, R.id.tv_doing, "field 'tv_doing'", TextView.class);
    target.tv_yaoqing = finder.findRequiredViewAsType(source, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
    target.tv_help = finder.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.tv_hand = finder.findRequiredViewAsType(source, R.id.tv_hand, "field 'tv_hand'", TextView.class);
    // From here on, each field is camel case while its id is snake case, for example uploadImg and
    // upload_img. All of these route to onClick_play.
    view = finder.findRequiredView(source, R.id.upload_img, "field 'uploadImg' and method 'onClick_play'");
    target.uploadImg = finder.castView(view, R.id.upload_img, "field 'uploadImg'", ImageView.class);
    view2131559279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // partyImage, stored in view2131559280 for unbind.
    view = finder.findRequiredView(source, R.id.party_image, "field 'partyImage' and method 'onClick_play'");
    target.partyImage = finder.castView(view, R.id.party_image, "field 'partyImage'", ImageView.class);
    view2131559280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // musicImage, stored in view2131559155 for unbind.
    view = finder.findRequiredView(source, R.id.music_image, "field 'musicImage' and method 'onClick_play'");
    target.musicImage = finder.castView(view, R.id.music_image, "field 'musicImage'", ImageView.class);
    view2131559155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // yifuImage, stored in view2131559348 for unbind.
    view = finder.findRequiredView(source, R.id.yifu_image, "field 'yifuImage' and method 'onClick_play'");
    target.yifuImage = finder.castView(view, R.id.yifu_image, "field 'yifuImage'", ImageView.class);
    view2131559348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // yijuhuaImage, stored in view2131559356 for unbind.
    view = finder.findRequiredView(source, R.id.yijuhua_image, "field 'yijuhuaImage' and method 'onClick_play'");
    target.yijuhuaImage = finder.castView(view, R.id.yijuhua_image, "field 'yijuhuaImage'", ImageView.class);
    view2131559356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // liftImage, stored in view2131559175 for unbind.
    view = finder.findRequiredView(source, R.id.lift_image, "field 'liftImage' and method 'onClick_play'");
    target.liftImage = finder.castView(view, R.id.lift_image, "field 'liftImage'", ImageView.class);
    view2131559175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // videoImage, stored in view2131559288 for unbind.
    view = finder.findRequiredView(source, R.id.video_image, "field 'videoImage' and method 'onClick_play'");
    target.videoImage = finder.castView(view, R.id.video_image, "field 'videoImage'", ImageView.class);
    view2131559288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // dreamImage, stored in view2131558803 for unbind.
    view = finder.findRequiredView(source, R.id.dream_image, "field 'dreamImage' and method 'onClick_play'");
    target.dreamImage = finder.castView(view, R.id.dream_image, "field 'dreamImage'", ImageView.class);
    view2131558803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // helpImage, stored in view2131559045 for unbind.
    view = finder.findRequiredView(source, R.id.help_image, "field 'helpImage' and method 'onClick_play'");
    target.helpImage = finder.castView(view, R.id.help_image, "field 'helpImage'", ImageView.class);
    view2131559045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // otherImage, stored in view2131558658 for unbind.
    view = finder.findRequiredView(source, R.id.other_image, "field 'otherImage' and method 'onClick_play'");
    target.otherImage = finder.castView(view, R.id.other_image, "field 'otherImage'", ImageView.class);
    view2131558658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
    // yaoqing_image keeps the snake-case name on both the field and the id. It is the last
    // binding, so this view gets its listener only if every earlier lookup succeeded.
    view = finder.findRequiredView(source, R.id.yaoqing_image, "field 'yaoqing_image' and method 'onClick_play'");
    target.yaoqing_image = finder.castView(view, R.id.yaoqing_image, "field 'yaoqing_image'", ImageView.class);
    view2131559335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play(p0);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: it nulls the fragment's view fields, removes the
   * twenty-one click listeners, and then forgets target. It throws on a second call.
   */
  @Override
  public void unbind() {
    // A local copy, so the checks and assignments below all work on one reference even though
    // this.target is cleared at the end.
    T target = this.target;
    // The guard that enforces a single unbind. The second call sees the null left at the end of
    // the first and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field that the constructor set means the fragment no longer refers to these
    // views. A field added to the constructor should also be added here, or it keeps its view.
    target.find_first_image = null;
    target.party_content_head = null;
    target.party_photo = null;
    target.style = null;
    target.music = null;
    target.yifu = null;
    target.yijuhua = null;
    target.lift = null;
    target.video = null;
    target.doing = null;
    target.yaoqing = null;
    target.help = null;
    target.hand = null;
    target.scrolt_save = null;
    target.public_party = null;
    target.tv_name_phono = null;
    target.scroll = null;
    // The checkbox fields are nulled here, but their listeners stay attached until the private
    // fields are used below.
    target.party_yifu_check = null;
    target.party_music_check = null;
    target.party_style_check = null;
    target.party_talk_check = null;
    target.party_lift_check = null;
    target.party_video_check = null;
    target.party_quzuo_check = null;
    target.party_yaoqing_check = null;
    target.party_xingxing_check = null;
    target.back_content = null;
    target.back = null;
    target.back_style = null;
    target.back_music = null;
    target.back_yifu = null;
    target.back_yijuhua = null;
    target.back_lift = null;
    target.back_video = null;
    target.back_doing = null;
    target.back_yaoqing = null;
    target.back_help = null;
    target.back_hand = null;
    target.choose_photo = null;
    target.line = null;
    target.layout_content = null;
    target.inboxlayout_content = null;
    target.image = null;
    target.upload_time = null;
    target.photo_public_party = null;
    target.layout_icon = null;
    target.inboxlayout = null;
    // The image fields are cleared like the others. Their click handlers are removed separately
    // through view2131559223 and the other private fields.
    target.style_person = null;
    target.class_recyclerview = null;
    target.classify = null;
    target.mrecyclerview = null;
    target.layout_style = null;
    target.inboxlayout_style = null;
    target.party_music_search = null;
    target.music_recyclerview = null;
    target.music_hand_add = null;
    target.music_delete = null;
    target.music_save = null;
    target.layout_music = null;
    target.inboxlayout_music = null;
    target.yifu_photo = null;
    // yifu_delete is cleared by its field name, whatever its id is.
    target.yifu_delete = null;
    target.yifu_save = null;
    target.layout_yifu = null;
    target.inboxlayout_yifu = null;
    target.yijuhua_save = null;
    target.layout_yijuhua = null;
    target.inboxlayout_yijuhua = null;
    target.lift_first_photo = null;
    target.lift_first_start_weite = null;
    target.relative_lift = null;
    target.inboxlayout_lift = null;
    target.party_upload_video = null;
    target.video_delete = null;
    target.video_save = null;
    target.layout_video = null;
    target.inboxlayout_video = null;
    target.doing_save = null;
    target.layout_doing = null;
    target.inboxlayout_doing = null;
    target.layout_yaoqing = null;
    target.inboxlayout_yaoqing = null;
    target.help_recyclerview = null;
    target.help_save = null;
    target.layout_help = null;
    target.inboxlayout_help = null;
    target.et_part_name = null;
    target.layout_hand = null;
    target.inboxlayout_hand = null;
    target.party_yijuhua_recyclerview = null;
    target.party_yifu_edit = null;
    target.party_yijuhua_edit = null;
    target.yifu_upload_photo = null;
    target.party_lift_recyclerview = null;
    target.party_write_photo = null;
    target.party_lift_content = null;
    target.party_yaoqing_whirt = null;
    target.party_yaoqing_blick = null;
    target.party_yaoqing_recyclerview = null;
    target.video_party = null;
    target.tv_singername = null;
    target.heibaimingdan = null;
    target.shiping_video = null;
    target.video_shiping = null;
    target.recycUnfinished = null;
    target.recycFinish = null;
    target.iv_image = null;
    target.tv_style = null;
    target.tv_clothing = null;
    target.tv_yijuhua = null;
    target.tv_lift = null;
    target.tv_video = null;
    target.tv_doing = null;
    target.tv_yaoqing = null;
    target.tv_help = null;
    target.tv_hand = null;
    // The camel-case clickable fields are nulled last among the fragment fields, mirroring their
    // late binding in the constructor.
    target.uploadImg = null;
    target.partyImage = null;
    target.musicImage = null;
    target.yifuImage = null;
    target.yijuhuaImage = null;
    target.liftImage = null;
    target.videoImage = null;
    target.dreamImage = null;
    target.helpImage = null;
    target.otherImage = null;
    target.yaoqing_image = null;

    // Each listener captures target, so a view left holding one would keep the fragment reachable
    // and could still call check_onClick or onClick_play. Setting the listener to null breaks that
    // link, and then the private reference is dropped too.
    view2131558956.setOnClickListener(null);
    view2131558956 = null;
    view2131558953.setOnClickListener(null);
    view2131558953 = null;
    view2131558950.setOnClickListener(null);
    view2131558950 = null;
    view2131558959.setOnClickListener(null);
    view2131558959 = null;
    view2131558962.setOnClickListener(null);
    view2131558962 = null;
    view2131558964.setOnClickListener(null);
    view2131558964 = null;
    view2131558966.setOnClickListener(null);
    view2131558966 = null;
    view2131558969.setOnClickListener(null);
    view2131558969 = null;
    view2131558974.setOnClickListener(null);
    view2131558974 = null;
    // The same clearing applies to the twelve onClick_play views, starting with style_person.
    view2131559223.setOnClickListener(null);
    view2131559223 = null;
    view2131559279.setOnClickListener(null);
    view2131559279 = null;
    view2131559280.setOnClickListener(null);
    view2131559280 = null;
    view2131559155.setOnClickListener(null);
    view2131559155 = null;
    view2131559348.setOnClickListener(null);
    view2131559348 = null;
    view2131559356.setOnClickListener(null);
    view2131559356 = null;
    view2131559175.setOnClickListener(null);
    view2131559175 = null;
    view2131559288.setOnClickListener(null);
    view2131559288 = null;
    view2131558803.setOnClickListener(null);
    view2131558803 = null;
    view2131559045.setOnClickListener(null);
    view2131559045 = null;
    view2131558658.setOnClickListener(null);
    view2131558658 = null;
    // yaoqing_image is the last listener removed. After this, none of the views this binding
    // touched refer to target through a listener.
    view2131559335.setOnClickListener(null);
    view2131559335 = null;

    // Clearing target happens after all listeners are gone, and marks the binding as spent, so any
    // later unbind call fails at the guard above.
    this.target = null;
  }
}
