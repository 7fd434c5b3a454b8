/*
 * Holds the views of one inflated list row: a root LinearLayout, an ImageView and a TextView.
 * inflate builds the row with no parent, looks up the two children by ID and fails with an
 * exception if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovel.crosshairheadshot.R;

public final class AppItemBinding {
  public final LinearLayout root;

  public final LinearLayout itemLayout;

  public final ImageView appLogo;

  public final TextView appName;

  public static AppItemBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.item_app, null, false);
    LinearLayout itemLayout = (LinearLayout) view;
    // missingId is advanced just before each lookup, so the exception below names the first ID
    // that was not found; if appLogo is missing, appName is never searched for.
    int missingId = R.id.appLogo;
    ImageView appLogo = view.findViewById(R.id.appLogo);
    if (appLogo != null) {
      missingId = R.id.appName;
      TextView appName = view.findViewById(R.id.appName);
      if (appName != null) {
        // The same root view is passed twice, so root and itemLayout refer to one object.
        return new AppItemBinding(itemLayout, itemLayout, appLogo, appName);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public AppItemBinding(LinearLayout root, LinearLayout itemLayout,
      ImageView appLogo, TextView appName) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.appLogo = appLogo;
    this.appName = appName;
  }

}
