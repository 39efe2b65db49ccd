// Stand-in for the MaterialShowcaseView library (not served on Maven Central): only the members this app calls, written from its callers.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.widget.TextView;

/** A rounded white bubble of (HTML) text, shown beside the showcased view. */
public class ShowcaseTooltip {

    private final Context context;
    private int corner;
    private int textColor = Color.BLACK;
    private String text = "";

    private ShowcaseTooltip(Context context) {
        this.context = context;
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    public ShowcaseTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ShowcaseTooltip text(String text) {
        this.text = text;
        return this;
    }

    TextView createView() {
        TextView view = new TextView(context);
        view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        view.setTextColor(textColor);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(corner);
        view.setBackground(background);
        return view;
    }
}
