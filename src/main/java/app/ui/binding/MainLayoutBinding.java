/*
 * Gives typed access to the controls of the main screen: an ad view, the app list, icons, step
 * buttons, seek bars and their labels. inflate builds the layout, resolves every listed ID through
 * find and passes the results in order to the constructor, which stores the controls it exposes as
 * fields. A failed lookup stops construction with a NullPointerException naming the resource, so a
 * partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovel.crosshairheadshot.R;
import com.google.android.gms.ads.AdView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class MainLayoutBinding {
  public final LinearLayout root;

  public final AdView adView;

  public final RecyclerView appsRecyclerView;

  public final Button shareButton;

  public final ImageView shapeIcon;

  public final ImageView colorIcon;

  public final ImageView centerIcon;

  public final Button yPlusButton;

  public final SeekBar opacitySeekBar;

  public final Button yMinusButton;

  public final Button xPlusButton;

  public final Button xMinusButton;

  public final Button stepPlusButton;

  public final TextView opacityText;

  public final TextView positionText;

  public final Button stepMinusButton;

  public final CircularSeekBar rotationSeekBar;

  public final SeekBar sizeSeekBar;

  public final Button startButton;

  public final Button defaultsButton;

  public final TextView rotationText;

  public final TextView sizeText;

  public final TextView stepText;

  /**
   * Arguments are matched purely by position, so this parameter order must stay in step with the
   * order of the find calls in inflate.
   */
  public MainLayoutBinding(LinearLayout root, AdView adView,
      RecyclerView appsRecyclerView, Button shareButton,
      ConstraintLayout constraintLayout, CardView firstCardView,
      ImageView shapeIcon, ImageView colorIcon,
      CardView secondCardView, ImageView centerIcon,
      ImageView iconFourth, LinearLayout topLayout,
      LinearLayout bottomLayout, Button yPlusButton, SeekBar opacitySeekBar,
      Button yMinusButton, Button xPlusButton, Button xMinusButton,
      Button stepPlusButton, TextView opacityText, TextView positionText,
      Button stepMinusButton, LinearLayout sideLayout,
      CircularSeekBar rotationSeekBar, SeekBar sizeSeekBar,
      Button startButton, Button defaultsButton, TextView titleView,
      TextView rotationText, TextView sizeText, TextView stepText,
      TextView subtitleView, TextView hintView, Toolbar toolbar,
      TextView valueView, LinearLayout footerLayout) {
    this.root = root;
    this.adView = adView;
    this.appsRecyclerView = appsRecyclerView;
    this.shareButton = shareButton;
    this.shapeIcon = shapeIcon;
    this.colorIcon = colorIcon;
    this.centerIcon = centerIcon;
    this.yPlusButton = yPlusButton;
    this.opacitySeekBar = opacitySeekBar;
    this.yMinusButton = yMinusButton;
    this.xPlusButton = xPlusButton;
    this.xMinusButton = xMinusButton;
    this.stepPlusButton = stepPlusButton;
    this.opacityText = opacityText;
    this.positionText = positionText;
    this.stepMinusButton = stepMinusButton;
    this.rotationSeekBar = rotationSeekBar;
    this.sizeSeekBar = sizeSeekBar;
    this.startButton = startButton;
    this.defaultsButton = defaultsButton;
    this.rotationText = rotationText;
    this.sizeText = sizeText;
    this.stepText = stepText;
  }

  /**
   * Inflates the main screen with no parent and looks up each view by the ID of its parameter's
   * name.
   */
  public static MainLayoutBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.main_layout, null, false);
    // The root is cast to LinearLayout, and each find result is cast to the type of the parameter
    // in its slot, so a view of another class throws ClassCastException here. Fields take IDs by
    // position, not by name: secondButton fills yPlusButton, thirdButton yMinusButton,
    // fourthButton xPlusButton, fifthButton xMinusButton, sixthButton stepPlusButton,
    // seventhButton stepMinusButton, ninthButton defaultsButton, and iconFirst, iconSecond and
    // iconThird fill shapeIcon, colorIcon and centerIcon. Arguments are evaluated left to right,
    // so the first missing ID in this list is the one reported.
    return new MainLayoutBinding((LinearLayout) view, find(view, R.id.adView),
        find(view, R.id.appsRecyclerView), find(view, R.id.shareButton),
        find(view, R.id.constraintLayout), find(view, R.id.firstCardView),
        find(view, R.id.iconFirst), find(view, R.id.iconSecond),
        find(view, R.id.secondCardView), find(view, R.id.iconThird),
        find(view, R.id.iconFourth), find(view, R.id.topLayout),
        find(view, R.id.bottomLayout), find(view, R.id.secondButton), find(view, R.id.opacitySeekBar),
        find(view, R.id.thirdButton), find(view, R.id.fourthButton), find(view, R.id.fifthButton),
        find(view, R.id.sixthButton), find(view, R.id.opacityText), find(view, R.id.positionText),
        find(view, R.id.seventhButton), find(view, R.id.sideLayout),
        find(view, R.id.rotationSeekBar), find(view, R.id.sizeSeekBar),
        find(view, R.id.startButton), find(view, R.id.ninthButton), find(view, R.id.titleView),
        find(view, R.id.rotationText), find(view, R.id.sizeText), find(view, R.id.stepText),
        find(view, R.id.subtitleView), find(view, R.id.hintView), find(view, R.id.toolbar),
        find(view, R.id.valueView), find(view, R.id.footerLayout));
  }

  /**
   * T is inferred from where the result is used, so the lookup itself does no type check; the null
   * check turns an absent ID into a NullPointerException whose message is the fixed prefix
   * followed by the package-qualified name that getResourceName returns.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
