/*
 * Each constructor passes its context through fixedContext before the WebView superclass receives
 * it, so the replacement context is in place from the start of construction.
 */
package ch.zenreren.puzzle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that, on Lollipop (API 21 and 22), is created with a fresh
 * configuration context instead of the given one.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        // fixedContext is static because Java allows no instance method call before super()
        // completes.
        super(fixedContext(context));
    }

    private static Context fixedContext(Context context) {
        // On API 23, for example, the given context comes back unchanged.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    /**
     * The four-argument WebView constructor only exists from API 21, so this annotation marks it
     * for that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(fixedContext(context), attrs, defStyleAttr, defStyleRes);
    }
}
