/*
 * Shows a help screen: the base activity gets this class's layout, menu and back-arrow settings,
 * and once its onCreate has run, the WebView in that layout loads an HTML page bundled with the
 * app.
 */
package ch.zenreren.puzzle.view;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import ch.zenreren.puzzle.R;

public class HelpActivity extends InjectableHelpActivity {

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_help;
    }

    @Override
    protected Integer getMenuResource() {
        return R.menu.help_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHelpPage();
    }

    protected void loadHelpPage() {
        // help_content must be a WebView in the layout.
        WebView helpView = findViewById(R.id.help_content);
        Uri htmUri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE)
                .appendPath("android_res").appendPath("raw").appendPath("help.html").build();
        helpView.loadUrl(htmUri.toString());
    }

    @Override
    protected boolean isBackArrowEnabled() {
        return true;
    }
}
