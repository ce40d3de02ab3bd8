package com.facebook.litho;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A spinning progress indicator, tinted in color when one is set. */
public class IconComponent extends Component {
    public int color;

    public IconComponent() {
        super("Progress");
    }

    public static ComponentBuilderCBuilderShape1_0S0100000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape1_0S0100000(c, new IconComponent());
    }

    @Override
    public Object createMountContent(Context context) {
        ProgressBar view = new ProgressBar(context);
        view.setIndeterminate(true);
        if (color != 0) {
            view.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
        return view;
    }
}
