package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Typed references to the views of the main screen. All fields are final and set only in the
 * constructor.
 */
public final class MainLayoutBinding {
  public final LinearLayout root;

  public final AdView adView;

  public final RecyclerView appsRecyclerView;

  public final Button shareButton;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final Button secondButton;

  public final SeekBar seekBar;

  public final Button thirdButton;

  public final Button fourthButton;

  public final Button fifthButton;

  public final Button sixthButton;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final Button seventhButton;

  public final CircularSeekBar circularSeekBar;

  public final SeekBar secondSeekBar;

  public final Button eighthButton;

  public final Button ninthButton;

  public final TextView labelThird;

  public final TextView labelFourth;

  public final TextView labelFifth;

  /**
   * Takes every view of the layout, but keeps only those with a matching field. The constructor
   * accepts and drops the card views, the inner layouts, the title, subtitle, hint and value
   * views, the toolbar and the fourth icon. Callers must keep this exact argument order: many
   * parameters share a type, so swapped arguments still compile.
   */
  public MainLayoutBinding(LinearLayout root, AdView adView,
      RecyclerView appsRecyclerView, Button shareButton,
      ConstraintLayout constraintLayout, CardView firstCardView,
      ImageView iconFirst, ImageView iconSecond,
      CardView secondCardView, ImageView iconThird,
      ImageView iconFourth, LinearLayout topLayout,
      LinearLayout bottomLayout, Button secondButton, SeekBar seekBar,
      Button thirdButton, Button fourthButton, Button fifthButton,
      Button sixthButton, TextView labelFirst, TextView labelSecond,
      Button seventhButton, LinearLayout sideLayout,
      CircularSeekBar circularSeekBar, SeekBar secondSeekBar,
      Button eighthButton, Button ninthButton, TextView titleView,
      TextView labelThird, TextView labelFourth, TextView labelFifth,
      TextView subtitleView, TextView hintView, Toolbar toolbar,
      TextView valueView, LinearLayout footerLayout) {
    this.root = root;
    this.adView = adView;
    this.appsRecyclerView = appsRecyclerView;
    this.shareButton = shareButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.secondButton = secondButton;
    this.seekBar = seekBar;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.seventhButton = seventhButton;
    this.circularSeekBar = circularSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
  }

}
