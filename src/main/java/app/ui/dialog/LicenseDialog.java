/*
 * Shows a titled web page in a dialog with a close button; the title and URL are fixed at
 * construction and applied in onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.dalrovel.crosshairheadshot.R;

public class LicenseDialog extends Dialog {
    public final String title;
    public final String url;

    public LicenseDialog(Context context, String title, String url) {
        super(context);
        this.title = title;
        this.url = url;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because the findViewById calls below search it and
        // would return null otherwise.
        this.setContentView(R.layout.dialog_webview);
        Button button = findViewById(R.id.close_license);
        TextView tv = findViewById(R.id.title_source);
        tv.setText(this.title);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // cancel() rather than dismiss() also runs any cancel listener before the dialog
                // closes.
                cancel();
            }
        });
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(this.url);
    }
}
