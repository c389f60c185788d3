package ch.zenreren.puzzle.view;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import puzzle.base.res.R;

public class HelpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected Integer getMenuId() {
        return R.menu.help_menu;
    }

    @Override
    public View getContentView() {
        return findViewById(R.id.help_content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHelpPage();
    }

    protected void loadHelpPage() {
        // The cast requires help_content to be a WebView in the layout.
        WebView helpView = (WebView) findViewById(R.id.help_content);
        Uri htmUri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE)
                .appendPath("android_res").appendPath("raw").appendPath("help.html").build();
        helpView.loadUrl(htmUri.toString());
    }

    @Override
    protected boolean isHomeEnabled() {
        return true;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }
}
